/*
 * Gives the contact search screen typed access to its search box, clear icon, cancel text and
 * result list, plus a SearchContactsViewModel slot. The inflate and bind methods route to the
 * ViewDataBinding helpers with R.layout.activity_search_contacts. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Unlike the view model setters that only
 * store the reference, the concrete subclass's setter also schedules a rebind, so the edit box
 * follows the new model.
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
import com.zalrara.jyb.vm.search.SearchContactsViewModel;

/**
 * Binding for R.layout.activity_search_contacts: the contact search box, kept in step with the view
 * model's inputContent, and the result list.
 */
public abstract class ActivitySearchContactsBinding extends ViewDataBinding {
    @NonNull
    public final TextView searchCancel;
    @NonNull
    public final ImageView searchClearIv;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final RecyclerView searchMsg;

    /**
     * Read by getSearchContactsViewModel and by the subclass's text binding. It is null until set,
     * and a null value leaves the edit box without a text source.
     */
    @Bindable
    protected SearchContactsViewModel mSearchContactsViewModel;

    /**
     * Views are passed already located. searchEdit is the only one the subclass binds to data; the
     * others are plain references.
     */
    protected ActivitySearchContactsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView searchCancel, ImageView searchClearIv,
            EditText searchEdit, RecyclerView searchMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchCancel = searchCancel;
        this.searchClearIv = searchClearIv;
        this.searchEdit = searchEdit;
        this.searchMsg = searchMsg;
    }

    public abstract void setSearchContactsViewModel(@Nullable SearchContactsViewModel searchContactsViewModel);

    @Nullable
    public SearchContactsViewModel getSearchContactsViewModel() {
        return mSearchContactsViewModel;
    }

    @NonNull
    public static ActivitySearchContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, null unless DataBindingUtil.setDefaultComponent was
        // called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root. With false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivitySearchContactsBinding>inflateInternal(inflater, R.layout.activity_search_contacts, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, returning a detached root for the caller to attach.
        return ViewDataBinding.<ActivitySearchContactsBinding>inflateInternal(inflater, R.layout.activity_search_contacts, null, false, component);
    }

    public static ActivitySearchContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_search_contacts layout. The cast expects this
        // layout's binding class.
        return (ActivitySearchContactsBinding)bind(component, view, R.layout.activity_search_contacts);
    }
}
