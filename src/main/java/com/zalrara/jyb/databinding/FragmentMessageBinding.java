/*
 * Holds typed references to the message layout's conversation list and recommended-message views,
 * plus a nullable view model, with static factories. The inflate overloads build the views from
 * R.layout.fragment_message through ViewDataBinding.inflateInternal. The bind overloads wrap an
 * existing tree from that layout. Calls without a component pass
 * DataBindingUtil.getDefaultComponent() on. A concrete subclass resolves the five views for the
 * protected constructor and implements setMessageVM, whose stored value getMessageVM returns.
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
import com.zalrara.jyb.vm.main.MessageViewModel;

/**
 * Binding for R.layout.fragment_message: the message tab, with the recommended message's row and
 * the conversation list.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView conversationRv;
    @NonNull
    public final TextView recommendContentTv;
    @NonNull
    public final LinearLayout recommendLl;
    @NonNull
    public final TextView recommendNameTv;
    @NonNull
    public final TextView recommendTimeTv;

    /**
     * Null until setMessageVM stores a view model.
     */
    @Bindable
    protected MessageViewModel mMessageVM;

    /**
     * The five views arrive already resolved; the first three arguments are handed to
     * ViewDataBinding unchanged.
     */
    protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView conversationRv, TextView recommendContentTv, LinearLayout recommendLl,
            TextView recommendNameTv, TextView recommendTimeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conversationRv = conversationRv;
        this.recommendContentTv = recommendContentTv;
        this.recommendLl = recommendLl;
        this.recommendNameTv = recommendNameTv;
        this.recommendTimeTv = recommendTimeTv;
    }

    /**
     * Abstract so the concrete binding decides what storing the view model entails.
     */
    public abstract void setMessageVM(@Nullable MessageViewModel messageVM);

    @Nullable
    public MessageViewModel getMessageVM() {
        return mMessageVM;
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
    }

    /**
     * The view should come from fragment_message, since the generic bind result is cast to this
     * type.
     */
    public static FragmentMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
    }
}
