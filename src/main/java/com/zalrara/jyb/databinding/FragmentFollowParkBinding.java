/*
 * Base binding for the fragment_follow_park layout. It exposes six views (refreshLayout,
 * scrollView, llNotContent, the rvFollowPark RecyclerView, and bottomTipLayout with its
 * bottomTipTv text) and a bindable FollowParkViewModel. Static helpers inflate
 * fragment_follow_park or bind an already inflated view. Shorter overloads supply the default
 * binding component and forward to deprecated ones that take it explicitly.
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
import com.zalrara.jyb.vm.follow.FollowParkViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFollowParkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomTipLayout;

  @NonNull
  public final TextView bottomTipTv;

  @NonNull
  public final LinearLayout llNotContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFollowPark;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Set through the subclass's setFollowParkVM and returned by getFollowParkVM; null until a model
   * is supplied.
   */
  @Bindable
  protected FollowParkViewModel mFollowParkVM;

  /**
   * Views arrive already looked up by the subclass and are stored once; the fields are final, so
   * they cannot be swapped later.
   */
  protected FragmentFollowParkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomTipLayout, TextView bottomTipTv, LinearLayout llNotContent,
      SmartRefreshLayout refreshLayout, RecyclerView rvFollowPark,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTipLayout = bottomTipLayout;
    this.bottomTipTv = bottomTipTv;
    this.llNotContent = llNotContent;
    this.refreshLayout = refreshLayout;
    this.rvFollowPark = rvFollowPark;
    this.scrollView = scrollView;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and whether a rebind
   * follows.
   */
  public abstract void setFollowParkVM(@Nullable FollowParkViewModel followParkVM);

  @Nullable
  public FollowParkViewModel getFollowParkVM() {
    return mFollowParkVM;
  }

  @NonNull
  public static FragmentFollowParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<FragmentFollowParkBinding>inflateInternal(inflater, R.layout.fragment_follow_park, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent at all, so layout parameters on the layout's root element are not resolved
    // against a container.
    return ViewDataBinding.<FragmentFollowParkBinding>inflateInternal(inflater, R.layout.fragment_follow_park, null, false, component);
  }

  public static FragmentFollowParkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowParkBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an inflated view by this layout's id and casts it to this type.
    return (FragmentFollowParkBinding)bind(component, view, R.layout.fragment_follow_park);
  }
}
