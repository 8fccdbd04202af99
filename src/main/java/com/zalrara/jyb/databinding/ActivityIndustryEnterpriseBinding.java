/*
 * Holds typed references to the activity_industry_enterprise layout's SwipeRecyclerView list,
 * header and SmartRefreshLayout, along with one bindable view-model variable whose setter a
 * subclass supplies. Instances come from the inflate overloads, which inflate that layout through
 * ViewDataBinding.inflateInternal, or from bind on an existing root view. The overloads without a
 * component argument pass DataBindingUtil's default component.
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
import com.zalrara.jyb.vm.park.update.IndustryEnterpriseViewModel;
import com.zalrara.jyb.widget.Header;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityIndustryEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView enterpriseRv;

  @NonNull
  public final Header header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until a subclass setter assigns it; the getter returns it as stored.
   */
  @Bindable
  protected IndustryEnterpriseViewModel mIndustryEnterpriseVM;

  /**
   * Views must be passed in the order enterpriseRv, header, refreshLayout; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivityIndustryEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView enterpriseRv, Header header,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterpriseRv = enterpriseRv;
    this.header = header;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setIndustryEnterpriseVM(@Nullable IndustryEnterpriseViewModel industryEnterpriseVM);

  @Nullable
  public IndustryEnterpriseViewModel getIndustryEnterpriseVM() {
    return mIndustryEnterpriseVM;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters.
   */
  @NonNull
  public static ActivityIndustryEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndustryEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIndustryEnterpriseBinding>inflateInternal(inflater, R.layout.activity_industry_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndustryEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndustryEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityIndustryEnterpriseBinding>inflateInternal(inflater, R.layout.activity_industry_enterprise, null, false, component);
  }

  public static ActivityIndustryEnterpriseBinding bind(@NonNull View view) {
    // Uses the default component; the view must already hold this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndustryEnterpriseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_industry_enterprise.
    return (ActivityIndustryEnterpriseBinding)bind(component, view, R.layout.activity_industry_enterprise);
  }
}
