/*
 * Declares the quick-project row binding's public surface: bindable info and errorUrl values with
 * getters and abstract setters, and static inflate and bind factories tied to the
 * adapter_home_project_quick layout. It exposes no view fields; its views are held privately by
 * AdapterHomeProjectQuickBindingImpl.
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
import com.zalrara.jyb.model.HomeProjectQuickInfo;

public abstract class AdapterHomeProjectQuickBinding extends ViewDataBinding {
  /**
   * Set through setInfo; its value and remark feed the text and the image.
   */
  @Bindable
  protected HomeProjectQuickInfo mInfo;

  /**
   * A nullable Integer; the implementation turns null into 0 before passing it to the image
   * loader.
   */
  @Bindable
  protected Integer mErrorUrl;

  protected AdapterHomeProjectQuickBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfo(@Nullable HomeProjectQuickInfo info);

  @Nullable
  public HomeProjectQuickInfo getInfo() {
    return mInfo;
  }

  public abstract void setErrorUrl(@Nullable Integer errorUrl);

  @Nullable
  public Integer getErrorUrl() {
    return mErrorUrl;
  }

  @NonNull
  public static AdapterHomeProjectQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHomeProjectQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters but the row is not added
    // to it.
    return ViewDataBinding.<AdapterHomeProjectQuickBinding>inflateInternal(inflater, R.layout.adapter_home_project_quick, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeProjectQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHomeProjectQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply.
    return ViewDataBinding.<AdapterHomeProjectQuickBinding>inflateInternal(inflater, R.layout.adapter_home_project_quick, null, false, component);
  }

  public static AdapterHomeProjectQuickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeProjectQuickBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterHomeProjectQuickBinding)bind(component, view, R.layout.adapter_home_project_quick);
  }
}
