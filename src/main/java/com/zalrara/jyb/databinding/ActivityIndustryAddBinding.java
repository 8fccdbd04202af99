/*
 * Holds typed references to the views of the activity_industry_add layout, along with three
 * bindable variables that its views can read: a view model, a click handler and detail info.
 * Callers get an instance from one of the inflate overloads, which inflate the layout, or from
 * bind on a root view that is already inflated. Every path ends in a ViewDataBinding helper keyed
 * by R.layout.activity_industry_add. The concrete subclass supplies the setters for the variables,
 * and the getters here return the protected fields unchanged.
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
import com.zalrara.jyb.model.IndustryDetailInfo;
import com.zalrara.jyb.ui.park.update.IndustryAddActivity;
import com.zalrara.jyb.vm.park.update.IndustryAddViewModel;
import com.zalrara.jyb.widget.Header;

public abstract class ActivityIndustryAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView addDownstreamTv;

  @NonNull
  public final TextView addUpstreamTv;

  @NonNull
  public final RecyclerView downstreamRv;

  @NonNull
  public final Header header;

  @NonNull
  public final TextView industryTv;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final LinearLayout streamLayout;

  @NonNull
  public final TextView titleTv1;

  @NonNull
  public final TextView titleTv2;

  @NonNull
  public final TextView titleTv3;

  @NonNull
  public final TextView titleTv4;

  @NonNull
  public final RecyclerView upstreamRv;

  @Bindable
  protected IndustryAddViewModel mIndustryAddVM;

  /**
   * The subclass reads this each time a bound view is clicked, so while it is null those clicks do
   * nothing.
   */
  @Bindable
  protected IndustryAddActivity.IndustryAddClick mClick;

  /**
   * Null until a setter assigns it; getDetailInfo returns it as stored.
   */
  @Bindable
  protected IndustryDetailInfo mDetailInfo;

  /**
   * Each view arrives already cast by the subclass from its mapped bindings array. The parameters
   * are in alphabetical order of field name, not slot order, so callers must keep this exact
   * sequence. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityIndustryAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addDownstreamTv, TextView addUpstreamTv, RecyclerView downstreamRv, Header header,
      TextView industryTv, ImageView selectImg, LinearLayout streamLayout, TextView titleTv1,
      TextView titleTv2, TextView titleTv3, TextView titleTv4, RecyclerView upstreamRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDownstreamTv = addDownstreamTv;
    this.addUpstreamTv = addUpstreamTv;
    this.downstreamRv = downstreamRv;
    this.header = header;
    this.industryTv = industryTv;
    this.selectImg = selectImg;
    this.streamLayout = streamLayout;
    this.titleTv1 = titleTv1;
    this.titleTv2 = titleTv2;
    this.titleTv3 = titleTv3;
    this.titleTv4 = titleTv4;
    this.upstreamRv = upstreamRv;
  }

  public abstract void setIndustryAddVM(@Nullable IndustryAddViewModel industryAddVM);

  @Nullable
  public IndustryAddViewModel getIndustryAddVM() {
    return mIndustryAddVM;
  }

  public abstract void setClick(@Nullable IndustryAddActivity.IndustryAddClick click);

  @Nullable
  public IndustryAddActivity.IndustryAddClick getClick() {
    return mClick;
  }

  public abstract void setDetailInfo(@Nullable IndustryDetailInfo detailInfo);

  @Nullable
  public IndustryDetailInfo getDetailInfo() {
    return mDetailInfo;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, a non-null root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityIndustryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndustryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the caller's component instead of the default one, and inflateInternal returns the
    // binding typed to this class.
    return ViewDataBinding.<ActivityIndustryAddBinding>inflateInternal(inflater, R.layout.activity_industry_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndustryAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndustryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view gets no parent layout parameters
    // and comes back detached.
    return ViewDataBinding.<ActivityIndustryAddBinding>inflateInternal(inflater, R.layout.activity_industry_add, null, false, component);
  }

  /**
   * Attaches to a view that already holds this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityIndustryAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndustryAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_industry_add, since that layout id selects
    // which binding is produced.
    return (ActivityIndustryAddBinding)bind(component, view, R.layout.activity_industry_add);
  }
}
