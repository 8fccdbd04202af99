/*
 * Abstract base for the special-subject poster screen's binding. It holds the title bar, the back,
 * save and share views, and the included poster binding, which is linked as a contained child
 * during construction. It declares two bindable variables, the view model and the share info, with
 * setters left to the subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_special_subject_poster.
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
import com.zalrara.jyb.model.SpecialShareInfo;
import com.zalrara.jyb.vm.home.SpecialSubjectPosterViewModel;

/**
 * Binding for R.layout.activity_special_subject_poster: the poster (an included
 * layout_poster_special that gets specialShareInfo) with its save and share actions.
 */
public abstract class ActivitySpecialSubjectPosterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;
    /**
     * Binding of the included poster layout, not a plain view. The subclass passes the share info
     * into it.
     */
    @NonNull
    public final LayoutPosterSpecialBinding posterLayout;
    @NonNull
    public final TextView saveTv;
    @NonNull
    public final TextView shareTv;
    @NonNull
    public final LinearLayout titleLayout;

    /**
     * Stored for its getter; the implementation binds no view from it.
     */
    @Bindable
    protected SpecialSubjectPosterViewModel mSpecialSubjectVM;

    /**
     * Passed down to posterLayout when it changes or on a full rebind.
     */
    @Bindable
    protected SpecialShareInfo mSpecialShareInfo;

    protected ActivitySpecialSubjectPosterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView backIv, LayoutPosterSpecialBinding posterLayout,
            TextView saveTv, TextView shareTv, LinearLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.posterLayout = posterLayout;
        // Links the included binding to this one as its container, so the two bindings work
        // together.
        setContainedBinding(this.posterLayout);
        this.saveTv = saveTv;
        this.shareTv = shareTv;
        this.titleLayout = titleLayout;
    }

    /**
     * The implementation only stores the value.
     */
    public abstract void setSpecialSubjectVM(@Nullable SpecialSubjectPosterViewModel specialSubjectVM);

    @Nullable
    public SpecialSubjectPosterViewModel getSpecialSubjectVM() {
        return mSpecialSubjectVM;
    }

    /**
     * The implementation marks it dirty and rebinds, which passes it into posterLayout.
     */
    public abstract void setSpecialShareInfo(@Nullable SpecialShareInfo specialShareInfo);

    @Nullable
    public SpecialShareInfo getSpecialShareInfo() {
        return mSpecialShareInfo;
    }

    @NonNull
    public static ActivitySpecialSubjectPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySpecialSubjectPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySpecialSubjectPosterBinding>inflateInternal(inflater, R.layout.activity_special_subject_poster, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySpecialSubjectPosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySpecialSubjectPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.<ActivitySpecialSubjectPosterBinding>inflateInternal(inflater, R.layout.activity_special_subject_poster, null, false, component);
    }

    /**
     * The view passed in must be the root of an inflated activity_special_subject_poster layout.
     */
    public static ActivitySpecialSubjectPosterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySpecialSubjectPosterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySpecialSubjectPosterBinding)bind(component, view, R.layout.activity_special_subject_poster);
    }
}
