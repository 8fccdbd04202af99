/*
 * Declares the typed view references and a bindable policy view-model slot for the
 * fragment_park_policy layout, plus static factories that inflate or bind that layout. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_park_policy. The
 * variants without a component argument pass DataBindingUtil.getDefaultComponent(). The shown
 * subclass implements setParkDetailPolicyVM by storing into mParkDetailPolicyVM, which is the
 * field getParkDetailPolicyVM returns.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.park.detail.ParkDetailPolicyViewModel;

public abstract class FragmentParkPolicyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView detailIvDataIntro;
    @NonNull
    public final RelativeLayout detailRlNotData;
    @NonNull
    public final TextView detailTvDataIntro;
    @NonNull
    public final RecyclerView policyRv;
    @NonNull
    public final LinearLayout taxLl;
    @NonNull
    public final TextView taxMore;
    @NonNull
    public final RecyclerView taxRv;
    /**
     * Holds whatever the last setParkDetailPolicyVM call stored, and is null until then.
     */
    @Bindable
    protected ParkDetailPolicyViewModel mParkDetailPolicyVM;

    protected FragmentParkPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView detailIvDataIntro,
            RelativeLayout detailRlNotData, TextView detailTvDataIntro, RecyclerView policyRv, LinearLayout taxLl, TextView taxMore,
            RecyclerView taxRv) {
        // The subclass passes views already cast from its mapped binding array. The local field
        // count is forwarded unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.detailIvDataIntro = detailIvDataIntro;
        this.detailRlNotData = detailRlNotData;
        this.detailTvDataIntro = detailTvDataIntro;
        this.policyRv = policyRv;
        this.taxLl = taxLl;
        this.taxMore = taxMore;
        this.taxRv = taxRv;
    }

    public abstract void setParkDetailPolicyVM(@Nullable ParkDetailPolicyViewModel parkDetailPolicyVM);

    @Nullable
    public ParkDetailPolicyViewModel getParkDetailPolicyVM() {
        return mParkDetailPolicyVM;
    }

    @NonNull
    public static FragmentParkPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentParkPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentParkPolicyBinding>inflateInternal(inflater, R.layout.fragment_park_policy, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentParkPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentParkPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentParkPolicyBinding>inflateInternal(inflater, R.layout.fragment_park_policy, null, false, component);
    }
    @NonNull
    public static FragmentParkPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentParkPolicyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_park_policy, the layout id passed
        // alongside it.
        return (FragmentParkPolicyBinding)bind(component, view, R.layout.fragment_park_policy);
    }
}
