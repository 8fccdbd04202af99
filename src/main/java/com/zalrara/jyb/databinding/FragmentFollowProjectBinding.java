/*
 * Base binding for the fragment_follow_project layout. It holds fourteen views: two RecyclerViews
 * (rvFollowPjt and rvFollowRecommend), a SmartRefreshLayout, a NestedScrollView, several linear
 * layouts and text views, and a plain View vHeader. It also holds a bindable
 * FollowProjectViewModel. Static helpers inflate fragment_follow_project or bind an existing view.
 * Shorter overloads add the default binding component and forward to deprecated overloads that
 * take it explicitly. The concrete subclass supplies the views to the constructor and implements
 * setFollowProjectVM.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.follow.FollowProjectViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFollowProjectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomTipLayout;

  @NonNull
  public final TextView bottomTipTv;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llNotContent;

  @NonNull
  public final LinearLayout llProjectLike;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFollowPjt;

  @NonNull
  public final RecyclerView rvFollowRecommend;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvChoiceNum;

  @NonNull
  public final TextView tvProjectLike;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View vHeader;

  /**
   * Set through setFollowProjectVM and returned by getFollowProjectVM; null until a model is
   * supplied.
   */
  @Bindable
  protected FollowProjectViewModel mFollowProjectVM;

  /**
   * Parameters follow field order, and each view is stored once in a final field. Swapping two
   * arguments of the same type would still compile and bind the wrong view.
   */
  protected FragmentFollowProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomTipLayout, TextView bottomTipTv, LinearLayout llChat,
      LinearLayout llNotContent, LinearLayout llProjectLike, SmartRefreshLayout refreshLayout,
      RecyclerView rvFollowPjt, RecyclerView rvFollowRecommend, NestedScrollView scrollView,
      TextView tvChoiceNum, TextView tvProjectLike, TextView tvRightBtn, TextView tvTitle,
      View vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTipLayout = bottomTipLayout;
    this.bottomTipTv = bottomTipTv;
    this.llChat = llChat;
    this.llNotContent = llNotContent;
    this.llProjectLike = llProjectLike;
    this.refreshLayout = refreshLayout;
    this.rvFollowPjt = rvFollowPjt;
    this.rvFollowRecommend = rvFollowRecommend;
    this.scrollView = scrollView;
    this.tvChoiceNum = tvChoiceNum;
    this.tvProjectLike = tvProjectLike;
    this.tvRightBtn = tvRightBtn;
    this.tvTitle = tvTitle;
    this.vHeader = vHeader;
  }

  /**
   * Abstract, so the subclass decides how a new model is stored and whether views refresh.
   */
  public abstract void setFollowProjectVM(@Nullable FollowProjectViewModel followProjectVM);

  @Nullable
  public FollowProjectViewModel getFollowProjectVM() {
    return mFollowProjectVM;
  }

  @NonNull
  public static FragmentFollowProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; the result is cast to this type.
    return ViewDataBinding.<FragmentFollowProjectBinding>inflateInternal(inflater, R.layout.fragment_follow_project, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view to a container.
    return ViewDataBinding.<FragmentFollowProjectBinding>inflateInternal(inflater, R.layout.fragment_follow_project, null, false, component);
  }

  public static FragmentFollowProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout's id and casts it.
    return (FragmentFollowProjectBinding)bind(component, view, R.layout.fragment_follow_project);
  }
}
