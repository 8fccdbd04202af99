/*
 * Binds a park detail bean and a click handler to a scrolling park-introduction screen. It fills
 * three fact text views, using "/" as a fallback, and renders four HTML sections. For each
 * section, and for a glory list, it shows either the content views or an empty-state icon and
 * label. Setters store a variable, set a bit in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits and writes only the views the bits cover. Five click
 * listeners call back into _internalCallbackOnClick, which reads the current mInfo and mClick at
 * click time and forwards to the handler.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.jyb.R;

/**
 * Implements the listener interface so each OnClickListener built in the constructor can call
 * _internalCallbackOnClick with its own numeric source id.
 */
public class FragmentParkIntroductionBindingImpl extends FragmentParkIntroductionBinding implements com.zalrara.jyb.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout binds no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // analogy_rv is placed in slot 24 by its id. The remaining slots 0–23 are filled from
        // tagged views, which is why mapBindings is asked for 25 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.analogy_rv, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 23 has no public field in the base class. It is kept here only so mCallback18 can be
     * attached to it.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener pairs this binding with a source id, and the field numbers do not match the
     * ids: mCallback14 carries 1, mCallback15 carries 2, mCallback16 carries 3, mCallback17
     * carries 4 and mCallback18 carries 5.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root's view tree once and returns a 25-entry array indexed 0–24. The
     * private constructor then hands those entries out.
     */
    public FragmentParkIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentParkIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are watched, which matches
        // onFieldChange always returning false. Arguments follow the base constructor's parameter
        // order, not slot order: the first is slot 24 and the second-to-last is slot 5.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tag mapBindings used to find each bound view, so the view tags no longer hold
        // binding markers once setup ends.
        this.areaManNumTv.setTag(null);
        this.areaSchoolTv.setTag(null);
        this.detailIvDataAdvantage.setTag(null);
        this.detailIvDataDevelop.setTag(null);
        this.detailIvDataFeature.setTag(null);
        this.detailIvDataGlory.setTag(null);
        this.detailIvDataIntro.setTag(null);
        this.detailTvAdvantageMore.setTag(null);
        this.detailTvDataAdvantage.setTag(null);
        this.detailTvDataDevelop.setTag(null);
        this.detailTvDataFeature.setTag(null);
        this.detailTvDataGlory.setTag(null);
        this.detailTvDataIntro.setTag(null);
        this.detailTvDevelopMore.setTag(null);
        this.detailTvFratureMore.setTag(null);
        this.detailTvIntroMore.setTag(null);
        this.detailTvParkAdvantage.setTag(null);
        this.detailTvParkDevelop.setTag(null);
        this.detailTvParkFeature.setTag(null);
        this.detailTvParkIntro.setTag(null);
        this.gloryRv.setTag(null);
        this.lifeMatingTv.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        // Links this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 2);
        // Listeners are created after every view field is assigned and before invalidateAll. The
        // first binding pass, with bit 0x8 set, can therefore attach them.
        mCallback16 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 5);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough. executeBindings treats 0x8 as "everything": it
                // tests it inside the 0xa mask for values and on its own for listeners.
                mDirtyFlags = 0x8L;
        }
        // Called outside the lock, so scheduling the rebind never holds the binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from the moment any setter or invalidateAll sets a bit until
            // executeBindings zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 47 goes to setParkIntroductionVM, 30 to setInfo and 7 to
        // setClick. Any other id changes nothing and returns false. A null variable passes
        // through, and an object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (47 == variableId) {
            setParkIntroductionVM((com.zalrara.jyb.vm.park.detail.ParkIntroductionViewModel) variable);
        }
        else if (30 == variableId) {
            setInfo((com.zalrara.jyb.model.ParkDetailSurveyBean) variable);
        }
        else if (7 == variableId) {
            setClick((com.zalrara.jyb.ui.park.detail.ParkIntroductionFragment.ParkIntroductionClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, and
     * executeBindings never reads mParkIntroductionVM.
     */
    public void setParkIntroductionVM(@Nullable com.zalrara.jyb.vm.park.detail.ParkIntroductionViewModel ParkIntroductionVM) {
        this.mParkIntroductionVM = ParkIntroductionVM;
    }

    public void setInfo(@Nullable com.zalrara.jyb.model.ParkDetailSurveyBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2, together with 0x8, forms the 0xa mask that gates every text and visibility
            // update in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under property id 30, the same id setVariable maps to
        // setInfo, before the rebind is requested.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setClick(@Nullable com.zalrara.jyb.ui.park.detail.ParkIntroductionFragment.ParkIntroductionClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch in executeBindings tests 0x4. The new handler still takes effect because
            // every listener reads mClick at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock. A setter that runs during this pass sets bits
        // for the next pass, and those bits are not wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mInfo once into a local so every view written in this pass reflects the same bean,
        // even if setInfo runs meanwhile.
        com.zalrara.jyb.model.ParkDetailSurveyBean info = mInfo;
        java.lang.String infoLifeMatingJavaLangString = null;
        java.util.List<com.zalrara.jyb.model.ParkDetailSurveyBean.EpmGloryVOSBean> infoEpmGloryVOS = null;
        java.lang.String infoEpSuper = null;
        com.zalrara.jyb.ui.park.detail.ParkIntroductionFragment.ParkIntroductionClick click = mClick;
        java.lang.String infoEpBrief = null;
        boolean infoLifeMatingJavaLangStringIsInfoLifeMatingJavaLangStringNotEmpty = false;
        java.lang.String infoAreaSchool = null;
        java.lang.String infoDevelopPlan = null;
        java.lang.String infoAreaManNum = null;
        int infoEpSuperEmptyRectangleViewGONERectangleViewVISIBLE = 0;
        boolean infoEpFeatureIsInfoEpFeatureNotEmpty = false;
        boolean infoAreaManNumIsInfoAreaManNumNotEmpty = false;
        int infoEpFeatureIsInfoEpFeatureNotEmptyRectangleViewGONERectangleViewVISIBLE = 0;
        int infoEpmGloryVOSIsInfoEpmGloryVOSNotEmptyRectangleViewGONERectangleViewVISIBLE = 0;
        int infoEpFeatureIsInfoEpFeatureNotEmptyRectangleViewVISIBLERectangleViewGONE = 0;
        boolean infoDevelopPlanIsInfoDevelopPlanNotEmpty = false;
        int infoDevelopPlanIsInfoDevelopPlanNotEmptyRectangleViewGONERectangleViewVISIBLE = 0;
        boolean infoEpmGloryVOSIsInfoEpmGloryVOSNotEmpty = false;
        int infoEpBriefEmptyRectangleViewVISIBLERectangleViewGONE = 0;
        java.lang.String infoEpFeature = null;
        int infoDevelopPlanIsInfoDevelopPlanNotEmptyRectangleViewVISIBLERectangleViewGONE = 0;
        boolean infoAreaSchoolJavaLangStringIsInfoAreaSchoolJavaLangStringNotEmpty = false;
        int infoEpBriefIsInfoEpBriefNotEmptyRectangleViewVISIBLERectangleViewGONE = 0;
        int infoDevelopPlanIsInfoDevelopPlanNotEmptyRectangleViewGONERectangleViewVISIBLE1 = 0;
        boolean infoEpBriefIsInfoEpBriefNotEmpty = false;
        int infoEpSuperIsInfoEpSuperNotEmptyRectangleViewVISIBLERectangleViewGONE = 0;
        int infoEpFeatureIsInfoEpFeatureNotEmptyRectangleViewGONERectangleViewVISIBLE1 = 0;
        boolean infoEpSuperIsInfoEpSuperNotEmpty = false;
        int infoEpmGloryVOSIsInfoEpmGloryVOSNotEmptyRectangleViewVISIBLERectangleViewGONE = 0;
        java.lang.String infoAreaManNumJavaLangStringIsInfoAreaManNumNotEmptyInfoAreaManNumEmpty = null;
        java.lang.String infoLifeMatingJavaLangStringIsInfoLifeMatingJavaLangStringNotEmptyInfoLifeMatingJavaLangStringEmpty = null;
        java.lang.String infoAreaSchoolJavaLangStringIsInfoAreaSchoolJavaLangStringNotEmptyInfoAreaSchoolJavaLangStringEmpty = null;

        // Runs when info changed (0x2) or on a full invalidation (0x8). A change to click alone
        // (0x4) skips all value work.
        if ((dirtyFlags & 0xaL) != 0) {



                // When info is null, every string and the list stay null. The emptiness checks
                // below then run on null, and their results decide every section's visibility.
                if (info != null) {
                    // read info.epSuper
                    infoEpSuper = info.getEpSuper();
                    // read info.epBrief
                    infoEpBrief = info.getEpBrief();
                    // read info.epLifeMating
                    infoLifeMatingJavaLangString = info.getEpLifeMating();
                    // read info.areaSchool
                    infoAreaSchool = info.getAreaSchool();
                    // read info.areaManNum
                    infoAreaManNum = info.getAreaManNum();
                    // read info.developPlan
                    infoDevelopPlan = info.getDevelopPlan();
                    // read info.epFeature
                    infoEpFeature = info.getEpFeature();
                    // read info.epmGloryVOS
                    infoEpmGloryVOS = info.getEpmGloryVOS();
                }


                // read StringUtil.isNotEmpty(info.epSuper)
                infoEpSuperIsInfoEpSuperNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(infoEpSuper);
                // read StringUtil.isNotEmpty(info.epBrief)
                infoEpBriefIsInfoEpBriefNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(infoEpBrief);
                // read StringUtil.isNotEmpty(info.epLifeMating)
                infoLifeMatingJavaLangStringIsInfoLifeMatingJavaLangStringNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(infoLifeMatingJavaLangString);
                // read StringUtil.isNotEmpty(info.areaSchool)
                infoAreaSchoolJavaLangStringIsInfoAreaSchoolJavaLangStringNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(infoAreaSchool);
                // read StringUtil.isNotEmpty(info.areaManNum)
                infoAreaManNumIsInfoAreaManNumNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(infoAreaManNum);
                // read StringUtil.isNotEmpty(info.developPlan)
                infoDevelopPlanIsInfoDevelopPlanNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(infoDevelopPlan);
                // read StringUtil.isNotEmpty(info.epFeature)
                infoEpFeatureIsInfoEpFeatureNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(infoEpFeature);
                // read Utils.isListNotEmpty(info.epmGloryVOS)
                infoEpmGloryVOSIsInfoEpmGloryVOSNotEmpty = com.zalrara.jyb.utils.Utils.isListNotEmpty(infoEpmGloryVOS);
            if((dirtyFlags & 0xaL) != 0) {
                if(infoEpSuperIsInfoEpSuperNotEmpty) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(infoEpBriefIsInfoEpBriefNotEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(infoLifeMatingJavaLangStringIsInfoLifeMatingJavaLangStringNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(infoAreaSchoolJavaLangStringIsInfoAreaSchoolJavaLangStringNotEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(infoAreaManNumIsInfoAreaManNumNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(infoDevelopPlanIsInfoDevelopPlanNotEmpty) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(infoEpFeatureIsInfoEpFeatureNotEmpty) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(infoEpmGloryVOSIsInfoEpmGloryVOSNotEmpty) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read StringUtil.isNotEmpty(info.epSuper) ? View.GONE : View.VISIBLE
                infoEpSuperEmptyRectangleViewGONERectangleViewVISIBLE = ((infoEpSuperIsInfoEpSuperNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read StringUtil.isNotEmpty(info.epSuper) ? View.VISIBLE : View.GONE
                infoEpSuperIsInfoEpSuperNotEmptyRectangleViewVISIBLERectangleViewGONE = ((infoEpSuperIsInfoEpSuperNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read StringUtil.isNotEmpty(info.epBrief) ? View.VISIBLE : View.GONE
                infoEpBriefIsInfoEpBriefNotEmptyRectangleViewVISIBLERectangleViewGONE = ((infoEpBriefIsInfoEpBriefNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read StringUtil.isNotEmpty(info.epBrief) ? View.GONE : View.VISIBLE
                infoEpBriefEmptyRectangleViewVISIBLERectangleViewGONE = ((infoEpBriefIsInfoEpBriefNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read StringUtil.isNotEmpty(info.developPlan) ? View.GONE : View.VISIBLE
                infoDevelopPlanIsInfoDevelopPlanNotEmptyRectangleViewGONERectangleViewVISIBLE = ((infoDevelopPlanIsInfoDevelopPlanNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read StringUtil.isNotEmpty(info.developPlan) ? View.GONE : View.VISIBLE
                infoDevelopPlanIsInfoDevelopPlanNotEmptyRectangleViewGONERectangleViewVISIBLE1 = ((infoDevelopPlanIsInfoDevelopPlanNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read StringUtil.isNotEmpty(info.developPlan) ? View.VISIBLE : View.GONE
                infoDevelopPlanIsInfoDevelopPlanNotEmptyRectangleViewVISIBLERectangleViewGONE = ((infoDevelopPlanIsInfoDevelopPlanNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read StringUtil.isNotEmpty(info.epFeature) ? View.GONE : View.VISIBLE
                infoEpFeatureIsInfoEpFeatureNotEmptyRectangleViewGONERectangleViewVISIBLE = ((infoEpFeatureIsInfoEpFeatureNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read StringUtil.isNotEmpty(info.epFeature) ? View.GONE : View.VISIBLE
                infoEpFeatureIsInfoEpFeatureNotEmptyRectangleViewGONERectangleViewVISIBLE1 = ((infoEpFeatureIsInfoEpFeatureNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read StringUtil.isNotEmpty(info.epFeature) ? View.VISIBLE : View.GONE
                infoEpFeatureIsInfoEpFeatureNotEmptyRectangleViewVISIBLERectangleViewGONE = ((infoEpFeatureIsInfoEpFeatureNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !StringUtil.isNotEmpty(info.epLifeMating) ? "/" : info.epLifeMating
                infoLifeMatingJavaLangStringIsInfoLifeMatingJavaLangStringNotEmptyInfoLifeMatingJavaLangStringEmpty = ((!infoLifeMatingJavaLangStringIsInfoLifeMatingJavaLangStringNotEmpty) ? ("/") : (infoLifeMatingJavaLangString));
                // read !StringUtil.isNotEmpty(info.areaSchool) ? "/" : info.areaSchool
                infoAreaSchoolJavaLangStringIsInfoAreaSchoolJavaLangStringNotEmptyInfoAreaSchoolJavaLangStringEmpty = ((!infoAreaSchoolJavaLangStringIsInfoAreaSchoolJavaLangStringNotEmpty) ? ("/") : (infoAreaSchool));
                // read !StringUtil.isNotEmpty(info.areaManNum) ? "/" : info.areaManNum
                infoAreaManNumJavaLangStringIsInfoAreaManNumNotEmptyInfoAreaManNumEmpty = ((!infoAreaManNumIsInfoAreaManNumNotEmpty) ? ("/") : (infoAreaManNum));
                // read Utils.isListNotEmpty(info.epmGloryVOS) ? View.VISIBLE : View.GONE
                infoEpmGloryVOSIsInfoEpmGloryVOSNotEmptyRectangleViewVISIBLERectangleViewGONE = ((infoEpmGloryVOSIsInfoEpmGloryVOSNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Utils.isListNotEmpty(info.epmGloryVOS) ? View.GONE : View.VISIBLE
                infoEpmGloryVOSIsInfoEpmGloryVOSNotEmptyRectangleViewGONERectangleViewVISIBLE = ((infoEpmGloryVOSIsInfoEpmGloryVOSNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Uses the same 0xa gate as the computation above, so the default locals are never written
        // when the block above was skipped. For each section, a non-empty value shows the HTML
        // view and its "more" link and hides the empty-state icon and label. For example, a
        // non-empty epSuper makes detailTvParkAdvantage and detailTvAdvantageMore VISIBLE and
        // makes detailIvDataAdvantage and detailTvDataAdvantage GONE. An empty one reverses all
        // four.
        if ((dirtyFlags & 0xaL) != 0) {

                // Each fact view shows "/" whenever StringUtil.isNotEmpty returns false for its
                // value, and shows the value itself otherwise. For example, an areaManNum of
                // "1200" that passes the check displays "1200".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaManNumTv, infoAreaManNumJavaLangStringIsInfoAreaManNumNotEmptyInfoAreaManNumEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaSchoolTv, infoAreaSchoolJavaLangStringIsInfoAreaSchoolJavaLangStringNotEmptyInfoAreaSchoolJavaLangStringEmpty);
            this.detailIvDataAdvantage.setVisibility(infoEpSuperEmptyRectangleViewGONERectangleViewVISIBLE);
            this.detailIvDataDevelop.setVisibility(infoDevelopPlanIsInfoDevelopPlanNotEmptyRectangleViewGONERectangleViewVISIBLE);
            this.detailIvDataFeature.setVisibility(infoEpFeatureIsInfoEpFeatureNotEmptyRectangleViewGONERectangleViewVISIBLE);
            this.detailIvDataGlory.setVisibility(infoEpmGloryVOSIsInfoEpmGloryVOSNotEmptyRectangleViewGONERectangleViewVISIBLE);
            // The local's name suggests VISIBLE-then-GONE, but its value is GONE when epBrief is
            // non-empty and VISIBLE when it is empty. The icon therefore hides when there is
            // content, like the other empty-state views.
            this.detailIvDataIntro.setVisibility(infoEpBriefEmptyRectangleViewVISIBLERectangleViewGONE);
            this.detailTvAdvantageMore.setVisibility(infoEpSuperIsInfoEpSuperNotEmptyRectangleViewVISIBLERectangleViewGONE);
            this.detailTvDataAdvantage.setVisibility(infoEpSuperEmptyRectangleViewGONERectangleViewVISIBLE);
            // Uses the "1" duplicate local, which holds the same GONE/VISIBLE value given to
            // detailIvDataDevelop.
            this.detailTvDataDevelop.setVisibility(infoDevelopPlanIsInfoDevelopPlanNotEmptyRectangleViewGONERectangleViewVISIBLE1);
            this.detailTvDataFeature.setVisibility(infoEpFeatureIsInfoEpFeatureNotEmptyRectangleViewGONERectangleViewVISIBLE1);
            this.detailTvDataGlory.setVisibility(infoEpmGloryVOSIsInfoEpmGloryVOSNotEmptyRectangleViewGONERectangleViewVISIBLE);
            this.detailTvDataIntro.setVisibility(infoEpBriefEmptyRectangleViewVISIBLERectangleViewGONE);
            this.detailTvDevelopMore.setVisibility(infoDevelopPlanIsInfoDevelopPlanNotEmptyRectangleViewVISIBLERectangleViewGONE);
            this.detailTvFratureMore.setVisibility(infoEpFeatureIsInfoEpFeatureNotEmptyRectangleViewVISIBLERectangleViewGONE);
            this.detailTvIntroMore.setVisibility(infoEpBriefIsInfoEpBriefNotEmptyRectangleViewVISIBLERectangleViewGONE);
        // The raw string goes to ImageHelper.setHtmlText whether it is empty or not. The
        // visibility call right after it hides the view when the value is empty.
        com.zalrara.jyb.utils.glide.ImageHelper.setHtmlText(this.detailTvParkAdvantage, infoEpSuper);
            this.detailTvParkAdvantage.setVisibility(infoEpSuperIsInfoEpSuperNotEmptyRectangleViewVISIBLERectangleViewGONE);
        com.zalrara.jyb.utils.glide.ImageHelper.setHtmlText(this.detailTvParkDevelop, infoDevelopPlan);
            this.detailTvParkDevelop.setVisibility(infoDevelopPlanIsInfoDevelopPlanNotEmptyRectangleViewVISIBLERectangleViewGONE);
        com.zalrara.jyb.utils.glide.ImageHelper.setHtmlText(this.detailTvParkFeature, infoEpFeature);
            this.detailTvParkFeature.setVisibility(infoEpFeatureIsInfoEpFeatureNotEmptyRectangleViewVISIBLERectangleViewGONE);
        com.zalrara.jyb.utils.glide.ImageHelper.setHtmlText(this.detailTvParkIntro, infoEpBrief);
            this.detailTvParkIntro.setVisibility(infoEpBriefIsInfoEpBriefNotEmptyRectangleViewVISIBLERectangleViewGONE);
            // gloryRv only gets its visibility set here. This class binds none of its items.
            this.gloryRv.setVisibility(infoEpmGloryVOSIsInfoEpmGloryVOSNotEmptyRectangleViewVISIBLERectangleViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lifeMatingTv, infoLifeMatingJavaLangStringIsInfoLifeMatingJavaLangStringNotEmptyInfoLifeMatingJavaLangStringEmpty);
        }
        // Listeners are attached only on a full invalidation, meaning the first pass and any later
        // invalidateAll. The callback objects are final and read mClick themselves, so info or
        // click changes need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.detailTvAdvantageMore.setOnClickListener(mCallback16);
            this.detailTvDevelopMore.setOnClickListener(mCallback17);
            // Views map to source ids as follows: intro "more" is 1, feature "more" is 2,
            // advantage "more" is 3, develop "more" is 4 and mboundView23 is 5.
            this.detailTvFratureMore.setOnClickListener(mCallback15);
            this.detailTvIntroMore.setOnClickListener(mCallback14);
            this.mboundView23.setOnClickListener(mCallback18);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mInfo and mClick when the click happens, not when views were last bound.
        // A click therefore sees the latest setters even before a rebind runs. Ids outside 1–5
        // match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info
                com.zalrara.jyb.model.ParkDetailSurveyBean info = mInfo;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zalrara.jyb.ui.park.detail.ParkIntroductionFragment.ParkIntroductionClick click = mClick;
                // info.epBrief
                java.lang.String infoEpBrief = null;



                // With no handler the click is dropped. In cases 1–4 info is checked next, and
                // both must be non-null before lookMore runs.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    infoJavaLangObjectNull = (info) != (null);
                    if (infoJavaLangObjectNull) {


                        // read info.epBrief
                        infoEpBrief = info.getEpBrief();

                        // Passes the fixed label "介绍" with epBrief as read now. That value may
                        // differ from the one rendered at the last binding pass.
                        click.lookMore("介绍", infoEpBrief);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info
                com.zalrara.jyb.model.ParkDetailSurveyBean info = mInfo;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zalrara.jyb.ui.park.detail.ParkIntroductionFragment.ParkIntroductionClick click = mClick;
                // info.epFeature
                java.lang.String infoEpFeature = null;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    infoJavaLangObjectNull = (info) != (null);
                    if (infoJavaLangObjectNull) {


                        // read info.epFeature
                        infoEpFeature = info.getEpFeature();

                        // Same guard pattern as case 1, here with the label "特色" and the current
                        // epFeature.
                        click.lookMore("特色", infoEpFeature);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info
                com.zalrara.jyb.model.ParkDetailSurveyBean info = mInfo;
                // info.epSuper
                java.lang.String infoEpSuper = null;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zalrara.jyb.ui.park.detail.ParkIntroductionFragment.ParkIntroductionClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    infoJavaLangObjectNull = (info) != (null);
                    if (infoJavaLangObjectNull) {


                        // read info.epSuper
                        infoEpSuper = info.getEpSuper();

                        // Same guard pattern, here with the label "优势" and the current epSuper.
                        click.lookMore("优势", infoEpSuper);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // info.developPlan
                java.lang.String infoDevelopPlan = null;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // info
                com.zalrara.jyb.model.ParkDetailSurveyBean info = mInfo;
                // click
                com.zalrara.jyb.ui.park.detail.ParkIntroductionFragment.ParkIntroductionClick click = mClick;
                // info != null
                boolean infoJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    infoJavaLangObjectNull = (info) != (null);
                    if (infoJavaLangObjectNull) {


                        // read info.developPlan
                        infoDevelopPlan = info.getDevelopPlan();

                        // Same guard pattern, here with the label "发展规划" and the current
                        // developPlan.
                        click.lookMore("发展规划", infoDevelopPlan);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zalrara.jyb.ui.park.detail.ParkIntroductionFragment.ParkIntroductionClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Case 5 needs no bean, only a non-null handler, so the click still reaches
                    // around() while info is null.
                    click.around();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parkIntroductionVM
        flag 1 (0x2L): info
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
