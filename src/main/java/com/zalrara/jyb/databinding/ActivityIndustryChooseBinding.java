/*
 * Exposes the header and two text views of the activity_industry_choose layout, plus one bindable
 * view-model variable whose setter the subclass supplies. Instances come from the inflate
 * overloads, which inflate that layout through ViewDataBinding.inflateInternal, or from bind on an
 * existing root. The overloads without a component argument pass DataBindingUtil's default one.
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
import com.zalrara.jyb.vm.park.update.IndustryChooseViewModel;
import com.zalrara.jyb.widget.Header;

public abstract class ActivityIndustryChooseBinding extends ViewDataBinding {
  @NonNull
  public final Header header;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Null until the subclass setter stores a value; getIndustryChooseVM returns it unchanged.
   */
  @Bindable
  protected IndustryChooseViewModel mIndustryChooseVM;

  /**
   * The views arrive already cast by the subclass, in the order header, tv1, tv2.
   */
  protected ActivityIndustryChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Header header, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  public abstract void setIndustryChooseVM(@Nullable IndustryChooseViewModel industryChooseVM);

  @Nullable
  public IndustryChooseViewModel getIndustryChooseVM() {
    return mIndustryChooseVM;
  }

  /**
   * With attachToRoot false, a non-null root supplies layout parameters without the view being
   * added to it.
   */
  @NonNull
  public static ActivityIndustryChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndustryChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIndustryChooseBinding>inflateInternal(inflater, R.layout.activity_industry_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndustryChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndustryChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityIndustryChooseBinding>inflateInternal(inflater, R.layout.activity_industry_choose, null, false, component);
  }

  public static ActivityIndustryChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndustryChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_industry_choose; the cast
    // assumes that layout.
    return (ActivityIndustryChooseBinding)bind(component, view, R.layout.activity_industry_choose);
  }
}
