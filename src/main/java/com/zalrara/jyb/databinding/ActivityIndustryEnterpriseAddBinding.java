/*
 * Gives typed access to the activity_industry_enterprise_add layout's name input, header, logo
 * image and three text views. It also holds one bindable view-model variable whose setter the
 * subclass supplies. The inflate overloads inflate that layout through inflateInternal, and bind
 * attaches to an existing root. The overloads without a component parameter forward to the ones
 * that take one, passing DataBindingUtil's default.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.park.update.EnterpriseAddViewModel;
import com.zalrara.jyb.widget.Header;

public abstract class ActivityIndustryEnterpriseAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText enterpriseNameEdit;

  @NonNull
  public final TextView financingTv;

  @NonNull
  public final Header header;

  @NonNull
  public final TextView industryTv;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final TextView titleTv1;

  /**
   * Null until the subclass setter assigns it; the getter returns it as stored.
   */
  @Bindable
  protected EnterpriseAddViewModel mEnterpriseAddVM;

  /**
   * The parameters are in alphabetical order of field name, not slot order; the subclass passes
   * slots 3, 4, 1, 6, 5 and 2 in that sequence.
   */
  protected ActivityIndustryEnterpriseAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText enterpriseNameEdit, TextView financingTv, Header header,
      TextView industryTv, ImageView logoImg, TextView titleTv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterpriseNameEdit = enterpriseNameEdit;
    this.financingTv = financingTv;
    this.header = header;
    this.industryTv = industryTv;
    this.logoImg = logoImg;
    this.titleTv1 = titleTv1;
  }

  public abstract void setEnterpriseAddVM(@Nullable EnterpriseAddViewModel enterpriseAddVM);

  @Nullable
  public EnterpriseAddViewModel getEnterpriseAddVM() {
    return mEnterpriseAddVM;
  }

  /**
   * A given root supplies layout parameters, and the view is added to it only if attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityIndustryEnterpriseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndustryEnterpriseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIndustryEnterpriseAddBinding>inflateInternal(inflater, R.layout.activity_industry_enterprise_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndustryEnterpriseAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndustryEnterpriseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<ActivityIndustryEnterpriseAddBinding>inflateInternal(inflater, R.layout.activity_industry_enterprise_add, null, false, component);
  }

  public static ActivityIndustryEnterpriseAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndustryEnterpriseAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing activity_industry_enterprise_add root; the cast assumes
    // the view came from that layout.
    return (ActivityIndustryEnterpriseAddBinding)bind(component, view, R.layout.activity_industry_enterprise_add);
  }
}
