/*
 * Holds typed references to every view of the layout_project_detail_detail layout, plus the six
 * data-binding variables that drive it, on top of androidx ViewDataBinding. Callers get an
 * instance from one of the static inflate or bind factories. These pass the layout id to
 * ViewDataBinding and return the binding wired to the view tree. Variables go in through abstract
 * setters that a concrete subclass implements, and come back through the matching getters. The
 * view fields are fixed at construction, while the variables can be set in any order and replaced
 * later.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.ProjectDetailTopBean;
import com.zalrara.jyb.model.ProjectFallBean;
import com.zalrara.jyb.model.ProjectOverviewBean;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.vm.project.ProjectDetailViewModel;
import com.zalrara.jyb.widget.MyNestedScrollView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Abstract because every variable setter is abstract, so any object the factories return is a
 * concrete subclass typed as this class.
 */
public abstract class LayoutProjectDetailDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout belongIndustryLayout;

  @NonNull
  public final TextView belongIndustryTv;

  @NonNull
  public final LinearLayout bookLayout;

  @NonNull
  public final TextView bookMore;

  @NonNull
  public final TextView bookTv;

  @NonNull
  public final LinearLayout businessLayout;

  @NonNull
  public final TextView businessTv;

  /**
   * Typed as the app's own MyNestedScrollView rather than a platform scroll view, so callers can
   * use that widget's own methods without a cast.
   */
  @NonNull
  public final MyNestedScrollView contentScroll;

  @NonNull
  public final LinearLayout coreLayout;

  @NonNull
  public final TextView coreMore;

  @NonNull
  public final TextView coreTv;

  @NonNull
  public final LinearLayout epmserveFormLayout;

  @NonNull
  public final TextView epmserveFormTv;

  @NonNull
  public final LinearLayout financingMoneyLayout;

  @NonNull
  public final TextView financingMoneyTv;

  @NonNull
  public final LinearLayout financingStateLayout;

  @NonNull
  public final TextView financingStateTv;

  @NonNull
  public final LinearLayout hopeAddressLayout;

  @NonNull
  public final TextView hopeAddressTopTv;

  @NonNull
  public final TextView hopeAddressTv;

  @NonNull
  public final LinearLayout hopePolicyLayout;

  /**
   * Nothing in this class sets an adapter or layout manager on this or any other RecyclerView
   * field; the binding only exposes the reference.
   */
  @NonNull
  public final RecyclerView hopePolicyRv;

  @NonNull
  public final LinearLayout hopeServiceLayout;

  /**
   * A TagFlowLayout from the imported flow-layout library rather than an android.widget class, so
   * its API comes from that library.
   */
  @NonNull
  public final TagFlowLayout hopeServiceTag;

  @NonNull
  public final TextView introductionTopTv;

  @NonNull
  public final LinearLayout investmentLayout;

  @NonNull
  public final RecyclerView investmentRv;

  @NonNull
  public final LinearLayout investmentSourceLayout;

  @NonNull
  public final TextView investmentSourceTv;

  @NonNull
  public final LinearLayout licenseLayout;

  @NonNull
  public final TextView licenseTv;

  @NonNull
  public final LinearLayout moreProjectTop;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final TextView otherMore;

  @NonNull
  public final TextView otherTv;

  @NonNull
  public final TextView overviewMore;

  @NonNull
  public final TextView overviewTv;

  @NonNull
  public final ImageView perfectDismissImg;

  @NonNull
  public final TextView perfectIndustryTv;

  @NonNull
  public final ConstraintLayout perfectLayout;

  @NonNull
  public final RecyclerView problemRv;

  @NonNull
  public final LinearLayout projectTypeLayout;

  @NonNull
  public final TextView projectTypeTv;

  @NonNull
  public final TextView questionTopTv;

  @NonNull
  public final LinearLayout registerFormLayout;

  @NonNull
  public final TextView registerFormTv;

  /**
   * Despite the Layout suffix, sameAreaMoreLayout, sameIndustryMoreLayout and
   * userQuestionMoreLayout are TextViews, so code that treats them as ViewGroups will not compile.
   */
  @NonNull
  public final TextView sameAreaMoreLayout;

  @NonNull
  public final RecyclerView sameAreaRv;

  @NonNull
  public final LinearLayout sameIndustryLayout;

  @NonNull
  public final TextView sameIndustryMoreLayout;

  @NonNull
  public final RecyclerView sameIndustryRv;

  @NonNull
  public final LinearLayout specialMattersLayout;

  @NonNull
  public final TextView specialMattersTv;

  @NonNull
  public final LinearLayout stageLayout;

  @NonNull
  public final TextView stageTv;

  @NonNull
  public final LinearLayout urgencyLayout;

  @NonNull
  public final TextView urgencyTv;

  @NonNull
  public final LinearLayout userQuestionLayout;

  @NonNull
  public final TextView userQuestionMoreLayout;

  @NonNull
  public final RecyclerView userQuestionRv;

  @NonNull
  public final LinearLayout watchingLayout;

  @NonNull
  public final TextView watchingTv;

  /**
   * Storage for the bindable variables. Each starts null, is written by the subclass's setter and
   * is returned unchanged by the getter below. Because the fields are protected, outside code must
   * go through the setters.
   */
  @Bindable
  protected ProjectDetailViewModel mProjectDetailVM;

  @Bindable
  protected ProjectDetailActivity.ProjectDetailClick mClick;

  @Bindable
  protected ProjectOverviewBean mProjectOverviewBean;

  @Bindable
  protected ProjectFallBean mProjectFallBean;

  /**
   * The header binding declares its own ProjectDetailTopBean field, separate from this one, so
   * each binding needs its own setProjectDetailTopBean call.
   */
  @Bindable
  protected ProjectDetailTopBean mProjectDetailTopBean;

  /**
   * A boxed Integer, so null, the state before any setShowPerfect call, is distinct from every
   * numeric value such as 0.
   */
  @Bindable
  protected Integer mShowPerfect;

  /**
   * Parameters after _localFieldCount follow field declaration order, which is alphabetical by
   * name. Many neighbours share a type, so swapping two TextViews or two LinearLayouts still
   * compiles but stores the wrong view in a field. _localFieldCount goes to ViewDataBinding, which
   * uses it to size its table of observed fields.
   */
  protected LayoutProjectDetailDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout belongIndustryLayout, TextView belongIndustryTv,
      LinearLayout bookLayout, TextView bookMore, TextView bookTv, LinearLayout businessLayout,
      TextView businessTv, MyNestedScrollView contentScroll, LinearLayout coreLayout,
      TextView coreMore, TextView coreTv, LinearLayout epmserveFormLayout, TextView epmserveFormTv,
      LinearLayout financingMoneyLayout, TextView financingMoneyTv, LinearLayout financingStateLayout,
      TextView financingStateTv, LinearLayout hopeAddressLayout, TextView hopeAddressTopTv,
      TextView hopeAddressTv, LinearLayout hopePolicyLayout, RecyclerView hopePolicyRv,
      LinearLayout hopeServiceLayout, TagFlowLayout hopeServiceTag, TextView introductionTopTv,
      LinearLayout investmentLayout, RecyclerView investmentRv, LinearLayout investmentSourceLayout,
      TextView investmentSourceTv, LinearLayout licenseLayout, TextView licenseTv,
      LinearLayout moreProjectTop, LinearLayout otherLayout, TextView otherMore, TextView otherTv,
      TextView overviewMore, TextView overviewTv, ImageView perfectDismissImg,
      TextView perfectIndustryTv, ConstraintLayout perfectLayout, RecyclerView problemRv,
      LinearLayout projectTypeLayout, TextView projectTypeTv, TextView questionTopTv,
      LinearLayout registerFormLayout, TextView registerFormTv, TextView sameAreaMoreLayout,
      RecyclerView sameAreaRv, LinearLayout sameIndustryLayout, TextView sameIndustryMoreLayout,
      RecyclerView sameIndustryRv, LinearLayout specialMattersLayout, TextView specialMattersTv,
      LinearLayout stageLayout, TextView stageTv, LinearLayout urgencyLayout, TextView urgencyTv,
      LinearLayout userQuestionLayout, TextView userQuestionMoreLayout, RecyclerView userQuestionRv,
      LinearLayout watchingLayout, TextView watchingTv) {
    // Java requires the superclass constructor first; it receives the component, root view and
    // field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.belongIndustryLayout = belongIndustryLayout;
    this.belongIndustryTv = belongIndustryTv;
    this.bookLayout = bookLayout;
    this.bookMore = bookMore;
    this.bookTv = bookTv;
    this.businessLayout = businessLayout;
    this.businessTv = businessTv;
    this.contentScroll = contentScroll;
    this.coreLayout = coreLayout;
    this.coreMore = coreMore;
    this.coreTv = coreTv;
    this.epmserveFormLayout = epmserveFormLayout;
    this.epmserveFormTv = epmserveFormTv;
    this.financingMoneyLayout = financingMoneyLayout;
    this.financingMoneyTv = financingMoneyTv;
    this.financingStateLayout = financingStateLayout;
    this.financingStateTv = financingStateTv;
    this.hopeAddressLayout = hopeAddressLayout;
    this.hopeAddressTopTv = hopeAddressTopTv;
    this.hopeAddressTv = hopeAddressTv;
    this.hopePolicyLayout = hopePolicyLayout;
    this.hopePolicyRv = hopePolicyRv;
    this.hopeServiceLayout = hopeServiceLayout;
    this.hopeServiceTag = hopeServiceTag;
    this.introductionTopTv = introductionTopTv;
    this.investmentLayout = investmentLayout;
    this.investmentRv = investmentRv;
    this.investmentSourceLayout = investmentSourceLayout;
    this.investmentSourceTv = investmentSourceTv;
    this.licenseLayout = licenseLayout;
    this.licenseTv = licenseTv;
    this.moreProjectTop = moreProjectTop;
    this.otherLayout = otherLayout;
    this.otherMore = otherMore;
    this.otherTv = otherTv;
    this.overviewMore = overviewMore;
    this.overviewTv = overviewTv;
    this.perfectDismissImg = perfectDismissImg;
    this.perfectIndustryTv = perfectIndustryTv;
    this.perfectLayout = perfectLayout;
    this.problemRv = problemRv;
    this.projectTypeLayout = projectTypeLayout;
    this.projectTypeTv = projectTypeTv;
    this.questionTopTv = questionTopTv;
    this.registerFormLayout = registerFormLayout;
    this.registerFormTv = registerFormTv;
    this.sameAreaMoreLayout = sameAreaMoreLayout;
    this.sameAreaRv = sameAreaRv;
    this.sameIndustryLayout = sameIndustryLayout;
    this.sameIndustryMoreLayout = sameIndustryMoreLayout;
    this.sameIndustryRv = sameIndustryRv;
    this.specialMattersLayout = specialMattersLayout;
    this.specialMattersTv = specialMattersTv;
    this.stageLayout = stageLayout;
    this.stageTv = stageTv;
    this.urgencyLayout = urgencyLayout;
    this.urgencyTv = urgencyTv;
    this.userQuestionLayout = userQuestionLayout;
    this.userQuestionMoreLayout = userQuestionMoreLayout;
    this.userQuestionRv = userQuestionRv;
    this.watchingLayout = watchingLayout;
    this.watchingTv = watchingTv;
  }

  /**
   * Abstract, so how this variable affects the views is decided entirely by the subclass's
   * implementation; this class only declares the slot and its getter.
   */
  public abstract void setProjectDetailVM(@Nullable ProjectDetailViewModel projectDetailVM);

  @Nullable
  public ProjectDetailViewModel getProjectDetailVM() {
    // Returns the stored field as is, which stays null until a setter implementation assigns it.
    return mProjectDetailVM;
  }

  public abstract void setClick(@Nullable ProjectDetailActivity.ProjectDetailClick click);

  @Nullable
  public ProjectDetailActivity.ProjectDetailClick getClick() {
    return mClick;
  }

  public abstract void setProjectOverviewBean(@Nullable ProjectOverviewBean projectOverviewBean);

  @Nullable
  public ProjectOverviewBean getProjectOverviewBean() {
    return mProjectOverviewBean;
  }

  public abstract void setProjectFallBean(@Nullable ProjectFallBean projectFallBean);

  @Nullable
  public ProjectFallBean getProjectFallBean() {
    return mProjectFallBean;
  }

  public abstract void setProjectDetailTopBean(
      @Nullable ProjectDetailTopBean projectDetailTopBean);

  @Nullable
  public ProjectDetailTopBean getProjectDetailTopBean() {
    return mProjectDetailTopBean;
  }

  /**
   * The parameter is a nullable boxed Integer, so an implementation has to cope with null where
   * unboxing to int would throw.
   */
  public abstract void setShowPerfect(@Nullable Integer showPerfect);

  @Nullable
  public Integer getShowPerfect() {
    return mShowPerfect;
  }

  /**
   * Shortest factory: it chains to the component overload below, so it inflates with
   * DataBindingUtil's default component, no parent and attachToRoot false.
   */
  @NonNull
  public static LayoutProjectDetailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, the parent supplies layout parameters during inflation. attachToRoot
   * true also adds the inflated view to root, while false leaves adding it to the caller.
   */
  @NonNull
  public static LayoutProjectDetailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProjectDetailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates R.layout.layout_project_detail_detail through
    // DataBindingUtil and returns the binding for the new view tree.
    return ViewDataBinding.<LayoutProjectDetailDetailBinding>inflateInternal(inflater, R.layout.layout_project_detail_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutProjectDetailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false, so the returned
    // root view has no parent and no parent-derived layout parameters.
    return ViewDataBinding.<LayoutProjectDetailDetailBinding>inflateInternal(inflater, R.layout.layout_project_detail_detail, null, false, component);
  }

  @NonNull
  public static LayoutProjectDetailDetailBinding bind(@NonNull View view) {
    // For a view tree that already exists, this wraps it with the default component instead of
    // inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProjectDetailDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call resolves the binding for the view against
    // R.layout.layout_project_detail_detail and returns it as ViewDataBinding, so the cast narrows
    // it back to this type.
    return (LayoutProjectDetailDetailBinding)bind(component, view, R.layout.layout_project_detail_detail);
  }
}
