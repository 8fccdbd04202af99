/*
 * Declares the binding type for the adapter_park_other layout, which holds a bindable
 * ParkDetailServiceBean.EpOtherCarriers and offers static factories that inflate the layout or
 * attach to an existing view. Subclasses must implement setInfo to store the value and request a
 * rebind, while getInfo only returns the stored field. The factories without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads do the actual inflate or bind and cast the result to this type. No views are exposed
 * as fields, so callers reach the row only through the info property and getRoot.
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
import com.zalrara.jyb.model.ParkDetailServiceBean;

public abstract class AdapterParkOtherBinding extends ViewDataBinding {
    /**
     * The implementing class's setInfo writes this field and then requests a rebind. Assigning it
     * directly would set no dirty bit and would not refresh the views.
     */
    @Bindable
    protected ParkDetailServiceBean.EpOtherCarriers mInfo;

  protected AdapterParkOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }

  public abstract void setInfo(@Nullable ParkDetailServiceBean.EpOtherCarriers Info);
  public ParkDetailServiceBean.EpOtherCarriers getInfo() {
      return mInfo;
  }
  @NonNull
    public static com.zalrara.jyb.databinding.AdapterParkOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated row is added to root. When it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.zalrara.jyb.databinding.AdapterParkOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (com.zalrara.jyb.databinding.AdapterParkOtherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_park_other, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.zalrara.jyb.databinding.AdapterParkOtherBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.zalrara.jyb.databinding.AdapterParkOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      // The row is inflated with no parent and is not attached, so no parent layout parameters are
      // applied to the root.
      return (com.zalrara.jyb.databinding.AdapterParkOtherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_park_other, null, false, bindingComponent);
    }
    @NonNull
    public static com.zalrara.jyb.databinding.AdapterParkOtherBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.zalrara.jyb.databinding.AdapterParkOtherBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      // The cast assumes the view was inflated from adapter_park_other. Another layout's view
      // would not produce this binding type.
      return (com.zalrara.jyb.databinding.AdapterParkOtherBinding)bind(bindingComponent, view, R.layout.adapter_park_other);
    }
}
