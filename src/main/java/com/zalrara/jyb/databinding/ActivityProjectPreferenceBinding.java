/*
 * Gives the project preference screen typed access to its twelve laid-out views and to a
 * ProjectPreferenceViewModel slot. The static inflate and bind methods all route to the
 * ViewDataBinding helpers with R.layout.activity_project_preference. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * The concrete subclass supplies the views in constructor order and implements the setter. Views
 * are fixed once built, while the view model may be replaced.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.project.ProjectPreferenceViewModel;
import com.zalrara.jyb.widget.Header;

/**
 * Binding for R.layout.activity_project_preference: the preference form: industry, office and
 * register choices, demand grid and the other-demand text.
 */
public abstract class ActivityProjectPreferenceBinding extends ViewDataBinding {
    @NonNull
    public final TextView countTv;
    @NonNull
    public final RecyclerView demandRv;
    /**
     * Typed as the app's own Header widget rather than a framework view, so the subclass must cast
     * its slot to that type.
     */
    @NonNull
    public final Header header;
    @NonNull
    public final TextView industryTv;
    @NonNull
    public final TextView officeTv;
    @NonNull
    public final EditText otherEdit;
    @NonNull
    public final TextView registerTv;
    @NonNull
    public final TextView submitTv;
    @NonNull
    public final TextView titleTv1;
    @NonNull
    public final TextView titleTv2;
    @NonNull
    public final TextView titleTv3;
    @NonNull
    public final TextView titleTv4;

    /**
     * Written through the abstract setter and read by getProjectPreferenceVM. It is null until a
     * view model is set.
     */
    @Bindable
    protected ProjectPreferenceViewModel mProjectPreferenceVM;

    /**
     * Nine of the twelve view parameters are TextViews, so the compiler cannot catch a swapped
     * order. The subclass must pass each view in exactly this position, or the fields will point
     * at the wrong views.
     */
    protected ActivityProjectPreferenceBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView countTv, RecyclerView demandRv, Header header,
            TextView industryTv, TextView officeTv, EditText otherEdit, TextView registerTv,
            TextView submitTv, TextView titleTv1, TextView titleTv2, TextView titleTv3,
            TextView titleTv4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countTv = countTv;
        this.demandRv = demandRv;
        this.header = header;
        this.industryTv = industryTv;
        this.officeTv = officeTv;
        this.otherEdit = otherEdit;
        this.registerTv = registerTv;
        this.submitTv = submitTv;
        this.titleTv1 = titleTv1;
        this.titleTv2 = titleTv2;
        this.titleTv3 = titleTv3;
        this.titleTv4 = titleTv4;
    }

    public abstract void setProjectPreferenceVM(@Nullable ProjectPreferenceViewModel projectPreferenceVM);

    @Nullable
    public ProjectPreferenceViewModel getProjectPreferenceVM() {
        return mProjectPreferenceVM;
    }

    @NonNull
    public static ActivityProjectPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component, which stays null unless
        // DataBindingUtil.setDefaultComponent has been called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProjectPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root. A root with false only lends layout
        // parameters, and the caller still has to add the view.
        return ViewDataBinding.<ActivityProjectPreferenceBinding>inflateInternal(inflater, R.layout.activity_project_preference, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProjectPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes no parent at all, so it suits setContentView and other callers that attach the
        // root themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProjectPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view comes back detached.
        return ViewDataBinding.<ActivityProjectPreferenceBinding>inflateInternal(inflater, R.layout.activity_project_preference, null, false, component);
    }

    public static ActivityProjectPreferenceBinding bind(@NonNull View view) {
        // For a view that is already inflated. The view must be the root of an
        // activity_project_preference layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProjectPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the library to return this layout's binding class for the given view.
        return (ActivityProjectPreferenceBinding)bind(component, view, R.layout.activity_project_preference);
    }
}
