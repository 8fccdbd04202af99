/*
 * Exposes the views of the task progress layout as typed fields and holds a TaskProgressViewModel
 * for the layout's expressions. The static inflate overloads inflate
 * R.layout.activity_task_progress, and the bind overloads wrap a view that is already inflated.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the deprecated overload that takes one. A concrete subclass finds the views, passes
 * them through the protected constructor and implements the abstract setter.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.project.TaskProgressViewModel;
import com.zalrara.jyb.widget.Header;

/**
 * Binding for R.layout.activity_task_progress: the header and the task list.
 */
public abstract class ActivityTaskProgressBinding extends ViewDataBinding {
    @NonNull
    public final Header header;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected TaskProgressViewModel mTaskProgressViewModel;

    /**
     * Subclasses call this after locating the views; _localFieldCount goes straight to
     * ViewDataBinding and is the number of observable fields the binding tracks.
     */
    protected ActivityTaskProgressBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Header header, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
    }

    public abstract void setTaskProgressViewModel(@Nullable TaskProgressViewModel taskProgressViewModel);

    @Nullable
    public TaskProgressViewModel getTaskProgressViewModel() {
        return mTaskProgressViewModel;
    }

    @NonNull
    public static ActivityTaskProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTaskProgressBinding>inflateInternal(inflater, R.layout.activity_task_progress, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTaskProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated tree unattached, and no
        // LayoutParams are created from a parent.
        return ViewDataBinding.<ActivityTaskProgressBinding>inflateInternal(inflater, R.layout.activity_task_progress, null, false, component);
    }

    public static ActivityTaskProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTaskProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from R.layout.activity_task_progress,
        // because ViewDataBinding.bind picks the binding class by that layout id.
        return (ActivityTaskProgressBinding)bind(component, view, R.layout.activity_task_progress);
    }
}
