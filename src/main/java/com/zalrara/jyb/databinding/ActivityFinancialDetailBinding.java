/*
 * Declares the holder for the financial-detail layout: fifteen final view references, set once by
 * the subclass constructor, among them four EditTexts and a TagFlowLayout. It also holds two
 * bindable variables, a FinancialDetailViewModel and a FinancialDetailInfo, each with an abstract
 * setter and a plain getter. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_financial_detail, and the bind overloads
 * attach to an existing view of that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.FinancialDetailInfo;
import com.zalrara.jyb.vm.park.FinancialDetailViewModel;
import com.zalrara.jyb.widget.Header;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityFinancialDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addIntervalTv;

  @NonNull
  public final LinearLayout approvedLayout;

  @NonNull
  public final TextView approvedTv;

  @NonNull
  public final TagFlowLayout exchangeTagLayout;

  @NonNull
  public final Header header;

  @NonNull
  public final LinearLayout intervalLayout;

  @NonNull
  public final RecyclerView intervalRv;

  @NonNull
  public final EditText itemEtFinancial;

  @NonNull
  public final EditText itemEtFinancialEnd;

  @NonNull
  public final EditText itemEtFinancialIntro;

  @NonNull
  public final EditText itemEtPlace;

  @NonNull
  public final TextView itemTvIntroNum;

  @NonNull
  public final TextView tvStarTwo;

  @NonNull
  public final LinearLayout vatClaimLayout;

  @NonNull
  public final TextView vatClaimTv;

  /**
   * Set through setFinancialDetailVM; getFinancialDetailVM returns it as stored, or null if it was
   * never set.
   */
  @Bindable
  protected FinancialDetailViewModel mFinancialDetailVM;

  /**
   * The model whose strings fill the text views. The subclass also writes user edits back into it,
   * so edits made while it is null are not kept.
   */
  @Bindable
  protected FinancialDetailInfo mDetailInfo;

  /**
   * The views must arrive in exactly this order, because the subclass supplies them by position
   * from its bindings array; _localFieldCount is the number of observed fields it tracks.
   */
  protected ActivityFinancialDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addIntervalTv, LinearLayout approvedLayout,
      TextView approvedTv, TagFlowLayout exchangeTagLayout, Header header,
      LinearLayout intervalLayout, RecyclerView intervalRv, EditText itemEtFinancial,
      EditText itemEtFinancialEnd, EditText itemEtFinancialIntro, EditText itemEtPlace,
      TextView itemTvIntroNum, TextView tvStarTwo, LinearLayout vatClaimLayout,
      TextView vatClaimTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIntervalTv = addIntervalTv;
    this.approvedLayout = approvedLayout;
    this.approvedTv = approvedTv;
    this.exchangeTagLayout = exchangeTagLayout;
    this.header = header;
    this.intervalLayout = intervalLayout;
    this.intervalRv = intervalRv;
    this.itemEtFinancial = itemEtFinancial;
    this.itemEtFinancialEnd = itemEtFinancialEnd;
    this.itemEtFinancialIntro = itemEtFinancialIntro;
    this.itemEtPlace = itemEtPlace;
    this.itemTvIntroNum = itemTvIntroNum;
    this.tvStarTwo = tvStarTwo;
    this.vatClaimLayout = vatClaimLayout;
    this.vatClaimTv = vatClaimTv;
  }

  /**
   * Implemented by the concrete binding, which also reaches it through setVariable with that
   * binding's id for the view model.
   */
  public abstract void setFinancialDetailVM(
      @Nullable FinancialDetailViewModel FinancialDetailVM);

  @Nullable
  public FinancialDetailViewModel getFinancialDetailVM() {
    return mFinancialDetailVM;
  }

  /**
   * The concrete binding marks its detail-info bit dirty and schedules a rebind here, so the views
   * show the new object's values on the next pass.
   */
  public abstract void setDetailInfo(@Nullable FinancialDetailInfo DetailInfo);

  @Nullable
  public FinancialDetailInfo getDetailInfo() {
    return mDetailInfo;
  }

  @NonNull
  public static ActivityFinancialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps any app-wide binding component in effect; the
    // four-argument form does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinancialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters and receives the inflated views if attachToRoot
    // is true.
    return ViewDataBinding.<ActivityFinancialDetailBinding>inflateInternal(inflater, R.layout.activity_financial_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFinancialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinancialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityFinancialDetailBinding>inflateInternal(inflater, R.layout.activity_financial_detail, null, false, component);
  }

  public static ActivityFinancialDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinancialDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_financial_detail layout, since the result
    // is cast to this type.
    return (ActivityFinancialDetailBinding)bind(component, view, R.layout.activity_financial_detail);
  }
}
