/*
 * Binds the project-detail activity layout. It exposes the app bar, the toolbar and four included
 * sub-layout bindings as final fields, and holds one ProjectDetailViewModel variable whose setter
 * is left abstract for a subclass. Instances come from the static inflate overloads, which inflate
 * R.layout.activitiy_project_detail, or from bind, which attaches to a view already inflated from
 * that layout. The overloads without a component forward to the deprecated ones, using
 * DataBindingUtil's default component.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.project.ProjectDetailViewModel;

public abstract class ActivitiyProjectDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LayoutProjectBottomBinding bottom;

  @NonNull
  public final LayoutProjectDetailDetailBinding detail;

  @NonNull
  public final LayoutProjectHeaderBinding header;

  @NonNull
  public final LayoutProjectTitleBinding title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigned by the subclass's setProjectDetailVM; the getter below only reads it back, and it
   * stays null until a model is set.
   */
  @Bindable
  protected ProjectDetailViewModel mProjectDetailVM;

  protected ActivitiyProjectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LayoutProjectBottomBinding bottom,
      LayoutProjectDetailDetailBinding detail, LayoutProjectHeaderBinding header,
      LayoutProjectTitleBinding title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottom = bottom;
    // Registers each included binding as contained in this one, which is why this call follows
    // each of the four included-layout fields but not appBar or toolbar.
    setContainedBinding(this.bottom);
    this.detail = detail;
    setContainedBinding(this.detail);
    this.header = header;
    setContainedBinding(this.header);
    this.title = title;
    setContainedBinding(this.title);
    this.toolbar = toolbar;
  }

  public abstract void setProjectDetailVM(@Nullable ProjectDetailViewModel projectDetailVM);

  @Nullable
  public ProjectDetailViewModel getProjectDetailVM() {
    return mProjectDetailVM;
  }

  @NonNull
  public static ActivitiyProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the deprecated overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitiyProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitiyProjectDetailBinding>inflateInternal(inflater, R.layout.activitiy_project_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitiyProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitiyProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached (root null, attachToRoot false), so the
    // caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivitiyProjectDetailBinding>inflateInternal(inflater, R.layout.activitiy_project_detail, null, false, component);
  }

  public static ActivitiyProjectDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitiyProjectDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activitiy_project_detail.
    return (ActivitiyProjectDetailBinding)bind(component, view, R.layout.activitiy_project_detail);
  }
}
