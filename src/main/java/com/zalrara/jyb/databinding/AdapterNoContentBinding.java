/*
 * Exposes the image and text views of the adapter_no_content layout, which carries no data
 * variable, so there is no setInfo or getInfo. The static inflate and bind factories all resolve
 * to inflateInternal or bind on that layout id and return a concrete subclass. Callers set the
 * hint image and text on the public fields themselves.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

public abstract class AdapterNoContentBinding extends ViewDataBinding {
    /**
     * Public and final: callers set the image directly, since no binding expression fills it.
     */
    @NonNull
    public final ImageView hintNotImg;
    /**
     * Callers set this text directly; the subclass never writes it.
     */
    @NonNull
    public final TextView hintNotTv;

    /**
     * The views arrive already located by the subclass, in this order.
     */
    protected AdapterNoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView hintNotImg, TextView hintNotTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintNotImg = hintNotImg;
        this.hintNotTv = hintNotTv;
    }

    @NonNull
    public static AdapterNoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component by way of the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterNoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterNoContentBinding>inflateInternal(inflater, R.layout.adapter_no_content, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterNoContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterNoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterNoContentBinding>inflateInternal(inflater, R.layout.adapter_no_content, null, false, component);
    }
    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static AdapterNoContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterNoContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses adapter_no_content, and the result is cast to this type.
        return (AdapterNoContentBinding)bind(component, view, R.layout.adapter_no_content);
    }
}
