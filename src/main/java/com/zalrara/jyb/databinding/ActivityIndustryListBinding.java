/*
 * Declares the binding for the activity_industry_list layout. It holds final references to the
 * header, the SwipeRecyclerView list and the SmartRefreshLayout, plus the bindable
 * IndustryListViewModel. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the activity_industry_list layout id, and those
 * calls build the binding object that fills these fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and subclasses supply setIndustryListVM.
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
import com.zalrara.jyb.vm.park.update.IndustryListViewModel;
import com.zalrara.jyb.widget.Header;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityIndustryListBinding extends ViewDataBinding {
  @NonNull
  public final Header header;

  @NonNull
  public final SwipeRecyclerView industryRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Subclasses assign this in setIndustryListVM. getIndustryListVM returns it, or null until a
   * model is set.
   */
  @Bindable
  protected IndustryListViewModel mIndustryListVM;

  protected ActivityIndustryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Header header, SwipeRecyclerView industryRv, SmartRefreshLayout refreshLayout) {
    // The local field count tells the base class how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.industryRv = industryRv;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setIndustryListVM(@Nullable IndustryListViewModel IndustryListVM);

  @Nullable
  public IndustryListViewModel getIndustryListVM() {
    return mIndustryListVM;
  }

  @NonNull
  public static ActivityIndustryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent root, the inflated view takes its layout params from that parent. attachToRoot
    // also adds it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndustryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIndustryListBinding>inflateInternal(inflater, R.layout.activity_industry_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndustryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndustryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return ViewDataBinding.<ActivityIndustryListBinding>inflateInternal(inflater, R.layout.activity_industry_list, null, false, component);
  }

  public static ActivityIndustryListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_industry_list layout for the returned
    // binding to match it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndustryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIndustryListBinding)bind(component, view, R.layout.activity_industry_list);
  }
}
