/*
 * Abstract base for the search-result screen's binding. It holds the search box views, the tab
 * strip and pager, and two bindable variables: the result view model and the click handler. The
 * setters are left to the subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_search_result. The forms with no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.ui.search.SearchResultActivity;
import com.zalrara.jyb.vm.search.SearchResultViewModel;
import com.zalrara.jyb.widget.xTabLayout.XTabLayout;

/**
 * Binding for R.layout.activity_search_result: the search box with its search, clear and cancel
 * actions, and the result tabs.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
    /**
     * Clicks here go to the handler's clearSearch in the implementation.
     */
    @NonNull
    public final ImageView searchClearIv;
    @NonNull
    public final EditText searchEdit;
    /**
     * Pager for the result pages, paired with tabLayout.
     */
    @NonNull
    public final ViewPager searchVp;
    @NonNull
    public final XTabLayout tabLayout;

    /**
     * May be null. The subclass's setter stores it and the getter returns it as it is.
     */
    @Bindable
    protected SearchResultViewModel mSearchResultVM;

    /**
     * Its search, clearSearch and cancel are called at click time, so replacing it changes what
     * later clicks do.
     */
    @Bindable
    protected SearchResultActivity.SearchResultClick mClick;

    /**
     * The views come in already found from the inflated layout. _localFieldCount is how many
     * observable objects the subclass watches.
     */
    protected ActivitySearchResultBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView searchClearIv, EditText searchEdit, ViewPager searchVp,
            XTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchClearIv = searchClearIv;
        this.searchEdit = searchEdit;
        this.searchVp = searchVp;
        this.tabLayout = tabLayout;
    }

    /**
     * Implemented by the subclass, which decides whether a new value triggers a rebind.
     */
    public abstract void setSearchResultVM(@Nullable SearchResultViewModel searchResultVM);

    @Nullable
    public SearchResultViewModel getSearchResultVM() {
        return mSearchResultVM;
    }

    public abstract void setClick(@Nullable SearchResultActivity.SearchResultClick click);

    @Nullable
    public SearchResultActivity.SearchResultClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated unattached and sized without parent layout
        // params.
        return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
    }

    /**
     * The view passed in must be the root of an inflated activity_search_result layout.
     */
    public static ActivitySearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
    }
}
