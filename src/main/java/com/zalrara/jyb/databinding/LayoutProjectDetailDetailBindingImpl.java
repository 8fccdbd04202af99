/*
 * Binds a project detail layout to up to six variables: a top bean, an overview bean, a fall bean,
 * a click handler, a view model and an integer flag. Each setter stores its variable, sets its bit
 * in mDirtyFlags under the instance lock and requests a rebind. executeBindings later takes and
 * clears those bits in one step. It then derives texts and VISIBLE/GONE states only for the groups
 * whose bits are set, and writes them to the views afterwards. Nine click wrappers made in the
 * constructor send taps on the "more" and dismiss views through _internalCallbackOnClick to the
 * click handler, which is read at tap time and may be null.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.jyb.R;

/**
 * Concrete binding for the layout. It also implements the generated click Listener, so each of the
 * nine wrappers can call back into _internalCallbackOnClick with its own source id.
 */
public class LayoutProjectDetailDetailBindingImpl extends LayoutProjectDetailDetailBinding implements com.zalrara.jyb.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings resolves only views that sit directly in
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 48 to 71 of the bindings array. These views are found by id rather
     * than by tag, which is why none of slots 48 to 71 has its tag cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.introduction_top_tv, 48);
        sViewsWithIds.put(R.id.special_matters_tv, 49);
        sViewsWithIds.put(R.id.overview_tv, 50);
        sViewsWithIds.put(R.id.book_layout, 51);
        sViewsWithIds.put(R.id.book_tv, 52);
        sViewsWithIds.put(R.id.core_layout, 53);
        sViewsWithIds.put(R.id.core_tv, 54);
        sViewsWithIds.put(R.id.investment_rv, 55);
        sViewsWithIds.put(R.id.hope_address_top_tv, 56);
        sViewsWithIds.put(R.id.license_layout, 57);
        sViewsWithIds.put(R.id.hope_service_layout, 58);
        sViewsWithIds.put(R.id.hope_service_tag, 59);
        sViewsWithIds.put(R.id.hope_policy_rv, 60);
        sViewsWithIds.put(R.id.other_layout, 61);
        sViewsWithIds.put(R.id.other_tv, 62);
        sViewsWithIds.put(R.id.question_top_tv, 63);
        sViewsWithIds.put(R.id.problem_rv, 64);
        sViewsWithIds.put(R.id.user_question_layout, 65);
        sViewsWithIds.put(R.id.user_question_rv, 66);
        sViewsWithIds.put(R.id.more_project_top, 67);
        sViewsWithIds.put(R.id.same_area_rv, 68);
        sViewsWithIds.put(R.id.same_industry_layout, 69);
        sViewsWithIds.put(R.id.same_industry_rv, 70);
        sViewsWithIds.put(R.id.perfect_industry_tv, 71);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView2 shows the business scope with HTML tags stripped. It sits in mboundView1, the
     * row hidden when the raw scope is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView27 is the row toggled by registerTagStr, and mboundView28 inside it shows that
     * string.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * mboundView3 shows estimateCompanyNum as decimal text. It has no visibility binding, so it
     * reads "0" while no overview bean is set.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView33, mboundView34 and mboundView35 show whetherAgency, whetherLegalPresent and
     * whetherCourseAgency. Each shows "-" when its value is reported empty, and none of them is
     * ever hidden here.
     */
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    /**
     * mboundView37 shows riskInvestBack after StringUtil.deleteAllHtmlTag has run on it. It has no
     * visibility binding of its own.
     */
    @NonNull
    private final android.widget.TextView mboundView37;
    /**
     * mboundView47 is the only unnamed view given a click listener. A tap calls
     * closePerfect(true), while perfectDismissImg calls closePerfect(false).
     */
    @NonNull
    private final android.widget.TextView mboundView47;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    /**
     * Field numbers start at 47 but source ids start at 1: mCallback47 carries 1, and each later
     * number adds one, up to mCallback55 with 9. The switch in _internalCallbackOnClick is keyed
     * by the source id, never by the field number.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    /**
     * mapBindings walks the inflated root and fills a 72-slot array, indices 0 to 71. Tagged views
     * take slots 0 to 47 and the views listed in sViewsWithIds take 48 to 71; the private
     * constructor then picks views out by slot.
     */
    public LayoutProjectDetailDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the named views to the superclass and clears view tags. It then keeps the unnamed
     * views, builds the click wrappers and finally schedules a full rebind.
     */
    private LayoutProjectDetailDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parameter order of the superclass constructor,
        // or views land in the wrong fields. The 0 means no observable local fields are
        // registered, consistent with onFieldChange returning false for everything.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.zalrara.jyb.widget.MyNestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[54]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (android.widget.LinearLayout) bindings[58]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[59]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[63]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.TextView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.TextView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Each view that mapBindings located by tag has that tag reset to null, so the view's tag
        // is left free once lookup is done.
        this.belongIndustryLayout.setTag(null);
        this.belongIndustryTv.setTag(null);
        this.bookMore.setTag(null);
        this.businessLayout.setTag(null);
        this.businessTv.setTag(null);
        // contentScroll is slot 0, the root scroll view. Its tag is cleared here, and setRootTag
        // below then marks the root with this binding.
        this.contentScroll.setTag(null);
        this.coreMore.setTag(null);
        this.epmserveFormLayout.setTag(null);
        this.epmserveFormTv.setTag(null);
        this.financingMoneyLayout.setTag(null);
        this.financingMoneyTv.setTag(null);
        this.financingStateLayout.setTag(null);
        this.financingStateTv.setTag(null);
        this.hopeAddressLayout.setTag(null);
        this.hopeAddressTv.setTag(null);
        this.hopePolicyLayout.setTag(null);
        this.investmentLayout.setTag(null);
        this.investmentSourceLayout.setTag(null);
        this.investmentSourceTv.setTag(null);
        this.licenseTv.setTag(null);
        // The ten unnamed views are cast and kept privately here, because the superclass receives
        // only the named ones.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.otherMore.setTag(null);
        this.overviewMore.setTag(null);
        this.perfectDismissImg.setTag(null);
        this.perfectLayout.setTag(null);
        this.projectTypeLayout.setTag(null);
        this.projectTypeTv.setTag(null);
        this.registerFormLayout.setTag(null);
        this.registerFormTv.setTag(null);
        this.sameAreaMoreLayout.setTag(null);
        this.sameIndustryMoreLayout.setTag(null);
        this.specialMattersLayout.setTag(null);
        this.stageLayout.setTag(null);
        this.stageTv.setTag(null);
        this.urgencyLayout.setTag(null);
        this.urgencyTv.setTag(null);
        this.userQuestionMoreLayout.setTag(null);
        this.watchingLayout.setTag(null);
        this.watchingTv.setTag(null);
        // Records this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback55 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 9);
        mCallback49 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 3);
        mCallback52 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 6);
        mCallback54 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 8);
        mCallback53 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 7);
        mCallback47 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 4);
        mCallback48 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 5);
        // Must stay after the wrappers are created, because the full-rebind pass it requests
        // attaches mCallback47 to mCallback55 to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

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
     * Dispatches on the variable id. An unknown id returns false and changes nothing. A non-null
     * value of the wrong type throws ClassCastException from the cast. Null passes every cast and
     * clears that variable. Id 56 returns true but schedules no rebind.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setProjectDetailTopBean((com.zalrara.jyb.model.ProjectDetailTopBean) variable);
        }
        else if (59 == variableId) {
            setProjectOverviewBean((com.zalrara.jyb.model.ProjectOverviewBean) variable);
        }
        else if (7 == variableId) {
            setClick((com.zalrara.jyb.ui.project.ProjectDetailActivity.ProjectDetailClick) variable);
        }
        else if (56 == variableId) {
            setProjectDetailVM((com.zalrara.jyb.vm.project.ProjectDetailViewModel) variable);
        }
        else if (57 == variableId) {
            setProjectFallBean((com.zalrara.jyb.model.ProjectFallBean) variable);
        }
        else if (73 == variableId) {
            setShowPerfect((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set inside synchronized. executeBindings reads the
     * bits under the same lock, so a pass that sees 0x1 also sees this bean. notifyPropertyChanged
     * then informs listeners of this binding, and requestRebind schedules executeBindings.
     */
    public void setProjectDetailTopBean(@Nullable com.zalrara.jyb.model.ProjectDetailTopBean ProjectDetailTopBean) {
        this.mProjectDetailTopBean = ProjectDetailTopBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Sets 0x2, so the next pass runs only the 0x42 compute and apply sections, unless other bits
     * were set in the meantime.
     */
    public void setProjectOverviewBean(@Nullable com.zalrara.jyb.model.ProjectOverviewBean ProjectOverviewBean) {
        this.mProjectOverviewBean = ProjectOverviewBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Sets 0x4, yet no section tests 0x4 alone, so the pass writes no view for it. The wrappers
     * read mClick at tap time, so the new handler takes effect on the next tap without reattaching
     * listeners.
     */
    public void setClick(@Nullable com.zalrara.jyb.ui.project.ProjectDetailActivity.ProjectDetailClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Stores the field only: no bit, no notification and no rebind. executeBindings never reads
     * mProjectDetailVM, so this setter changes no view.
     */
    public void setProjectDetailVM(@Nullable com.zalrara.jyb.vm.project.ProjectDetailViewModel ProjectDetailVM) {
        this.mProjectDetailVM = ProjectDetailVM;
    }
    /**
     * Sets 0x10, which matches the 0x50 sections: the fall rows, their texts and the "-"
     * substitutions.
     */
    public void setProjectFallBean(@Nullable com.zalrara.jyb.model.ProjectFallBean ProjectFallBean) {
        this.mProjectFallBean = ProjectFallBean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Sets 0x20, which matches only the 0x60 sections that decide whether perfectLayout is shown.
     */
    public void setShowPerfect(@Nullable java.lang.Integer ShowPerfect) {
        this.mShowPerfect = ShowPerfect;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setter that runs while views
        // are being written sets fresh bits. Those bits survive for the next pass instead of being
        // wiped by a clear made later.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every view in this pass reflects the same
        // object even if a setter replaces the field meanwhile.
        com.zalrara.jyb.model.ProjectDetailTopBean projectDetailTopBean = mProjectDetailTopBean;
        com.zalrara.jyb.model.ProjectOverviewBean projectOverviewBean = mProjectOverviewBean;
        com.zalrara.jyb.model.ProjectFallBean projectFallBean = mProjectFallBean;
        java.lang.Integer showPerfect = mShowPerfect;

        // These defaults remain when a section is skipped. Each value is written to views only
        // under the same mask it was computed under, so a default never overwrites a view.
        java.lang.String projectStage = null;
        java.lang.String projectSpot = null;
        int stageVisibility = 0;
        int watchingVisibility = 0;

        java.lang.String projectTypeStr = null;
        java.lang.String estimateCompanyNumStr = null;
        java.lang.String businessScopeText = null;
        java.lang.String financingStageStr = null;
        java.lang.String investmentSource = null;
        java.lang.String preIndustry = null;
        java.lang.String bunisessType = null;
        java.lang.String totalCapital = null;
        int businessScopeVisibility = 0;
        int financingStateVisibility = 0;
        int specialMattersVisibility = 0;
        int investmentVisibility = 0;
        int investmentSourceVisibility = 0;
        int belongIndustryVisibility = 0;
        int businessVisibility = 0;
        int financingMoneyVisibility = 0;
        int projectTypeVisibility = 0;

        java.lang.String expectTaxesStr = null;
        java.lang.String registerTagStr = null;
        java.lang.String whetherAgency = null;
        java.lang.String fallPressStr = null;
        java.lang.String address = null;
        java.lang.String whetherLegalPresent = null;
        java.lang.String riskInvestBackText = null;
        java.lang.String specialIdClaim = null;
        java.lang.String expectEpmServe = null;
        java.lang.String whetherCourseAgency = null;
        boolean whetherAgencyNotEmpty = false;
        boolean whetherLegalPresentNotEmpty = false;
        boolean whetherCourseAgencyNotEmpty = false;
        int expectPolicyVisibility = 0;
        int expectTaxesVisibility = 0;
        int registerTagVisibility = 0;
        int fallPressVisibility = 0;
        int addressVisibility = 0;

        int perfectVisibility = 0;

        java.lang.String whetherAgencyText = null;
        java.lang.String whetherLegalPresentText = null;
        java.lang.String whetherCourseAgencyText = null;

        // Runs after setProjectDetailTopBean (0x1 & 0x41 is nonzero) or invalidateAll (0x40).
        // After a setProjectDetailTopBean call alone, 0x1 & 0x42 is 0, so the overview section
        // below is skipped.
        if ((dirtyFlags & 0x41L) != 0) {

                // With a null bean both strings stay null and are passed to StringUtil.isNotEmpty
                // as they are.
                if (projectDetailTopBean != null) {
                    // read projectDetailTopBean.projectStage
                    projectStage = projectDetailTopBean.getProjectStage();
                    // read projectDetailTopBean.projectSpot
                    projectSpot = projectDetailTopBean.getProjectSpot();
                }

                boolean projectStageNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(projectStage);
                boolean projectSpotNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(projectSpot);
            if((dirtyFlags & 0x41L) != 0) {
                if(projectStageNotEmpty) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(projectSpotNotEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // GONE rather than INVISIBLE, so a hidden stage or spot row takes no space in the
                // layout.
                stageVisibility = ((projectStageNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                watchingVisibility = ((projectSpotNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs after setProjectOverviewBean (0x2) or a full rebind. The bean's getters are read
        // once, before any test.
        if ((dirtyFlags & 0x42L) != 0) {
                // Stays 0 when no overview bean is set, so mboundView3 then shows "0" rather than
                // being cleared. A bean returning 12 gives "12".
                int estimateCompanyNum = 0;
                java.lang.String businessScope = null;
                java.util.List<java.lang.String> specialMatters = null;
                java.util.List<com.zalrara.jyb.model.ProjectOverviewBean.ProjectFormsBean> projectForms = null;

                if (projectOverviewBean != null) {
                    estimateCompanyNum = projectOverviewBean.getEstimateCompanyNum();
                    businessScope = projectOverviewBean.getBusinessScope();
                    financingStageStr = projectOverviewBean.getFinancingStageStr();
                    investmentSource = projectOverviewBean.getInvestmentSource();
                    preIndustry = projectOverviewBean.getPreIndustry();
                    specialMatters = projectOverviewBean.getSpecialMatters();
                    bunisessType = projectOverviewBean.getBunisessType();
                    projectForms = projectOverviewBean.getProjectForms();
                    totalCapital = projectOverviewBean.getTotalCapital();
                    projectTypeStr = projectOverviewBean.getProjectTypeStr();
                }

                // read String.valueOf(projectOverviewBean.estimateCompanyNum)
                estimateCompanyNumStr = java.lang.String.valueOf(estimateCompanyNum);
                // Visibility is decided on the raw scope before deleteAllHtmlTag runs, so whether
                // the row shows does not depend on what the stripping leaves.
                boolean businessScopeNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(businessScope);
                // read StringUtil.deleteAllHtmlTag(projectOverviewBean.businessScope)
                businessScopeText = com.zalrara.jyb.utils.StringUtil.deleteAllHtmlTag(businessScope);
                boolean financingStageNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(financingStageStr);
                boolean investmentSourceNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(investmentSource);
                boolean preIndustryNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(preIndustry);
                // specialMatters and projectForms only decide whether specialMattersLayout and
                // investmentLayout show. Their list contents are not bound to any view in this
                // class.
                boolean specialMattersNotEmpty = com.zalrara.jyb.utils.Utils.isListNotEmpty(specialMatters);
                boolean bunisessTypeNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(bunisessType);
                boolean projectFormsNotEmpty = com.zalrara.jyb.utils.Utils.isListNotEmpty(projectForms);
                boolean totalCapitalNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(totalCapital);
                boolean projectTypeStrNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(projectTypeStr);
            if((dirtyFlags & 0x42L) != 0) {
                if(businessScopeNotEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(financingStageNotEmpty) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(investmentSourceNotEmpty) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(preIndustryNotEmpty) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(specialMattersNotEmpty) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(bunisessTypeNotEmpty) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(projectFormsNotEmpty) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(totalCapitalNotEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(projectTypeStrNotEmpty) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }

                // investmentVisibility, taken from projectForms, goes to investmentLayout, and
                // businessScopeVisibility goes to mboundView1. The other names match their layouts
                // directly.
                investmentSourceVisibility = ((investmentSourceNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                belongIndustryVisibility = ((preIndustryNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                businessVisibility = ((bunisessTypeNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                financingMoneyVisibility = ((totalCapitalNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                projectTypeVisibility = ((projectTypeStrNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                businessScopeVisibility = ((businessScopeNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                financingStateVisibility = ((financingStageNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                specialMattersVisibility = ((specialMattersNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                investmentVisibility = ((projectFormsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs after setProjectFallBean (0x10) or a full rebind. expectEpmServe and specialIdClaim
        // are read here, but neither gets a visibility local.
        if ((dirtyFlags & 0x50L) != 0) {
                java.lang.String riskInvestBack = null;
                java.util.List<com.zalrara.jyb.model.ProjectFallBean.ExpectPolicyBean> expectPolicy = null;

                if (projectFallBean != null) {
                    expectTaxesStr = projectFallBean.getExpectTaxesStr();
                    registerTagStr = projectFallBean.getRegisterTagStr();
                    whetherAgency = projectFallBean.getWhetherAgency();
                    fallPressStr = projectFallBean.getFallPressStr();
                    address = projectFallBean.getAddress();
                    whetherLegalPresent = projectFallBean.getWhetherLegalPresent();
                    riskInvestBack = projectFallBean.getRiskInvestBack();
                    specialIdClaim = projectFallBean.getSpecialIdClaim();
                    expectEpmServe = projectFallBean.getExpectEpmServe();
                    whetherCourseAgency = projectFallBean.getWhetherCourseAgency();
                    expectPolicy = projectFallBean.getExpectPolicy();
                }

                boolean expectTaxesNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(expectTaxesStr);
                boolean registerTagNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(registerTagStr);
                // These three flags are declared before the section because the "-" substitution
                // block further down reuses them under the same 0x50 mask.
                whetherAgencyNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(whetherAgency);
                boolean fallPressNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(fallPressStr);
                boolean addressNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(address);
                whetherLegalPresentNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(whetherLegalPresent);
                // read StringUtil.deleteAllHtmlTag(projectFallBean.riskInvestBack)
                riskInvestBackText = com.zalrara.jyb.utils.StringUtil.deleteAllHtmlTag(riskInvestBack);
                whetherCourseAgencyNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(whetherCourseAgency);
                // expectPolicy drives only hopePolicyLayout's visibility. The list itself is not
                // handed to hope_policy_rv here.
                boolean expectPolicyNotEmpty = com.zalrara.jyb.utils.Utils.isListNotEmpty(expectPolicy);
            if((dirtyFlags & 0x50L) != 0) {
                if(expectTaxesNotEmpty) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(registerTagNotEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(whetherAgencyNotEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(fallPressNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(addressNotEmpty) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(whetherLegalPresentNotEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(whetherCourseAgencyNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(expectPolicyNotEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // Example: when isNotEmpty(address) is true, hopeAddressLayout becomes VISIBLE and
                // hopeAddressTv shows the address; otherwise the whole row is GONE.
                expectPolicyVisibility = ((expectPolicyNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                expectTaxesVisibility = ((expectTaxesNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                registerTagVisibility = ((registerTagNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                fallPressVisibility = ((fallPressNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                addressVisibility = ((addressNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs after setShowPerfect (0x20) or a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {

                // read ViewDataBinding.safeUnbox(showPerfect) == 0
                boolean perfectShown = androidx.databinding.ViewDataBinding.safeUnbox(showPerfect) == 0;
            // safeUnbox turns a null Integer into 0, so perfectLayout shows when showPerfect is
            // null or 0. Any other value, such as 1, makes it GONE.
            if((dirtyFlags & 0x60L) != 0) {
                if(perfectShown) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                perfectVisibility = ((perfectShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Unlike the other fall rows, these three are never hidden: a value that isNotEmpty
        // rejects is replaced by a fixed placeholder.
        if ((dirtyFlags & 0x50L) != 0) {
                // empty values are shown as "-"
                whetherCourseAgencyText = ((whetherCourseAgencyNotEmpty) ? (whetherCourseAgency) : ("-"));
                whetherAgencyText = ((whetherAgencyNotEmpty) ? (whetherAgency) : ("-"));
                whetherLegalPresentText = ((whetherLegalPresentNotEmpty) ? (whetherLegalPresent) : ("-"));
        }
        // batch finished

        if ((dirtyFlags & 0x42L) != 0) {
                // The apply phase starts here, after every value is ready. This group writes the
                // overview rows and runs on 0x2 or 0x40.
                this.belongIndustryLayout.setVisibility(belongIndustryVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.belongIndustryTv, preIndustry);
                this.businessLayout.setVisibility(businessVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessTv, bunisessType);
                this.financingMoneyLayout.setVisibility(financingMoneyVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.financingMoneyTv, totalCapital);
                this.financingStateLayout.setVisibility(financingStateVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.financingStateTv, financingStageStr);
                this.investmentLayout.setVisibility(investmentVisibility);
                this.investmentSourceLayout.setVisibility(investmentSourceVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.investmentSourceTv, investmentSource);
                this.mboundView1.setVisibility(businessScopeVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, businessScopeText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, estimateCompanyNumStr);
                this.projectTypeLayout.setVisibility(projectTypeVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectTypeTv, projectTypeStr);
                this.specialMattersLayout.setVisibility(specialMattersVisibility);
        }
        // Listeners are attached only on a full rebind, normally once after construction. setClick
        // does not reach this block, and does not need to.
        if ((dirtyFlags & 0x40L) != 0) {
                this.bookMore.setOnClickListener(mCallback48);
                this.coreMore.setOnClickListener(mCallback49);
                this.mboundView47.setOnClickListener(mCallback55);
                this.otherMore.setOnClickListener(mCallback50);
                this.overviewMore.setOnClickListener(mCallback47);
                this.perfectDismissImg.setOnClickListener(mCallback54);
                this.sameAreaMoreLayout.setOnClickListener(mCallback52);
                this.sameIndustryMoreLayout.setOnClickListener(mCallback53);
                this.userQuestionMoreLayout.setOnClickListener(mCallback51);
        }
        // Writes the fall rows on 0x10 or 0x40, using the values and placeholders computed above.
        if ((dirtyFlags & 0x50L) != 0) {
                // The expected-service row's visibility is computed inline here rather than in the
                // compute phase, from the same expectEpmServe that fills epmserveFormTv.
                this.epmserveFormLayout.setVisibility(((com.zalrara.jyb.utils.StringUtil.isNotEmpty(expectEpmServe)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epmserveFormTv, expectEpmServe);
                this.hopeAddressLayout.setVisibility(addressVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hopeAddressTv, address);
                this.hopePolicyLayout.setVisibility(expectPolicyVisibility);
                // licenseTv receives specialIdClaim text only. The license row's visibility is not
                // changed by this binding.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseTv, specialIdClaim);
                this.mboundView27.setVisibility(registerTagVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, registerTagStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, whetherAgencyText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, whetherLegalPresentText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, whetherCourseAgencyText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, riskInvestBackText);
                this.registerFormLayout.setVisibility(expectTaxesVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerFormTv, expectTaxesStr);
                this.urgencyLayout.setVisibility(fallPressVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urgencyTv, fallPressStr);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // Applies the showPerfect result. The dismiss image and mboundView47 keep their
                // listeners whatever this visibility is.
                this.perfectLayout.setVisibility(perfectVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
                // Applies the stage and spot results on 0x1 or 0x40. Each text view is written
                // even when its row is GONE.
                this.stageLayout.setVisibility(stageVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stageTv, projectStage);
                this.watchingLayout.setVisibility(watchingVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchingTv, projectSpot);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a tap by the wrapper's source id. Ids 1 to 9 each call one handler method; any
        // other id matches no case and does nothing. In every case a null handler turns the tap
        // into a no-op.
        switch(sourceId) {
            // Source id 1 comes from mCallback47 on overviewMore and calls overviewOpen.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zalrara.jyb.ui.project.ProjectDetailActivity.ProjectDetailClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.overviewOpen();
                }
                break;
            }
            // Source id 2 comes from mCallback48 on bookMore and calls bookOpen.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zalrara.jyb.ui.project.ProjectDetailActivity.ProjectDetailClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.bookOpen();
                }
                break;
            }
            // Source id 3 comes from mCallback49 on coreMore and calls coreOpen.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zalrara.jyb.ui.project.ProjectDetailActivity.ProjectDetailClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.coreOpen();
                }
                break;
            }
            // Source id 4 comes from mCallback50 on otherMore and calls otherOpen.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zalrara.jyb.ui.project.ProjectDetailActivity.ProjectDetailClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.otherOpen();
                }
                break;
            }
            // Source id 5 comes from mCallback51 on userQuestionMoreLayout and calls
            // userQuestionMore.
            case 5: {
                // localize variables for thread safety
                // click
                com.zalrara.jyb.ui.project.ProjectDetailActivity.ProjectDetailClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.userQuestionMore();
                }
                break;
            }
            // Source id 6 comes from mCallback52 on sameAreaMoreLayout and calls sameAreaMore.
            case 6: {
                // localize variables for thread safety
                // click
                com.zalrara.jyb.ui.project.ProjectDetailActivity.ProjectDetailClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.sameAreaMore();
                }
                break;
            }
            // Source id 7 comes from mCallback53 on sameIndustryMoreLayout and calls
            // sameIndustryMore.
            case 7: {
                // localize variables for thread safety
                // click
                com.zalrara.jyb.ui.project.ProjectDetailActivity.ProjectDetailClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.sameIndustryMore();
                }
                break;
            }
            // Source id 8 comes from mCallback54 on perfectDismissImg and calls closePerfect with
            // false.
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zalrara.jyb.ui.project.ProjectDetailActivity.ProjectDetailClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.closePerfect(false);
                }
                break;
            }
            // Source id 9 comes from mCallback55 on mboundView47 and calls closePerfect with true.
            // This is the only difference from the dismiss image's case.
            case 9: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zalrara.jyb.ui.project.ProjectDetailActivity.ProjectDetailClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.closePerfect(true);
                }
                break;
            }
        }
    }
    // dirty flag
    // 0x1 projectDetailTopBean, 0x2 projectOverviewBean, 0x4 click, 0x10 projectFallBean,
    // 0x20 showPerfect, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
