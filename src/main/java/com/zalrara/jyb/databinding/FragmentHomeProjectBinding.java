/*
 * Declares the view handles and the view-model variable for the home-project layout, with static
 * factories that inflate or bind R.layout.fragment_home_project. Three sections of the layout,
 * newest, recommend and urgent, are included layouts with their own bindings. The constructor
 * links each of them to this binding as it is stored. The view model sits in a @Bindable field
 * that the subclass setter fills and the getter returns unchanged.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.home.HomeProjectViewModel;
import com.zalrara.jyb.widget.BannerLayout;

public abstract class FragmentHomeProjectBinding extends ViewDataBinding {
    @NonNull
    public final BannerLayout banner;
    @NonNull
    public final RecyclerView hotRv;
    /**
     * Holds the binding of an included layout rather than a view; the constructor links it to this
     * parent.
     */
    @NonNull
    public final LayoutHomeProjectNewestBinding newest;
    @NonNull
    public final SimpleMarqueeView projectTextBanner;
    @NonNull
    public final RecyclerView quickRv;
    @NonNull
    public final LayoutHomeProjectRecommendBinding recommend;
    @NonNull
    public final LinearLayout textBannerLayout;
    @NonNull
    public final LayoutHomeProjectUrgentBinding urgent;
    @Bindable
    protected HomeProjectViewModel mHomeProjectVM;

    /**
     * _localFieldCount is the number of observables the subclass watches. The three included
     * bindings arrive already built and are only linked here.
     */
    protected FragmentHomeProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BannerLayout banner, RecyclerView hotRv, LayoutHomeProjectNewestBinding newest,
        SimpleMarqueeView projectTextBanner, RecyclerView quickRv,
        LayoutHomeProjectRecommendBinding recommend, LinearLayout textBannerLayout,
        LayoutHomeProjectUrgentBinding urgent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.hotRv = hotRv;
        this.newest = newest;
        // Links the included binding to this one so its rebinds go through this binding. Each of
        // the three included bindings gets the same call right after it is assigned.
        setContainedBinding(this.newest);
        this.projectTextBanner = projectTextBanner;
        this.quickRv = quickRv;
        this.recommend = recommend;
        setContainedBinding(this.recommend);
        this.textBannerLayout = textBannerLayout;
        this.urgent = urgent;
        setContainedBinding(this.urgent);
    }

    /**
     * Abstract, so the concrete binding chooses whether a new model triggers a rebind.
     */
    public abstract void setHomeProjectVM(@Nullable HomeProjectViewModel HomeProjectVM);

    @Nullable
    public HomeProjectViewModel getHomeProjectVM() {
        return mHomeProjectVM;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added
     * to root; otherwise root only supplies layout params.
     */
    @NonNull
    public static FragmentHomeProjectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeProjectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeProjectBinding>inflateInternal(inflater, R.layout.fragment_home_project, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static FragmentHomeProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeProjectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeProjectBinding>inflateInternal(inflater, R.layout.fragment_home_project, null, false, component);
    }
    /**
     * Binds a view that was already inflated from R.layout.fragment_home_project, using the
     * default component.
     */
    @NonNull
    public static FragmentHomeProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeProjectBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeProjectBinding)bind(component, view, R.layout.fragment_home_project);
    }
}
