/*
 * Declares the typed binding for activity_park_detail. It holds final references to the layout's
 * views, including the AppBarLayout, Toolbar, XTabLayout and ViewPager, and two nested bindings,
 * header and title, for included layouts. It exposes two bindable variables, a ParkDetailViewModel
 * and a ParkDetailActivity.ParkDetailClick. Their setters are abstract, while the getters read the
 * protected fields. The static inflate and bind overloads all end in ViewDataBinding with this
 * layout id, and the overloads without a component argument pass DataBindingUtil's default
 * component.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.zalrara.jyb.R;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.vm.park.ParkDetailViewModel;
import com.zalrara.jyb.widget.xTabLayout.XTabLayout;

public abstract class ActivityParkDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView callPhoneTv;

  @NonNull
  public final LinearLayout detailLlParkEnter;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View detailParkLine;

  @NonNull
  public final TextView detailTvParkEnter;

  @Bindable
  protected ParkDetailViewModel mParkDetailVM;

  /**
   * Kept apart from the view model, so each has its own setter and getter.
   */
  @Bindable
  protected ParkDetailActivity.ParkDetailClick mParkDetailClick;

  /**
   * Unlike the plain view fields, this is the binding object of an included layout; its own views
   * are reached through it.
   */
  @NonNull
  public final LayoutParkHeaderBinding header;

  @NonNull
  public final ImageView remindImg;

  @NonNull
  public final LinearLayout remindLayout;

  @NonNull
  public final TextView remindTv;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final LayoutParkTitleBinding title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * View arguments come in alphabetical order of field name, so a subclass must pass each view in
   * exactly this position.
   */
  protected ActivityParkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView callPhoneTv, LinearLayout detailLlParkEnter, View detailParkLine,
      TextView detailTvParkEnter, LayoutParkHeaderBinding header, ImageView remindImg,
      LinearLayout remindLayout, TextView remindTv, XTabLayout tabLayout,
      LayoutParkTitleBinding title, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.callPhoneTv = callPhoneTv;
    this.detailLlParkEnter = detailLlParkEnter;
    this.detailParkLine = detailParkLine;
    this.detailTvParkEnter = detailTvParkEnter;
    this.header = header;
    // Registers the included header binding with this one as its container, linking it to this
    // outer binding instead of leaving it on its own. The title binding gets the same call below.
    setContainedBinding(this.header);
    this.remindImg = remindImg;
    this.remindLayout = remindLayout;
    this.remindTv = remindTv;
    this.tabLayout = tabLayout;
    this.title = title;
    setContainedBinding(this.title);
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setParkDetailVM(@Nullable ParkDetailViewModel parkDetailVM);

  @Nullable
  public ParkDetailViewModel getParkDetailVM() {
    return mParkDetailVM;
  }

  public abstract void setParkDetailClick(@Nullable ParkDetailActivity.ParkDetailClick parkDetailClick);

  @Nullable
  public ParkDetailActivity.ParkDetailClick getParkDetailClick() {
    return mParkDetailClick;
  }

  @NonNull
  public static ActivityParkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityParkDetailBinding>inflateInternal(inflater, R.layout.activity_park_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityParkDetailBinding>inflateInternal(inflater, R.layout.activity_park_detail, null, false, component);
  }

  public static ActivityParkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_park_detail.
    return (ActivityParkDetailBinding)bind(component, view, R.layout.activity_park_detail);
  }
}
