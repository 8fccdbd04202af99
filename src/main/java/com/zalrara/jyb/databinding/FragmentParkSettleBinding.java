/*
 * Gives typed access to the views and bindable variables of the fragment_park_settle layout: text
 * views, tag flow layouts, recycler views, image views and linear layouts, plus a view model, six
 * Boolean visibility flags and a standard-info bean. Callers obtain an instance through one of the
 * static inflate or bind factories, which hand the layout id to ViewDataBinding; the constructor
 * then stores every view reference once. Variables are written through abstract setters that a
 * concrete subclass implements, and the getters simply return whatever those setters last stored
 * in the protected fields.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.ParkDetailIndustryBean;
import com.zalrara.jyb.vm.park.detail.ParkSettleViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Being abstract, this type cannot be instantiated directly; the static factories return the
 * concrete subclass as this type.
 */
public abstract class FragmentParkSettleBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so a reference taken
   * after construction stays valid for the lifetime of this binding.
   */
  @NonNull
  public final ImageView businessServiceMoreImg;

  @NonNull
  public final TagFlowLayout businessServiceTag;

  @NonNull
  public final ImageView cardServiceMoreImg;

  @NonNull
  public final LinearLayout cardServiceNoData;

  @NonNull
  public final TagFlowLayout cardServiceTag;

  @NonNull
  public final LinearLayout carriersLayout;

  @NonNull
  public final TextView detailTvEnterprise;

  @NonNull
  public final TextView detailTvEnvironmental;

  @NonNull
  public final TextView detailTvForm;

  @NonNull
  public final TextView detailTvInvest;

  @NonNull
  public final TextView detailTvLand;

  @NonNull
  public final TextView detailTvOffice;

  @NonNull
  public final TextView detailTvOther;

  @NonNull
  public final TextView detailTvPlant;

  @NonNull
  public final TextView detailTvPopulation;

  @NonNull
  public final TextView detailTvRevenue;

  @NonNull
  public final TextView detailTvWarehouse;

  @NonNull
  public final TextView infrastructureTv;

  @NonNull
  public final RecyclerView landCarriersRv;

  @NonNull
  public final ImageView lifeServiceMoreImg;

  @NonNull
  public final TagFlowLayout lifeServiceTag;

  @NonNull
  public final RecyclerView otherCarriersRv;

  @NonNull
  public final LinearLayout parkBusinessNoData;

  @NonNull
  public final ImageView parkServiceMoreImg;

  @NonNull
  public final LinearLayout parkServiceNoData;

  @NonNull
  public final TagFlowLayout parkServiceTag;

  @NonNull
  public final TextView serviceIntroMore;

  @NonNull
  public final TextView serviceIntroTv;

  /**
   * The bindable fields below are protected so that the subclass's setters can write them; each
   * stays null until its setter is called, since nothing in this class initialises them.
   */
  @Bindable
  protected ParkSettleViewModel mParkSettleVM;

  /**
   * The visibility flags are boxed Booleans, so besides true and false each can also be null, and
   * code reading them through the getters must handle that case before unboxing.
   */
  @Bindable
  protected Boolean mShowLand;

  @Bindable
  protected Boolean mShowOther;

  @Bindable
  protected Boolean mShowParkService;

  @Bindable
  protected Boolean mShowBusinessService;

  @Bindable
  protected Boolean mShowLifeService;

  @Bindable
  protected Boolean mShowCardService;

  /**
   * Holds the nested standard-info bean rather than the whole ParkDetailIndustryBean, so only that
   * part of the detail model is exposed to this layout.
   */
  @Bindable
  protected ParkDetailIndustryBean.EpmStandardVOBean mStandardInfo;

  /**
   * The views arrive in the same order as the fields are declared, and _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  protected FragmentParkSettleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView businessServiceMoreImg, TagFlowLayout businessServiceTag,
      ImageView cardServiceMoreImg, LinearLayout cardServiceNoData, TagFlowLayout cardServiceTag,
      LinearLayout carriersLayout, TextView detailTvEnterprise, TextView detailTvEnvironmental,
      TextView detailTvForm, TextView detailTvInvest, TextView detailTvLand, TextView detailTvOffice,
      TextView detailTvOther, TextView detailTvPlant, TextView detailTvPopulation,
      TextView detailTvRevenue, TextView detailTvWarehouse, TextView infrastructureTv,
      RecyclerView landCarriersRv, ImageView lifeServiceMoreImg, TagFlowLayout lifeServiceTag,
      RecyclerView otherCarriersRv, LinearLayout parkBusinessNoData, ImageView parkServiceMoreImg,
      LinearLayout parkServiceNoData, TagFlowLayout parkServiceTag, TextView serviceIntroMore,
      TextView serviceIntroTv) {
    // Java requires the superclass constructor to run first, before any of the final fields below
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.businessServiceMoreImg = businessServiceMoreImg;
    this.businessServiceTag = businessServiceTag;
    this.cardServiceMoreImg = cardServiceMoreImg;
    this.cardServiceNoData = cardServiceNoData;
    this.cardServiceTag = cardServiceTag;
    this.carriersLayout = carriersLayout;
    this.detailTvEnterprise = detailTvEnterprise;
    this.detailTvEnvironmental = detailTvEnvironmental;
    this.detailTvForm = detailTvForm;
    this.detailTvInvest = detailTvInvest;
    this.detailTvLand = detailTvLand;
    this.detailTvOffice = detailTvOffice;
    this.detailTvOther = detailTvOther;
    this.detailTvPlant = detailTvPlant;
    this.detailTvPopulation = detailTvPopulation;
    this.detailTvRevenue = detailTvRevenue;
    this.detailTvWarehouse = detailTvWarehouse;
    this.infrastructureTv = infrastructureTv;
    this.landCarriersRv = landCarriersRv;
    this.lifeServiceMoreImg = lifeServiceMoreImg;
    this.lifeServiceTag = lifeServiceTag;
    this.otherCarriersRv = otherCarriersRv;
    this.parkBusinessNoData = parkBusinessNoData;
    this.parkServiceMoreImg = parkServiceMoreImg;
    this.parkServiceNoData = parkServiceNoData;
    this.parkServiceTag = parkServiceTag;
    this.serviceIntroMore = serviceIntroMore;
    this.serviceIntroTv = serviceIntroTv;
  }

  /**
   * Each setter is abstract here, so what happens on a set beyond updating the field is decided by
   * the subclass; the matching getter only reads the stored field.
   */
  public abstract void setParkSettleVM(@Nullable ParkSettleViewModel parkSettleVM);

  @Nullable
  public ParkSettleViewModel getParkSettleVM() {
    return mParkSettleVM;
  }

  /**
   * The getter returns null if the setter was never called or was called with null.
   */
  public abstract void setShowLand(@Nullable Boolean showLand);

  @Nullable
  public Boolean getShowLand() {
    return mShowLand;
  }

  public abstract void setShowOther(@Nullable Boolean showOther);

  @Nullable
  public Boolean getShowOther() {
    return mShowOther;
  }

  public abstract void setShowParkService(@Nullable Boolean showParkService);

  @Nullable
  public Boolean getShowParkService() {
    return mShowParkService;
  }

  public abstract void setShowBusinessService(@Nullable Boolean showBusinessService);

  @Nullable
  public Boolean getShowBusinessService() {
    return mShowBusinessService;
  }

  public abstract void setShowLifeService(@Nullable Boolean showLifeService);

  @Nullable
  public Boolean getShowLifeService() {
    return mShowLifeService;
  }

  public abstract void setShowCardService(@Nullable Boolean showCardService);

  @Nullable
  public Boolean getShowCardService() {
    return mShowCardService;
  }

  /**
   * Accepts null, in which case getStandardInfo afterwards returns null too.
   */
  public abstract void setStandardInfo(
      @Nullable ParkDetailIndustryBean.EpmStandardVOBean standardInfo);

  @Nullable
  public ParkDetailIndustryBean.EpmStandardVOBean getStandardInfo() {
    return mStandardInfo;
  }

  @NonNull
  public static FragmentParkSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using DataBindingUtil's default component instead of
    // an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParkSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<FragmentParkSettleBinding>inflateInternal(inflater, R.layout.fragment_park_settle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParkSettleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root gets no layout parameters from a container and
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParkSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for root and attachToRoot, matching the parentless overload above.
    return ViewDataBinding.<FragmentParkSettleBinding>inflateInternal(inflater, R.layout.fragment_park_settle, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static FragmentParkSettleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParkSettleBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is called with the fragment_park_settle layout id and its result is cast
    // to this type, so the view passed in is expected to come from that layout.
    return (FragmentParkSettleBinding)bind(component, view, R.layout.fragment_park_settle);
  }
}
