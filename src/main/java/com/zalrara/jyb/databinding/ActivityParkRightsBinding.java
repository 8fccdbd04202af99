/*
 * Abstract binding for the activity_park_rights layout. It exposes a header, two LinearLayouts, a
 * ViewPagerForScrollView and an upgrade TextView as public final fields, and holds a bindable
 * ParkRightsViewModel. The static factories inflate or bind activity_park_rights through
 * ViewDataBinding. The short overloads fill in DataBindingUtil's default component, and the
 * deprecated ones take it explicitly and cast the result to this type.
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
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.view.ViewPagerForScrollView;
import com.zalrara.jyb.vm.park.rights.ParkRightsViewModel;
import com.zalrara.jyb.widget.Header;

public abstract class ActivityParkRightsBinding extends ViewDataBinding {

    public final Header header;
    public final LinearLayout llHeader;
    public final LinearLayout llIndicator;
    public final ViewPagerForScrollView parkPager;
    public final TextView tvUpgrade;
     /**
      * Filled only by the subclass setter. It stays null until that setter is called, and the
      * getter does no fallback.
      */
     @Bindable protected ParkRightsViewModel mParkRightsVM;

    /**
     * The parameters are the views that the subclass picked out of its bindings array. They are
     * final, so a binding never swaps a view after construction.
     */
    protected ActivityParkRightsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Header header
        , LinearLayout llHeader
        , LinearLayout llIndicator
        , ViewPagerForScrollView parkPager
        , TextView tvUpgrade
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.llHeader = llHeader;
        this.llIndicator = llIndicator;
        this.parkPager = parkPager;
        this.tvUpgrade = tvUpgrade;
    }

    /**
     * Left abstract so that the concrete class controls what storing the model triggers.
     */
    public abstract void setParkRightsVM(@Nullable ParkRightsViewModel ParkRightsVM);

    @Nullable
    public ParkRightsViewModel getParkRightsVM() {
        return mParkRightsVM;
    }
    @NonNull
    public static ActivityParkRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up on each call, not cached here.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityParkRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: true adds the views to root, false uses root only
        // for layout parameters.
        return (ActivityParkRightsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zalrara.jyb.R.layout.activity_park_rights, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityParkRightsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityParkRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is detached and gets no parent layout
        // parameters.
        return (ActivityParkRightsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zalrara.jyb.R.layout.activity_park_rights, null, false, component);
    }
    @NonNull
    public static ActivityParkRightsBinding bind(@NonNull View view) {
        // Used for a view that is already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityParkRightsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_park_rights.
        return (ActivityParkRightsBinding)bind(component, view, com.zalrara.jyb.R.layout.activity_park_rights);
    }
}
