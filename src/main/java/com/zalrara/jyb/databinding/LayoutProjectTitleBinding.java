/*
 * Declares the title bar binding's views as public final fields, along with its two bindable
 * variables. It also offers static factories that inflate or bind the layout_project_title layout.
 * The variable setters are abstract, so a subclass stores each value and schedules view updates,
 * while the getters here return the stored fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in bind, both with that same
 * layout id.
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

import com.zalrara.jyb.R;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.vm.project.ProjectDetailViewModel;

public abstract class LayoutProjectTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetailAttention;

  @NonNull
  public final ImageView ivDetailBack;

  @NonNull
  public final ImageView ivDetailShare;

  @NonNull
  public final RelativeLayout rlDetailAttention;

  @NonNull
  public final RelativeLayout rlDetailShare;

  @NonNull
  public final RelativeLayout rlProjectLeftBack;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout toolHopeLayout;

  @NonNull
  public final TextView toolHopeTv;

  @NonNull
  public final LinearLayout toolIntroductionLayout;

  @NonNull
  public final TextView toolIntroductionTv;

  @NonNull
  public final LinearLayout toolQuestionLayout;

  @NonNull
  public final TextView toolQuestionTv;

  @NonNull
  public final LinearLayout toolRecommendLayout;

  @NonNull
  public final TextView toolRecommendTv;

  @NonNull
  public final TextView tvDetailTitle;

  /**
   * Written only through the subclass setters; the field is protected so the subclass can assign
   * it.
   */
  @Bindable
  protected ProjectDetailViewModel mProjectDetailVM;

  @Bindable
  protected ProjectDetailActivity.ProjectDetailClick mClick;

  /**
   * Fields are assigned in parameter order, so a subclass must pass its views in exactly this
   * sequence. _localFieldCount is passed straight on to ViewDataBinding.
   */
  protected LayoutProjectTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDetailAttention, ImageView ivDetailBack, ImageView ivDetailShare,
      RelativeLayout rlDetailAttention, RelativeLayout rlDetailShare,
      RelativeLayout rlProjectLeftBack, LinearLayout titleLayout, LinearLayout toolHopeLayout,
      TextView toolHopeTv, LinearLayout toolIntroductionLayout, TextView toolIntroductionTv,
      LinearLayout toolQuestionLayout, TextView toolQuestionTv, LinearLayout toolRecommendLayout,
      TextView toolRecommendTv, TextView tvDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetailAttention = ivDetailAttention;
    this.ivDetailBack = ivDetailBack;
    this.ivDetailShare = ivDetailShare;
    this.rlDetailAttention = rlDetailAttention;
    this.rlDetailShare = rlDetailShare;
    this.rlProjectLeftBack = rlProjectLeftBack;
    this.titleLayout = titleLayout;
    this.toolHopeLayout = toolHopeLayout;
    this.toolHopeTv = toolHopeTv;
    this.toolIntroductionLayout = toolIntroductionLayout;
    this.toolIntroductionTv = toolIntroductionTv;
    this.toolQuestionLayout = toolQuestionLayout;
    this.toolQuestionTv = toolQuestionTv;
    this.toolRecommendLayout = toolRecommendLayout;
    this.toolRecommendTv = toolRecommendTv;
    this.tvDetailTitle = tvDetailTitle;
  }

  public abstract void setProjectDetailVM(@Nullable ProjectDetailViewModel ProjectDetailVM);

  @Nullable
  public ProjectDetailViewModel getProjectDetailVM() {
    return mProjectDetailVM;
  }

  public abstract void setClick(@Nullable ProjectDetailActivity.ProjectDetailClick Click);

  @Nullable
  public ProjectDetailActivity.ProjectDetailClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated view
   * is added to root.
   */
  @NonNull
  public static LayoutProjectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProjectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProjectTitleBinding>inflateInternal(inflater, R.layout.layout_project_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static LayoutProjectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProjectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProjectTitleBinding>inflateInternal(inflater, R.layout.layout_project_title, null, false, component);
  }

  /**
   * Binds an existing view, taken to be inflated from layout_project_title, using the default
   * component.
   */
  public static LayoutProjectTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProjectTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProjectTitleBinding)bind(component, view, R.layout.layout_project_title);
  }
}
