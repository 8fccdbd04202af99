/*
 * Holds typed references to ten views of the received-invitations layout plus a nullable view
 * model, and offers static ways to obtain one. The inflate overloads build the views from
 * R.layout.fragment_invite_get through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view tree that already came from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. A concrete subclass resolves the
 * views, hands them to the protected constructor and implements setInviteGetVM, whose stored value
 * getInviteGetVM reads back.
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
import com.zalrara.jyb.vm.user.InviteGetViewModel;

/**
 * Binding for R.layout.fragment_invite_get: the received invitations list with its tip bar, empty
 * view and the batch completion button.
 */
public abstract class FragmentInviteGetBinding extends ViewDataBinding {
    @NonNull
    public final View backView;
    @NonNull
    public final TextView bottomTipTv;
    @NonNull
    public final TextView completeTv;
    @NonNull
    public final ImageView dismissTipImg;
    @NonNull
    public final TextView hintNotTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlNotContent;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final LinearLayout tipLl;
    @NonNull
    public final TextView tipTv;

    /**
     * Null until a setInviteGetVM call stores a view model; getInviteGetVM returns whatever was
     * stored last.
     */
    @Bindable
    protected InviteGetViewModel mInviteGetVM;

    /**
     * Each view argument arrives already resolved from the inflated tree, and _localFieldCount
     * goes straight to ViewDataBinding together with the component and root.
     */
    protected FragmentInviteGetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View backView, TextView bottomTipTv, TextView completeTv, ImageView dismissTipImg,
            TextView hintNotTitle, RecyclerView recyclerView, RelativeLayout rlNotContent,
            SmartRefreshLayout smartRefreshLayout, LinearLayout tipLl, TextView tipTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.bottomTipTv = bottomTipTv;
        this.completeTv = completeTv;
        this.dismissTipImg = dismissTipImg;
        this.hintNotTitle = hintNotTitle;
        this.recyclerView = recyclerView;
        this.rlNotContent = rlNotContent;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tipLl = tipLl;
        this.tipTv = tipTv;
    }

    /**
     * Left abstract so the concrete binding decides what storing the view model involves; the
     * protected field is only read here.
     */
    public abstract void setInviteGetVM(@Nullable InviteGetViewModel inviteGetVM);

    @Nullable
    public InviteGetViewModel getInviteGetVM() {
        return mInviteGetVM;
    }

    /**
     * With attachToRoot true the inflated views are added to root. With false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static FragmentInviteGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInviteGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding typed as
        // FragmentInviteGetBinding; the component is passed through and may be null.
        return ViewDataBinding.<FragmentInviteGetBinding>inflateInternal(inflater, R.layout.fragment_invite_get, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInviteGetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInviteGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentInviteGetBinding>inflateInternal(inflater, R.layout.fragment_invite_get, null, false, component);
    }

    /**
     * The view should be the root of a tree inflated from fragment_invite_get, because the result
     * of the generic bind is cast to this type.
     */
    public static FragmentInviteGetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInviteGetBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInviteGetBinding)bind(component, view, R.layout.fragment_invite_get);
    }
}
