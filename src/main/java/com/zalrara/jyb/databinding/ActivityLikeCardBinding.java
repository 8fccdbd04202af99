/*
 * Declares the binding for the activity_like_card layout. It holds references to the demandRv
 * RecyclerView, the header, the industryTv text and the submit text, plus the bindable
 * LikeCardViewModel, which subclasses set through setViewModel. Each inflate or bind overload ends
 * in ViewDataBinding.inflateInternal or bind with the activity_like_card layout id, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.user.LikeCardViewModel;
import com.zalrara.jyb.widget.Header;

public abstract class ActivityLikeCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView demandRv;

  @NonNull
  public final Header header;

  @NonNull
  public final TextView industryTv;

  @NonNull
  public final TextView submit;

  /**
   * Assigned by the subclass in setViewModel. getViewModel returns null until a model is set.
   */
  @Bindable
  protected LikeCardViewModel mViewModel;

  protected ActivityLikeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView demandRv, Header header, TextView industryTv, TextView submit) {
    // The base class uses the local field count for the number of observable fields the subclass
    // will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.demandRv = demandRv;
    this.header = header;
    this.industryTv = industryTv;
    this.submit = submit;
  }

  public abstract void setViewModel(@Nullable LikeCardViewModel ViewModel);

  @Nullable
  public LikeCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLikeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving a root lets the inflated view take that parent's layout params. It is added to the
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLikeCardBinding>inflateInternal(inflater, R.layout.activity_like_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLikeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the root view gets no parent layout params.
    return ViewDataBinding.<ActivityLikeCardBinding>inflateInternal(inflater, R.layout.activity_like_card, null, false, component);
  }

  public static ActivityLikeCardBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_like_card layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLikeCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLikeCardBinding)bind(component, view, R.layout.activity_like_card);
  }
}
