/*
 * Declares the holder for the confirm-signer layout: six final view references filled once by the
 * subclass constructor, a bindable view-model reference, and static factory methods. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_confirm_signer. Each
 * bind overload casts the result of binding an existing view to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.sign.ConfirmSignerViewModel;
import com.zalrara.jyb.widget.Header;

public abstract class ActivityConfirmSignerBinding extends ViewDataBinding {
  @NonNull
  public final Header header;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSigner;

  /**
   * Written only through setConfirmSignerVM in the implementing class and read back by
   * getConfirmSignerVM; it is null when never set.
   */
  @Bindable
  protected ConfirmSignerViewModel mConfirmSignerVM;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are stored as given, in this order.
   */
  protected ActivityConfirmSignerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Header header, LinearLayout llHeader, RelativeLayout rlTab, TextView tvBack, TextView tvNext,
      TextView tvSigner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.llHeader = llHeader;
    this.rlTab = rlTab;
    this.tvBack = tvBack;
    this.tvNext = tvNext;
    this.tvSigner = tvSigner;
  }

  /**
   * Implemented by the concrete binding, which also routes the matching variable id from
   * setVariable here.
   */
  public abstract void setConfirmSignerVM(@Nullable ConfirmSignerViewModel ConfirmSignerVM);

  @Nullable
  public ConfirmSignerViewModel getConfirmSignerVM() {
    return mConfirmSignerVM;
  }

  @NonNull
  public static ActivityConfirmSignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmSignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters for the inflated views and receives them if
    // attachToRoot is true.
    return ViewDataBinding.<ActivityConfirmSignerBinding>inflateInternal(inflater, R.layout.activity_confirm_signer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmSignerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmSignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityConfirmSignerBinding>inflateInternal(inflater, R.layout.activity_confirm_signer, null, false, component);
  }

  public static ActivityConfirmSignerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmSignerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_confirm_signer layout, since the returned
    // binding is cast to this type.
    return (ActivityConfirmSignerBinding)bind(component, view, R.layout.activity_confirm_signer);
  }
}
