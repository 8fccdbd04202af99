/*
 * Defines the abstract binding for the reward row: it holds the row's FinancialListInfo, leaves
 * setInfo to a subclass, and offers static entry points that either inflate the layout or bind an
 * existing view. Each overload without a component fills in the default one and delegates. As a
 * result, every path ends in inflateInternal or bind with R.layout.adapter_financial_reward.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.FinancialListInfo;

/**
 * Binding for R.layout.adapter_financial_reward: one financial reward row showing the tax type
 * name.
 */
public abstract class AdapterFinancialRewardBinding extends ViewDataBinding {

    /**
     * getInfo reads this and the subclass's setInfo writes it; it stays null until setInfo is
     * called.
     */
    @Bindable
    protected FinancialListInfo mInfo;

    /**
     * _localFieldCount is passed through unchanged; the subclass shown passes 0.
     */
    protected AdapterFinancialRewardBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation shown stores the value, marks it dirty and schedules a rebind rather than
     * updating the view at once.
     */
    public abstract void setInfo(@Nullable FinancialListInfo info);

    @Nullable
    public FinancialListInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static AdapterFinancialRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterFinancialRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterFinancialRewardBinding>inflateInternal(inflater, R.layout.adapter_financial_reward, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterFinancialRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterFinancialRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<AdapterFinancialRewardBinding>inflateInternal(inflater, R.layout.adapter_financial_reward, null, false, component);
    }

    public static AdapterFinancialRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterFinancialRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from adapter_financial_reward.
        return (AdapterFinancialRewardBinding)bind(component, view, R.layout.adapter_financial_reward);
    }
}
