/*
 * Shows four tax-support texts from one FinancialDetailInfo: local retention, support ratio,
 * payout period and support note. Each text is a fixed label joined to a field and passed to
 * ImageHelper.setFirstColor with the colour "#666666" and 4. setInfo stores the info and sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings, scheduled by requestRebind, takes
 * and clears the flags under the object's lock and redraws every text when either bit was set. The
 * note view is also hidden when StringUtil.isNotEmpty rejects the note, and the id-located icon is
 * passed to the parent but receives no data.
 */
package com.zalrara.jyb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

public class AdapterParkTaxBindingImpl extends AdapterParkTaxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon, located by id, takes the last slot, 5, of the six-slot binding array, and its
        // tag is left as it is.
        sViewsWithIds.put(R.id.icon, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AdapterParkTaxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterParkTaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        // Views 1 to 4 receive, in that order, the local retention, support ratio, payout period
        // and support note texts.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The initial full invalidation makes the first rebind show each of the four labels
        // followed by "null" when no info has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones start value is replaced by 0x2, inside the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the binding id of the "info" variable
        if (30 == variableId) {
            setInfo((com.zalrara.jyb.model.FinancialDetailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.zalrara.jyb.model.FinancialDetailInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 marks new info for the next executeBindings. Setting it under the lock keeps
            // it from being lost to a clear running at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields given to the parent, no field change can arrive, so this always
        // reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setInfo during the rebind
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoFinancialSupportNote = null;
        java.lang.String infoFinancialSupportNoteAndJavaLangObjectNull = null;
        java.lang.String infoLocalRetentionRatio = null;
        java.lang.String infoAwardExchangePeriodStrAndJavaLangObjectNull = null;
        com.zalrara.jyb.model.FinancialDetailInfo info = mInfo;
        java.lang.String infoAwardExchangePeriodStr = null;
        int stringUtilIsNotEmptyInfoFinancialSupportNoteVISIBLEGONE1 = 0;
        java.lang.String infoLocalRetentionRatioAndJavaLangObjectNull = null;
        java.lang.String infoFinancialSupportRatio = null;
        java.lang.String infoFinancialSupportRatioAndJavaLangObjectNull = null;
        boolean stringUtilIsNotEmptyInfoFinancialSupportNote = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null info leaves all four fields null, so each label is joined with "null", and
                // the note check also receives null.
                if (info != null) {
                    // read info.financialSupportNote
                    infoFinancialSupportNote = info.getFinancialSupportNote();
                    // read info.awardExchangePeriodStr
                    infoAwardExchangePeriodStr = info.getAwardExchangePeriodStr();
                    // read info.financialSupportRatio
                    infoFinancialSupportRatio = info.getFinancialSupportRatio();
                    // read info.localRetentionRatio
                    infoLocalRetentionRatio = info.getLocalRetentionRatio();
                }


                // read ("扶持说明：") + (info.financialSupportNote)
                infoFinancialSupportNoteAndJavaLangObjectNull = ("扶持说明：") + (infoFinancialSupportNote);


                // read ("兑现周期：") + (info.awardExchangePeriodStr)
                infoAwardExchangePeriodStrAndJavaLangObjectNull = ("兑现周期：") + (infoAwardExchangePeriodStr);


                // read ("财政扶持：") + (info.financialSupportRatio)
                infoFinancialSupportRatioAndJavaLangObjectNull = ("财政扶持：") + (infoFinancialSupportRatio);


                // read StringUtil.isNotEmpty(info.financialSupportNote)
                stringUtilIsNotEmptyInfoFinancialSupportNote = com.zalrara.jyb.utils.StringUtil.isNotEmpty(infoFinancialSupportNote);


                // read ("地方留存：") + (info.localRetentionRatio)
                infoLocalRetentionRatioAndJavaLangObjectNull = ("地方留存：") + (infoLocalRetentionRatio);
            if((dirtyFlags & 0x3L) != 0) {
                if(stringUtilIsNotEmptyInfoFinancialSupportNote) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read StringUtil.isNotEmpty(info.financialSupportNote) ? View.VISIBLE : View.GONE
                stringUtilIsNotEmptyInfoFinancialSupportNoteVISIBLEGONE1 = ((stringUtilIsNotEmptyInfoFinancialSupportNote) ? (View.VISIBLE) : (View.GONE));
        }
        // For example, a localRetentionRatio of "40%" becomes its label followed by "40%" before
        // being handed to setFirstColor with "#666666" and 4.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalrara.jyb.utils.glide.ImageHelper.setFirstColor(this.mboundView1, infoLocalRetentionRatioAndJavaLangObjectNull, "#666666", 4);
            com.zalrara.jyb.utils.glide.ImageHelper.setFirstColor(this.mboundView2, infoFinancialSupportRatioAndJavaLangObjectNull, "#666666", 4);
            com.zalrara.jyb.utils.glide.ImageHelper.setFirstColor(this.mboundView3, infoAwardExchangePeriodStrAndJavaLangObjectNull, "#666666", 4);
            // The note view is GONE, taking no layout space, whenever StringUtil.isNotEmpty
            // returns false for the note. Its text is still written in that case.
            this.mboundView4.setVisibility(stringUtilIsNotEmptyInfoFinancialSupportNoteVISIBLEGONE1);
            com.zalrara.jyb.utils.glide.ImageHelper.setFirstColor(this.mboundView4, infoFinancialSupportNoteAndJavaLangObjectNull, "#666666", 4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
