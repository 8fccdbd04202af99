/*
 * Holds the views of the adapter_news_list_horizontal_item layout, an image and two text views,
 * together with the HomeNewsInfo.InformationShowRespListBean they display. The static inflate and
 * bind factories all resolve to inflateInternal or bind on that layout id and return a concrete
 * subclass. That subclass implements setInfo to store mInfo and schedule the rebind that writes
 * the title and time text.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.HomeNewsInfo;

public abstract class AdapterNewsListHorizontalItemBinding extends ViewDataBinding {
    /**
     * No expression fills backImg in the subclass, so loading an image into it falls to callers.
     */
    @NonNull
    public final ImageView backImg;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView titleTv;
    /**
     * Row data, written only by the subclass's setInfo and returned by getInfo; it may be null.
     */
    @Bindable
    protected HomeNewsInfo.InformationShowRespListBean mInfo;

    /**
     * The views arrive already located, passed from the subclass's bindings array in this order.
     */
    protected AdapterNewsListHorizontalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backImg, TextView timeTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
    }

    /**
     * Implementations store the item and mark the binding dirty; text changes on the next binding
     * pass.
     */
    public abstract void setInfo(@Nullable HomeNewsInfo.InformationShowRespListBean info);

    @Nullable
    public HomeNewsInfo.InformationShowRespListBean getInfo() {
        return mInfo;
    }

    @NonNull
    public static AdapterNewsListHorizontalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component through the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterNewsListHorizontalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterNewsListHorizontalItemBinding>inflateInternal(inflater, R.layout.adapter_news_list_horizontal_item, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterNewsListHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterNewsListHorizontalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterNewsListHorizontalItemBinding>inflateInternal(inflater, R.layout.adapter_news_list_horizontal_item, null, false, component);
    }
    /**
     * Attaches to a view already inflated from this layout.
     */
    public static AdapterNewsListHorizontalItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterNewsListHorizontalItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses adapter_news_list_horizontal_item, and the result is cast to this type.
        return (AdapterNewsListHorizontalItemBinding)bind(component, view, R.layout.adapter_news_list_horizontal_item);
    }
}
