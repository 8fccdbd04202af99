/*
 * Gives typed access to the error layout's image view, container and message view, plus one
 * bindable Boolean, showEmptyView, whose setter a concrete subclass implements. Every inflate and
 * bind overload routes to ViewDataBinding with R.layout.layout_error. The short forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

public abstract class LayoutErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final RelativeLayout errorRl;

  @NonNull
  public final TextView errorTv;

  /**
   * Boxed so that it can be null. The concrete binding unboxes it with safeUnbox, which turns null
   * into false.
   */
  @Bindable
  protected Boolean mShowEmptyView;

  protected LayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImg, RelativeLayout errorRl, TextView errorTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImg = errorImg;
    this.errorRl = errorRl;
    this.errorTv = errorTv;
  }

  /**
   * Abstract so that the concrete binding can flag the change and schedule a rebind.
   */
  public abstract void setShowEmptyView(@Nullable Boolean showEmptyView);

  @Nullable
  public Boolean getShowEmptyView() {
    return mShowEmptyView;
  }

  /**
   * Inflates under root with the default component. attachToRoot decides whether the new tree is
   * added to root.
   */
  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the new tree.
   */
  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, null, false, component);
  }

  /**
   * Wraps an already inflated view with the default component.
   */
  public static LayoutErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_error inflation.
    return (LayoutErrorBinding)bind(component, view, R.layout.layout_error);
  }
}
