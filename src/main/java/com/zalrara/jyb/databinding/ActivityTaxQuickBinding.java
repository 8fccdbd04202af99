/*
 * Gives typed access to the views of the quick tax service screen and holds a TaxQuickViewModel
 * for the layout. The views cover a custom title bar with a back image and title, a
 * SmartRefreshLayout holding several text views, a RecyclerView of parks, a LinearLayout for the
 * no-content state and a bottom tip. The static inflate and bind overloads create or wrap
 * R.layout.activity_tax_quick, and those without a component argument forward DataBindingUtil's
 * default component to the deprecated overloads. A subclass locates all thirteen views and passes
 * them through the protected constructor.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.home.TaxQuickViewModel;

/**
 * Binding for R.layout.activity_tax_quick: the service introduction for a city and the list of
 * parks to contact.
 */
public abstract class ActivityTaxQuickBinding extends ViewDataBinding {
    /**
     * Fields run in alphabetical order by name, not by their place in the layout; the constructor
     * parameters follow the same order.
     */
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final TextView bottomTipTv;
    @NonNull
    public final TextView callPhoneTv;
    @NonNull
    public final TextView cityNameTv;
    @NonNull
    public final TextView cityTitleTv;
    @NonNull
    public final TextView introductionTv;
    @NonNull
    public final LinearLayout llNotContent;
    @NonNull
    public final RecyclerView parkRv;
    @NonNull
    public final TextView parkTitleTv;
    @NonNull
    public final TextView questionTv;
    /**
     * The refresh container; the subclass takes it from the bindings array like the plain views.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView titleTv;

    /**
     * Set only through the subclass's setTaxQuickVM; getTaxQuickVM returns whatever was last
     * stored, which may be null.
     */
    @Bindable
    protected TaxQuickViewModel mTaxQuickVM;

    /**
     * Thirteen views arrive in field order; eight of them are TextViews, so swapping two TextView
     * arguments would still compile but wire the wrong views to the fields.
     */
    protected ActivityTaxQuickBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backIv, TextView bottomTipTv, TextView callPhoneTv, TextView cityNameTv,
            TextView cityTitleTv, TextView introductionTv, LinearLayout llNotContent,
            RecyclerView parkRv, TextView parkTitleTv, TextView questionTv,
            SmartRefreshLayout refreshLayout, RelativeLayout titleLayout, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.bottomTipTv = bottomTipTv;
        this.callPhoneTv = callPhoneTv;
        this.cityNameTv = cityNameTv;
        this.cityTitleTv = cityTitleTv;
        this.introductionTv = introductionTv;
        this.llNotContent = llNotContent;
        this.parkRv = parkRv;
        this.parkTitleTv = parkTitleTv;
        this.questionTv = questionTv;
        this.refreshLayout = refreshLayout;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
    }

    public abstract void setTaxQuickVM(@Nullable TaxQuickViewModel taxQuickVM);

    /**
     * Returns the stored view model without any lookup; null until the setter has been called.
     */
    @Nullable
    public TaxQuickViewModel getTaxQuickVM() {
        return mTaxQuickVM;
    }

    @NonNull
    public static ActivityTaxQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaxQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding is built for R.layout.activity_tax_quick; with attachToRoot true the tree is
        // added to root.
        return ViewDataBinding.<ActivityTaxQuickBinding>inflateInternal(inflater, R.layout.activity_tax_quick, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTaxQuickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaxQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false the result is a detached tree.
        return ViewDataBinding.<ActivityTaxQuickBinding>inflateInternal(inflater, R.layout.activity_tax_quick, null, false, component);
    }

    public static ActivityTaxQuickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTaxQuickBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.activity_tax_quick.
        return (ActivityTaxQuickBinding)bind(component, view, R.layout.activity_tax_quick);
    }
}
