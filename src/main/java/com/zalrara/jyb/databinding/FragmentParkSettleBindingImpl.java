/*
 * Binds the fragment layout to six Boolean show flags and a standard-info bean, and turns each of
 * them into view visibility or detail-row text. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * same lock. It then recomputes and applies only the view groups whose own bit, or the shared
 * full-refresh bit 0x100, is set. The constructor maps the inflated views into 32 slots, passes
 * most of them to the parent class and keeps four container views itself. It ends with
 * invalidateAll, so the first pass updates every view.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

/**
 * Holds the state this layout needs beyond the parent class: the dirty-bit word and four container
 * views. The Show*, ParkSettleVM and StandardInfo values live in inherited fields such as
 * mShowLand and mStandardInfo, which the setters below write.
 */
public class FragmentParkSettleBindingImpl extends FragmentParkSettleBinding {

    /**
     * No other binding layouts are included here, so mapBindings receives null for the includes
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by their id and placed at fixed slots
        // 24 to 31 of the bindings array. Slots 0 to 23 are filled from the views' layout tags,
        // which is why the constructor later resets those tags. Every slot must stay below the 32
        // that the public constructor passes to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.infrastructure_tv, 24);
        sViewsWithIds.put(R.id.carriers_layout, 25);
        sViewsWithIds.put(R.id.park_service_more_img, 26);
        sViewsWithIds.put(R.id.business_service_more_img, 27);
        sViewsWithIds.put(R.id.life_service_more_img, 28);
        sViewsWithIds.put(R.id.card_service_more_img, 29);
        sViewsWithIds.put(R.id.service_intro_tv, 30);
        sViewsWithIds.put(R.id.service_intro_more, 31);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * These container views have no field in the parent class. They are kept here only so that
     * executeBindings can toggle them: slot 1 follows the land flag, slot 3 follows the other
     * flag, and slot 10 shows the inverse of the life-service flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * Holds one bit per bindable value: 0x1 land, 0x2 life service, 0x8 other, 0x10 business
     * service, 0x20 card service, 0x40 park service, 0x80 standard info, and 0x100 for refresh
     * everything. Starting at -1L, with all bits set, makes hasPendingBindings report true even
     * before the constructor's invalidateAll narrows the word.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root and fills a 32-element array with one view per slot,
     * using both the id table above and the layout tags. The private constructor then unpacks that
     * array.
     */
    public FragmentParkSettleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the exact widget type the parent constructor takes, so a layout whose
     * view at a slot changes type fails here with ClassCastException. The 0 passed as the local
     * field count means no observable fields are tracked by this binding.
     */
    private FragmentParkSettleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[27]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            );
        // Each bound view's tag served only to locate it during mapping. Once the view is held in
        // a field, the tag is reset to null.
        this.businessServiceTag.setTag(null);
        this.cardServiceNoData.setTag(null);
        this.cardServiceTag.setTag(null);
        this.detailTvEnterprise.setTag(null);
        this.detailTvEnvironmental.setTag(null);
        this.detailTvForm.setTag(null);
        this.detailTvInvest.setTag(null);
        this.detailTvLand.setTag(null);
        this.detailTvOffice.setTag(null);
        this.detailTvOther.setTag(null);
        this.detailTvPlant.setTag(null);
        this.detailTvPopulation.setTag(null);
        this.detailTvRevenue.setTag(null);
        this.detailTvWarehouse.setTag(null);
        this.landCarriersRv.setTag(null);
        this.lifeServiceTag.setTag(null);
        // The root scroll view and the three containers are read from their slots here, after
        // super, because they are fields of this class and not of the parent.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.otherCarriersRv.setTag(null);
        this.parkBusinessNoData.setTag(null);
        this.parkServiceNoData.setTag(null);
        this.parkServiceTag.setTag(null);
        // Ties the root view to this binding. invalidateAll comes last so the first pass runs with
        // every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the whole bit word with 0x100 instead of OR-ing it in, because 0x100 is part of
     * every mask tested in executeBindings. For example, 0x100 & 0x101 = 0x100 != 0, and the same
     * holds for 0x102, 0x108, 0x110, 0x120, 0x140 and 0x180. So this single bit forces every group
     * to recompute and reapply.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, from a setter or invalidateAll until the next
     * executeBindings resets the word to 0. The read happens under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter, and each Show* setter and setStandardInfo notifies
     * that same id. For example, setVariable(69, Boolean.TRUE) calls setShowLand, which sets bit
     * 0x1 and notifies 69. A value of the wrong type throws ClassCastException at the cast, while
     * null is passed on as a null value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (69 == variableId) {
            setShowLand((java.lang.Boolean) variable);
        }
        else if (70 == variableId) {
            setShowLifeService((java.lang.Boolean) variable);
        }
        else if (50 == variableId) {
            setParkSettleVM((com.zalrara.jyb.vm.park.detail.ParkSettleViewModel) variable);
        }
        else if (71 == variableId) {
            setShowOther((java.lang.Boolean) variable);
        }
        else if (65 == variableId) {
            setShowBusinessService((java.lang.Boolean) variable);
        }
        else if (66 == variableId) {
            setShowCardService((java.lang.Boolean) variable);
        }
        else if (72 == variableId) {
            setShowParkService((java.lang.Boolean) variable);
        }
        else if (79 == variableId) {
            setStandardInfo((com.zalrara.jyb.model.ParkDetailIndustryBean.EpmStandardVOBean) variable);
        }
        else {
            // An unknown id leaves every field untouched and returns false, so the caller can tell
            // that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag, marks bit 0x1, then notifies observers and schedules a rebind. A null value
     * is accepted and later unboxes to false, which hides the land views. The other Show* setters
     * and setStandardInfo follow the same steps with their own bit and id.
     */
    @Override
    public void setShowLand(@Nullable java.lang.Boolean ShowLand) {
        this.mShowLand = ShowLand;
        // The OR is synchronized because executeBindings copies and clears this same word. Without
        // the lock, a bit set during that swap could be lost and its change never shown.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this property are told before the rebind is scheduled, so they see the new
        // value already stored in the field.
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setShowLifeService(@Nullable java.lang.Boolean ShowLifeService) {
        this.mShowLifeService = ShowLifeService;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Only stores the view model. Unlike the other setters, it marks no dirty bit, sends no
     * notification and requests no rebind.
     */
    @Override
    public void setParkSettleVM(@Nullable com.zalrara.jyb.vm.park.detail.ParkSettleViewModel ParkSettleVM) {
        this.mParkSettleVM = ParkSettleVM;
    }
    @Override
    public void setShowOther(@Nullable java.lang.Boolean ShowOther) {
        this.mShowOther = ShowOther;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setShowBusinessService(@Nullable java.lang.Boolean ShowBusinessService) {
        this.mShowBusinessService = ShowBusinessService;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setShowCardService(@Nullable java.lang.Boolean ShowCardService) {
        this.mShowCardService = ShowCardService;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setShowParkService(@Nullable java.lang.Boolean ShowParkService) {
        this.mShowParkService = ShowParkService;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Setting bit 0x80 makes the next pass call every getter on the bean again. Because nothing
     * observes the bean itself, changes made inside the same bean object only reach the views
     * after this setter or invalidateAll is called again.
     */
    @Override
    public void setStandardInfo(@Nullable com.zalrara.jyb.model.ParkDetailIndustryBean.EpmStandardVOBean StandardInfo) {
        this.mStandardInfo = StandardInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    /**
     * Runs one binding pass in three steps. It takes the pending bits, computes visibility values
     * and strings only for the groups whose bit or 0x100 is set, and then applies them to the
     * views. Keeping compute and apply apart means each view is set at most once per pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the word in one locked step means a setter that runs during the rest
        // of this pass sets a fresh bit and triggers another pass, so its change is not swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local exactly once, so the whole pass works from one
        // consistent set of values even if a setter replaces a field meanwhile.
        java.lang.Boolean showLand = mShowLand;
        java.lang.Boolean showLifeService = mShowLifeService;
        java.lang.Boolean showOther = mShowOther;
        java.lang.Boolean showBusinessService = mShowBusinessService;
        java.lang.Boolean showCardService = mShowCardService;
        java.lang.Boolean showParkService = mShowParkService;
        com.zalrara.jyb.model.ParkDetailIndustryBean.EpmStandardVOBean standardInfo = mStandardInfo;
        // These defaults are never applied as such: 0 equals View.VISIBLE, and the strings start
        // as null. Each variable reaches a view only under the same mask test that assigned it.
        int landCarriersVisibility$int = 0;
        int landCarriersVisibility$int1 = 0;
        int lifeServiceNoDataMboundView10VisibilityInt1 = 0;
        int lifeServiceTagVisibility$int2 = 0;
        int otherCarriersVisibilityInt = 0;
        int otherCarriersVisibilityInt1 = 0;
        int businessServiceTagVisibility = 0;
        int parkBusinessNoDataVisibilityInt = 0;
        int cardServiceTagVisibility = 0;
        int cardServiceNoDataVisibilityInt = 0;
        int parkServiceTagVisibility = 0;
        int parkServiceNoDataVisibilityInt = 0;
        java.lang.String standardInfoGetEnterpriseNatureStr = null;
        java.lang.String standardInfoGetStoreHouseRequire = null;
        java.lang.String standardInfoGetPopulationStr = null;
        java.lang.String standardInfoGetOtherRequire = null;
        java.lang.String standardInfoGetStTaxMoneyStr = null;
        java.lang.String standardInfoGetOfficeRequire = null;
        java.lang.String standardInfoGetEpmEnterTypeStr = null;
        java.lang.String standardInfoGetWorkShopRequire = null;
        java.lang.String standardInfoGetStInvestmentStr = null;
        java.lang.String standardInfoGetLandRequire = null;
        java.lang.String standardInfoGetEnvRequireStr = null;
        java.lang.String standardInfoGetStoreHouseRequireMStandardInfoGetStoreHouseRequire = null;
        java.lang.String standardInfoGetOfficeRequireMStandardInfoGetOfficeRequire = null;
        java.lang.String standardInfoGetWorkShopRequireMStandardInfoGetWorkShopRequire = null;
        java.lang.String standardInfoGetLandRequireMStandardInfoGetLandRequire = null;
        int detailTvEnterpriseStandardInfoGetEnterpriseNatureStrJavaLangStringNullViewVISIBLEViewGONE = 0;
        int detailTvOtherStandardInfoGetOtherRequireJavaLangStringNullViewVISIBLEViewGONE = 0;
        int detailTvOfficeStandardInfoGetOfficeRequireJavaLangStringNullViewVISIBLEViewGONE = 0;
        int detailTvFormStandardInfoGetEpmEnterTypeStrJavaLangStringNullViewVISIBLEViewGONE = 0;
        int detailTvPlantStandardInfoGetWorkShopRequireJavaLangStringNullViewVISIBLEViewGONE = 0;
        int detailTvInvestStandardInfoGetStInvestmentStrJavaLangStringNullViewVISIBLEViewGONE = 0;
        int detailTvEnvironmentalStandardInfoGetEnvRequireStrJavaLangStringNullViewVISIBLEViewGONE = 0;
        int detailTvWarehouseStandardInfoGetStoreHouseRequireJavaLangStringNullViewVISIBLEViewGONE = 0;
        int detailTvPopulationStandardInfoGetPopulationStrJavaLangStringNullViewVISIBLEViewGONE = 0;
        int detailTvRevenueStandardInfoGetStTaxMoneyStrJavaLangStringNullViewVISIBLEViewGONE = 0;
        int detailTvLandStandardInfoGetLandRequireJavaLangStringNullViewVISIBLEViewGONE = 0;
        // safeUnbox turns a null Boolean into false, so an unset land flag hides both the land
        // list and its container. The land and other groups have no empty-state view, and both
        // views in each group share the flag's visibility.
        if ((dirtyFlags & 0x101L) != 0) {
            // read ShowLand

            boolean RShowLand = androidx.databinding.ViewDataBinding.safeUnbox(showLand);
            if ((dirtyFlags & 0x101L) != 0) {
                if(RShowLand) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


            // read ShowLand ? View.VISIBLE : View.GONE
            landCarriersVisibility$int = (RShowLand) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read ShowLand ? View.VISIBLE : View.GONE
            landCarriersVisibility$int1 = (RShowLand) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Life service uses opposite visibilities. True shows lifeServiceTag and hides container
        // slot 10, while false or null does the reverse, so exactly one of the two is visible.
        if ((dirtyFlags & 0x102L) != 0) {
            // read ShowLifeService
            boolean RShowLifeService = androidx.databinding.ViewDataBinding.safeUnbox(showLifeService);
            if ((dirtyFlags & 0x102L) != 0) {
                if(RShowLifeService) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000000L;
                }
            }


            // read (!ShowLifeService) ? View.VISIBLE : View.GONE
            lifeServiceNoDataMboundView10VisibilityInt1 = ((!RShowLifeService)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read ShowLifeService ? View.VISIBLE : View.GONE
            lifeServiceTagVisibility$int2 = (RShowLifeService) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The other group works like land: bit 0x8 or a full refresh recomputes one visibility,
        // which its list and container slot 3 share.
        if ((dirtyFlags & 0x108L) != 0) {
            // read ShowOther
            boolean RShowOther = androidx.databinding.ViewDataBinding.safeUnbox(showOther);
            if ((dirtyFlags & 0x108L) != 0) {
                if(RShowOther) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }


            // read ShowOther ? View.VISIBLE : View.GONE
            otherCarriersVisibilityInt = (RShowOther) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read ShowOther ? View.VISIBLE : View.GONE
            otherCarriersVisibilityInt1 = (RShowOther) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Uses the same inverse pair as life service. The business tag view shows when the flag is
        // true, and parkBusinessNoData shows when it is false or null.
        if ((dirtyFlags & 0x110L) != 0) {
            // read ShowBusinessService
            boolean RShowBusinessService = androidx.databinding.ViewDataBinding.safeUnbox(showBusinessService);
            if ((dirtyFlags & 0x110L) != 0) {
                if(RShowBusinessService) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                }
            }


            // read ShowBusinessService ? View.VISIBLE : View.GONE
            businessServiceTagVisibility = (RShowBusinessService) ? android.view.View.VISIBLE : android.view.View.GONE;

            // read ShowBusinessService ? View.GONE : View.VISIBLE
            parkBusinessNoDataVisibilityInt = ((RShowBusinessService) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Card service follows the same tag and no-data inversion under bit 0x20. For example, a
        // null flag gives cardServiceTag GONE and cardServiceNoData VISIBLE.
        if ((dirtyFlags & 0x120L) != 0) {
            // read ShowCardService
            boolean RShowCardService = androidx.databinding.ViewDataBinding.safeUnbox(showCardService);
            if ((dirtyFlags & 0x120L) != 0) {
                if(RShowCardService) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000000L;
                }
            }


            // read ShowCardService ? View.VISIBLE : View.GONE
            cardServiceTagVisibility = (RShowCardService) ? android.view.View.VISIBLE : android.view.View.GONE;

            // read ShowCardService ? View.GONE : View.VISIBLE
            cardServiceNoDataVisibilityInt = ((RShowCardService) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Park service does the same under bit 0x40, driving parkServiceTag and parkServiceNoData
        // in opposite directions.
        if ((dirtyFlags & 0x140L) != 0) {
            // read ShowParkService
            boolean RShowParkService = androidx.databinding.ViewDataBinding.safeUnbox(showParkService);
            if ((dirtyFlags & 0x140L) != 0) {
                if(RShowParkService) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000000000L;
                }
            }


            // read ShowParkService ? View.VISIBLE : View.GONE
            parkServiceTagVisibility = (RShowParkService) ? android.view.View.VISIBLE : android.view.View.GONE;

            // read ShowParkService ? View.GONE : View.VISIBLE
            parkServiceNoDataVisibilityInt = ((RShowParkService) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs when a new bean is set (0x80) or on a full refresh. If the bean is null, every
        // getter result stays null, and those nulls are what reach the isNotEmpty checks and the
        // text calls below.
        if ((dirtyFlags & 0x180L) != 0) {



                // Eleven values are read from the bean, each exactly once, and each is reused for
                // both the text and the visibility of its own detail view.
                if (standardInfo != null) {
                    // read standardInfo.getEnterpriseNatureStr()
                    standardInfoGetEnterpriseNatureStr = standardInfo.getEnterpriseNatureStr();
                    // read standardInfo.getStoreHouseRequire()
                    standardInfoGetStoreHouseRequire = standardInfo.getStoreHouseRequire();
                    // read standardInfo.getPopulationStr()
                    standardInfoGetPopulationStr = standardInfo.getPopulationStr();
                    // read standardInfo.getOtherRequire()
                    standardInfoGetOtherRequire = standardInfo.getOtherRequire();
                    // read standardInfo.getStTaxMoneyStr()
                    standardInfoGetStTaxMoneyStr = standardInfo.getStTaxMoneyStr();
                    // read standardInfo.getOfficeRequire()
                    standardInfoGetOfficeRequire = standardInfo.getOfficeRequire();
                    // read standardInfo.getEpmEnterTypeStr()
                    standardInfoGetEpmEnterTypeStr = standardInfo.getEpmEnterTypeStr();
                    // read standardInfo.getWorkShopRequire()
                    standardInfoGetWorkShopRequire = standardInfo.getWorkShopRequire();
                    // read standardInfo.getStInvestmentStr()
                    standardInfoGetStInvestmentStr = standardInfo.getStInvestmentStr();
                    // read standardInfo.getLandRequire()
                    standardInfoGetLandRequire = standardInfo.getLandRequire();
                    // read standardInfo.getEnvRequireStr()
                    standardInfoGetEnvRequireStr = standardInfo.getEnvRequireStr();
                }


                // read StringUtil.isNotEmpty(standardInfo.getEnterpriseNatureStr())
                boolean standardInfoGetEnterpriseNatureStrJavaLangStringNull = com.zalrara.jyb.utils.StringUtil.isNotEmpty(standardInfoGetEnterpriseNatureStr);
                // read StringUtil.isNotEmpty(standardInfo.getStoreHouseRequire())
                boolean standardInfoGetStoreHouseRequireJavaLangStringNull = com.zalrara.jyb.utils.StringUtil.isNotEmpty(standardInfoGetStoreHouseRequire);
                // read (standardInfo.getStoreHouseRequire()) + ("m²")
                standardInfoGetStoreHouseRequireMStandardInfoGetStoreHouseRequire = (standardInfoGetStoreHouseRequire) + ("m²");
                // read StringUtil.isNotEmpty(standardInfo.getPopulationStr())
                boolean standardInfoGetPopulationStrJavaLangStringNull = com.zalrara.jyb.utils.StringUtil.isNotEmpty(standardInfoGetPopulationStr);
                // read StringUtil.isNotEmpty(standardInfo.getOtherRequire())
                boolean standardInfoGetOtherRequireJavaLangStringNull = com.zalrara.jyb.utils.StringUtil.isNotEmpty(standardInfoGetOtherRequire);
                // read StringUtil.isNotEmpty(standardInfo.getStTaxMoneyStr())
                boolean standardInfoGetStTaxMoneyStrJavaLangStringNull = com.zalrara.jyb.utils.StringUtil.isNotEmpty(standardInfoGetStTaxMoneyStr);
                // read (standardInfo.getOfficeRequire()) + ("m²")
                standardInfoGetOfficeRequireMStandardInfoGetOfficeRequire = (standardInfoGetOfficeRequire) + ("m²");
                // read StringUtil.isNotEmpty(standardInfo.getOfficeRequire())
                boolean standardInfoGetOfficeRequireJavaLangStringNull = com.zalrara.jyb.utils.StringUtil.isNotEmpty(standardInfoGetOfficeRequire);
                // read StringUtil.isNotEmpty(standardInfo.getEpmEnterTypeStr())
                boolean standardInfoGetEpmEnterTypeStrJavaLangStringNull = com.zalrara.jyb.utils.StringUtil.isNotEmpty(standardInfoGetEpmEnterTypeStr);
                // read StringUtil.isNotEmpty(standardInfo.getWorkShopRequire())
                boolean standardInfoGetWorkShopRequireJavaLangStringNull = com.zalrara.jyb.utils.StringUtil.isNotEmpty(standardInfoGetWorkShopRequire);
                // read (standardInfo.getWorkShopRequire()) + ("m²")
                standardInfoGetWorkShopRequireMStandardInfoGetWorkShopRequire = (standardInfoGetWorkShopRequire) + ("m²");
                // read StringUtil.isNotEmpty(standardInfo.getStInvestmentStr())
                boolean standardInfoGetStInvestmentStrJavaLangStringNull = com.zalrara.jyb.utils.StringUtil.isNotEmpty(standardInfoGetStInvestmentStr);
                // read (standardInfo.getLandRequire()) + ("m²")
                standardInfoGetLandRequireMStandardInfoGetLandRequire = (standardInfoGetLandRequire) + ("m²");
                // read StringUtil.isNotEmpty(standardInfo.getLandRequire())
                boolean standardInfoGetLandRequireJavaLangStringNull = com.zalrara.jyb.utils.StringUtil.isNotEmpty(standardInfoGetLandRequire);
                // read StringUtil.isNotEmpty(standardInfo.getEnvRequireStr())
                boolean standardInfoGetEnvRequireStrJavaLangStringNull = com.zalrara.jyb.utils.StringUtil.isNotEmpty(standardInfoGetEnvRequireStr);
            if ((dirtyFlags & 0x180L) != 0) {
                if(standardInfoGetEnterpriseNatureStrJavaLangStringNull) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {
                if(standardInfoGetStoreHouseRequireJavaLangStringNull) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {
                if(standardInfoGetPopulationStrJavaLangStringNull) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {
                if(standardInfoGetOtherRequireJavaLangStringNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {
                if(standardInfoGetStTaxMoneyStrJavaLangStringNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {
                if(standardInfoGetOfficeRequireJavaLangStringNull) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {
                if(standardInfoGetEpmEnterTypeStrJavaLangStringNull) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {
                if(standardInfoGetWorkShopRequireJavaLangStringNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {
                if(standardInfoGetStInvestmentStrJavaLangStringNull) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {
                if(standardInfoGetLandRequireJavaLangStringNull) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {
                if(standardInfoGetEnvRequireStrJavaLangStringNull) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }


            // read StringUtil.isNotEmpty(standardInfo.getEnterpriseNatureStr()) ? View.VISIBLE : View.GONE
            detailTvEnterpriseStandardInfoGetEnterpriseNatureStrJavaLangStringNullViewVISIBLEViewGONE = (standardInfoGetEnterpriseNatureStrJavaLangStringNull) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read StringUtil.isNotEmpty(standardInfo.getOtherRequire()) ? View.VISIBLE : View.GONE
            detailTvOtherStandardInfoGetOtherRequireJavaLangStringNullViewVISIBLEViewGONE = (standardInfoGetOtherRequireJavaLangStringNull) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read StringUtil.isNotEmpty(standardInfo.getOfficeRequire()) ? View.VISIBLE : View.GONE
            detailTvOfficeStandardInfoGetOfficeRequireJavaLangStringNullViewVISIBLEViewGONE = (standardInfoGetOfficeRequireJavaLangStringNull) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read StringUtil.isNotEmpty(standardInfo.getEpmEnterTypeStr()) ? View.VISIBLE : View.GONE
            detailTvFormStandardInfoGetEpmEnterTypeStrJavaLangStringNullViewVISIBLEViewGONE = (standardInfoGetEpmEnterTypeStrJavaLangStringNull) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read StringUtil.isNotEmpty(standardInfo.getWorkShopRequire()) ? View.VISIBLE : View.GONE
            detailTvPlantStandardInfoGetWorkShopRequireJavaLangStringNullViewVISIBLEViewGONE = (standardInfoGetWorkShopRequireJavaLangStringNull) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read StringUtil.isNotEmpty(standardInfo.getStInvestmentStr()) ? View.VISIBLE : View.GONE
            detailTvInvestStandardInfoGetStInvestmentStrJavaLangStringNullViewVISIBLEViewGONE = (standardInfoGetStInvestmentStrJavaLangStringNull) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read StringUtil.isNotEmpty(standardInfo.getEnvRequireStr()) ? View.VISIBLE : View.GONE
            detailTvEnvironmentalStandardInfoGetEnvRequireStrJavaLangStringNullViewVISIBLEViewGONE = (standardInfoGetEnvRequireStrJavaLangStringNull) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read StringUtil.isNotEmpty(standardInfo.getStoreHouseRequire()) ? View.VISIBLE : View.GONE
            detailTvWarehouseStandardInfoGetStoreHouseRequireJavaLangStringNullViewVISIBLEViewGONE = (standardInfoGetStoreHouseRequireJavaLangStringNull) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read StringUtil.isNotEmpty(standardInfo.getPopulationStr()) ? View.VISIBLE : View.GONE
            detailTvPopulationStandardInfoGetPopulationStrJavaLangStringNullViewVISIBLEViewGONE = (standardInfoGetPopulationStrJavaLangStringNull) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read StringUtil.isNotEmpty(standardInfo.getStTaxMoneyStr()) ? View.VISIBLE : View.GONE
            detailTvRevenueStandardInfoGetStTaxMoneyStrJavaLangStringNullViewVISIBLEViewGONE = (standardInfoGetStTaxMoneyStrJavaLangStringNull) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read StringUtil.isNotEmpty(standardInfo.getLandRequire()) ? View.VISIBLE : View.GONE
            detailTvLandStandardInfoGetLandRequireJavaLangStringNullViewVISIBLEViewGONE = (standardInfoGetLandRequireJavaLangStringNull) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // In the apply phase, each group uses the same mask as its compute step. So a change to
        // one Show flag updates only that flag's two views and leaves the rest as they were.
        if ((dirtyFlags & 0x110L) != 0) {

            this.businessServiceTag.setVisibility(businessServiceTagVisibility);
            this.parkBusinessNoData.setVisibility(parkBusinessNoDataVisibilityInt);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.cardServiceNoData.setVisibility(cardServiceNoDataVisibilityInt);
            this.cardServiceTag.setVisibility(cardServiceTagVisibility);
        }
        // Each detail view gets its text through ImageHelper.parkDetailFormat instead of setText.
        // Its visibility depends on whether that row's raw bean value passed
        // StringUtil.isNotEmpty.
        if ((dirtyFlags & 0x180L) != 0) {

            com.zalrara.jyb.utils.glide.ImageHelper.parkDetailFormat(this.detailTvEnterprise, standardInfoGetEnterpriseNatureStr);
            this.detailTvEnterprise.setVisibility(detailTvEnterpriseStandardInfoGetEnterpriseNatureStrJavaLangStringNullViewVISIBLEViewGONE);
            com.zalrara.jyb.utils.glide.ImageHelper.parkDetailFormat(this.detailTvEnvironmental, standardInfoGetEnvRequireStr);
            this.detailTvEnvironmental.setVisibility(detailTvEnvironmentalStandardInfoGetEnvRequireStrJavaLangStringNullViewVISIBLEViewGONE);
            com.zalrara.jyb.utils.glide.ImageHelper.parkDetailFormat(this.detailTvForm, standardInfoGetEpmEnterTypeStr);
            this.detailTvForm.setVisibility(detailTvFormStandardInfoGetEpmEnterTypeStrJavaLangStringNullViewVISIBLEViewGONE);
            com.zalrara.jyb.utils.glide.ImageHelper.parkDetailFormat(this.detailTvInvest, standardInfoGetStInvestmentStr);
            this.detailTvInvest.setVisibility(detailTvInvestStandardInfoGetStInvestmentStrJavaLangStringNullViewVISIBLEViewGONE);
            // The land, office, plant and warehouse rows get their raw value with the suffix m²
            // appended; for example, a land value of "500" is passed as "500m²". Their visibility
            // is still decided from the raw value, because the suffixed string is never empty.
            com.zalrara.jyb.utils.glide.ImageHelper.parkDetailFormat(this.detailTvLand, standardInfoGetLandRequireMStandardInfoGetLandRequire);
            this.detailTvLand.setVisibility(detailTvLandStandardInfoGetLandRequireJavaLangStringNullViewVISIBLEViewGONE);
            com.zalrara.jyb.utils.glide.ImageHelper.parkDetailFormat(this.detailTvOffice, standardInfoGetOfficeRequireMStandardInfoGetOfficeRequire);
            this.detailTvOffice.setVisibility(detailTvOfficeStandardInfoGetOfficeRequireJavaLangStringNullViewVISIBLEViewGONE);
            com.zalrara.jyb.utils.glide.ImageHelper.parkDetailFormat(this.detailTvOther, standardInfoGetOtherRequire);
            this.detailTvOther.setVisibility(detailTvOtherStandardInfoGetOtherRequireJavaLangStringNullViewVISIBLEViewGONE);
            com.zalrara.jyb.utils.glide.ImageHelper.parkDetailFormat(this.detailTvPlant, standardInfoGetWorkShopRequireMStandardInfoGetWorkShopRequire);
            this.detailTvPlant.setVisibility(detailTvPlantStandardInfoGetWorkShopRequireJavaLangStringNullViewVISIBLEViewGONE);
            com.zalrara.jyb.utils.glide.ImageHelper.parkDetailFormat(this.detailTvPopulation, standardInfoGetPopulationStr);
            this.detailTvPopulation.setVisibility(detailTvPopulationStandardInfoGetPopulationStrJavaLangStringNullViewVISIBLEViewGONE);
            com.zalrara.jyb.utils.glide.ImageHelper.parkDetailFormat(this.detailTvRevenue, standardInfoGetStTaxMoneyStr);
            this.detailTvRevenue.setVisibility(detailTvRevenueStandardInfoGetStTaxMoneyStrJavaLangStringNullViewVISIBLEViewGONE);
            com.zalrara.jyb.utils.glide.ImageHelper.parkDetailFormat(this.detailTvWarehouse, standardInfoGetStoreHouseRequireMStandardInfoGetStoreHouseRequire);
            this.detailTvWarehouse.setVisibility(detailTvWarehouseStandardInfoGetStoreHouseRequireJavaLangStringNullViewVISIBLEViewGONE);
        }
        // Both land views receive the same value, so the list and its container slot 1 appear and
        // disappear together.
        if ((dirtyFlags & 0x101L) != 0) {

            this.landCarriersRv.setVisibility(landCarriersVisibility$int);
            this.mboundView1.setVisibility(landCarriersVisibility$int1);
        }
        // The tag view and container slot 10 receive the opposite values computed in the
        // life-service step.
        if ((dirtyFlags & 0x102L) != 0) {

            this.lifeServiceTag.setVisibility(lifeServiceTagVisibility$int2);
            this.mboundView10.setVisibility(lifeServiceNoDataMboundView10VisibilityInt1);
        }
        // The other-carriers list and its container slot 3 share one visibility, as land does.
        if ((dirtyFlags & 0x108L) != 0) {

            this.mboundView3.setVisibility(otherCarriersVisibilityInt);
            this.otherCarriersRv.setVisibility(otherCarriersVisibilityInt1);
        }
        // parkServiceNoData and parkServiceTag always receive opposite values, so exactly one of
        // the two is shown.
        if ((dirtyFlags & 0x140L) != 0) {

            this.parkServiceNoData.setVisibility(parkServiceNoDataVisibilityInt);
            this.parkServiceTag.setVisibility(parkServiceTagVisibility);
        }
    }

    // no observable fields are bound in this layout
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that nothing needs a rebind, which matches the zero
        // local field count given to super.
        return false;
    }
}
