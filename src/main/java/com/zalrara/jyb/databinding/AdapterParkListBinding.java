/*
 * Typed handle to the adapter_park_list layout. It keeps final references to the address, level,
 * name and percent text views and to the park and state image views, plus the bound
 * AllParkInfo.RecordsBean. The constructor only stores the views it is given. setInfo is abstract,
 * so how a record reaches these views is decided by a subclass. The inflate overloads and bind all
 * go through ViewDataBinding with this layout id.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.AllParkInfo;

public abstract class AdapterParkListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView parkImg;

  @NonNull
  public final TextView percentTv;

  @NonNull
  public final ImageView stateImg;

  /**
   * Holds whatever the subclass's setInfo stores. getInfo returns it, and it is null before any
   * call.
   */
  @Bindable
  protected AllParkInfo.RecordsBean mInfo;

  /**
   * Receives views already found in the inflated tree and keeps them. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected AdapterParkListBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView addressTv, TextView levelTv, TextView nameTv, ImageView parkImg,
      TextView percentTv, ImageView stateImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.levelTv = levelTv;
    this.nameTv = nameTv;
    this.parkImg = parkImg;
    this.percentTv = percentTv;
    this.stateImg = stateImg;
  }

  public abstract void setInfo(@Nullable AllParkInfo.RecordsBean info);

  @Nullable
  public AllParkInfo.RecordsBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static AdapterParkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterParkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterParkListBinding>inflateInternal(inflater, R.layout.adapter_park_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterParkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterParkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root comes back detached.
    return ViewDataBinding.<AdapterParkListBinding>inflateInternal(inflater, R.layout.adapter_park_list, null, false, component);
  }

  public static AdapterParkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterParkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_park_list, since the lookup is keyed by
    // that layout id.
    return (AdapterParkListBinding)bind(component, view, R.layout.adapter_park_list);
  }
}
