/*
 * Holds typed references to six views of the home layout, namely area chooser, content area,
 * search icon, top tab strip, location text and pager, plus a nullable view model. The inflate
 * overloads turn R.layout.fragment_new_home into views through ViewDataBinding.inflateInternal.
 * The bind overloads wrap a tree that was already inflated from it. Calls without a component
 * forward DataBindingUtil.getDefaultComponent(). A concrete subclass fills the protected
 * constructor and implements setHomeVM, whose stored value getHomeVM returns.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.main.HomeViewModel;
import com.zalrara.jyb.widget.xTabLayout.XTabLayout;

/**
 * Binding for R.layout.fragment_new_home: the home tab: location, top tabs, search entry and the
 * page pager.
 */
public abstract class FragmentNewHomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout chooseAreaLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView homeSearchImg;
    /**
     * Typed as the app's XTabLayout, so the view under this id in the layout must be that class
     * for the concrete binding's cast to succeed.
     */
    @NonNull
    public final XTabLayout homeTopTab;
    @NonNull
    public final TextView locationTv;
    @NonNull
    public final ViewPager viewPagerHome;

    /**
     * Null until setHomeVM stores a view model.
     */
    @Bindable
    protected HomeViewModel mHomeVM;

    /**
     * The six views arrive already found in the inflated tree; the leading three arguments go
     * unchanged to ViewDataBinding.
     */
    protected FragmentNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout chooseAreaLayout, LinearLayout contentLayout, ImageView homeSearchImg,
            XTabLayout homeTopTab, TextView locationTv, ViewPager viewPagerHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseAreaLayout = chooseAreaLayout;
        this.contentLayout = contentLayout;
        this.homeSearchImg = homeSearchImg;
        this.homeTopTab = homeTopTab;
        this.locationTv = locationTv;
        this.viewPagerHome = viewPagerHome;
    }

    /**
     * Abstract so the concrete binding decides what storing the view model involves.
     */
    public abstract void setHomeVM(@Nullable HomeViewModel homeVM);

    @Nullable
    public HomeViewModel getHomeVM() {
        return mHomeVM;
    }

    @NonNull
    public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the home layout and returns its binding as this type, passing
        // the possibly null component through.
        return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, null, false, component);
    }

    /**
     * The view should be the root of a fragment_new_home tree, as the generic bind result is cast
     * to this type.
     */
    public static FragmentNewHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNewHomeBinding)bind(component, view, R.layout.fragment_new_home);
    }
}
