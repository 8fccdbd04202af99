/*
 * Exposes the views of the all-park activity layout and declares two bindable variables: an
 * AllParkViewModel and an AllParkActivity.AllParkClick. The views include a DrawerLayout, a
 * ParkDrawerLayout, a SmartRefreshLayout, a RecyclerView, an EditText and several linear layouts
 * and image views. Both setters are abstract, so storing the values and reacting to them falls to
 * a subclass, while the getters only read the protected fields back. Instances come from the
 * inflate overloads, which inflate R.layout.activity_all_park, or from bind on a view already
 * inflated from it.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.ui.park.AllParkActivity;
import com.zalrara.jyb.vm.park.AllParkViewModel;
import com.zalrara.jyb.widget.drawer.park.ParkDrawerLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAllParkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allParkRv;

  @NonNull
  public final ImageView allParkScreen;

  @NonNull
  public final TextView bottomTipTv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView doSearchIv;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView idHeaderBack;

  @NonNull
  public final LinearLayout llNotContent;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ParkDrawerLayout rightLayout;

  @NonNull
  public final EditText searchHeaderEt;

  /**
   * Null until a model is passed to setAllParkVM; getAllParkVM reads it back unchanged.
   */
  @Bindable
  protected AllParkViewModel mAllParkVM;

  /**
   * Click-handler variable; null until setAllParkClick supplies one.
   */
  @Bindable
  protected AllParkActivity.AllParkClick mAllParkClick;

  protected ActivityAllParkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allParkRv, ImageView allParkScreen, TextView bottomTipTv,
      LinearLayout contentLayout, ImageView doSearchIv, DrawerLayout drawerLayout,
      ImageView idHeaderBack, LinearLayout llNotContent, LinearLayout llTopTitle,
      SmartRefreshLayout refreshLayout, ParkDrawerLayout rightLayout, EditText searchHeaderEt) {
    // The base constructor receives only the component, root and local field count; the views are
    // then stored one per parameter, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.allParkRv = allParkRv;
    this.allParkScreen = allParkScreen;
    this.bottomTipTv = bottomTipTv;
    this.contentLayout = contentLayout;
    this.doSearchIv = doSearchIv;
    this.drawerLayout = drawerLayout;
    this.idHeaderBack = idHeaderBack;
    this.llNotContent = llNotContent;
    this.llTopTitle = llTopTitle;
    this.refreshLayout = refreshLayout;
    this.rightLayout = rightLayout;
    this.searchHeaderEt = searchHeaderEt;
  }

  public abstract void setAllParkVM(@Nullable AllParkViewModel allParkVM);

  @Nullable
  public AllParkViewModel getAllParkVM() {
    return mAllParkVM;
  }

  public abstract void setAllParkClick(@Nullable AllParkActivity.AllParkClick allParkClick);

  @Nullable
  public AllParkActivity.AllParkClick getAllParkClick() {
    return mAllParkClick;
  }

  @NonNull
  public static ActivityAllParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component and defers to the deprecated four-argument overload, which
    // inflates activity_all_park into root, attaching it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllParkBinding>inflateInternal(inflater, R.layout.activity_all_park, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout is inflated detached, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<ActivityAllParkBinding>inflateInternal(inflater, R.layout.activity_all_park, null, false, component);
  }

  public static ActivityAllParkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllParkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of activity_all_park.
    return (ActivityAllParkBinding)bind(component, view, R.layout.activity_all_park);
  }
}
