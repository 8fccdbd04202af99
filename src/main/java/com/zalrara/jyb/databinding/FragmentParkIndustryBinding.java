/*
 * Abstract binding type for the park industry layout. It holds a text view and two RecyclerViews,
 * plus two bindable values: a ParkIndustryViewModel and a ParkDetailIndustryBean. The static
 * inflate and bind factories create instances. The non-deprecated overloads use DataBindingUtil's
 * default component and all of them use R.layout.fragment_park_industry.
 * FragmentParkIndustryBindingImpl supplies the views, implements both setters and reads mInfo when
 * it binds text.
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
import com.zalrara.jyb.model.ParkDetailIndustryBean;
import com.zalrara.jyb.vm.park.detail.ParkIndustryViewModel;

/**
 * Binding for R.layout.fragment_park_industry: the park industry page: main industries, main
 * projects and companies of a ParkDetailIndustryBean.
 */
public abstract class FragmentParkIndustryBinding extends ViewDataBinding {
    @NonNull
    public final TextView enterpriseOpenTv;
    @NonNull
    public final RecyclerView enterpriseRv;
    @NonNull
    public final RecyclerView industryRv;

    /**
     * Written by a subclass's setParkIndustryVM and returned by getParkIndustryVM. It is null
     * before any set.
     */
    @Bindable
    protected ParkIndustryViewModel mParkIndustryVM;

    /**
     * FragmentParkIndustryBindingImpl reads this bean during a binding pass to fill two text
     * views. Its setInfo also schedules a rebind.
     */
    @Bindable
    protected ParkDetailIndustryBean mInfo;

    /**
     * The view parameters follow the alphabetical order of the field names. enterpriseRv and
     * industryRv are both RecyclerViews, so passing them in the wrong order compiles but swaps the
     * lists.
     */
    protected FragmentParkIndustryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView enterpriseOpenTv, RecyclerView enterpriseRv,
            RecyclerView industryRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enterpriseOpenTv = enterpriseOpenTv;
        this.enterpriseRv = enterpriseRv;
        this.industryRv = industryRv;
    }

    /**
     * Abstract. In FragmentParkIndustryBindingImpl this only stores the value and schedules no
     * pass.
     */
    public abstract void setParkIndustryVM(@Nullable ParkIndustryViewModel parkIndustryVM);

    @Nullable
    public ParkIndustryViewModel getParkIndustryVM() {
        return mParkIndustryVM;
    }

    /**
     * Abstract. In FragmentParkIndustryBindingImpl it marks the info dirty, notifies listeners and
     * requests a rebind.
     */
    public abstract void setInfo(@Nullable ParkDetailIndustryBean info);

    @Nullable
    public ParkDetailIndustryBean getInfo() {
        return mInfo;
    }

    @NonNull
    public static FragmentParkIndustryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. When attachToRoot is true, the layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentParkIndustryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends in a call like this one with the same fixed layout id.
        return ViewDataBinding.<FragmentParkIndustryBinding>inflateInternal(inflater, R.layout.fragment_park_industry, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentParkIndustryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentParkIndustryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a root view that is not attached to any
        // container.
        return ViewDataBinding.<FragmentParkIndustryBinding>inflateInternal(inflater, R.layout.fragment_park_industry, null, false, component);
    }

    public static FragmentParkIndustryBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentParkIndustryBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the ViewDataBinding bind lookup for this layout is cast to this type.
        return (FragmentParkIndustryBinding)bind(component, view, R.layout.fragment_park_industry);
    }
}
