/*
 * Typed handle to the adapter_park_industry_list layout. It carries two bound variables, an
 * IndustryEnterpriseInfo and an Integer held in mErrorUrl, and exposes no view fields. The inflate
 * overloads create the layout and bind wraps an existing view; all of them go through
 * ViewDataBinding with this layout id. The concrete subclass implements both setters and pushes
 * the values into its own private views.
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
import com.zalrara.jyb.model.IndustryEnterpriseInfo;

public abstract class AdapterParkIndustryListBinding extends ViewDataBinding {
  @Bindable
  protected IndustryEnterpriseInfo mInfo;

  /**
   * Boxed, so it can be null. The subclass unboxes a null value to 0 before it passes the value
   * on.
   */
  @Bindable
  protected Integer mErrorUrl;

  protected AdapterParkIndustryListBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In the subclass, each setter only stores its value, marks it dirty and requests a rebind. The
   * getters return the stored values as they are.
   */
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
  public static AdapterParkIndustryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterParkIndustryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterParkIndustryListBinding>inflateInternal(inflater, R.layout.adapter_park_industry_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterParkIndustryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterParkIndustryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root comes back detached.
    return ViewDataBinding.<AdapterParkIndustryListBinding>inflateInternal(inflater, R.layout.adapter_park_industry_list, null, false, component);
  }

  public static AdapterParkIndustryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterParkIndustryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from adapter_park_industry_list, then casts
    // it to this type.
    return (AdapterParkIndustryListBinding)bind(component, view, R.layout.adapter_park_industry_list);
  }
}
