/*
 * Declares the industry-enterprise row binding: a linear layout and a shadow container exposed as
 * fields, bindable info and errorUrl values with getters and abstract setters, and static
 * factories for the adapter_industry_enterprise layout. The plain inflate and bind overloads
 * forward to their deprecated counterparts with DataBindingUtil's default component.
 * AdapterIndustryEnterpriseBindingImpl supplies the setters and the view updates.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.IndustryEnterpriseInfo;
import com.zalrara.jyb.widget.ShadowContainer;

public abstract class AdapterIndustryEnterpriseBinding extends ViewDataBinding {
  /**
   * Found by view id rather than by layout tag, and not written by executeBindings.
   */
  @NonNull
  public final LinearLayout backLayout;

  /**
   * Filled from slot 0 of the bindings array.
   */
  @NonNull
  public final ShadowContainer backShadow;

  @Bindable
  protected IndustryEnterpriseInfo mInfo;

  /**
   * Null is unboxed to 0 before it reaches the image loader.
   */
  @Bindable
  protected Integer mErrorUrl;

  protected AdapterIndustryEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backLayout, ShadowContainer backShadow) {
    // The implementation passes a local field count of 0, as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.backShadow = backShadow;
  }

  public abstract void setInfo(@Nullable IndustryEnterpriseInfo info);

  @Nullable
  public IndustryEnterpriseInfo getInfo() {
    return mInfo;
  }

  public abstract void setErrorUrl(@Nullable Integer errorUrl);

  @Nullable
  public Integer getErrorUrl() {
    return mErrorUrl;
  }

  @NonNull
  public static AdapterIndustryEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so any globally set DataBindingComponent applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterIndustryEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterIndustryEnterpriseBinding>inflateInternal(inflater, R.layout.adapter_industry_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterIndustryEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterIndustryEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterIndustryEnterpriseBinding>inflateInternal(inflater, R.layout.adapter_industry_enterprise, null, false, component);
  }

  public static AdapterIndustryEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterIndustryEnterpriseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view under layout adapter_industry_enterprise and casts
    // it to this type.
    return (AdapterIndustryEnterpriseBinding)bind(component, view, R.layout.adapter_industry_enterprise);
  }
}
