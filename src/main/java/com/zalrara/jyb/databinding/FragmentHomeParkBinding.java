/*
 * Declares the view handles and bindable variables for the home-park fragment layout, plus static
 * factories that inflate or bind R.layout.fragment_home_park. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the library returns the
 * concrete subclass, whose constructor fills the final view fields. The view model and the click
 * handler are held in protected @Bindable fields. Setting them is left to the subclass, which
 * decides whether a change triggers a rebind; the getters here only return what was last set.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.ui.home.HomeParkFragment;
import com.zalrara.jyb.vm.home.HomeParkViewModel;
import com.zalrara.jyb.widget.BannerLayout;
import com.zalrara.jyb.widget.CompatViewPager;
import com.zalrara.jyb.widget.ShadowContainer;
import com.zalrara.jyb.widget.chinamap.ChinaMapView;

/**
 * Every public view field is final and assigned once in the constructor, so a handle stays tied to
 * the view tree it was built from for the binding's whole life.
 */
public abstract class FragmentHomeParkBinding extends ViewDataBinding {
    @NonNull
    public final BannerLayout banner;
    @NonNull
    public final TextView butt1;
    @NonNull
    public final TextView butt2;
    @NonNull
    public final ShadowContainer buttApplyLayout;
    @NonNull
    public final TextView calculate1;
    @NonNull
    public final TextView calculate2;
    @NonNull
    public final ShadowContainer calculateLayout;
    @NonNull
    public final CompatViewPager caseVp;
    @NonNull
    public final Space centerSpace;
    @NonNull
    public final RecyclerView classRv;
    @NonNull
    public final ShadowContainer leftLayout;
    @NonNull
    public final Space leftSpace;
    @NonNull
    public final TextView mapKnowTv;
    @NonNull
    public final TextView mapNameTv;
    @NonNull
    public final TextView mapPercentTv;
    @NonNull
    public final TextView mapTitleTv;
    @NonNull
    public final ChinaMapView mapView;
    @NonNull
    public final RecyclerView quickRv;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView special1;
    @NonNull
    public final TextView special2;
    @NonNull
    public final ShadowContainer specialLayout;
    @NonNull
    public final TextView what1;
    @NonNull
    public final TextView what2;
    /**
     * Stays null until setHomeParkVM is called; getHomeParkVM returns it as is.
     */
    @Bindable
    protected HomeParkViewModel mHomeParkVM;
    /**
     * The concrete binding reads this at each tap. While it is null, taps on the bound views do
     * nothing.
     */
    @Bindable
    protected HomeParkFragment.HomeParkClick mHomeParkClick;

    /**
     * _localFieldCount is the number of observables the subclass watches; the home-park subclass
     * passes 0. Each view argument must already be cast to its declared type by the caller, as the
     * subclass does from its mapped slot array.
     */
    protected FragmentHomeParkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BannerLayout banner, TextView butt1, TextView butt2, ShadowContainer buttApplyLayout,
        TextView calculate1, TextView calculate2, ShadowContainer calculateLayout,
        CompatViewPager caseVp, Space centerSpace, RecyclerView classRv,
        ShadowContainer leftLayout, Space leftSpace, TextView mapKnowTv, TextView mapNameTv,
        TextView mapPercentTv, TextView mapTitleTv, ChinaMapView mapView, RecyclerView quickRv,
        Space space, TextView special1, TextView special2, ShadowContainer specialLayout,
        TextView what1, TextView what2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.butt1 = butt1;
        this.butt2 = butt2;
        this.buttApplyLayout = buttApplyLayout;
        this.calculate1 = calculate1;
        this.calculate2 = calculate2;
        this.calculateLayout = calculateLayout;
        this.caseVp = caseVp;
        this.centerSpace = centerSpace;
        this.classRv = classRv;
        this.leftLayout = leftLayout;
        this.leftSpace = leftSpace;
        this.mapKnowTv = mapKnowTv;
        this.mapNameTv = mapNameTv;
        this.mapPercentTv = mapPercentTv;
        this.mapTitleTv = mapTitleTv;
        this.mapView = mapView;
        this.quickRv = quickRv;
        this.space = space;
        this.special1 = special1;
        this.special2 = special2;
        this.specialLayout = specialLayout;
        this.what1 = what1;
        this.what2 = what2;
    }

    /**
     * Abstract, so the concrete binding can add its own dirty-flag and rebind handling to the
     * store.
     */
    public abstract void setHomeParkVM(@Nullable HomeParkViewModel HomeParkVM);

    @Nullable
    public HomeParkViewModel getHomeParkVM() {
        return mHomeParkVM;
    }

    public abstract void setHomeParkClick(@Nullable HomeParkFragment.HomeParkClick HomeParkClick);

    @Nullable
    public HomeParkFragment.HomeParkClick getHomeParkClick() {
        return mHomeParkClick;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added
     * to root; otherwise root only supplies layout params.
     */
    @NonNull
    public static FragmentHomeParkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeParkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id and returns the binding the library maps to that
        // layout, typed as this class.
        return ViewDataBinding.<FragmentHomeParkBinding>inflateInternal(inflater, R.layout.fragment_home_park, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the root view gets no parent layout params.
     */
    @NonNull
    public static FragmentHomeParkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeParkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeParkBinding>inflateInternal(inflater, R.layout.fragment_home_park, null, false, component);
    }
    /**
     * Binds a view that was already inflated from R.layout.fragment_home_park, using the default
     * component.
     */
    @NonNull
    public static FragmentHomeParkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeParkBinding bind(@NonNull View view, @Nullable Object component) {
        // The library call returns the base ViewDataBinding type, so the result is cast to this
        // layout's binding.
        return (FragmentHomeParkBinding)bind(component, view, R.layout.fragment_home_park);
    }
}
