/*
 * Abstract binding for the activity_pjt_recommend layout. It exposes six views as public final
 * fields: a bottom tip container and text, a header, an empty-content container, a
 * SmartRefreshLayout and a RecyclerView. It also keeps a bindable PjtRecommendViewModel that a
 * concrete subclass sets. All static inflate and bind overloads resolve to the
 * activity_pjt_recommend resource. The non-deprecated ones supply DataBindingUtil's default
 * component, and the deprecated ones pass a given component to ViewDataBinding.inflateInternal or
 * bind and cast the result.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.vm.recommend.PjtRecommendViewModel;
import com.zalrara.jyb.widget.Header;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPjtRecommendBinding extends ViewDataBinding {

    public final LinearLayout bottomTipLayout;
    public final TextView bottomTipTv;
    public final Header header;
    public final LinearLayout llNotContent;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvPjtRecommend;
     /**
      * Set by the subclass's implementation of setPjtRecommendVM. The getter returns the stored
      * value unchanged, so it is null before the first set.
      */
     @Bindable protected PjtRecommendViewModel mPjtRecommendVM;

    /**
     * Receives views that the subclass has already resolved. The local field count is forwarded so
     * the base class knows how many observable fields to track.
     */
    protected ActivityPjtRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomTipLayout
        , TextView bottomTipTv
        , Header header
        , LinearLayout llNotContent
        , SmartRefreshLayout refreshLayout
        , RecyclerView rvPjtRecommend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTipLayout = bottomTipLayout;
        this.bottomTipTv = bottomTipTv;
        this.header = header;
        this.llNotContent = llNotContent;
        this.refreshLayout = refreshLayout;
        this.rvPjtRecommend = rvPjtRecommend;
    }

    /**
     * Abstract, so each concrete layout variant decides whether setting the model schedules a
     * rebind.
     */
    public abstract void setPjtRecommendVM(@Nullable PjtRecommendViewModel PjtRecommendVM);

    @Nullable
    public PjtRecommendViewModel getPjtRecommendVM() {
        return mPjtRecommendVM;
    }
    @NonNull
    public static ActivityPjtRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form that uses the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPjtRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters. With true, the inflated
        // views are added to it.
        return (ActivityPjtRecommendBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zalrara.jyb.R.layout.activity_pjt_recommend, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPjtRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPjtRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached.
        return (ActivityPjtRecommendBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zalrara.jyb.R.layout.activity_pjt_recommend, null, false, component);
    }
    @NonNull
    public static ActivityPjtRecommendBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated instead of creating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPjtRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from activity_pjt_recommend.
        return (ActivityPjtRecommendBinding)bind(component, view, com.zalrara.jyb.R.layout.activity_pjt_recommend);
    }
}
