/*
 * Binds one reward service entry, a TaxPolicyInfo.RewardServicesBean, to the adapter_tax_policy
 * layout. It holds the shadow container, a logo image and a text view as fields and keeps the
 * entry as its one bindable variable. AdapterTaxPolicyBindingImpl turns that variable into text.
 * The static inflate and bind overloads reach the base ViewDataBinding with the same layout id.
 * The overloads without a component fill in DataBindingUtil's default component.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.TaxPolicyInfo;
import com.zalrara.jyb.widget.ShadowContainer;

public abstract class AdapterTaxPolicyBinding extends ViewDataBinding {
  /**
   * AdapterTaxPolicyBindingImpl takes this from view slot 0, so it is the root view of the row.
   */
  @NonNull
  public final ShadowContainer backShadow;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final TextView tv1;

  /**
   * Set through setInfo so the row gets marked for rebinding. May be null.
   */
  @Bindable
  protected TaxPolicyInfo.RewardServicesBean mInfo;

  /**
   * AdapterTaxPolicyBindingImpl passes 0 for _localFieldCount because no fields are observed.
   */
  protected AdapterTaxPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowContainer backShadow, ImageView logoImg, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backShadow = backShadow;
    this.logoImg = logoImg;
    this.tv1 = tv1;
  }

  public abstract void setInfo(@Nullable TaxPolicyInfo.RewardServicesBean info);

  @Nullable
  public TaxPolicyInfo.RewardServicesBean getInfo() {
    return mInfo;
  }

  /**
   * attachToRoot true adds the row to root, while false uses root only for layout parameters.
   */
  @NonNull
  public static AdapterTaxPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTaxPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTaxPolicyBinding>inflateInternal(inflater, R.layout.adapter_tax_policy, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTaxPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTaxPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterTaxPolicyBinding>inflateInternal(inflater, R.layout.adapter_tax_policy, null, false, component);
  }

  /**
   * For a view that was already inflated from adapter_tax_policy.
   */
  public static AdapterTaxPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTaxPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterTaxPolicyBinding)bind(component, view, R.layout.adapter_tax_policy);
  }
}
