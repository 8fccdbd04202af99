/*
 * Gives the project invite screen typed access to its nine laid-out views and to a
 * ProjectInviteViewModel slot. Every inflate and bind method routes to the ViewDataBinding helpers
 * with R.layout.activity_project_invite. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take one. A concrete
 * subclass finds the views, hands them to the protected constructor and implements the view model
 * setter. The view fields are fixed once built, while the view model can be replaced later.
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
import androidx.viewpager.widget.ViewPager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.user.ProjectInviteViewModel;

/**
 * Binding for R.layout.activity_project_invite: the two tool tabs over the invite pager, with their
 * indicators and the dimming view shown under the popup.
 */
public abstract class ActivityProjectInviteBinding extends ViewDataBinding {
    @NonNull
    public final View backView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView headerBack;
    @NonNull
    public final LinearLayout headerMainLl;
    @NonNull
    public final ViewPager inviteVp;
    @NonNull
    public final TextView toolTv1;
    @NonNull
    public final TextView toolTv2;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;

    /**
     * Written only through the abstract setter and read by getProjectInviteVM. It stays null until
     * a view model is set, so callers of the getter must handle null.
     */
    @Bindable
    protected ProjectInviteViewModel mProjectInviteVM;

    /**
     * Takes views the subclass has already located. Several parameters share a type (toolTv1 and
     * toolTv2, view1 and view2), so a swapped argument order would still compile yet bind the
     * wrong view to a field.
     */
    protected ActivityProjectInviteBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View backView, LinearLayout contentLayout, ImageView headerBack,
            LinearLayout headerMainLl, ViewPager inviteVp, TextView toolTv1, TextView toolTv2,
            View view1, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.contentLayout = contentLayout;
        this.headerBack = headerBack;
        this.headerMainLl = headerMainLl;
        this.inviteVp = inviteVp;
        this.toolTv1 = toolTv1;
        this.toolTv2 = toolTv2;
        this.view1 = view1;
        this.view2 = view2;
    }

    public abstract void setProjectInviteVM(@Nullable ProjectInviteViewModel projectInviteVM);

    @Nullable
    public ProjectInviteViewModel getProjectInviteVM() {
        return mProjectInviteVM;
    }

    @NonNull
    public static ActivityProjectInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which is null unless one has been set
        // with DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProjectInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root. With a root but false, root only
        // supplies layout parameters and the caller adds the view itself.
        return ViewDataBinding.<ActivityProjectInviteBinding>inflateInternal(inflater, R.layout.activity_project_invite, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProjectInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProjectInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached
        // and must be added or set as content by the caller.
        return ViewDataBinding.<ActivityProjectInviteBinding>inflateInternal(inflater, R.layout.activity_project_invite, null, false, component);
    }

    public static ActivityProjectInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProjectInviteBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_project_invite layout, because the
        // cast expects the binding class for that layout.
        return (ActivityProjectInviteBinding)bind(component, view, R.layout.activity_project_invite);
    }
}
