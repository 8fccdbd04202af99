/*
 * Typed handle to the views of the adapter_park_industry layout. It keeps final references to the
 * shadow container, the upstream and downstream text views, the open text view and the nested
 * RecyclerView, plus the bound IndustryListInfo. Callers get an instance in one of two ways: an
 * inflate overload inflates the layout, and bind wraps a view already inflated from it. Both
 * routes end in ViewDataBinding with this layout id. The concrete subclass locates the views,
 * passes them into this constructor and implements setInfo.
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
import com.zalrara.jyb.model.IndustryListInfo;
import com.zalrara.jyb.widget.ShadowContainer;

public abstract class AdapterParkIndustryBinding extends ViewDataBinding {
  @NonNull
  public final ShadowContainer backShadow;

  @NonNull
  public final TextView downstreamTv;

  @NonNull
  public final TextView industryOpenTv;

  @NonNull
  public final RecyclerView industryRv;

  @NonNull
  public final TextView upstreamTv;

  /**
   * Holds the last value given to setInfo. The subclass writes it, and getInfo reads it back
   * without touching any view.
   */
  @Bindable
  protected IndustryListInfo mInfo;

  protected AdapterParkIndustryBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ShadowContainer backShadow, TextView downstreamTv, TextView industryOpenTv,
      RecyclerView industryRv, TextView upstreamTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backShadow = backShadow;
    this.downstreamTv = downstreamTv;
    this.industryOpenTv = industryOpenTv;
    this.industryRv = industryRv;
    this.upstreamTv = upstreamTv;
  }

  /**
   * The implementing subclass stores the value, marks it dirty and requests a rebind instead of
   * writing the views at once.
   */
  public abstract void setInfo(@Nullable IndustryListInfo info);

  @Nullable
  public IndustryListInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static AdapterParkIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and falls through to the overload that does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterParkIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterParkIndustryBinding>inflateInternal(inflater, R.layout.adapter_park_industry, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterParkIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterParkIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root comes back detached.
    return ViewDataBinding.<AdapterParkIndustryBinding>inflateInternal(inflater, R.layout.adapter_park_industry, null, false, component);
  }

  public static AdapterParkIndustryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterParkIndustryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the adapter_park_industry layout id and casts the result to this
    // type.
    return (AdapterParkIndustryBinding)bind(component, view, R.layout.adapter_park_industry);
  }
}
