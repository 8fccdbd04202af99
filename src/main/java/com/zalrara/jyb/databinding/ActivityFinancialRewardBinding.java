/*
 * Declares the binding for the activity_financial_reward layout. It exposes the layout's Header
 * and RecyclerView as final fields and holds a bindable FinancialRewardViewModel, whose setter is
 * left to a subclass. Every static factory targets the same layout resource: the inflate forms go
 * through ViewDataBinding.inflateInternal, and the bind forms wrap a view that is already
 * inflated. The shorter overloads fill in DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.park.FinancialRewardViewModel;
import com.zalrara.jyb.widget.Header;

public abstract class ActivityFinancialRewardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView financialRv;

  @NonNull
  public final Header header;

  /**
   * Marked bindable so it gets a property id; it stays null until a value is stored through
   * setFinancialVM.
   */
  @Bindable
  protected FinancialRewardViewModel mFinancialVM;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. The
   * views arrive already resolved from the inflated layout, in the order the subclass passes them.
   */
  protected ActivityFinancialRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView financialRv, Header header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.financialRv = financialRv;
    this.header = header;
  }

  public abstract void setFinancialVM(@Nullable FinancialRewardViewModel financialVM);

  @Nullable
  public FinancialRewardViewModel getFinancialVM() {
    return mFinancialVM;
  }

  @NonNull
  public static ActivityFinancialRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever is registered with DataBindingUtil, and may be null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinancialRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFinancialRewardBinding>inflateInternal(inflater, R.layout.activity_financial_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFinancialRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinancialRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFinancialRewardBinding>inflateInternal(inflater, R.layout.activity_financial_reward, null, false, component);
  }

  /**
   * The lookup is keyed by the activity_financial_reward layout id, so view is expected to be the
   * root of that layout.
   */
  public static ActivityFinancialRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinancialRewardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFinancialRewardBinding)bind(component, view, R.layout.activity_financial_reward);
  }
}
