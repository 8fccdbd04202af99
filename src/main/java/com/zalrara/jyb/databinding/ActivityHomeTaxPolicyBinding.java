/*
 * Declares the binding for the activity_home_tax_policy layout. It has fourteen view fields (text
 * labels, an image, plain views, two RecyclerViews, linear and relative layouts and a
 * SmartRefreshLayout) plus the bindable TaxPolicyViewModel. The getter returns the stored view
 * model, and the setter is left to a subclass. Every inflate and bind factory resolves to
 * R.layout.activity_home_tax_policy; the shorter overloads supply DataBindingUtil's default
 * component, and inflate(inflater) also supplies a null parent that is not attached.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.home.TaxPolicyViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHomeTaxPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView bottomTipTv;

  @NonNull
  public final View circleView;

  @NonNull
  public final TextView cityNameTv;

  @NonNull
  public final TextView cityTitleTv;

  @NonNull
  public final TextView knowTv;

  @NonNull
  public final LinearLayout llNotContent;

  @NonNull
  public final TextView localPercentTv;

  /**
   * No binding expression fills this list or taxRv, so callers configure both directly through
   * these fields.
   */
  @NonNull
  public final RecyclerView parkRv;

  @NonNull
  public final TextView parkTitleTv;

  /**
   * Holds the layout's root view; the subclass passes slot 0 of the mapped array here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView taxRv;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final View topView;

  /**
   * Stays null until set through setTaxPolicyVM and is returned as stored by getTaxPolicyVM.
   */
  @Bindable
  protected TaxPolicyViewModel mTaxPolicyVM;

  /**
   * The parameter order decides which mapped view lands in which field, so a subclass must pass
   * the views in this exact sequence.
   */
  protected ActivityHomeTaxPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, TextView bottomTipTv, View circleView,
      TextView cityNameTv, TextView cityTitleTv, TextView knowTv, LinearLayout llNotContent,
      TextView localPercentTv, RecyclerView parkRv, TextView parkTitleTv,
      SmartRefreshLayout refreshLayout, RecyclerView taxRv, RelativeLayout titleLayout,
      View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.bottomTipTv = bottomTipTv;
    this.circleView = circleView;
    this.cityNameTv = cityNameTv;
    this.cityTitleTv = cityTitleTv;
    this.knowTv = knowTv;
    this.llNotContent = llNotContent;
    this.localPercentTv = localPercentTv;
    this.parkRv = parkRv;
    this.parkTitleTv = parkTitleTv;
    this.refreshLayout = refreshLayout;
    this.taxRv = taxRv;
    this.titleLayout = titleLayout;
    this.topView = topView;
  }

  public abstract void setTaxPolicyVM(@Nullable TaxPolicyViewModel taxPolicyVM);

  @Nullable
  public TaxPolicyViewModel getTaxPolicyVM() {
    return mTaxPolicyVM;
  }

  @NonNull
  public static ActivityHomeTaxPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeTaxPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ActivityHomeTaxPolicyBinding>inflateInternal(inflater, R.layout.activity_home_tax_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeTaxPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeTaxPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeTaxPolicyBinding>inflateInternal(inflater, R.layout.activity_home_tax_policy, null, false, component);
  }

  public static ActivityHomeTaxPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeTaxPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed in selects which binding class is built for view.
    return (ActivityHomeTaxPolicyBinding)bind(component, view, R.layout.activity_home_tax_policy);
  }
}
