/*
 * Exposes the views of the letter-of-intent web screen as typed fields and holds an
 * IntentionWebViewModel for the layout. The views are a back image, a LinearLayout into which web
 * content goes, and a bottom bar with a tips text and refuse and sign texts. The static inflate
 * overloads create R.layout.activity_web_intention and the bind overloads wrap an inflated view;
 * the component-free ones forward DataBindingUtil's default component to the deprecated ones. A
 * subclass passes the six views in through the protected constructor and implements
 * setIntentionWebVM.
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
import com.zalrara.jyb.vm.web.IntentionWebViewModel;

/**
 * Binding for R.layout.activity_web_intention: the letter of intent page: a container for the web
 * view and the bottom refuse and sign actions.
 */
public abstract class ActivityWebIntentionBinding extends ViewDataBinding {
    /**
     * Fields appear in alphabetical order by name, and the constructor parameters use the same
     * order.
     */
    @NonNull
    public final ImageView backImg;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView refuseTv;
    @NonNull
    public final TextView signTv;
    @NonNull
    public final TextView tipsTv;
    /**
     * A plain LinearLayout; the binding itself does not add any child to it.
     */
    @NonNull
    public final LinearLayout webContentLayout;

    /**
     * Written by the subclass setter; getIntentionWebVM returns it as stored, null before any set.
     */
    @Bindable
    protected IntentionWebViewModel mIntentionWebVM;

    /**
     * Six views arrive in field order; refuseTv, signTv and tipsTv are all TextViews, so their
     * order must match the fields exactly or the wrong view ends up in each field.
     */
    protected ActivityWebIntentionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView backImg, LinearLayout bottomLayout, TextView refuseTv,
            TextView signTv, TextView tipsTv, LinearLayout webContentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.bottomLayout = bottomLayout;
        this.refuseTv = refuseTv;
        this.signTv = signTv;
        this.tipsTv = tipsTv;
        this.webContentLayout = webContentLayout;
    }

    public abstract void setIntentionWebVM(@Nullable IntentionWebViewModel intentionWebVM);

    @Nullable
    public IntentionWebViewModel getIntentionWebVM() {
        // No computation; returns the last value passed to setIntentionWebVM.
        return mIntentionWebVM;
    }

    @NonNull
    public static ActivityWebIntentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebIntentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the tree from R.layout.activity_web_intention, attaching it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityWebIntentionBinding>inflateInternal(inflater, R.layout.activity_web_intention, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebIntentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebIntentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and returns the root unattached.
        return ViewDataBinding.<ActivityWebIntentionBinding>inflateInternal(inflater, R.layout.activity_web_intention, null, false, component);
    }

    public static ActivityWebIntentionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebIntentionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is R.layout.activity_web_intention.
        return (ActivityWebIntentionBinding)bind(component, view, R.layout.activity_web_intention);
    }
}
