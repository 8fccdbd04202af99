/*
 * Declares the typed binding for the activity_my_project layout. It holds final references to
 * eight views: the header, the SmartRefreshLayout, the project RecyclerView, llNotContent,
 * ivNotContent, tvNotContent, the bottom tip text and the feedback button. It also holds one
 * bindable MyProjectViewModel. Subclasses supply the setter. The static inflate and bind overloads
 * route to ViewDataBinding with this layout id, and the ones without a component argument
 * substitute DataBindingUtil's default component.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.zalrara.jyb.vm.project.MyProjectViewModel;
import com.zalrara.jyb.widget.Header;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyProjectBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomTipTv;

  @NonNull
  public final Button feedbackBtn;

  @NonNull
  public final Header header;

  @NonNull
  public final ImageView ivNotContent;

  @NonNull
  public final LinearLayout llNotContent;

  @NonNull
  public final RecyclerView projectRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNotContent;

  @Bindable
  protected MyProjectViewModel mMyProjectVM;

  /**
   * Each view argument is stored in a final field, so these references stay fixed for the life of
   * the binding even when the views' visibility or content changes.
   */
  protected ActivityMyProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomTipTv, Button feedbackBtn, Header header, ImageView ivNotContent,
      LinearLayout llNotContent, RecyclerView projectRv, SmartRefreshLayout refreshLayout,
      TextView tvNotContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTipTv = bottomTipTv;
    this.feedbackBtn = feedbackBtn;
    this.header = header;
    this.ivNotContent = ivNotContent;
    this.llNotContent = llNotContent;
    this.projectRv = projectRv;
    this.refreshLayout = refreshLayout;
    this.tvNotContent = tvNotContent;
  }

  /**
   * Implementations decide whether setting the model triggers a rebind; the getter only returns
   * the stored field.
   */
  public abstract void setMyProjectVM(@Nullable MyProjectViewModel myProjectVM);

  @Nullable
  public MyProjectViewModel getMyProjectVM() {
    return mMyProjectVM;
  }

  @NonNull
  public static ActivityMyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller attaches the view.
    return ViewDataBinding.<ActivityMyProjectBinding>inflateInternal(inflater, R.layout.activity_my_project, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyProjectBinding>inflateInternal(inflater, R.layout.activity_my_project, null, false, component);
  }

  public static ActivityMyProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_my_project; the cast assumes
    // the layout id matches.
    return (ActivityMyProjectBinding)bind(component, view, R.layout.activity_my_project);
  }
}
