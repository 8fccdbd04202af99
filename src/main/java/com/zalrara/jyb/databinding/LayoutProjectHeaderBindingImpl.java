/*
 * Binds a project detail header layout to two model objects and a click presenter. Each setter
 * stores its value, sets a dirty bit and requests a rebind, and executeBindings later turns the
 * collected bits into view updates. The fall-ground bean drives the name, address and level text
 * and the visibility of one label. The top bean drives the title, two formatted amounts and a
 * divider's visibility. Four click listeners, attached only on a full invalidation, all go through
 * _internalCallbackOnClick, which looks up the current presenter when the click happens.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

/**
 * Implements the callback Listener so that each click listener built in the constructor can call
 * back into this object with its own source id.
 */
public class LayoutProjectHeaderBindingImpl extends LayoutProjectHeaderBinding implements com.zalrara.jyb.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 13 to 33 of the bindings array. Slots 0 to 12 are not in this
     * table; they hold the thirteen views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_back_layout, 13);
        sViewsWithIds.put(R.id.iv_detail_back, 14);
        sViewsWithIds.put(R.id.header_attention, 15);
        sViewsWithIds.put(R.id.top_layout, 16);
        sViewsWithIds.put(R.id.project_tv_auth, 17);
        sViewsWithIds.put(R.id.ll_top, 18);
        sViewsWithIds.put(R.id.rl_amount_top, 19);
        sViewsWithIds.put(R.id.rl_amount_right, 20);
        sViewsWithIds.put(R.id.marquee_layout, 21);
        sViewsWithIds.put(R.id.project_tv_hint, 22);
        sViewsWithIds.put(R.id.project_simpleMarqueeView, 23);
        sViewsWithIds.put(R.id.project_rl, 24);
        sViewsWithIds.put(R.id.project_tv_park_title, 25);
        sViewsWithIds.put(R.id.project_park_picture, 26);
        sViewsWithIds.put(R.id.enterprise_title, 27);
        sViewsWithIds.put(R.id.project_rl_logo, 28);
        sViewsWithIds.put(R.id.project_enterprise_logo, 29);
        sViewsWithIds.put(R.id.project_enterprise_name, 30);
        sViewsWithIds.put(R.id.project_enterprise_number, 31);
        sViewsWithIds.put(R.id.project_enterprise_park_number, 32);
        sViewsWithIds.put(R.id.project_enterprise_star, 33);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    /**
     * The four listeners mCallback8, mCallback9, mCallback10 and mCallback11 carry source ids 1,
     * 2, 3 and 4. Each id selects one branch in _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the root's view tree into an array of 34 slots, placing untagged views
     * through sViewsWithIds, and hands that array to the private constructor.
     */
    public LayoutProjectHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private LayoutProjectHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a slot by position, so the argument order must match the superclass
        // constructor's parameter order. Reordering either side points a field at the wrong view
        // or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (com.zalrara.jyb.widget.RoundImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.zalrara.jyb.widget.RatingBar) bindings[33]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zalrara.jyb.widget.RoundImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.gongwen.marqueen.SimpleMarqueeView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            );
        // mapBindings located the views in slots 0 to 12 by their tags. Clearing those tags here
        // leaves them null for any other code that reads View.getTag.
        this.headerLayout.setTag(null);
        this.projectHeaderAttention.setTag(null);
        this.projectHeaderBack.setTag(null);
        this.projectHeaderShare.setTag(null);
        this.projectRlFall.setTag(null);
        this.projectTvFall.setTag(null);
        this.projectTvFallAddress.setTag(null);
        this.projectTvFallLevel.setTag(null);
        this.projectTvFallName.setTag(null);
        this.projectTvInvestAmount.setTag(null);
        this.projectTvTaxAmount.setTag(null);
        this.projectTvTitle.setTag(null);
        this.projectViewLine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 3);
        // invalidateAll runs last so that every field and listener above exists before the first
        // binding pass is requested. It also replaces the all-ones starting value of mDirtyFlags
        // with only the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. The 0x12 and 0x14 masks in executeBindings both
                // contain it, so one invalidation refreshes the views of both beans and reattaches
                // the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or from any setter that sets a bit, until
            // executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; the cast throws ClassCastException if the
        // value has the wrong type. Any other id returns false, so the caller can tell that this
        // layout does not declare that variable.
        if (56 == variableId) {
            setProjectDetailVM((com.zalrara.jyb.vm.project.ProjectDetailViewModel) variable);
        }
        else if (15 == variableId) {
            setFallGroundEpmBean((com.zalrara.jyb.model.ProjectDetailTopBean.FallGroundEpmBean) variable);
        }
        else if (55 == variableId) {
            setProjectDetailTopBean((com.zalrara.jyb.model.ProjectDetailTopBean) variable);
        }
        else if (7 == variableId) {
            setClick((com.zalrara.jyb.ui.project.ProjectDetailActivity.ProjectDetailClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProjectDetailVM(@Nullable com.zalrara.jyb.vm.project.ProjectDetailViewModel ProjectDetailVM) {
        // Only stores the reference. No dirty bit, property notice or rebind follows, and
        // executeBindings reads nothing from this field.
        this.mProjectDetailVM = ProjectDetailVM;
    }
    @Override
    public void setFallGroundEpmBean(@Nullable com.zalrara.jyb.model.ProjectDetailTopBean.FallGroundEpmBean FallGroundEpmBean) {
        // Bit 0x2 marks the fall-ground bean. notifyPropertyChanged uses the same id 15 that
        // setVariable routes here, and requestRebind asks for a later executeBindings pass.
        this.mFallGroundEpmBean = FallGroundEpmBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setProjectDetailTopBean(@Nullable com.zalrara.jyb.model.ProjectDetailTopBean ProjectDetailTopBean) {
        // Bit 0x4 marks the top bean, which only the 0x14 block of executeBindings reads.
        this.mProjectDetailTopBean = ProjectDetailTopBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.zalrara.jyb.ui.project.ProjectDetailActivity.ProjectDetailClick Click) {
        // Bit 0x8 is set, but no block in executeBindings tests it. The listeners read mClick at
        // click time, so a new presenter takes effect without reattaching them.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes a count of 0), so this never
        // reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock. A setter that runs during this pass sets
        // fresh bits for the next pass instead of having them erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fallGroundEpmBeanGetAddress = null;
        java.lang.String fallGroundEpmBeanGetEpName = null;
        java.lang.String epLevFallGroundEpmBeanGetEpLevel = null;
        boolean stringUtilIsNotEmptyFallGroundEpmBeanEpName = false;
        int fallGroundEpmBeanEpNameViewVisibility = 0;
        com.zalrara.jyb.model.ProjectDetailTopBean.FallGroundEpmBean fallGroundEpmBean = mFallGroundEpmBean;
        java.lang.String projectDetailTopBeanGetProjectName = null;
        java.lang.String projectDetailTopBeanGetProjectSpot = null;
        double projectDetailTopBeanGetTaxAmount = 0.0;
        double projectDetailTopBeanGetInvestmentAmount = 0.0;
        java.lang.String projectDetailTopBeanGetTaxAmountFormatAmount = null;
        java.lang.String projectDetailTopBeanGetInvestmentAmountFormatAmount = null;
        java.lang.String zeroFormatTaxAmount = null;
        java.lang.String zeroFormatInvestmentAmount = null;
        int projectDetailTopBeanGetProjectSpotViewVisibility = 0;
        com.zalrara.jyb.model.ProjectDetailTopBean projectDetailTopBean = mProjectDetailTopBean;
        com.zalrara.jyb.ui.project.ProjectDetailActivity.ProjectDetailClick click = mClick;
        boolean stringUtilsIsNotEmptyProjectDetailTopBeanProjectSpot = false;

        // Example: after setFallGroundEpmBean on a clean binding the flags are 0x2. Then 0x2 &
        // 0x12 enters this block, while 0x2 & 0x14 and 0x2 & 0x10 are zero, so the top bean's
        // views and the listeners are left untouched.
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null bean the three strings stay null, and the name check below then
                // decides visibility from null.
                if (fallGroundEpmBean != null) {
                    // read fallGroundEpmBean.address
                    fallGroundEpmBeanGetAddress = fallGroundEpmBean.getAddress();
                    // read fallGroundEpmBean.epName
                    fallGroundEpmBeanGetEpName = fallGroundEpmBean.getEpName();
                    // read fallGroundEpmBean.epLevel
                    epLevFallGroundEpmBeanGetEpLevel = fallGroundEpmBean.getEpLevel();
                }


                // read StringUtil.isNotEmpty(fallGroundEpmBean.epName)
                stringUtilIsNotEmptyFallGroundEpmBeanEpName = com.zalrara.jyb.utils.StringUtil.isNotEmpty(fallGroundEpmBeanGetEpName);
                // read "园区级别："+fallGroundEpmBean.epLevel
                epLevFallGroundEpmBeanGetEpLevel = ("园区级别：")+(epLevFallGroundEpmBeanGetEpLevel);
            // The level text was just prefixed with a fixed label. If the bean or its level is
            // null, Java string concatenation appends the word null after the label. The 0x40 or
            // 0x20 bit records, in the local copy only, which side of the name check holds.
            if((dirtyFlags & 0x12L) != 0) {
                if(stringUtilIsNotEmptyFallGroundEpmBeanEpName) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read StringUtil.isNotEmpty(fallGroundEpmBean.epName) ? View.VISIBLE : View.GONE
                fallGroundEpmBeanEpNameViewVisibility = ((stringUtilIsNotEmptyFallGroundEpmBeanEpName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Follows the same pattern for the top bean: 0x14 is its own bit 0x4 plus the full-refresh
        // bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {



                // A null top bean leaves the name and spot null and both amounts at 0.0. The
                // amount fields then still get whatever formatAmount followed by zeroFormat
                // produce for 0.0.
                if (projectDetailTopBean != null) {
                    // read projectDetailTopBean.ProjectName
                    projectDetailTopBeanGetProjectName = projectDetailTopBean.getProjectName();
                    // read projectDetailTopBean.ProjectSpot
                    projectDetailTopBeanGetProjectSpot = projectDetailTopBean.getProjectSpot();
                    // read projectDetailTopBean.TaxAmount
                    projectDetailTopBeanGetTaxAmount = projectDetailTopBean.getTaxAmount();
                    // read projectDetailTopBean.InvestmentAmount
                    projectDetailTopBeanGetInvestmentAmount = projectDetailTopBean.getInvestmentAmount();
                }


                // read StringUtil.isNotEmpty(projectDetailTopBean.ProjectSpot)
                stringUtilsIsNotEmptyProjectDetailTopBeanProjectSpot = com.zalrara.jyb.utils.StringUtil.isNotEmpty(projectDetailTopBeanGetProjectSpot);
                // read Utils.formatAmount(projectDetailTopBean.TaxAmount)
                projectDetailTopBeanGetTaxAmountFormatAmount = com.zalrara.jyb.utils.Utils.formatAmount(projectDetailTopBeanGetTaxAmount);
                // read Utils.formatAmount(projectDetailTopBean.InvestmentAmount)
                projectDetailTopBeanGetInvestmentAmountFormatAmount = com.zalrara.jyb.utils.Utils.formatAmount(projectDetailTopBeanGetInvestmentAmount);

            // 0x100 or 0x80 records in the local flag copy which side of the spot check holds. The
            // result sets the visibility of the divider projectViewLine, not of any spot text.
            if((dirtyFlags & 0x14L) != 0) {
                if(stringUtilsIsNotEmptyProjectDetailTopBeanProjectSpot) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read (StringUtil.isNotEmpty(projectDetailTopBean.ProjectSpot)) ? View.VISIBLE : View.GONE
                projectDetailTopBeanGetProjectSpotViewVisibility = ((stringUtilsIsNotEmptyProjectDetailTopBeanProjectSpot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Utils.zeroFormat(Utils.formatAmount(projectDetailTopBean.TaxAmount))
                zeroFormatTaxAmount = com.zalrara.jyb.utils.Utils.zeroFormat(projectDetailTopBeanGetTaxAmountFormatAmount);
                // read Utils.zeroFormat(Utils.formatAmount(projectDetailTopBean.InvestmentAmount))
                zeroFormatInvestmentAmount = com.zalrara.jyb.utils.Utils.zeroFormat(projectDetailTopBeanGetInvestmentAmountFormatAmount);
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full refresh (bit 0x10), which the constructor
            // triggers; the setters never reattach them. Attention gets id 3, back id 1, share id
            // 2 and the fall row id 4.
            this.projectHeaderAttention.setOnClickListener(mCallback10);
            this.projectHeaderBack.setOnClickListener(mCallback8);
            this.projectHeaderShare.setOnClickListener(mCallback9);
            this.projectRlFall.setOnClickListener(mCallback11);
        }
        // Shows projectTvFall only when StringUtil.isNotEmpty accepts the bean's name; GONE also
        // removes the label from layout. The address, level and name texts are set whatever that
        // visibility is.
        if ((dirtyFlags & 0x12L) != 0) {

            this.projectTvFall.setVisibility(fallGroundEpmBeanEpNameViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectTvFallAddress, fallGroundEpmBeanGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectTvFallLevel, epLevFallGroundEpmBeanGetEpLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectTvFallName, fallGroundEpmBeanGetEpName);
        }
        // The title receives the raw project name, while both amounts receive the twice-formatted
        // strings computed above.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectTvInvestAmount, zeroFormatInvestmentAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectTvTaxAmount, zeroFormatTaxAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectTvTitle, projectDetailTopBeanGetProjectName);
            this.projectViewLine.setVisibility(projectDetailTopBeanGetProjectSpotViewVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickPresenter
        com.zalrara.jyb.ui.project.ProjectDetailActivity.ProjectDetailClick clickPresenter = mClick;
        // clickPresenter != null
        boolean clickPresenterJavaLangObjectNull = false;



        // The presenter is read once into a local, so a setClick on another thread cannot swap it
        // between the null check and the call. A null presenter turns every click into a no-op,
        // and an id outside 1 to 4 does nothing.
        switch(sourceId) {
            // The ids match the constructor: 1 calls back, 2 share, 3 attention and 4 fallDetail.
            case 1: {
                clickPresenterJavaLangObjectNull = ((clickPresenter) != (null));
                if (clickPresenterJavaLangObjectNull) {

                    clickPresenter.back();
                }
                break;
            }
            case 2: {
                clickPresenterJavaLangObjectNull = ((clickPresenter) != (null));
                if (clickPresenterJavaLangObjectNull) {

                    clickPresenter.share();
                }
                break;
            }
            case 3: {
                clickPresenterJavaLangObjectNull = ((clickPresenter) != (null));
                if (clickPresenterJavaLangObjectNull) {

                    clickPresenter.attention();
                }
                break;
            }
            case 4: {
                clickPresenterJavaLangObjectNull = ((clickPresenter) != (null));
                if (clickPresenterJavaLangObjectNull) {

                    clickPresenter.fallDetail();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): fallGroundEpmBean
        flag 2 (0x4L): projectDetailTopBean
        flag 3 (0x8L): click
        flag 4 (0x10L): null
        flag 5 (0x20L): StringUtil.isNotEmpty(fallGroundEpmBean.epName) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): StringUtil.isNotEmpty(fallGroundEpmBean.epName) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): StringUtil.isNotEmpty(projectDetailTopBean.ProjectSpot) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): StringUtil.isNotEmpty(projectDetailTopBean.ProjectSpot) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
