/*
 * Declares the typed view holder for the park glory list item. It holds four views found in that
 * layout and two bindable values, info and errorUrl, whose setters a subclass implements so it can
 * react to changes. Every static inflate and bind helper resolves to layout
 * item_park_detail_glory. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones forward the caller's component.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.ParkDetailSurveyBean;

public abstract class ItemParkDetailGloryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIvDetailGlory;

  @NonNull
  public final TextView itemTvDetailTime;

  @NonNull
  public final TextView itemTvParkName;

  @NonNull
  public final TextView itemTvParkUnit;

  @Bindable
  protected ParkDetailSurveyBean.EpmGloryVOSBean mInfo;

  @Bindable
  protected Integer mErrorUrl;

  protected ItemParkDetailGloryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIvDetailGlory, TextView itemTvDetailTime, TextView itemTvParkName,
      TextView itemTvParkUnit) {
    // Only stores the views the subclass resolved; the subclass passes 0 for _localFieldCount
    // because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIvDetailGlory = itemIvDetailGlory;
    this.itemTvDetailTime = itemTvDetailTime;
    this.itemTvParkName = itemTvParkName;
    this.itemTvParkUnit = itemTvParkUnit;
  }

  public abstract void setInfo(@Nullable ParkDetailSurveyBean.EpmGloryVOSBean info);

  @Nullable
  public ParkDetailSurveyBean.EpmGloryVOSBean getInfo() {
    return mInfo;
  }

  public abstract void setErrorUrl(@Nullable Integer errorUrl);

  @Nullable
  public Integer getErrorUrl() {
    return mErrorUrl;
  }

  @NonNull
  public static ItemParkDetailGloryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParkDetailGloryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemParkDetailGloryBinding>inflateInternal(inflater, R.layout.item_park_detail_glory, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParkDetailGloryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParkDetailGloryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned view has no parent.
    return ViewDataBinding.<ItemParkDetailGloryBinding>inflateInternal(inflater, R.layout.item_park_detail_glory, null, false, component);
  }

  public static ItemParkDetailGloryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParkDetailGloryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated item_park_detail_glory.
    return (ItemParkDetailGloryBinding)bind(component, view, R.layout.item_park_detail_glory);
  }
}
