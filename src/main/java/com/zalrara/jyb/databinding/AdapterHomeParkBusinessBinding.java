/*
 * Offers inflate and bind entry points for R.layout.adapter_home_park_business and no accessors.
 * Overloads that take no component fill in the default one and delegate. Every path then ends in
 * inflateInternal or bind for this layout, and the result is cast to this type.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

/**
 * Binding for R.layout.adapter_home_park_business: a plain row; it has no named views and no
 * variables.
 */
public abstract class AdapterHomeParkBusinessBinding extends ViewDataBinding {

    /**
     * _localFieldCount is passed through unchanged; the subclass shown passes 0.
     */
    protected AdapterHomeParkBusinessBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AdapterHomeParkBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterHomeParkBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterHomeParkBusinessBinding>inflateInternal(inflater, R.layout.adapter_home_park_business, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterHomeParkBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterHomeParkBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false; the caller must attach the returned root
        // view.
        return ViewDataBinding.<AdapterHomeParkBusinessBinding>inflateInternal(inflater, R.layout.adapter_home_park_business, null, false, component);
    }

    public static AdapterHomeParkBusinessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterHomeParkBusinessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from adapter_home_park_business.
        return (AdapterHomeParkBusinessBinding)bind(component, view, R.layout.adapter_home_park_business);
    }
}
