/*
 * Declares the binding for the fragment_tax_class layout. Public final fields give callers direct
 * access to its seven views, and a bindable view-model field is written through an abstract
 * setter. The static inflate and bind methods all lead to ViewDataBinding's inflateInternal or
 * bind with R.layout.fragment_tax_class. They fall back to the default binding component when none
 * is passed.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.home.TaxClassFragmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentTaxClassBinding extends ViewDataBinding {

    public final TextView bottomTipTv;

    public final RecyclerView classRv;

    public final Button feedbackBtn;

    public final ImageView ivNotContent;

    public final LinearLayout llNotContent;

    public final SmartRefreshLayout refreshLayout;

    public final TextView tvNotContent;

    /**
     * Stays null until a subclass assigns it, and getTaxClassFragmentVM returns it as it is.
     */
    @Bindable
    protected TaxClassFragmentViewModel mTaxClassFragmentVM;

    /**
     * Takes views that the subclass has already located and stores them as final fields.
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected FragmentTaxClassBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bottomTipTv,
                                      RecyclerView classRv, Button feedbackBtn, ImageView ivNotContent, LinearLayout llNotContent, SmartRefreshLayout refreshLayout,
                                      TextView tvNotContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTipTv = bottomTipTv;
        this.classRv = classRv;
        this.feedbackBtn = feedbackBtn;
        this.ivNotContent = ivNotContent;
        this.llNotContent = llNotContent;
        this.refreshLayout = refreshLayout;
        this.tvNotContent = tvNotContent;
    }

    public abstract void setTaxClassFragmentVM(@Nullable TaxClassFragmentViewModel taxClassFragmentVM);

    @Nullable
    public TaxClassFragmentViewModel getTaxClassFragmentVM() {
        return mTaxClassFragmentVM;
    }

    @NonNull
    public static FragmentTaxClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaxClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTaxClassBinding>inflateInternal(inflater, R.layout.fragment_tax_class, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTaxClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaxClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout is inflated standalone and is not
        // added to any container.
        return ViewDataBinding.<FragmentTaxClassBinding>inflateInternal(inflater, R.layout.fragment_tax_class, null, false, component);
    }

    public static FragmentTaxClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTaxClassBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id, and the result is cast to this
        // type.
        return (FragmentTaxClassBinding)bind(component, view, R.layout.fragment_tax_class);
    }
}
