/*
 * Gives the entry points for the binding of layout_news_title, a layout with no named views or
 * variables. The inflate overloads without a component pass DataBindingUtil's default one, and all
 * of them reach inflateInternal with this layout id. bind wraps a view that already exists instead
 * of inflating a new one.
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
 * Binding for R.layout.layout_news_title: a section title; it has no named views and no variables.
 */
public abstract class LayoutNewsTitleBinding extends ViewDataBinding {

    protected LayoutNewsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutNewsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNewsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutNewsTitleBinding>inflateInternal(inflater, R.layout.layout_news_title, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutNewsTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNewsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the root comes back detached and its layout params are not
        // generated from any container.
        return ViewDataBinding.<LayoutNewsTitleBinding>inflateInternal(inflater, R.layout.layout_news_title, null, false, component);
    }

    public static LayoutNewsTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNewsTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding to create the binding registered for the layout_news_title id on
        // this view, then narrows the type with a cast.
        return (LayoutNewsTitleBinding)bind(component, view, R.layout.layout_news_title);
    }
}
