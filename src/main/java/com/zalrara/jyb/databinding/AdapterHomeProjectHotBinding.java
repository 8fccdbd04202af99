/*
 * Declares the public shape of the hot-project row binding: three views exposed as fields, two
 * bindable values with getters and abstract setters, and static factories. The inflate overloads
 * without a component pass DataBindingUtil's default component to their deprecated counterparts,
 * which inflate the adapter_home_project_hot layout. bind attaches to an already inflated view of
 * that layout. AdapterHomeProjectHotBindingImpl implements the setters so that each records its
 * value and schedules a rebind.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.AreaHotBean;
import com.zalrara.jyb.widget.ShadowContainer;

public abstract class AdapterHomeProjectHotBinding extends ViewDataBinding {
  @NonNull
  public final ShadowContainer backShadow;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  /**
   * Set through setInfo and read when bindings execute.
   */
  @Bindable
  protected AreaHotBean mInfo;

  /**
   * This is an Integer rather than an int so it can be null; the implementation unboxes null to 0
   * before use.
   */
  @Bindable
  protected Integer mErrorUrl;

  protected AdapterHomeProjectHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowContainer backShadow, TextView nameTv, TextView numTv) {
    // The local field count tells the base class how many observable fields it tracks; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backShadow = backShadow;
    this.nameTv = nameTv;
    this.numTv = numTv;
  }

  public abstract void setInfo(@Nullable AreaHotBean info);

  @Nullable
  public AreaHotBean getInfo() {
    return mInfo;
  }

  public abstract void setErrorUrl(@Nullable Integer errorUrl);

  @Nullable
  public Integer getErrorUrl() {
    return mErrorUrl;
  }

  @NonNull
  public static AdapterHomeProjectHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHomeProjectHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeProjectHotBinding>inflateInternal(inflater, R.layout.adapter_home_project_hot, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeProjectHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHomeProjectHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeProjectHotBinding>inflateInternal(inflater, R.layout.adapter_home_project_hot, null, false, component);
  }

  public static AdapterHomeProjectHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeProjectHotBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterHomeProjectHotBinding)bind(component, view, R.layout.adapter_home_project_hot);
  }
}
