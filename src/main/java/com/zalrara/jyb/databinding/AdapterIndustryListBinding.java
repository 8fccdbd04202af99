/*
 * Exposes the views of the adapter_industry_list layout and the IndustryListInfo they display,
 * plus static factories that either inflate that layout or attach to a view already inflated from
 * it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.adapter_industry_list and returns a concrete subclass. Callers then hand data over
 * through setInfo. The subclass implements setInfo to store mInfo and schedule a rebind, and later
 * writes the derived text into the row's views.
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

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.IndustryListInfo;
import com.zalrara.jyb.widget.ShadowContainer;

public abstract class AdapterIndustryListBinding extends ViewDataBinding {
    /**
     * Public and final: callers reach the view directly but cannot replace it; it is handed in
     * once by the subclass constructor.
     */
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final ShadowContainer backShadow;
    /**
     * Row data, written only by the subclass's setInfo and returned unchanged by getInfo; it may
     * be null.
     */
    @Bindable
    protected IndustryListInfo mInfo;

    /**
     * The views arrive already located; the subclass unpacks them from its bindings array and
     * passes them here in this parameter order.
     */
    protected AdapterIndustryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout backLayout, ShadowContainer backShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.backShadow = backShadow;
    }

    /**
     * Implementations store the value and mark the binding dirty; the views change on the next
     * binding pass, not during this call.
     */
    public abstract void setInfo(@Nullable IndustryListInfo info);

    @Nullable
    public IndustryListInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static AdapterIndustryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so it routes through the deprecated four-argument
        // overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterIndustryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here decides which concrete binding is built, so the cast to this
        // type holds for this layout.
        return ViewDataBinding.<AdapterIndustryListBinding>inflateInternal(inflater, R.layout.adapter_industry_list, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterIndustryListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as above but with no parent: the result is not attached to any ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterIndustryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterIndustryListBinding>inflateInternal(inflater, R.layout.adapter_industry_list, null, false, component);
    }
    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static AdapterIndustryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterIndustryListBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by adapter_industry_list, and the result is cast to this type.
        return (AdapterIndustryListBinding)bind(component, view, R.layout.adapter_industry_list);
    }
}
