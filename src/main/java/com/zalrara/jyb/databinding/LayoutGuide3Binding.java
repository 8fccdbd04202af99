/*
 * Declares the one view of layout_guide3 that callers use, the ImageView ivOk, and the static ways
 * to get a binding. Inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated versions. Those versions
 * inflate or bind against R.layout.layout_guide3 through ViewDataBinding. A subclass passes the
 * view to the protected constructor, the only place ivOk is set.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

/**
 * Binding for R.layout.layout_guide3: a guide overlay; ChatFragment looks up iv_ok in it.
 */
public abstract class LayoutGuide3Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivOk;

    protected LayoutGuide3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivOk) {
        super(_bindingComponent, _root, _localFieldCount);
        // This is the only write to the final ivOk; the subclass chooses the view.
        this.ivOk = ivOk;
    }

    @NonNull
    public static LayoutGuide3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGuide3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view joins root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<LayoutGuide3Binding>inflateInternal(inflater, R.layout.layout_guide3, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutGuide3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGuide3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached anywhere.
        return ViewDataBinding.<LayoutGuide3Binding>inflateInternal(inflater, R.layout.layout_guide3, null, false, component);
    }

    public static LayoutGuide3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutGuide3Binding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutGuide3Binding)bind(component, view, R.layout.layout_guide3);
    }
}
