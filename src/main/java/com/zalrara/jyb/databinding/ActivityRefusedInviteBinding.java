/*
 * Gives the refused invite screen typed access to its four laid-out views and to a
 * RefusedInviteViewModel slot. The inflate and bind methods all go through the ViewDataBinding
 * helpers with R.layout.activity_refused_invite. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates the views, passes them to the
 * protected constructor and implements the setter.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.user.RefusedInviteViewModel;
import com.zalrara.jyb.widget.Header;

/**
 * Binding for R.layout.activity_refused_invite: the refusal reason picker, the note edit box and
 * the confirm button.
 */
public abstract class ActivityRefusedInviteBinding extends ViewDataBinding {
    @NonNull
    public final Header header;
    @NonNull
    public final EditText reasonEdit;
    @NonNull
    public final TextView reasonTv;
    @NonNull
    public final Button refusedBtn;

    /**
     * Set through the abstract setter and read by getRefusedInviteVM. It is null until a view
     * model has been set.
     */
    @Bindable
    protected RefusedInviteViewModel mRefusedInviteVM;

    /**
     * Views arrive already located and in this fixed order. Each has a distinct type, so a swapped
     * order would fail to compile rather than bind silently.
     */
    protected ActivityRefusedInviteBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Header header, EditText reasonEdit, TextView reasonTv,
            Button refusedBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.reasonEdit = reasonEdit;
        this.reasonTv = reasonTv;
        this.refusedBtn = refusedBtn;
    }

    public abstract void setRefusedInviteVM(@Nullable RefusedInviteViewModel refusedInviteVM);

    @Nullable
    public RefusedInviteViewModel getRefusedInviteVM() {
        return mRefusedInviteVM;
    }

    @NonNull
    public static ActivityRefusedInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, null unless DataBindingUtil.setDefaultComponent has
        // installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRefusedInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater: true attaches the tree, while false
        // with a root only uses it for layout parameters.
        return ViewDataBinding.<ActivityRefusedInviteBinding>inflateInternal(inflater, R.layout.activity_refused_invite, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRefusedInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRefusedInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller receives a detached root and must attach it.
        return ViewDataBinding.<ActivityRefusedInviteBinding>inflateInternal(inflater, R.layout.activity_refused_invite, null, false, component);
    }

    public static ActivityRefusedInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRefusedInviteBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_refused_invite layout. The cast expects this
        // layout's binding class.
        return (ActivityRefusedInviteBinding)bind(component, view, R.layout.activity_refused_invite);
    }
}
