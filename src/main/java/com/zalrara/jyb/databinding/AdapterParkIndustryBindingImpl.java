/*
 * Concrete binding for the industry card. It turns one IndustryListInfo into the main industry
 * name, a company-count line, upstream and downstream lines and the visibility of the detail list.
 * setInfo and invalidateAll only set a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the object lock, recomputes every text and visibility
 * from the current info and writes them to the views. A setter call on its own therefore changes
 * nothing on screen until that pass runs.
 */
package com.zalrara.jyb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterParkIndustryBindingImpl extends AdapterParkIndustryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These views are reached only through this class: mboundView1 shows the main industry name
     * and mboundView4 shows the company-count line.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AdapterParkIndustryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns seven views indexed by their binding
        // tag; the private constructor below picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterParkIndustryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots follow the layout's tags: 0 is the shadow root, 2 and 3 are the upstream and
        // downstream lines, 5 is the list and 6 is the open text.
        super(bindingComponent, root, 0
            , (com.zalrara.jyb.widget.ShadowContainer) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate each view, now that the binding holds a
        // direct reference to it.
        this.backShadow.setTag(null);
        this.downstreamTv.setTag(null);
        this.industryOpenTv.setTag(null);
        this.industryRv.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.upstreamTv.setTag(null);
        // Marks the root view with this binding, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Schedules a first pass that fills every view even before setInfo is called. With no
        // info, the strings are built from nulls and the count is 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit. executeBindings tests the mask 0x3, so this bit
                // alone refreshes all views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the field
            // starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the variable id this class ties to info. Any other id returns false. A value of
        // the wrong type fails the cast with a ClassCastException.
        if (30 == variableId) {
            setInfo((com.zalrara.jyb.model.IndustryListInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.zalrara.jyb.model.IndustryListInfo Info) {
        // The field is written before the dirty bit is set, so the pass that sees bit 0x1 also
        // sees the new value.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners that info changed, then requests a pass. Repeated calls
        // before that pass only OR the same bit into the flags.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setInfo that runs after this
            // point sets a fresh bit and requests another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.jyb.model.IndustryListInfo info = mInfo;
        int infoCompanyNum = 0;
        java.util.List<com.zalrara.jyb.model.IndustryEnterpriseInfo> infoDetails = null;
        java.lang.String infoDownstreamNames = null;
        java.lang.String infoUpstreamNames = null;
        java.lang.String infoMainIndustryName = null;
        boolean infoCompanyNumNotZero = false;
        boolean infoDetailsNotEmpty = false;
        boolean infoDownstreamNamesNotEmpty = false;
        boolean infoUpstreamNamesNotEmpty = false;
        java.lang.String companyNumText = null;
        java.lang.String downstreamText = null;
        java.lang.String upstreamText = null;
        int companyNumVisibility = 0;
        int detailsVisibility = 0;
        int downstreamVisibility = 0;
        int upstreamVisibility = 0;

        // Runs when info changed (0x1) or everything was invalidated (0x2). If info is null, every
        // read below keeps its default: null strings and a count of 0.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each getter is read once here, and all later expressions derive from these
                // locals.
                if (info != null) {
                    // read info.companyNum
                    infoCompanyNum = info.getCompanyNum();
                    // read info.details
                    infoDetails = info.getDetails();
                    // read info.downstreamNames
                    infoDownstreamNames = info.getDownstreamNames();
                    // read info.upstreamNames
                    infoUpstreamNames = info.getUpstreamNames();
                    // read info.mainIndustryName
                    infoMainIndustryName = info.getMainIndustryName();
                }

                // read info.companyNum != 0
                infoCompanyNumNotZero = infoCompanyNum != 0;
                // read com.zalrara.jyb.utils.Utils.isListNotEmpty(info.details)
                infoDetailsNotEmpty = com.zalrara.jyb.utils.Utils.isListNotEmpty(infoDetails);
                // read com.zalrara.jyb.utils.StringUtil.isNotEmpty(info.downstreamNames)
                infoDownstreamNamesNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(infoDownstreamNames);
                // read "配套下游产业：" + info.downstreamNames
                downstreamText = ("配套下游产业：") + (infoDownstreamNames);
                // read com.zalrara.jyb.utils.StringUtil.isNotEmpty(info.upstreamNames)
                infoUpstreamNamesNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(infoUpstreamNames);
                // read "配套上游产业：" + info.upstreamNames
                upstreamText = ("配套上游产业：") + (infoUpstreamNames);

            // Records which branch each condition took in the local flag word: 0x200/0x100 for the
            // count, 0x8/0x4 for details, 0x20/0x10 for downstream and 0x80/0x40 for upstream,
            // matching the mapping at the end of the class.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoCompanyNumNotZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoDetailsNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoDownstreamNamesNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoUpstreamNamesNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read info.companyNum != 0 ? View.VISIBLE : View.GONE
                companyNumVisibility = ((infoCompanyNumNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read "相关企业：" + info.companyNum + "家"
                companyNumText = (("相关企业：") + (infoCompanyNum)) + ("家");
                // read com.zalrara.jyb.utils.Utils.isListNotEmpty(info.details) ? View.VISIBLE : View.GONE
                detailsVisibility = ((infoDetailsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read com.zalrara.jyb.utils.StringUtil.isNotEmpty(info.upstreamNames) ? View.VISIBLE : View.GONE
                upstreamVisibility = ((infoUpstreamNamesNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read com.zalrara.jyb.utils.StringUtil.isNotEmpty(info.downstreamNames) ? View.VISIBLE : View.GONE
                downstreamVisibility = ((infoDownstreamNamesNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as the computation, so the views are written exactly when their
        // values were recomputed. For example, companyNum 12 gives the label, then 12, then the
        // suffix, and the line is VISIBLE. companyNum 0 still builds the text but sets GONE, which
        // also removes the line from the layout.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downstreamTv, downstreamText);
            this.downstreamTv.setVisibility(downstreamVisibility);
            // The open text and the list share one visibility, so they appear and disappear
            // together.
            this.industryOpenTv.setVisibility(detailsVisibility);
            this.industryRv.setVisibility(detailsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoMainIndustryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, companyNumText);
            this.mboundView4.setVisibility(companyNumVisibility);
            // A null upstreamNames makes the text the label followed by the word null. The line is
            // shown only if StringUtil.isNotEmpty accepted the names.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upstreamTv, upstreamText);
            this.upstreamTv.setVisibility(upstreamVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
        flag 2 (0x4L): com.zalrara.jyb.utils.Utils.isListNotEmpty(info.details) false
        flag 3 (0x8L): com.zalrara.jyb.utils.Utils.isListNotEmpty(info.details) true
        flag 4 (0x10L): com.zalrara.jyb.utils.StringUtil.isNotEmpty(info.downstreamNames) false
        flag 5 (0x20L): com.zalrara.jyb.utils.StringUtil.isNotEmpty(info.downstreamNames) true
        flag 6 (0x40L): com.zalrara.jyb.utils.StringUtil.isNotEmpty(info.upstreamNames) false
        flag 7 (0x80L): com.zalrara.jyb.utils.StringUtil.isNotEmpty(info.upstreamNames) true
        flag 8 (0x100L): info.companyNum != 0 false
        flag 9 (0x200L): info.companyNum != 0 true
    flag mapping end*/
}
