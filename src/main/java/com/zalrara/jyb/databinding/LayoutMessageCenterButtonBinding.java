/*
 * Gives access to the layout_message_center_button view tree through static inflate and bind
 * methods; no view fields are declared, so callers reach views through the root. Overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and call their deprecated versions.
 * Those versions inflate or bind against R.layout.layout_message_center_button via
 * ViewDataBinding. The protected constructor only forwards its arguments to ViewDataBinding.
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
 * Binding for R.layout.layout_message_center_button: a plain button; it has no named views and no
 * variables.
 */
public abstract class LayoutMessageCenterButtonBinding extends ViewDataBinding {

    protected LayoutMessageCenterButtonBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        // A subclass passes its local field count and root here; nothing else is stored.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutMessageCenterButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMessageCenterButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends its layout parameters; with true, the inflated
        // view is added to it.
        return ViewDataBinding.<LayoutMessageCenterButtonBinding>inflateInternal(inflater, R.layout.layout_message_center_button, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMessageCenterButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMessageCenterButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must place the returned root itself.
        return ViewDataBinding.<LayoutMessageCenterButtonBinding>inflateInternal(inflater, R.layout.layout_message_center_button, null, false, component);
    }

    public static LayoutMessageCenterButtonBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMessageCenterButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutMessageCenterButtonBinding)bind(component, view, R.layout.layout_message_center_button);
    }
}
