/*
 * Exposes the tax class screen's header, tab strip and ViewPager as typed fields and holds a
 * TaxClassViewModel for the layout. The static inflate overloads build
 * R.layout.activity_tax_class, either attached to a given parent or unattached, and bind wraps a
 * view that is already inflated. The overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated ones that take one. The concrete subclass fills the
 * fields through the protected constructor and implements setTaxClassVM.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.home.TaxClassViewModel;
import com.zalrara.jyb.widget.Header;
import com.zalrara.jyb.widget.xTabLayout.XTabLayout;

/**
 * Binding for R.layout.activity_tax_class: the header, the class tabs and their pager.
 */
public abstract class ActivityTaxClassBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager classVp;
    @NonNull
    public final Header header;
    @NonNull
    public final XTabLayout tabLayout;

    /**
     * Kept here so getTaxClassVM can return it; only the subclass setter writes it.
     */
    @Bindable
    protected TaxClassViewModel mTaxClassVM;

    /**
     * The parameters run classVp, header, tabLayout; a subclass must pass its views in this order,
     * which differs from their slot order in the bindings array.
     */
    protected ActivityTaxClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager classVp, Header header, XTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classVp = classVp;
        this.header = header;
        this.tabLayout = tabLayout;
    }

    public abstract void setTaxClassVM(@Nullable TaxClassViewModel taxClassVM);

    @Nullable
    public TaxClassViewModel getTaxClassVM() {
        return mTaxClassVM;
    }

    @NonNull
    public static ActivityTaxClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaxClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTaxClassBinding>inflateInternal(inflater, R.layout.activity_tax_class, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTaxClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaxClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the tree comes back detached and the caller decides where to add
        // it.
        return ViewDataBinding.<ActivityTaxClassBinding>inflateInternal(inflater, R.layout.activity_tax_class, null, false, component);
    }

    public static ActivityTaxClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTaxClassBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a ClassCastException if the view belongs to a different layout's binding.
        return (ActivityTaxClassBinding)bind(component, view, R.layout.activity_tax_class);
    }
}
