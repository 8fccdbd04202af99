/*
 * Abstract binding type for the park environment layout. It holds a list view, two LinearLayouts
 * and a text view, plus one bindable ParkEnvironmentViewModel. Instances come from the static
 * inflate and bind factories. The non-deprecated overloads use DataBindingUtil's default component
 * and all of them use R.layout.fragment_park_environment. FragmentParkEnvironmentBindingImpl maps
 * the views and passes them to the protected constructor, and it also implements the setter.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.park.detail.ParkEnvironmentViewModel;

/**
 * Binding for R.layout.fragment_park_environment: the park environment list, its empty view and the
 * customized report entry.
 */
public abstract class FragmentParkEnvironmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView environmentRv;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final LinearLayout llReport;
    @NonNull
    public final TextView tvGetCustomizedReport;

    /**
     * Only a subclass's setParkEnvironmentVM writes this field. getParkEnvironmentVM returns it,
     * or null before any set.
     */
    @Bindable
    protected ParkEnvironmentViewModel mParkEnvironmentVM;

    /**
     * The view parameters follow the alphabetical order of the field names. llNoData and llReport
     * are both LinearLayouts, so swapping them compiles but binds the wrong views.
     */
    protected FragmentParkEnvironmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView environmentRv, LinearLayout llNoData,
            LinearLayout llReport, TextView tvGetCustomizedReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.environmentRv = environmentRv;
        this.llNoData = llNoData;
        this.llReport = llReport;
        this.tvGetCustomizedReport = tvGetCustomizedReport;
    }

    /**
     * Abstract, so whether a set leads to a rebind is decided by the subclass.
     */
    public abstract void setParkEnvironmentVM(@Nullable ParkEnvironmentViewModel parkEnvironmentVM);

    @Nullable
    public ParkEnvironmentViewModel getParkEnvironmentVM() {
        return mParkEnvironmentVM;
    }

    @NonNull
    public static FragmentParkEnvironmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated tree becomes a child of
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentParkEnvironmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the no-parent variant below, both with the same
        // fixed layout id.
        return ViewDataBinding.<FragmentParkEnvironmentBinding>inflateInternal(inflater, R.layout.fragment_park_environment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentParkEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentParkEnvironmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null as the parent with attachToRoot false means the returned root view is not
        // placed in any container.
        return ViewDataBinding.<FragmentParkEnvironmentBinding>inflateInternal(inflater, R.layout.fragment_park_environment, null, false, component);
    }

    public static FragmentParkEnvironmentBinding bind(@NonNull View view) {
        // Binds a view that already exists using the default component, instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentParkEnvironmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the ViewDataBinding lookup for this layout is cast to this type.
        return (FragmentParkEnvironmentBinding)bind(component, view, R.layout.fragment_park_environment);
    }
}
