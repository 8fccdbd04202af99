/*
 * Base binding for the fragment_follow layout: it exposes the content layout, the XTabLayout and
 * the ViewPager, and keeps a FollowViewModel in the bindable field mFollowVM. Static inflate and
 * bind helpers serve that layout. Shorter overloads add the default binding component and forward
 * to deprecated overloads that take it explicitly; setFollowVM is left to the subclass.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.main.FollowViewModel;
import com.zalrara.jyb.widget.xTabLayout.XTabLayout;

public abstract class FragmentFollowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final XTabLayout followTopTab;

  @NonNull
  public final ViewPager viewPagerFollow;

  /**
   * Set through setFollowVM; stays null until a model is supplied.
   */
  @Bindable
  protected FollowViewModel mFollowVM;

  protected FragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, XTabLayout followTopTab, ViewPager viewPagerFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.followTopTab = followTopTab;
    this.viewPagerFollow = viewPagerFollow;
  }

  /**
   * Abstract, so the concrete binding controls how a new model is stored and whether any views are
   * refreshed.
   */
  public abstract void setFollowVM(@Nullable FollowViewModel followVM);

  @Nullable
  public FollowViewModel getFollowVM() {
    return mFollowVM;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_follow under root; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, null, false, component);
  }

  public static FragmentFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view by this layout's id and casts it.
    return (FragmentFollowBinding)bind(component, view, R.layout.fragment_follow);
  }
}
