/*
 * Declares the binding for the project detail's bottom bar. It exposes its three tappable text
 * views and two bindable variables: a click handler and the detail view model. The subclass
 * constructor passes the views in from its bindings array, and the subclass implements the two
 * setters. The static inflate and bind overloads create or attach an instance for
 * layout_project_bottom, using DataBindingUtil's default component unless one is given.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.vm.project.ProjectDetailViewModel;

/**
 * Binding for R.layout.layout_project_bottom: the bottom bar of the project detail: follow, not
 * interested, question and chat.
 */
public abstract class LayoutProjectBottomBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from views the subclass found while mapping the layout.
     */
    @NonNull
    public final TextView detailTvChat;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvNoLike;

    /**
     * The subclass reads this at tap time to dispatch each click. A null value makes taps do
     * nothing.
     */
    @Bindable
    protected ProjectDetailActivity.ProjectDetailClick mClick;

    /**
     * Held for callers through getProjectDetailVM. The shown bindings of this bar read nothing
     * from it.
     */
    @Bindable
    protected ProjectDetailViewModel mProjectDetailVM;

    protected LayoutProjectBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView detailTvChat, TextView tvFollow, TextView tvNoLike) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailTvChat = detailTvChat;
        this.tvFollow = tvFollow;
        this.tvNoLike = tvNoLike;
    }

    /**
     * Abstract so the subclass can store the value and decide what rebinding, if any, it needs.
     */
    public abstract void setClick(@Nullable ProjectDetailActivity.ProjectDetailClick click);

    @Nullable
    public ProjectDetailActivity.ProjectDetailClick getClick() {
        return mClick;
    }

    public abstract void setProjectDetailVM(@Nullable ProjectDetailViewModel projectDetailVM);

    @Nullable
    public ProjectDetailViewModel getProjectDetailVM() {
        return mProjectDetailVM;
    }

    @NonNull
    public static LayoutProjectBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, passing the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutProjectBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutProjectBottomBinding>inflateInternal(inflater, R.layout.layout_project_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutProjectBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutProjectBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root.
        return ViewDataBinding.<LayoutProjectBottomBinding>inflateInternal(inflater, R.layout.layout_project_bottom, null, false, component);
    }

    public static LayoutProjectBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutProjectBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding to create the binding registered for layout_project_bottom on an
        // existing view, then casts it to this type.
        return (LayoutProjectBottomBinding)bind(component, view, R.layout.layout_project_bottom);
    }
}
