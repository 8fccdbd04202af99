/*
 * Gives the entry points for the binding of layout_news_head, which holds nothing beyond its root.
 * Every inflate overload ends in inflateInternal with that layout id, and fills in
 * DataBindingUtil's default component when the caller gives none. The bind overloads attach a
 * binding to a view already inflated from the layout.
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
 * Binding for R.layout.layout_news_head: a section head; it has no named views and no variables.
 */
public abstract class LayoutNewsHeadBinding extends ViewDataBinding {

    protected LayoutNewsHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutNewsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, passing the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNewsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutNewsHeadBinding>inflateInternal(inflater, R.layout.layout_news_head, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutNewsHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNewsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated with a null root and attachToRoot false, so the
        // caller must add the returned root view to a parent itself.
        return ViewDataBinding.<LayoutNewsHeadBinding>inflateInternal(inflater, R.layout.layout_news_head, null, false, component);
    }

    public static LayoutNewsHeadBinding bind(@NonNull View view) {
        // Binds a view that was inflated earlier, for example one handed out by an adapter, rather
        // than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNewsHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutNewsHeadBinding)bind(component, view, R.layout.layout_news_head);
    }
}
