/*
 * Defines the abstract binding for a quick entry row. It exposes the icon image as a public field
 * and holds the row's CommonCodeInfo, which a subclass supplies through setInfo. Static overloads
 * either inflate R.layout.adapter_home_park_quick or bind an existing view of it, filling in the
 * default component when none is given.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.CommonCodeInfo;

/**
 * Binding for R.layout.adapter_home_park_quick: one quick entry of the park home page: an icon set
 * by the adapter and the entry name.
 */
public abstract class AdapterHomeParkQuickBinding extends ViewDataBinding {
    /**
     * This field is set once in the constructor from the mapped views; callers can change the
     * image shown but not the view reference.
     */
    @NonNull
    public final ImageView iconImg;

    /**
     * getInfo reads this and the subclass's setInfo writes it; it stays null until setInfo is
     * called.
     */
    @Bindable
    protected CommonCodeInfo mInfo;

    protected AdapterHomeParkQuickBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView iconImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImg = iconImg;
    }

    /**
     * Subclasses decide how the value reaches the views; this class only stores and returns it
     * through mInfo.
     */
    public abstract void setInfo(@Nullable CommonCodeInfo info);

    @Nullable
    public CommonCodeInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static AdapterHomeParkQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterHomeParkQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterHomeParkQuickBinding>inflateInternal(inflater, R.layout.adapter_home_park_quick, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterHomeParkQuickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterHomeParkQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false; the caller must attach the returned root
        // view.
        return ViewDataBinding.<AdapterHomeParkQuickBinding>inflateInternal(inflater, R.layout.adapter_home_park_quick, null, false, component);
    }

    public static AdapterHomeParkQuickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterHomeParkQuickBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from adapter_home_park_quick.
        return (AdapterHomeParkQuickBinding)bind(component, view, R.layout.adapter_home_park_quick);
    }
}
