/*
 * Abstract binding for the task sign item layout, holding typed references to its radio image,
 * list, status text and help text plus the bindable TaskProgressInfo. Subclasses supply
 * setTaskProgressInfo and the actual binding logic. The static inflate and bind methods pass in
 * the layout resource and the default component, then cast the framework's result to this type.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.TaskProgressInfo;

public abstract class LayoutTaskSignItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvExamine;
    @NonNull
    public final TextView tvHelp;
    /**
     * Written only through the subclass setter; getTaskProgressInfo returns it as is, so it is
     * null until a model is set.
     */
    @Bindable
    protected TaskProgressInfo mTaskProgressInfo;

    /**
     * _localFieldCount is passed to ViewDataBinding to tell it how many observable fields this
     * binding tracks.
     */
    protected LayoutTaskSignItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , RecyclerView recyclerView
        , TextView tvExamine
        , TextView tvHelp
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.tvExamine = tvExamine;
        this.tvHelp = tvHelp;
    }
    public abstract void setTaskProgressInfo(@Nullable TaskProgressInfo taskProgressInfo);

    @Nullable
    public TaskProgressInfo getTaskProgressInfo() {
        return mTaskProgressInfo;
    }
    @Deprecated
    public static LayoutTaskSignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutTaskSignItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_task_sign_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTaskSignItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTaskSignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutTaskSignItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_task_sign_item, null, false, component);
    }
    @NonNull
    public static LayoutTaskSignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTaskSignItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from layout_task_sign_item, using the default binding
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTaskSignItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutTaskSignItemBinding)bind(component, view, R.layout.layout_task_sign_item);
    }
}
