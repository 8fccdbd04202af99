/*
 * Holds typed references to the views of the layout_project_header layout, plus four data-binding
 * variables, on top of androidx ViewDataBinding. It shares the ProjectDetailViewModel,
 * ProjectDetailClick and ProjectDetailTopBean variable types with the detail binding. It also adds
 * a FallGroundEpmBean variable, which is nested in ProjectDetailTopBean. Instances come from the
 * static inflate and bind factories, which pass the header layout id to ViewDataBinding. Variables
 * go in through abstract setters and come back through plain getters.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.zalrara.jyb.R;
import com.zalrara.jyb.model.ProjectDetailTopBean;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.vm.project.ProjectDetailViewModel;
import com.zalrara.jyb.widget.RatingBar;
import com.zalrara.jyb.widget.RoundImageView;

/**
 * Abstract because all four variable setters are abstract, so a factory result is always a
 * concrete subclass typed as this class.
 */
public abstract class LayoutProjectHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView enterpriseTitle;

  @NonNull
  public final ImageView headerAttention;

  @NonNull
  public final RelativeLayout headerBackLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView ivDetailBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout marqueeLayout;

  /**
   * RoundImageView is the app's own widget class from com.zalrara.jyb.widget, so this field is
   * typed by that class rather than by a platform ImageView.
   */
  @NonNull
  public final RoundImageView projectEnterpriseLogo;

  @NonNull
  public final TextView projectEnterpriseName;

  @NonNull
  public final TextView projectEnterpriseNumber;

  @NonNull
  public final TextView projectEnterpriseParkNumber;

  /**
   * This RatingBar is the app's own com.zalrara.jyb.widget.RatingBar, imported in place of
   * android.widget.RatingBar, so calls on it resolve against that class.
   */
  @NonNull
  public final RatingBar projectEnterpriseStar;

  @NonNull
  public final RelativeLayout projectHeaderAttention;

  @NonNull
  public final RelativeLayout projectHeaderBack;

  @NonNull
  public final RelativeLayout projectHeaderShare;

  @NonNull
  public final RoundImageView projectParkPicture;

  @NonNull
  public final RelativeLayout projectRl;

  @NonNull
  public final RelativeLayout projectRlFall;

  @NonNull
  public final RelativeLayout projectRlLogo;

  /**
   * SimpleMarqueeView comes from the imported marquee library; the binding only holds the
   * reference and puts no content on it.
   */
  @NonNull
  public final SimpleMarqueeView projectSimpleMarqueeView;

  @NonNull
  public final TextView projectTvAuth;

  @NonNull
  public final TextView projectTvFall;

  @NonNull
  public final TextView projectTvFallAddress;

  @NonNull
  public final TextView projectTvFallLevel;

  @NonNull
  public final TextView projectTvFallName;

  @NonNull
  public final TextView projectTvHint;

  @NonNull
  public final TextView projectTvInvestAmount;

  @NonNull
  public final TextView projectTvParkTitle;

  @NonNull
  public final TextView projectTvTaxAmount;

  @NonNull
  public final TextView projectTvTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View projectViewLine;

  @NonNull
  public final RelativeLayout rlAmountRight;

  @NonNull
  public final RelativeLayout rlAmountTop;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Bindable variables start null and are written by the subclass's setters. They are separate
   * from the same-typed fields in the detail binding, so each binding must be given its own
   * values.
   */
  @Bindable
  protected ProjectDetailViewModel mProjectDetailVM;

  @Bindable
  protected ProjectDetailActivity.ProjectDetailClick mClick;

  @Bindable
  protected ProjectDetailTopBean mProjectDetailTopBean;

  /**
   * Nothing in this class derives this from mProjectDetailTopBean, so setting the top bean leaves
   * it untouched and setFallGroundEpmBean needs its own call.
   */
  @Bindable
  protected ProjectDetailTopBean.FallGroundEpmBean mFallGroundEpmBean;

  /**
   * View parameters follow field order, which is alphabetical by name. Adjacent same-typed ones,
   * such as the many RelativeLayouts and TextViews, can be swapped without a compile error yet end
   * up in the wrong fields.
   */
  protected LayoutProjectHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView enterpriseTitle, ImageView headerAttention, RelativeLayout headerBackLayout,
      RelativeLayout headerLayout, ImageView ivDetailBack, LinearLayout llTop,
      LinearLayout marqueeLayout, RoundImageView projectEnterpriseLogo,
      TextView projectEnterpriseName, TextView projectEnterpriseNumber,
      TextView projectEnterpriseParkNumber, RatingBar projectEnterpriseStar,
      RelativeLayout projectHeaderAttention, RelativeLayout projectHeaderBack,
      RelativeLayout projectHeaderShare, RoundImageView projectParkPicture,
      RelativeLayout projectRl, RelativeLayout projectRlFall, RelativeLayout projectRlLogo,
      SimpleMarqueeView projectSimpleMarqueeView, TextView projectTvAuth, TextView projectTvFall,
      TextView projectTvFallAddress, TextView projectTvFallLevel, TextView projectTvFallName,
      TextView projectTvHint, TextView projectTvInvestAmount, TextView projectTvParkTitle,
      TextView projectTvTaxAmount, TextView projectTvTitle, View projectViewLine,
      RelativeLayout rlAmountRight, RelativeLayout rlAmountTop, RelativeLayout topLayout) {
    // The superclass constructor must run first and receives the binding component, root view and
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.enterpriseTitle = enterpriseTitle;
    this.headerAttention = headerAttention;
    this.headerBackLayout = headerBackLayout;
    this.headerLayout = headerLayout;
    this.ivDetailBack = ivDetailBack;
    this.llTop = llTop;
    this.marqueeLayout = marqueeLayout;
    this.projectEnterpriseLogo = projectEnterpriseLogo;
    this.projectEnterpriseName = projectEnterpriseName;
    this.projectEnterpriseNumber = projectEnterpriseNumber;
    this.projectEnterpriseParkNumber = projectEnterpriseParkNumber;
    this.projectEnterpriseStar = projectEnterpriseStar;
    this.projectHeaderAttention = projectHeaderAttention;
    this.projectHeaderBack = projectHeaderBack;
    this.projectHeaderShare = projectHeaderShare;
    this.projectParkPicture = projectParkPicture;
    this.projectRl = projectRl;
    this.projectRlFall = projectRlFall;
    this.projectRlLogo = projectRlLogo;
    this.projectSimpleMarqueeView = projectSimpleMarqueeView;
    this.projectTvAuth = projectTvAuth;
    this.projectTvFall = projectTvFall;
    this.projectTvFallAddress = projectTvFallAddress;
    this.projectTvFallLevel = projectTvFallLevel;
    this.projectTvFallName = projectTvFallName;
    this.projectTvHint = projectTvHint;
    this.projectTvInvestAmount = projectTvInvestAmount;
    this.projectTvParkTitle = projectTvParkTitle;
    this.projectTvTaxAmount = projectTvTaxAmount;
    this.projectTvTitle = projectTvTitle;
    this.projectViewLine = projectViewLine;
    this.rlAmountRight = rlAmountRight;
    this.rlAmountTop = rlAmountTop;
    this.topLayout = topLayout;
  }

  /**
   * Abstract setters leave all view updates for each variable to the subclass; the getters below
   * only return the stored field, which is null until set.
   */
  public abstract void setProjectDetailVM(@Nullable ProjectDetailViewModel projectDetailVM);

  @Nullable
  public ProjectDetailViewModel getProjectDetailVM() {
    return mProjectDetailVM;
  }

  public abstract void setClick(@Nullable ProjectDetailActivity.ProjectDetailClick click);

  @Nullable
  public ProjectDetailActivity.ProjectDetailClick getClick() {
    return mClick;
  }

  public abstract void setProjectDetailTopBean(
      @Nullable ProjectDetailTopBean projectDetailTopBean);

  @Nullable
  public ProjectDetailTopBean getProjectDetailTopBean() {
    return mProjectDetailTopBean;
  }

  public abstract void setFallGroundEpmBean(
      @Nullable ProjectDetailTopBean.FallGroundEpmBean fallGroundEpmBean);

  @Nullable
  public ProjectDetailTopBean.FallGroundEpmBean getFallGroundEpmBean() {
    return mFallGroundEpmBean;
  }

  /**
   * Chains to the component overload, so it inflates with DataBindingUtil's default component, no
   * parent and attachToRoot false.
   */
  @NonNull
  public static LayoutProjectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProjectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds the default component. A non-null root
    // supplies layout parameters, and attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProjectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates R.layout.layout_project_header through
    // DataBindingUtil and returns the binding for the new tree.
    return ViewDataBinding.<LayoutProjectHeaderBinding>inflateInternal(inflater, R.layout.layout_project_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutProjectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProjectHeaderBinding>inflateInternal(inflater, R.layout.layout_project_header, null, false, component);
  }

  @NonNull
  public static LayoutProjectHeaderBinding bind(@NonNull View view) {
    // Wraps an existing header view with the default component instead of inflating another copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProjectHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a ViewDataBinding for R.layout.layout_project_header, so the cast
    // narrows it to this class.
    return (LayoutProjectHeaderBinding)bind(component, view, R.layout.layout_project_header);
  }
}
