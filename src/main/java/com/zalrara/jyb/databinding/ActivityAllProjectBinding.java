/*
 * Declares the typed view holder for the all-project layout. It has a field for each laid-out
 * view, three bindable values (a view model, a click handler and a title string), and static
 * factories that inflate or wrap that layout. The view fields are final and are filled once by the
 * constructor from views the concrete subclass resolves. The setters are abstract, so the subclass
 * decides which changes mark the binding dirty. The inflate overloads that take no component pass
 * DataBindingUtil's default component to the deprecated ones. Those end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_all_project.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.ui.project.AllProjectActivity;
import com.zalrara.jyb.vm.project.AllProjectViewModel;
import com.zalrara.jyb.widget.drawer.park.ProjectDrawerLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAllProjectBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and never changes afterwards.
     */
    @NonNull
    public final LinearLayout bottomTipLayout;
    @NonNull
    public final TextView bottomTipTv;
    @NonNull
    public final ImageView customImg;
    @NonNull
    public final ImageView doSearchIv;
    @NonNull
    public final ImageView idHeaderBack;
    @NonNull
    public final LinearLayout llNotContent;
    @NonNull
    public final RelativeLayout llTopTitle;
    @NonNull
    public final LinearLayout moreLayout;
    @NonNull
    public final RelativeLayout projectContentLayout;
    @NonNull
    public final DrawerLayout projectDrawerLayout;
    @NonNull
    public final ImageView projectScreen;
    @NonNull
    public final RecyclerView recyclerAllProject;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * The subclass casts this slot to ProjectDrawerLayout, so the layout must keep declaring that
     * view type.
     */
    @NonNull
    public final ProjectDrawerLayout rightLayout;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvHomeCheckMore;
    /**
     * The three bindable fields start null. They are written only by the subclass setters and read
     * back through the getters below.
     */
    @Bindable
    protected AllProjectViewModel mAllProjectVM;
    @Bindable
    protected AllProjectActivity.AllProjectClick mAllProjectClick;
    @Bindable
    protected String mTitleStr;

    /**
     * The subclass passes views in exactly this parameter order. Reordering here without matching
     * it would put views in the wrong fields or fail their casts.
     */
    protected ActivityAllProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomTipLayout, TextView bottomTipTv, ImageView customImg,
        ImageView doSearchIv, ImageView idHeaderBack, LinearLayout llNotContent,
        RelativeLayout llTopTitle, LinearLayout moreLayout, RelativeLayout projectContentLayout,
        DrawerLayout projectDrawerLayout, ImageView projectScreen, RecyclerView recyclerAllProject,
        SmartRefreshLayout refreshLayout, ProjectDrawerLayout rightLayout, TextView titleTv,
        View topView, TextView tvHomeCheckMore) {
        // _localFieldCount tells the base class how many observable local fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTipLayout = bottomTipLayout;
        this.bottomTipTv = bottomTipTv;
        this.customImg = customImg;
        this.doSearchIv = doSearchIv;
        this.idHeaderBack = idHeaderBack;
        this.llNotContent = llNotContent;
        this.llTopTitle = llTopTitle;
        this.moreLayout = moreLayout;
        this.projectContentLayout = projectContentLayout;
        this.projectDrawerLayout = projectDrawerLayout;
        this.projectScreen = projectScreen;
        this.recyclerAllProject = recyclerAllProject;
        this.refreshLayout = refreshLayout;
        this.rightLayout = rightLayout;
        this.titleTv = titleTv;
        this.topView = topView;
        this.tvHomeCheckMore = tvHomeCheckMore;
    }

    /**
     * The getter returns whatever the implementation last stored, whether or not that setter
     * scheduled a rebind.
     */
    public abstract void setAllProjectVM(@Nullable AllProjectViewModel allProjectVM);

    @Nullable
    public AllProjectViewModel getAllProjectVM() {
        return mAllProjectVM;
    }

    public abstract void setAllProjectClick(@Nullable AllProjectActivity.AllProjectClick allProjectClick);

    @Nullable
    public AllProjectActivity.AllProjectClick getAllProjectClick() {
        return mAllProjectClick;
    }

    /**
     * In ActivityAllProjectBindingImpl this value drives the text shown in titleTv.
     */
    public abstract void setTitleStr(@Nullable String titleStr);

    @Nullable
    public String getTitleStr() {
        return mTitleStr;
    }

    @NonNull
    public static ActivityAllProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllProjectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root is null and attachToRoot is false, so the returned binding's root view is not
        // attached to any parent.
        return ViewDataBinding.<ActivityAllProjectBinding>inflateInternal(inflater, R.layout.activity_all_project, null, false, component);
    }

    @NonNull
    public static ActivityAllProjectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllProjectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to that parent.
        // With false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityAllProjectBinding>inflateInternal(inflater, R.layout.activity_all_project, root, attachToRoot, component);
    }

    public static ActivityAllProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllProjectBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_all_project. The cast assumes the view came
        // from that layout.
        return (ActivityAllProjectBinding)bind(component, view, R.layout.activity_all_project);
    }
}
