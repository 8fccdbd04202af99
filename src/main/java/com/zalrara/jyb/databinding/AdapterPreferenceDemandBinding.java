/*
 * Declares the binding type for the adapter_preference_demand layout, which holds a bindable
 * CommonCodeInfo and exposes the row's title text view. Subclasses must implement setInfo to store
 * the value and request a rebind, while getInfo only returns the stored field. The static
 * factories without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads inflate adapter_preference_demand, or bind an existing
 * view to it, and cast the result to this type.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.CommonCodeInfo;

public abstract class AdapterPreferenceDemandBinding extends ViewDataBinding {
    @Bindable
    protected CommonCodeInfo mInfo;
    /**
     * The title view is public so holders can reach it directly. The implementing class writes the
     * info's value into it on each rebind that follows setInfo or invalidateAll.
     */
    public final android.widget.TextView titleTv;

  protected AdapterPreferenceDemandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleTv
      ) {
    super(_bindingComponent, _root, _localFieldCount
        );
    // The view is supplied by the subclass constructor from the mapped binding array and is final
    // once set.
    this.titleTv = titleTv;
  }

  public abstract void setInfo(@Nullable CommonCodeInfo Info);
  public CommonCodeInfo getInfo() {
      return mInfo;
  }
  @NonNull
    public static com.zalrara.jyb.databinding.AdapterPreferenceDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.zalrara.jyb.databinding.AdapterPreferenceDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated row is added to root. Otherwise root only supplies
        // layout parameters, and it may be null.
        return (com.zalrara.jyb.databinding.AdapterPreferenceDemandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_preference_demand, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.zalrara.jyb.databinding.AdapterPreferenceDemandBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.zalrara.jyb.databinding.AdapterPreferenceDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      // The row is inflated with no parent and not attached, so no parent layout parameters reach
      // its root.
      return (com.zalrara.jyb.databinding.AdapterPreferenceDemandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_preference_demand, null, false, bindingComponent);
    }
    @NonNull
    public static com.zalrara.jyb.databinding.AdapterPreferenceDemandBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.zalrara.jyb.databinding.AdapterPreferenceDemandBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      // The cast assumes the view was inflated from adapter_preference_demand.
      return (com.zalrara.jyb.databinding.AdapterPreferenceDemandBinding)bind(bindingComponent, view, R.layout.adapter_preference_demand);
    }
}
