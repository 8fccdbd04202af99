/*
 * Exposes typed references to the views of the layout_park_header layout, along with two bindable
 * variables for the park detail header: a ParkDetailViewModel and a ParkDetailTopBean. The static
 * inflate and bind methods create or attach an instance for that layout through ViewDataBinding. A
 * concrete subclass supplies the abstract setters and the code that copies the bean into these
 * views. Callers get an instance, set the variables, and the text and visibility changes appear on
 * the next rebind.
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

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.ParkDetailTopBean;
import com.zalrara.jyb.vm.park.ParkDetailViewModel;
import com.zalrara.jyb.widget.BannerLayout;

@SuppressWarnings("unchecked")
public abstract class LayoutParkHeaderBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from the view array the subclass
     * resolves, and it stays fixed for the life of the binding.
     */
    @NonNull
    public final TextView addressTv;

    @NonNull
    public final BannerLayout banner;

    @NonNull
    public final TextView bannerCurrentTv;

    @NonNull
    public final LinearLayout detailLlTitleTag;

    @NonNull
    public final TextView detailParkName;

    @NonNull
    public final TextView levelTv;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llArea;

    @NonNull
    public final TextView percentTv;

    @NonNull
    public final LinearLayout rlMenuHead;

    @NonNull
    public final ImageView stateTv;

    /**
     * Read back by getParkDetailVM. Only the subclass setter writes it.
     */
    @Bindable
    protected ParkDetailViewModel mParkDetailVM;

    /**
     * Written only by the subclass's setInfo. The getter returns whatever was last set, including
     * null.
     */
    @Bindable
    protected ParkDetailTopBean mInfo;

    /**
     * _localFieldCount tells the base class how many observable fields the binding tracks. The
     * views arrive already resolved and are stored in declaration order.
     */
    protected LayoutParkHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addressTv, BannerLayout banner, TextView bannerCurrentTv,
        LinearLayout detailLlTitleTag, TextView detailParkName, TextView levelTv,
        LinearLayout llAddress, LinearLayout llArea, TextView percentTv, LinearLayout rlMenuHead,
        ImageView stateTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
        this.banner = banner;
        this.bannerCurrentTv = bannerCurrentTv;
        this.detailLlTitleTag = detailLlTitleTag;
        this.detailParkName = detailParkName;
        this.levelTv = levelTv;
        this.llAddress = llAddress;
        this.llArea = llArea;
        this.percentTv = percentTv;
        this.rlMenuHead = rlMenuHead;
        this.stateTv = stateTv;
    }

    public abstract void setParkDetailVM(@Nullable ParkDetailViewModel parkDetailVM);

    @Nullable
    public ParkDetailViewModel getParkDetailVM() {
        return mParkDetailVM;
    }

    public abstract void setInfo(@Nullable ParkDetailTopBean info);

    @Nullable
    public ParkDetailTopBean getInfo() {
        return mInfo;
    }

    /**
     * Uses the default binding component and delegates to the two-argument overload, which
     * inflates with no parent and does not attach.
     */
    @NonNull
    public static LayoutParkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutParkHeaderBinding inflate(@NonNull LayoutInflater inflater,

        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of inflateInternal for R.layout.layout_park_header. The cast assumes that
     * layout's binding is this type.
     */
    @NonNull
    @Deprecated
    public static LayoutParkHeaderBinding inflate(@NonNull LayoutInflater inflater,

        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutParkHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_park_header, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutParkHeaderBinding inflate(@NonNull LayoutInflater inflater,

        @Nullable Object component) {
        return (LayoutParkHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_park_header, null, false, component);
    }

    /**
     * Attaches to an already inflated view of this layout instead of inflating a new one, using
     * the default component.
     */
    @NonNull
    public static LayoutParkHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutParkHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutParkHeaderBinding)bind(component, view, R.layout.layout_park_header);
    }
}
