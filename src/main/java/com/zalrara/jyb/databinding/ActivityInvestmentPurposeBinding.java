/*
 * Declares the binding for the activity_investment_purpose layout. It exposes the header, the
 * tvSign TextView and the BaseWebView, plus the bindable InvestmentPurposeViewModel, which
 * subclasses set through setInvestmentPurposeViewModel. Each inflate or bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with the activity_investment_purpose layout id, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.zalrara.jyb.base.BaseWebView;
import com.zalrara.jyb.vm.project.InvestmentPurposeViewModel;
import com.zalrara.jyb.widget.Header;

public abstract class ActivityInvestmentPurposeBinding extends ViewDataBinding {
  @NonNull
  public final Header header;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final BaseWebView webview;

  /**
   * Written by the subclass setter and read by getInvestmentPurposeViewModel, which returns null
   * until a model is set.
   */
  @Bindable
  protected InvestmentPurposeViewModel mInvestmentPurposeViewModel;

  protected ActivityInvestmentPurposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Header header, TextView tvSign, BaseWebView webview) {
    // The base class uses the local field count to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tvSign = tvSign;
    this.webview = webview;
  }

  public abstract void setInvestmentPurposeViewModel(
      @Nullable InvestmentPurposeViewModel InvestmentPurposeViewModel);

  @Nullable
  public InvestmentPurposeViewModel getInvestmentPurposeViewModel() {
    return mInvestmentPurposeViewModel;
  }

  @NonNull
  public static ActivityInvestmentPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated view. attachToRoot decides whether
    // the view is also added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvestmentPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvestmentPurposeBinding>inflateInternal(inflater, R.layout.activity_investment_purpose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvestmentPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvestmentPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the view is not attached, so the root has no parent layout params.
    return ViewDataBinding.<ActivityInvestmentPurposeBinding>inflateInternal(inflater, R.layout.activity_investment_purpose, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_investment_purpose layout.
   */
  public static ActivityInvestmentPurposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvestmentPurposeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInvestmentPurposeBinding)bind(component, view, R.layout.activity_investment_purpose);
  }
}
