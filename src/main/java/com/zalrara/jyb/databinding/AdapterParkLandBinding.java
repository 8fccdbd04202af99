/*
 * Typed handle to the adapter_park_land layout. It binds one ParkDetailServiceBean.EpLandCarriers
 * and exposes no view fields. The inflate overloads and bind all go through ViewDataBinding with
 * this layout id, and the concrete subclass implements setInfo and fills its own private text
 * views.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.ParkDetailServiceBean;

public abstract class AdapterParkLandBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setInfo. getInfo returns it unchanged, and it is null until the
   * first call.
   */
  @Bindable
  protected ParkDetailServiceBean.EpLandCarriers mInfo;

  protected AdapterParkLandBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfo(@Nullable ParkDetailServiceBean.EpLandCarriers info);

  @Nullable
  public ParkDetailServiceBean.EpLandCarriers getInfo() {
    return mInfo;
  }

  @NonNull
  public static AdapterParkLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterParkLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterParkLandBinding>inflateInternal(inflater, R.layout.adapter_park_land, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterParkLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterParkLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller receives a detached root.
    return ViewDataBinding.<AdapterParkLandBinding>inflateInternal(inflater, R.layout.adapter_park_land, null, false, component);
  }

  public static AdapterParkLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterParkLandBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from adapter_park_land, because the lookup is keyed by that
    // layout id.
    return (AdapterParkLandBinding)bind(component, view, R.layout.adapter_park_land);
  }
}
