/*
 * Gives the group search screen typed access to its result list, cancel text, clear icon and
 * search box, plus a SearchMsgViewModel slot. The inflate and bind methods all route to the
 * ViewDataBinding helpers with R.layout.activity_search_msg. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones. A concrete subclass locates
 * the views, passes them to the protected constructor and implements the setter.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.search.SearchMsgViewModel;

/**
 * Binding for R.layout.activity_search_msg: the group search box, kept in step with the view
 * model's inputContent, and the result list.
 */
public abstract class ActivitySearchMsgBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView searchCancel;
    @NonNull
    public final ImageView searchClearIv;
    @NonNull
    public final EditText searchEdit;

    /**
     * Read by getSearchMsgViewModel and set only through the abstract setter. It is null until a
     * view model is given.
     */
    @Bindable
    protected SearchMsgViewModel mSearchMsgViewModel;

    /**
     * Views arrive already located, in this order. Each has a distinct type, so a misordered call
     * would not compile.
     */
    protected ActivitySearchMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, TextView searchCancel, ImageView searchClearIv,
            EditText searchEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.searchCancel = searchCancel;
        this.searchClearIv = searchClearIv;
        this.searchEdit = searchEdit;
    }

    public abstract void setSearchMsgViewModel(@Nullable SearchMsgViewModel searchMsgViewModel);

    @Nullable
    public SearchMsgViewModel getSearchMsgViewModel() {
        return mSearchMsgViewModel;
    }

    @NonNull
    public static ActivitySearchMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, null unless DataBindingUtil.setDefaultComponent has
        // installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root. With false, root only lends layout
        // parameters and the caller attaches the view.
        return ViewDataBinding.<ActivitySearchMsgBinding>inflateInternal(inflater, R.layout.activity_search_msg, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent, so the returned root is detached.
        return ViewDataBinding.<ActivitySearchMsgBinding>inflateInternal(inflater, R.layout.activity_search_msg, null, false, component);
    }

    public static ActivitySearchMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchMsgBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_search_msg layout. The cast expects this
        // layout's binding class.
        return (ActivitySearchMsgBinding)bind(component, view, R.layout.activity_search_msg);
    }
}
