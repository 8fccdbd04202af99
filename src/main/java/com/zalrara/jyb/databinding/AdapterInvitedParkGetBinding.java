/*
 * Holds the views of the adapter_invited_park_get layout, seven text and marker views inside a
 * ShadowContainer, together with the DiscussBean.RecordsBean they show. The static inflate and
 * bind factories all resolve to inflateInternal or bind on that layout id and return a concrete
 * subclass. The subclass implements setInfo, which stores mInfo and schedules the rebind that
 * fills the views.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.DiscussBean;
import com.zalrara.jyb.widget.ShadowContainer;

public abstract class AdapterInvitedParkGetBinding extends ViewDataBinding {
    /**
     * Public and final: each view is reachable directly by callers but fixed for the life of the
     * binding.
     */
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final ShadowContainer backShadow;
    @NonNull
    public final TextView countTv;
    @NonNull
    public final TextView nameTv;
    /**
     * A plain View, not a TextView; the subclass only switches its visibility.
     */
    @NonNull
    public final View redPoint;
    /**
     * The subclass gives seeTv no expression, so any text or behaviour on it is set by callers.
     */
    @NonNull
    public final TextView seeTv;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView titleTv;
    /**
     * Row data, written only by the subclass's setInfo and returned as is by getInfo; it may be
     * null.
     */
    @Bindable
    protected DiscussBean.RecordsBean mInfo;

    /**
     * The parameter order is fixed; the subclass passes its bindings array entries in exactly this
     * sequence, so reordering either side would put views into the wrong fields.
     */
    protected AdapterInvitedParkGetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addressTv, ShadowContainer backShadow, TextView countTv, TextView nameTv, View redPoint,
            TextView seeTv, TextView timeTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
        this.backShadow = backShadow;
        this.countTv = countTv;
        this.nameTv = nameTv;
        this.redPoint = redPoint;
        this.seeTv = seeTv;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
    }

    /**
     * Implementations store the record and mark the binding dirty; views update on the next
     * binding pass.
     */
    public abstract void setInfo(@Nullable DiscussBean.RecordsBean info);

    @Nullable
    public DiscussBean.RecordsBean getInfo() {
        return mInfo;
    }

    @NonNull
    public static AdapterInvitedParkGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component by way of the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterInvitedParkGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates adapter_invited_park_get, optionally attaching it to root, and returns its
        // binding.
        return ViewDataBinding.<AdapterInvitedParkGetBinding>inflateInternal(inflater, R.layout.adapter_invited_park_get, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterInvitedParkGetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view is not attached to any ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterInvitedParkGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterInvitedParkGetBinding>inflateInternal(inflater, R.layout.adapter_invited_park_get, null, false, component);
    }
    /**
     * Attaches to a view already inflated from this layout instead of creating a new one.
     */
    public static AdapterInvitedParkGetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterInvitedParkGetBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses adapter_invited_park_get, and the result is cast to this type.
        return (AdapterInvitedParkGetBinding)bind(component, view, R.layout.adapter_invited_park_get);
    }
}
