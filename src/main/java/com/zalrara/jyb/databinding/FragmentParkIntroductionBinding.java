/*
 * Abstract binding type for the park introduction layout. It exposes 23 views as final fields: two
 * RecyclerViews, five ImageViews and sixteen TextViews. It also holds three bindable values: a
 * ParkIntroductionViewModel, a ParkDetailSurveyBean and a
 * ParkIntroductionFragment.ParkIntroductionClick. Callers get an instance from the static inflate
 * and bind factories. The non-deprecated overloads pass DataBindingUtil's default component and
 * all of them use R.layout.fragment_park_introduction. A concrete subclass must supply every view
 * through the protected constructor and implement the three abstract setters, which decide what a
 * change of value does.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.ParkDetailSurveyBean;
import com.zalrara.jyb.ui.park.detail.ParkIntroductionFragment;
import com.zalrara.jyb.vm.park.detail.ParkIntroductionViewModel;

/**
 * Binding for R.layout.fragment_park_introduction: the park introduction page: introduction,
 * honours, features, advantages, plan and surroundings.
 */
public abstract class FragmentParkIntroductionBinding extends ViewDataBinding {
    /**
     * analogyRv is one of two RecyclerViews here. The other is gloryRv.
     */
    @NonNull
    public final RecyclerView analogyRv;
    @NonNull
    public final TextView areaManNumTv;
    @NonNull
    public final TextView areaSchoolTv;
    /**
     * Five ImageViews share the detailIvData prefix, with the suffixes Advantage, Develop,
     * Feature, Glory and Intro. Each has a detailTvData TextView with the same suffix.
     */
    @NonNull
    public final ImageView detailIvDataAdvantage;
    @NonNull
    public final ImageView detailIvDataDevelop;
    @NonNull
    public final ImageView detailIvDataFeature;
    @NonNull
    public final ImageView detailIvDataGlory;
    @NonNull
    public final ImageView detailIvDataIntro;
    /**
     * The More text views exist for Advantage, Develop and Intro, and for Feature under the name
     * detailTvFratureMore. Glory has no More view.
     */
    @NonNull
    public final TextView detailTvAdvantageMore;
    @NonNull
    public final TextView detailTvDataAdvantage;
    @NonNull
    public final TextView detailTvDataDevelop;
    @NonNull
    public final TextView detailTvDataFeature;
    @NonNull
    public final TextView detailTvDataGlory;
    @NonNull
    public final TextView detailTvDataIntro;
    @NonNull
    public final TextView detailTvDevelopMore;
    @NonNull
    public final TextView detailTvFratureMore;
    @NonNull
    public final TextView detailTvIntroMore;
    /**
     * The detailTvPark text views cover Advantage, Develop, Feature and Intro. Glory has none.
     */
    @NonNull
    public final TextView detailTvParkAdvantage;
    @NonNull
    public final TextView detailTvParkDevelop;
    @NonNull
    public final TextView detailTvParkFeature;
    @NonNull
    public final TextView detailTvParkIntro;
    @NonNull
    public final RecyclerView gloryRv;
    @NonNull
    public final TextView lifeMatingTv;

    /**
     * Written only through a subclass's setParkIntroductionVM. It is null until set.
     */
    @Bindable
    protected ParkIntroductionViewModel mParkIntroductionVM;

    /**
     * Written only through a subclass's setInfo and returned by getInfo. It is null until set.
     */
    @Bindable
    protected ParkDetailSurveyBean mInfo;

    /**
     * Written only through a subclass's setClick and returned by getClick. This class never calls
     * anything on it.
     */
    @Bindable
    protected ParkIntroductionFragment.ParkIntroductionClick mClick;

    /**
     * The 23 view parameters follow the alphabetical order of the field names. Sixteen of them are
     * TextViews, so a misplaced argument among them still compiles and binds the wrong view. Each
     * field is assigned once and stays fixed afterwards.
     */
    protected FragmentParkIntroductionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView analogyRv, TextView areaManNumTv,
            TextView areaSchoolTv, ImageView detailIvDataAdvantage, ImageView detailIvDataDevelop,
            ImageView detailIvDataFeature, ImageView detailIvDataGlory, ImageView detailIvDataIntro,
            TextView detailTvAdvantageMore, TextView detailTvDataAdvantage,
            TextView detailTvDataDevelop, TextView detailTvDataFeature, TextView detailTvDataGlory,
            TextView detailTvDataIntro, TextView detailTvDevelopMore, TextView detailTvFratureMore,
            TextView detailTvIntroMore, TextView detailTvParkAdvantage,
            TextView detailTvParkDevelop, TextView detailTvParkFeature, TextView detailTvParkIntro,
            RecyclerView gloryRv, TextView lifeMatingTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analogyRv = analogyRv;
        this.areaManNumTv = areaManNumTv;
        this.areaSchoolTv = areaSchoolTv;
        this.detailIvDataAdvantage = detailIvDataAdvantage;
        this.detailIvDataDevelop = detailIvDataDevelop;
        this.detailIvDataFeature = detailIvDataFeature;
        this.detailIvDataGlory = detailIvDataGlory;
        this.detailIvDataIntro = detailIvDataIntro;
        this.detailTvAdvantageMore = detailTvAdvantageMore;
        this.detailTvDataAdvantage = detailTvDataAdvantage;
        this.detailTvDataDevelop = detailTvDataDevelop;
        this.detailTvDataFeature = detailTvDataFeature;
        this.detailTvDataGlory = detailTvDataGlory;
        this.detailTvDataIntro = detailTvDataIntro;
        this.detailTvDevelopMore = detailTvDevelopMore;
        this.detailTvFratureMore = detailTvFratureMore;
        this.detailTvIntroMore = detailTvIntroMore;
        this.detailTvParkAdvantage = detailTvParkAdvantage;
        this.detailTvParkDevelop = detailTvParkDevelop;
        this.detailTvParkFeature = detailTvParkFeature;
        this.detailTvParkIntro = detailTvParkIntro;
        this.gloryRv = gloryRv;
        this.lifeMatingTv = lifeMatingTv;
    }

    /**
     * Abstract. A subclass decides whether storing the view model marks the binding dirty.
     */
    public abstract void setParkIntroductionVM(@Nullable ParkIntroductionViewModel parkIntroductionVM);

    @Nullable
    public ParkIntroductionViewModel getParkIntroductionVM() {
        return mParkIntroductionVM;
    }

    /**
     * Abstract. A subclass decides whether a new bean triggers a rebind of the views that depend
     * on it.
     */
    public abstract void setInfo(@Nullable ParkDetailSurveyBean info);

    @Nullable
    public ParkDetailSurveyBean getInfo() {
        return mInfo;
    }

    /**
     * Abstract, like the other setters. The value ends up in mClick only if the subclass stores it
     * there.
     */
    public abstract void setClick(@Nullable ParkIntroductionFragment.ParkIntroductionClick click);

    @Nullable
    public ParkIntroductionFragment.ParkIntroductionClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentParkIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. When attachToRoot is true, the layout becomes a
        // child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentParkIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends in a call like this one with the same fixed layout id.
        return ViewDataBinding.<FragmentParkIntroductionBinding>inflateInternal(inflater, R.layout.fragment_park_introduction, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentParkIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentParkIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view is not attached.
        return ViewDataBinding.<FragmentParkIntroductionBinding>inflateInternal(inflater, R.layout.fragment_park_introduction, null, false, component);
    }

    public static FragmentParkIntroductionBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentParkIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the ViewDataBinding bind lookup for this layout is cast to this type.
        return (FragmentParkIntroductionBinding)bind(component, view, R.layout.fragment_park_introduction);
    }
}
