/*
 * Exposes typed references to the views of the layout_poster_special layout (a text, a container,
 * an image and a title) together with one bindable SpecialShareInfo variable. The static inflate
 * and bind methods create an instance for that layout or attach one to an inflated view through
 * ViewDataBinding, and a concrete subclass implements the setter.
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
import com.zalrara.jyb.model.SpecialShareInfo;

@SuppressWarnings("unchecked")
public abstract class LayoutPosterSpecialBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and stays fixed for the life of the
     * binding.
     */
    @NonNull
    public final TextView jieyuanbao;

    @NonNull
    public final LinearLayout posterLayout;

    @NonNull
    public final ImageView qrImg;

    @NonNull
    public final TextView titleTv;

    /**
     * Read back by getSpecialShareInfo. Only the subclass setter writes it, and it may be null.
     */
    @Bindable
    protected SpecialShareInfo mSpecialShareInfo;

    /**
     * _localFieldCount tells the base class how many observable fields are tracked. The four views
     * are stored in declaration order.
     */
    protected LayoutPosterSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView jieyuanbao, LinearLayout posterLayout, ImageView qrImg, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jieyuanbao = jieyuanbao;
        this.posterLayout = posterLayout;
        this.qrImg = qrImg;
        this.titleTv = titleTv;
    }

    public abstract void setSpecialShareInfo(@Nullable SpecialShareInfo specialShareInfo);

    @Nullable
    public SpecialShareInfo getSpecialShareInfo() {
        return mSpecialShareInfo;
    }

    /**
     * Uses the default binding component and delegates to the overload that inflates with no
     * parent and does not attach.
     */
    @NonNull
    public static LayoutPosterSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPosterSpecialBinding inflate(@NonNull LayoutInflater inflater,

        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of inflateInternal for R.layout.layout_poster_special. The cast assumes
     * that layout's binding is this type.
     */
    @NonNull
    @Deprecated
    public static LayoutPosterSpecialBinding inflate(@NonNull LayoutInflater inflater,

        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutPosterSpecialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_poster_special, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutPosterSpecialBinding inflate(@NonNull LayoutInflater inflater,

        @Nullable Object component) {
        return (LayoutPosterSpecialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_poster_special, null, false, component);
    }

    /**
     * Attaches to an already inflated view of this layout instead of inflating a new one, using
     * the default component.
     */
    @NonNull
    public static LayoutPosterSpecialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPosterSpecialBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutPosterSpecialBinding)bind(component, view, R.layout.layout_poster_special);
    }
}
