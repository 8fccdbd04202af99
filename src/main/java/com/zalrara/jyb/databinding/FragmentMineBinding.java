/*
 * Holds typed references to twenty-one views of the mine layout, namely the user card and its
 * entry rows, plus a nullable view model. The inflate overloads build those views from
 * R.layout.fragment_mine via ViewDataBinding.inflateInternal. bind wraps a tree already inflated
 * from that layout. Overloads lacking a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones. A concrete subclass resolves every view for the protected constructor and
 * implements setMineVM, while getMineVM reads the field that setter writes.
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

import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.main.MineViewModel;
import com.zalrara.jyb.widget.Avatar;

/**
 * Binding for R.layout.fragment_mine: the user card and the entries of the mine tab.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * Plain View rather than a text or image widget, so only generic View operations such as
     * visibility are available without a cast.
     */
    @NonNull
    public final View friendsPoint;
    @NonNull
    public final ImageView ivCertification;
    @NonNull
    public final LinearLayout llHeaderRight;
    /**
     * Typed as the app's Avatar widget, so the concrete binding's cast fails if the layout places
     * another view type under this id.
     */
    @NonNull
    public final Avatar mineAvatar;
    @NonNull
    public final LinearLayout mineCardLl;
    @NonNull
    public final LinearLayout mineChatLl;
    @NonNull
    public final LinearLayout mineCollectLl;
    @NonNull
    public final LinearLayout mineFeedbackLl;
    /**
     * Declared as a TextView, unlike the LinearLayout entry rows around it; code using it must
     * treat it as text.
     */
    @NonNull
    public final TextView mineFileLl;
    @NonNull
    public final LinearLayout mineFriendsLl;
    @NonNull
    public final LinearLayout mineInfoLayout;
    @NonNull
    public final TextView mineName;
    @NonNull
    public final LinearLayout mineParkLl;
    @NonNull
    public final LinearLayout mineParkNewsLl;
    @NonNull
    public final LinearLayout mineProjectLl;
    @NonNull
    public final LinearLayout mineSettingLl;
    @NonNull
    public final LinearLayout mineWalletLl;
    @NonNull
    public final TextView tvHeaderRight;
    @NonNull
    public final TextView tvLikeCard;
    @NonNull
    public final TextView tvParkType;
    @NonNull
    public final TextView userTitleTv;

    /**
     * Null until setMineVM stores a view model.
     */
    @Bindable
    protected MineViewModel mMineVM;

    /**
     * Receives all twenty-one views already resolved, in the same order the concrete binding casts
     * them. The first three arguments go to ViewDataBinding.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View friendsPoint, ImageView ivCertification, LinearLayout llHeaderRight,
            Avatar mineAvatar, LinearLayout mineCardLl, LinearLayout mineChatLl,
            LinearLayout mineCollectLl, LinearLayout mineFeedbackLl, TextView mineFileLl,
            LinearLayout mineFriendsLl, LinearLayout mineInfoLayout, TextView mineName,
            LinearLayout mineParkLl, LinearLayout mineParkNewsLl, LinearLayout mineProjectLl,
            LinearLayout mineSettingLl, LinearLayout mineWalletLl, TextView tvHeaderRight,
            TextView tvLikeCard, TextView tvParkType, TextView userTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.friendsPoint = friendsPoint;
        this.ivCertification = ivCertification;
        this.llHeaderRight = llHeaderRight;
        this.mineAvatar = mineAvatar;
        this.mineCardLl = mineCardLl;
        this.mineChatLl = mineChatLl;
        this.mineCollectLl = mineCollectLl;
        this.mineFeedbackLl = mineFeedbackLl;
        this.mineFileLl = mineFileLl;
        this.mineFriendsLl = mineFriendsLl;
        this.mineInfoLayout = mineInfoLayout;
        this.mineName = mineName;
        this.mineParkLl = mineParkLl;
        this.mineParkNewsLl = mineParkNewsLl;
        this.mineProjectLl = mineProjectLl;
        this.mineSettingLl = mineSettingLl;
        this.mineWalletLl = mineWalletLl;
        this.tvHeaderRight = tvHeaderRight;
        this.tvLikeCard = tvLikeCard;
        this.tvParkType = tvParkType;
        this.userTitleTv = userTitleTv;
    }

    /**
     * Abstract so the concrete binding decides what storing the view model does.
     */
    public abstract void setMineVM(@Nullable MineViewModel mineVM);

    @Nullable
    public MineViewModel getMineVM() {
        return mMineVM;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    /**
     * Because the generic bind result is cast to this type, the view should be the root of a
     * fragment_mine tree.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
