/*
 * Binds one tax class row, meaning one TaxClassListInfo.RecordsBean, to the adapter_tax_class
 * layout. It holds an image view and two text views as fields and keeps the record as its one
 * bindable variable. AdapterTaxClassBindingImpl turns that variable into view updates. The static
 * inflate and bind overloads reach the base ViewDataBinding with the same layout id. The overloads
 * without a component argument fill in DataBindingUtil's default component.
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
import com.zalrara.jyb.model.TaxClassListInfo;

public abstract class AdapterTaxClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInformationImg;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView tvInformationTitle;

  /**
   * Changed only through setInfo, so the implementation can mark the row dirty. May be null.
   */
  @Bindable
  protected TaxClassListInfo.RecordsBean mInfo;

  /**
   * AdapterTaxClassBindingImpl passes 0 for _localFieldCount because the layout observes no
   * fields. The views come already located from the inflated tree.
   */
  protected AdapterTaxClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInformationImg, TextView tagTv, TextView tvInformationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInformationImg = ivInformationImg;
    this.tagTv = tagTv;
    this.tvInformationTitle = tvInformationTitle;
  }

  /**
   * Abstract so the implementation can record the change and schedule a rebind.
   */
  public abstract void setInfo(@Nullable TaxClassListInfo.RecordsBean info);

  @Nullable
  public TaxClassListInfo.RecordsBean getInfo() {
    return mInfo;
  }

  /**
   * attachToRoot has LayoutInflater's meaning: true adds the row to root, while false uses root
   * only for layout parameters.
   */
  @NonNull
  public static AdapterTaxClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTaxClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTaxClassBinding>inflateInternal(inflater, R.layout.adapter_tax_class, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTaxClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTaxClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterTaxClassBinding>inflateInternal(inflater, R.layout.adapter_tax_class, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_tax_class, such as a recycled list item.
   */
  public static AdapterTaxClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTaxClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterTaxClassBinding)bind(component, view, R.layout.adapter_tax_class);
  }
}
