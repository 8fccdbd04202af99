/*
 * Declares the two views of layout_guide2 that callers use, the ImageView ivOk and the TextView
 * tvSkip, and the static ways to get a binding. Each inflate overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and calls its deprecated twin, which inflates
 * R.layout.layout_guide2 through inflateInternal. bind(view) does the same for a view that is
 * already inflated. A subclass hands the views to the protected constructor, which sets them once.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

/**
 * Binding for R.layout.layout_guide2: a guide overlay; ChatFragment looks up iv_ok and tv_skip in
 * it.
 */
public abstract class LayoutGuide2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivOk;
    @NonNull
    public final TextView tvSkip;

    protected LayoutGuide2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivOk, TextView tvSkip) {
        super(_bindingComponent, _root, _localFieldCount);
        // These are the only writes to the final view fields; the subclass decides which views
        // arrive.
        this.ivOk = ivOk;
        this.tvSkip = tvSkip;
    }

    @NonNull
    public static LayoutGuide2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGuide2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends its layout parameters; with true, the inflated
        // view is added to it.
        return ViewDataBinding.<LayoutGuide2Binding>inflateInternal(inflater, R.layout.layout_guide2, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutGuide2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGuide2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must place the returned root in a
        // hierarchy itself.
        return ViewDataBinding.<LayoutGuide2Binding>inflateInternal(inflater, R.layout.layout_guide2, null, false, component);
    }

    public static LayoutGuide2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutGuide2Binding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutGuide2Binding)bind(component, view, R.layout.layout_guide2);
    }
}
