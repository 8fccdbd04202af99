/*
 * Holds typed references to six views of the sent-invitations layout and a nullable view model,
 * with static factories to get one. inflate builds the views from R.layout.fragment_invite_send
 * via ViewDataBinding.inflateInternal, and bind wraps a tree already inflated from that layout.
 * The overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated forms. A concrete subclass supplies the resolved views to the protected constructor
 * and implements setInviteSendVM, and getInviteSendVM reads the field that setter fills.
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
import com.zalrara.jyb.vm.user.InviteSendViewModel;

/**
 * Binding for R.layout.fragment_invite_send: the sent invitations list with its tip bar and empty
 * view.
 */
public abstract class FragmentInviteSendBinding extends ViewDataBinding {
    @NonNull
    public final TextView bottomTipTv;
    @NonNull
    public final ImageView dismissTipImg;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlNotContent;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final LinearLayout tipLl;

    /**
     * Null until setInviteSendVM stores a view model.
     */
    @Bindable
    protected InviteSendViewModel mInviteSendVM;

    /**
     * Views come in already found in the inflated tree; the three leading arguments go unchanged
     * to ViewDataBinding.
     */
    protected FragmentInviteSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView bottomTipTv, ImageView dismissTipImg, RecyclerView recyclerView,
            RelativeLayout rlNotContent, SmartRefreshLayout smartRefreshLayout,
            LinearLayout tipLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTipTv = bottomTipTv;
        this.dismissTipImg = dismissTipImg;
        this.recyclerView = recyclerView;
        this.rlNotContent = rlNotContent;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tipLl = tipLl;
    }

    /**
     * Abstract so the concrete binding owns what storing the view model does.
     */
    public abstract void setInviteSendVM(@Nullable InviteSendViewModel inviteSendVM);

    @Nullable
    public InviteSendViewModel getInviteSendVM() {
        return mInviteSendVM;
    }

    @NonNull
    public static FragmentInviteSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInviteSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInviteSendBinding>inflateInternal(inflater, R.layout.fragment_invite_send, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInviteSendBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned getRoot() still has to be placed in a hierarchy by
        // the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInviteSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentInviteSendBinding>inflateInternal(inflater, R.layout.fragment_invite_send, null, false, component);
    }

    /**
     * The generic bind result is cast to this type, so the view should be the root of a
     * fragment_invite_send tree.
     */
    public static FragmentInviteSendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInviteSendBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInviteSendBinding)bind(component, view, R.layout.fragment_invite_send);
    }
}
