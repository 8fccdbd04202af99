/*
 * Gives access to the layout_home_project_chosen view tree through static inflate and bind
 * methods; no view fields are declared, so callers reach views through the root. Overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and call the deprecated versions.
 * Those versions inflate or bind against R.layout.layout_home_project_chosen via ViewDataBinding.
 * The protected constructor only forwards its arguments to ViewDataBinding.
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
 * Binding for R.layout.layout_home_project_chosen: a section title; it has no named views and no
 * variables.
 */
public abstract class LayoutHomeProjectChosenBinding extends ViewDataBinding {

    protected LayoutHomeProjectChosenBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        // A subclass passes its local field count here; LayoutHomeProjectChosenBindingImpl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutHomeProjectChosenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeProjectChosenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends its layout parameters; with true, the inflated
        // view is added to it.
        return ViewDataBinding.<LayoutHomeProjectChosenBinding>inflateInternal(inflater, R.layout.layout_home_project_chosen, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHomeProjectChosenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeProjectChosenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must place the returned root itself.
        return ViewDataBinding.<LayoutHomeProjectChosenBinding>inflateInternal(inflater, R.layout.layout_home_project_chosen, null, false, component);
    }

    public static LayoutHomeProjectChosenBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeProjectChosenBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutHomeProjectChosenBinding)bind(component, view, R.layout.layout_home_project_chosen);
    }
}
