/*
 * Abstract binding for the activity_park_policy layout. It exposes five views as public final
 * fields and holds a bindable ParkPolicyViewModel that a subclass setter stores. Each static
 * inflate and bind overload resolves to the same layout resource: the short forms supply
 * DataBindingUtil's default component, and the deprecated forms accept an explicit one and cast
 * the result of ViewDataBinding.inflateInternal or bind to this type.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.vm.park.update.ParkPolicyViewModel;
import com.zalrara.jyb.widget.Header;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityParkPolicyBinding extends ViewDataBinding {

    public final TextView bottomTipTv;
    public final Header header;
    public final SwipeRecyclerView policyRv;
    public final TextView receivePolicyTv;
    public final SmartRefreshLayout refreshLayout;
     /**
      * Written only through the subclass setter. The getter returns it as is, so it is null until
      * set.
      */
     @Bindable protected ParkPolicyViewModel mParkPolicyVM;

    /**
     * The view references are fixed here for the binding's lifetime. The local field count tells
     * the base class how many observable fields the subclass tracks.
     */
    protected ActivityParkPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bottomTipTv
        , Header header
        , SwipeRecyclerView policyRv
        , TextView receivePolicyTv
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTipTv = bottomTipTv;
        this.header = header;
        this.policyRv = policyRv;
        this.receivePolicyTv = receivePolicyTv;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Abstract so that the concrete subclass decides whether storing the model also schedules a
     * rebind.
     */
    public abstract void setParkPolicyVM(@Nullable ParkPolicyViewModel ParkPolicyVM);

    @Nullable
    public ParkPolicyViewModel getParkPolicyVM() {
        return mParkPolicyVM;
    }
    @NonNull
    public static ActivityParkPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityParkPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated hierarchy is added to root. When it is false,
        // root only supplies layout parameters, which follows LayoutInflater's rules.
        return (ActivityParkPolicyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zalrara.jyb.R.layout.activity_park_policy, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityParkPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityParkPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the resulting view is detached and has no parent
        // layout parameters.
        return (ActivityParkPolicyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zalrara.jyb.R.layout.activity_park_policy, null, false, component);
    }
    @NonNull
    public static ActivityParkPolicyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityParkPolicyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        // The cast assumes the view really comes from activity_park_policy.
        return (ActivityParkPolicyBinding)bind(component, view, com.zalrara.jyb.R.layout.activity_park_policy);
    }
}
