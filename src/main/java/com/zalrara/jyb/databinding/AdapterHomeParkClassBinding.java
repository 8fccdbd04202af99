/*
 * Defines the abstract binding for a tax class card. It exposes the arrow image and the card's
 * root layout as public fields for outside styling, and it holds a TaxClassListInfo.RecordsBean
 * whose title the subclass shows. Static overloads inflate R.layout.adapter_home_park_class or
 * bind an existing view of it, filling in the default component when none is given.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.TaxClassListInfo;

/**
 * Binding for R.layout.adapter_home_park_class: one tax class card; the adapter sets its background
 * and arrow by position.
 */
public abstract class AdapterHomeParkClassBinding extends ViewDataBinding {
    /**
     * This field is set once from the mapped views; callers may change the image view but cannot
     * replace it.
     */
    @NonNull
    public final ImageView arrowImg;
    /**
     * The subclass passes slot 0, the root view, here, so styling backLayout styles the whole
     * card.
     */
    @NonNull
    public final LinearLayout backLayout;

    /**
     * getInfo reads this and the subclass's setInfo writes it; it stays null until setInfo is
     * called.
     */
    @Bindable
    protected TaxClassListInfo.RecordsBean mInfo;

    protected AdapterHomeParkClassBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView arrowImg, LinearLayout backLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImg = arrowImg;
        this.backLayout = backLayout;
    }

    public abstract void setInfo(@Nullable TaxClassListInfo.RecordsBean info);

    @Nullable
    public TaxClassListInfo.RecordsBean getInfo() {
        return mInfo;
    }

    @NonNull
    public static AdapterHomeParkClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterHomeParkClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterHomeParkClassBinding>inflateInternal(inflater, R.layout.adapter_home_park_class, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterHomeParkClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterHomeParkClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false; the caller must attach the returned root
        // view.
        return ViewDataBinding.<AdapterHomeParkClassBinding>inflateInternal(inflater, R.layout.adapter_home_park_class, null, false, component);
    }

    public static AdapterHomeParkClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterHomeParkClassBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from adapter_home_park_class.
        return (AdapterHomeParkClassBinding)bind(component, view, R.layout.adapter_home_park_class);
    }
}
