/*
 * Wraps R.layout.adapter_financial_interval, one financial interval row, exposing its percent
 * EditText and holding a FinancialIntervalInfo for the layout's expressions. The static inflate
 * overloads create the row, usually with the list's parent and attachToRoot false, and the bind
 * overloads wrap an existing row view. Overloads without a component take DataBindingUtil's
 * default component and forward it to the deprecated ones. A concrete subclass provides the
 * EditText and implements setInfo.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.FinancialIntervalInfo;

/**
 * Binding for R.layout.adapter_financial_interval: one yearly tax interval row; the three edit
 * boxes write back into the FinancialIntervalInfo.
 */
public abstract class AdapterFinancialIntervalBinding extends ViewDataBinding {
    /**
     * The only view of the row exposed as a field.
     */
    @NonNull
    public final EditText percentEdit;

    /**
     * Written only through the subclass's setInfo and read back by getInfo; may be null before a
     * row is bound.
     */
    @Bindable
    protected FinancialIntervalInfo mInfo;

    /**
     * Subclasses pass the located EditText after the binding component, root and local field
     * count.
     */
    protected AdapterFinancialIntervalBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText percentEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.percentEdit = percentEdit;
    }

    public abstract void setInfo(@Nullable FinancialIntervalInfo info);

    @Nullable
    public FinancialIntervalInfo getInfo() {
        // Returns the stored row data without copying it; null until setInfo has run.
        return mInfo;
    }

    @NonNull
    public static AdapterFinancialIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterFinancialIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row from R.layout.adapter_financial_interval; a list adapter passes its
        // parent with attachToRoot false so the row gets the parent's LayoutParams without being
        // added to it.
        return ViewDataBinding.<AdapterFinancialIntervalBinding>inflateInternal(inflater, R.layout.adapter_financial_interval, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterFinancialIntervalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterFinancialIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent no LayoutParams are generated for the row.
        return ViewDataBinding.<AdapterFinancialIntervalBinding>inflateInternal(inflater, R.layout.adapter_financial_interval, null, false, component);
    }

    public static AdapterFinancialIntervalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterFinancialIntervalBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a ClassCastException if the view was not inflated from
        // R.layout.adapter_financial_interval.
        return (AdapterFinancialIntervalBinding)bind(component, view, R.layout.adapter_financial_interval);
    }
}
