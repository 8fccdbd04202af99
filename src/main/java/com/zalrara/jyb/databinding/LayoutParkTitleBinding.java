/*
 * Exposes typed references to the views of the layout_park_title layout: back, share and attention
 * controls plus a title text. It also holds two bindable variables, a ParkDetailViewModel and a
 * ParkDetailActivity.ParkDetailClick handler. The static inflate and bind methods create or attach
 * an instance for that layout, and a concrete subclass implements the setters and connects the
 * controls to the click handler.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.vm.park.ParkDetailViewModel;

@SuppressWarnings("unchecked")
public abstract class LayoutParkTitleBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from the resolved view array and stays
     * fixed for the life of the binding.
     */
    @NonNull
    public final ImageView ivDetailAttention;

    @NonNull
    public final ImageView ivDetailBack;

    @NonNull
    public final ImageView ivDetailShare;

    @NonNull
    public final RelativeLayout rlDetailAttention;

    @NonNull
    public final RelativeLayout rlDetailShare;

    @NonNull
    public final RelativeLayout rlProjectLeftBack;

    @NonNull
    public final TextView tvDetailTitle;

    /**
     * Read back by getParkDetailVM. Only the subclass setter writes it.
     */
    @Bindable
    protected ParkDetailViewModel mParkDetailVM;

    /**
     * Receives the back, share and attention clicks that the subclass forwards. When it is null,
     * those clicks do nothing.
     */
    @Bindable
    protected ParkDetailActivity.ParkDetailClick mParkDetailClick;

    /**
     * _localFieldCount tells the base class how many observable fields are tracked. The views are
     * stored in declaration order.
     */
    protected LayoutParkTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivDetailAttention, ImageView ivDetailBack, ImageView ivDetailShare,
        RelativeLayout rlDetailAttention, RelativeLayout rlDetailShare,
        RelativeLayout rlProjectLeftBack, TextView tvDetailTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDetailAttention = ivDetailAttention;
        this.ivDetailBack = ivDetailBack;
        this.ivDetailShare = ivDetailShare;
        this.rlDetailAttention = rlDetailAttention;
        this.rlDetailShare = rlDetailShare;
        this.rlProjectLeftBack = rlProjectLeftBack;
        this.tvDetailTitle = tvDetailTitle;
    }

    public abstract void setParkDetailVM(@Nullable ParkDetailViewModel parkDetailVM);

    @Nullable
    public ParkDetailViewModel getParkDetailVM() {
        return mParkDetailVM;
    }

    public abstract void setParkDetailClick(@Nullable ParkDetailActivity.ParkDetailClick parkDetailClick);

    @Nullable
    public ParkDetailActivity.ParkDetailClick getParkDetailClick() {
        return mParkDetailClick;
    }

    /**
     * Uses the default binding component and delegates to the overload that inflates with no
     * parent and does not attach.
     */
    @NonNull
    public static LayoutParkTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutParkTitleBinding inflate(@NonNull LayoutInflater inflater,

        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of inflateInternal for R.layout.layout_park_title. The cast assumes that
     * layout's binding is this type.
     */
    @NonNull
    @Deprecated
    public static LayoutParkTitleBinding inflate(@NonNull LayoutInflater inflater,

        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutParkTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_park_title, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutParkTitleBinding inflate(@NonNull LayoutInflater inflater,

        @Nullable Object component) {
        return (LayoutParkTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_park_title, null, false, component);
    }

    /**
     * Attaches to an already inflated view of this layout, using the default component.
     */
    @NonNull
    public static LayoutParkTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutParkTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutParkTitleBinding)bind(component, view, R.layout.layout_park_title);
    }
}
