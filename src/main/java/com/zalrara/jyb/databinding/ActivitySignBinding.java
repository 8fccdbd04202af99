/*
 * Abstract base for the signing screen's binding. It holds the web view, header, error view,
 * bottom bar with its three text buttons, and a bindable SignViewModel whose setter the subclass
 * supplies. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_sign. The forms with no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseWebView;
import com.zalrara.jyb.vm.sign.SignViewModel;
import com.zalrara.jyb.widget.Header;

/**
 * Binding for R.layout.activity_sign: the contract web view, the network error view and the bottom
 * sign actions.
 */
public abstract class ActivitySignBinding extends ViewDataBinding {
    @NonNull
    public final BaseWebView baseWebView;
    /**
     * Title bar view of the app's own Header type.
     */
    @NonNull
    public final Header header;
    @NonNull
    public final LinearLayout llBottom;
    /**
     * Container around baseWebView.
     */
    @NonNull
    public final LinearLayout llWeb;
    /**
     * Error layout in the same screen as the web content.
     */
    @NonNull
    public final RelativeLayout rlNetError;
    @NonNull
    public final TextView tvBack;
    /**
     * The only view here that the implementation binds: its click calls the view model's recall.
     */
    @NonNull
    public final TextView tvRecall;
    @NonNull
    public final TextView tvSign;

    /**
     * May be null. The implementation reads it when tvRecall is clicked.
     */
    @Bindable
    protected SignViewModel mSignVM;

    /**
     * The views come in already found from the inflated layout. _localFieldCount is how many
     * observable objects the subclass watches.
     */
    protected ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BaseWebView baseWebView, Header header, LinearLayout llBottom, LinearLayout llWeb,
            RelativeLayout rlNetError, TextView tvBack, TextView tvRecall, TextView tvSign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseWebView = baseWebView;
        this.header = header;
        this.llBottom = llBottom;
        this.llWeb = llWeb;
        this.rlNetError = rlNetError;
        this.tvBack = tvBack;
        this.tvRecall = tvRecall;
        this.tvSign = tvSign;
    }

    /**
     * The implementation stores the value and does not request a rebind.
     */
    public abstract void setSignVM(@Nullable SignViewModel signVM);

    @Nullable
    public SignViewModel getSignVM() {
        return mSignVM;
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, null, false, component);
    }

    /**
     * The view passed in must be the root of an inflated activity_sign layout.
     */
    public static ActivitySignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySignBinding)bind(component, view, R.layout.activity_sign);
    }
}
