/*
 * Declares two views, the LinearLayout urgentMoreLl and the RecyclerView urgentRv, and the static
 * ways to get a binding for R.layout.layout_home_project_urgent. Inflate and bind overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and call their deprecated
 * versions. Those go through ViewDataBinding.inflateInternal or bind. The views reach the final
 * fields only through the protected constructor, which a subclass calls with them.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;

/**
 * Binding for R.layout.layout_home_project_urgent: the urgent projects section of the project home
 * page.
 */
public abstract class LayoutHomeProjectUrgentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout urgentMoreLl;
    @NonNull
    public final RecyclerView urgentRv;

    protected LayoutHomeProjectUrgentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout urgentMoreLl, RecyclerView urgentRv) {
        super(_bindingComponent, _root, _localFieldCount);
        // These are the only writes to the final view fields; the subclass chooses which views
        // arrive.
        this.urgentMoreLl = urgentMoreLl;
        this.urgentRv = urgentRv;
    }

    @NonNull
    public static LayoutHomeProjectUrgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeProjectUrgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters; with true, the inflated view
        // is added to it.
        return ViewDataBinding.<LayoutHomeProjectUrgentBinding>inflateInternal(inflater, R.layout.layout_home_project_urgent, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHomeProjectUrgentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeProjectUrgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must attach the returned root itself.
        return ViewDataBinding.<LayoutHomeProjectUrgentBinding>inflateInternal(inflater, R.layout.layout_home_project_urgent, null, false, component);
    }

    public static LayoutHomeProjectUrgentBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeProjectUrgentBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutHomeProjectUrgentBinding)bind(component, view, R.layout.layout_home_project_urgent);
    }
}
