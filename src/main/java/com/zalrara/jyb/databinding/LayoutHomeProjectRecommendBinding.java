/*
 * Declares two views, the LinearLayout recommendMoreLl and the RecyclerView recommendRv, and the
 * static ways to get a binding for R.layout.layout_home_project_recommend. Inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and call their
 * deprecated versions. Those versions inflate through ViewDataBinding.inflateInternal or bind
 * through ViewDataBinding.bind. A subclass supplies the views to the protected constructor, the
 * one place the final fields are set.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;

/**
 * Binding for R.layout.layout_home_project_recommend: the recommended projects section of the
 * project home page.
 */
public abstract class LayoutHomeProjectRecommendBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout recommendMoreLl;
    @NonNull
    public final RecyclerView recommendRv;

    protected LayoutHomeProjectRecommendBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout recommendMoreLl, RecyclerView recommendRv) {
        super(_bindingComponent, _root, _localFieldCount);
        // These are the only writes to the final view fields; the subclass decides which views
        // arrive.
        this.recommendMoreLl = recommendMoreLl;
        this.recommendRv = recommendRv;
    }

    @NonNull
    public static LayoutHomeProjectRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeProjectRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters; with true, the inflated view
        // is added to it.
        return ViewDataBinding.<LayoutHomeProjectRecommendBinding>inflateInternal(inflater, R.layout.layout_home_project_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHomeProjectRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeProjectRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached and the caller must
        // place it.
        return ViewDataBinding.<LayoutHomeProjectRecommendBinding>inflateInternal(inflater, R.layout.layout_home_project_recommend, null, false, component);
    }

    public static LayoutHomeProjectRecommendBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeProjectRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutHomeProjectRecommendBinding)bind(component, view, R.layout.layout_home_project_recommend);
    }
}
