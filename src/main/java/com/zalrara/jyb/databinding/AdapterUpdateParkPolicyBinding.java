/*
 * Binds one park policy record, a ParkPolicyListBean.RecordsBean, to the
 * adapter_update_park_policy layout. It holds six views of that row as final fields and keeps the
 * record as its one bindable variable, which a subclass's setInfo is left to apply. The static
 * inflate and bind overloads reach the base ViewDataBinding with the same layout id. The overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.ParkPolicyListBean;
import com.zalrara.jyb.widget.ShadowContainer;

public abstract class AdapterUpdateParkPolicyBinding extends ViewDataBinding {
  /**
   * The views handed in by the constructor are never reassigned, so callers may hold them for the
   * life of the binding.
   */
  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ShadowContainer backShadow;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvPolicyTime;

  /**
   * Set only through the abstract setInfo. getInfo returns the last value, which may be null.
   */
  @Bindable
  protected ParkPolicyListBean.RecordsBean mInfo;

  /**
   * The six views arrive already located in the inflated tree. _localFieldCount is the number of
   * observed fields the base class tracks.
   */
  protected AdapterUpdateParkPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addLayout, TextView addTv, ShadowContainer backShadow,
      ConstraintLayout content, TextView titleTv, TextView tvPolicyTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLayout = addLayout;
    this.addTv = addTv;
    this.backShadow = backShadow;
    this.content = content;
    this.titleTv = titleTv;
    this.tvPolicyTime = tvPolicyTime;
  }

  /**
   * Abstract so the concrete binding can store the record and also schedule a rebind.
   */
  public abstract void setInfo(@Nullable ParkPolicyListBean.RecordsBean info);

  @Nullable
  public ParkPolicyListBean.RecordsBean getInfo() {
    return mInfo;
  }

  /**
   * attachToRoot true adds the row to root, while false uses root only for layout parameters,
   * which is the usual choice in list adapters.
   */
  @NonNull
  public static AdapterUpdateParkPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUpdateParkPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterUpdateParkPolicyBinding>inflateInternal(inflater, R.layout.adapter_update_park_policy, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterUpdateParkPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUpdateParkPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterUpdateParkPolicyBinding>inflateInternal(inflater, R.layout.adapter_update_park_policy, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_update_park_policy, such as one being reused by a
   * list.
   */
  public static AdapterUpdateParkPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterUpdateParkPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterUpdateParkPolicyBinding)bind(component, view, R.layout.adapter_update_park_policy);
  }
}
