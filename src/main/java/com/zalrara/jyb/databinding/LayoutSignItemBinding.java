/*
 * Typed handle for layout_sign_item with no view fields of its own and a single bindable
 * TaskProgressInfo.SignProcessBean. The inflate overloads create the view tree from that layout
 * and bind wraps an existing one, while the concrete subclass implements setSignProcessBean to
 * store the bean and refresh the views.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.TaskProgressInfo;

public abstract class LayoutSignItemBinding extends ViewDataBinding {
  /**
   * Holds what the last setSignProcessBean call passed; null until then.
   */
  @Bindable
  protected TaskProgressInfo.SignProcessBean mSignProcessBean;

  /**
   * Passes only the component, root and observed-field count up, because the layout exposes no
   * views as public fields.
   */
  protected LayoutSignItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSignProcessBean(@Nullable TaskProgressInfo.SignProcessBean signProcessBean);

  @Nullable
  public TaskProgressInfo.SignProcessBean getSignProcessBean() {
    return mSignProcessBean;
  }

  @NonNull
  public static LayoutSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSignItemBinding>inflateInternal(inflater, R.layout.layout_sign_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<LayoutSignItemBinding>inflateInternal(inflater, R.layout.layout_sign_item, null, false, component);
  }

  public static LayoutSignItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout with the default component instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSignItemBinding)bind(component, view, R.layout.layout_sign_item);
  }
}
