/*
 * Gives typed access to the single ivOk image view of layout_guide1_1; this binding has no
 * bindable variables. Every inflate and bind factory hands R.layout.layout_guide1_1 to
 * ViewDataBinding. The short forms add DataBindingUtil.getDefaultComponent().
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

public abstract class LayoutGuide11Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOk;

  /**
   * Only stores the view found by the caller. The base constructor keeps the component, the root
   * and the local field count.
   */
  protected LayoutGuide11Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOk = ivOk;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root.
   */
  @NonNull
  public static LayoutGuide11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuide11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGuide11Binding>inflateInternal(inflater, R.layout.layout_guide1_1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the new tree.
   */
  @NonNull
  public static LayoutGuide11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuide11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGuide11Binding>inflateInternal(inflater, R.layout.layout_guide1_1, null, false, component);
  }

  /**
   * Wraps an existing view with the default component instead of inflating a new one.
   */
  public static LayoutGuide11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuide11Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_guide1_1 inflation.
    return (LayoutGuide11Binding)bind(component, view, R.layout.layout_guide1_1);
  }
}
