/*
 * Declares the typed view holder for a project list item. It holds eight views of
 * item_project_list, with the root LinearLayout exposed as backLayout, and three bindable values
 * (info, showFallState and showTag) whose setters a subclass implements. Every inflate overload
 * and bind targets that layout. The ones without a component parameter fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.ProjectListInfo;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemProjectListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final TextView hopeAddressTv;

  @NonNull
  public final TextView intentionTv;

  @NonNull
  public final TextView itemProjectRecentInvestAmount;

  @NonNull
  public final TextView itemProjectRecentTaxAmount;

  @NonNull
  public final TextView itemTvProjectTitle;

  @NonNull
  public final TagFlowLayout labelLayout;

  @NonNull
  public final TextView tagNoContent;

  @Bindable
  protected ProjectListInfo mInfo;

  @Bindable
  protected Boolean mShowFallState;

  @Bindable
  protected Boolean mShowTag;

  protected ItemProjectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLayout, TextView hopeAddressTv, TextView intentionTv,
      TextView itemProjectRecentInvestAmount, TextView itemProjectRecentTaxAmount,
      TextView itemTvProjectTitle, TagFlowLayout labelLayout, TextView tagNoContent) {
    // Stores the resolved views in the order the subclass casts them; swapping two arguments of
    // the same type would put views in the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.hopeAddressTv = hopeAddressTv;
    this.intentionTv = intentionTv;
    this.itemProjectRecentInvestAmount = itemProjectRecentInvestAmount;
    this.itemProjectRecentTaxAmount = itemProjectRecentTaxAmount;
    this.itemTvProjectTitle = itemTvProjectTitle;
    this.labelLayout = labelLayout;
    this.tagNoContent = tagNoContent;
  }

  public abstract void setInfo(@Nullable ProjectListInfo info);

  @Nullable
  public ProjectListInfo getInfo() {
    return mInfo;
  }

  public abstract void setShowFallState(@Nullable Boolean showFallState);

  @Nullable
  public Boolean getShowFallState() {
    return mShowFallState;
  }

  public abstract void setShowTag(@Nullable Boolean showTag);

  @Nullable
  public Boolean getShowTag() {
    return mShowTag;
  }

  @NonNull
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectListBinding>inflateInternal(inflater, R.layout.item_project_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is not attached anywhere.
    return ViewDataBinding.<ItemProjectListBinding>inflateInternal(inflater, R.layout.item_project_list, null, false, component);
  }

  public static ItemProjectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated item_project_list.
    return (ItemProjectListBinding)bind(component, view, R.layout.item_project_list);
  }
}
