/*
 * Declares the binding type for the adapter_park_tax layout, which holds a bindable
 * FinancialDetailInfo and exposes the row's icon view. Subclasses must implement setInfo to store
 * the info and request a rebind, while getInfo only returns the stored field. The static inflate
 * and bind factories without a component argument fetch DataBindingUtil's default component and
 * forward to the deprecated overloads, which inflate or bind adapter_park_tax and cast the result.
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
import com.zalrara.jyb.model.FinancialDetailInfo;

public abstract class AdapterParkTaxBinding extends ViewDataBinding {
    @Bindable
    protected FinancialDetailInfo mInfo;
    /**
     * The icon is public so holders can reach it directly. The implementing class locates it by id
     * and never writes data into it.
     */
    public final android.widget.ImageView icon;

  protected AdapterParkTaxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
      ) {
    super(_bindingComponent, _root, _localFieldCount
        );
    // The icon arrives already located by the subclass's constructor, so it is set once and is
    // final for the binding's life.
    this.icon = icon;
  }

  public abstract void setInfo(@Nullable FinancialDetailInfo Info);
  public FinancialDetailInfo getInfo() {
      return mInfo;
  }
  @NonNull
    public static com.zalrara.jyb.databinding.AdapterParkTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.zalrara.jyb.databinding.AdapterParkTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The result is cast to this type, which holds only if adapter_park_tax produces this
        // binding. With attachToRoot false, root only supplies layout parameters.
        return (com.zalrara.jyb.databinding.AdapterParkTaxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_park_tax, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.zalrara.jyb.databinding.AdapterParkTaxBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.zalrara.jyb.databinding.AdapterParkTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      // The row is inflated with no parent and not attached, so no parent layout parameters are
      // applied to its root.
      return (com.zalrara.jyb.databinding.AdapterParkTaxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_park_tax, null, false, bindingComponent);
    }
    @NonNull
    public static com.zalrara.jyb.databinding.AdapterParkTaxBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.zalrara.jyb.databinding.AdapterParkTaxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      // The cast assumes the view was inflated from adapter_park_tax.
      return (com.zalrara.jyb.databinding.AdapterParkTaxBinding)bind(bindingComponent, view, R.layout.adapter_park_tax);
    }
}
