/*
 * Formats a reward service entry into four text views: three min-max ranges and a tax type string.
 * setInfo sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings reads the entry's six
 * integer bounds and its tax type whenever either bit is set, builds the range strings by
 * concatenation, and writes all four texts together. The logo is not touched by any binding.
 */
package com.zalrara.jyb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

public class AdapterTaxPolicyBindingImpl extends AdapterTaxPolicyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The logo has no bound expression, so it is found by id and placed in slot 5, after the
        // root (0) and the four bound text views (1 to 4).
        sViewsWithIds.put(R.id.logo_img, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AdapterTaxPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root container, four text views and the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterTaxPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, so backShadow is the same view as the row root.
        super(bindingComponent, root, 0
            , (com.zalrara.jyb.widget.ShadowContainer) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.backShadow.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tv1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so a full invalidation rebinds every text.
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
        // Only id 30, the id setInfo reports, is handled. Any other id returns false.
        if (30 == variableId) {
            setInfo((com.zalrara.jyb.model.TaxPolicyInfo.RewardServicesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.zalrara.jyb.model.TaxPolicyInfo.RewardServicesBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps an invalidation that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so a concurrent setInfo triggers a further
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoFinancialSupportMinTo = null;
        int infoLocalRetensionMin = 0;
        java.lang.String infoLocalRetensionMinTo = null;
        java.lang.String infoFinancialSupportMinToInfoFinancialSupportMax1 = null;
        java.lang.String infoTaxTypeStr = null;
        int infoExpectEarningsMin = 0;
        java.lang.String infoFinancialSupportMinToInfoFinancialSupportMax = null;
        int infoFinancialSupportMax = 0;
        java.lang.String infoExpectEarningsMinTo3 = null;
        java.lang.String infoExpectEarningsMinTo1 = null;
        int infoLocalRetensionMax = 0;
        java.lang.String infoLocalRetensionMinToInfoLocalRetensionMax = null;
        int infoExpectEarningsMax = 0;
        int infoFinancialSupportMin = 0;
        java.lang.String infoExpectEarningsMinTo2 = null;
        java.lang.String infoLocalRetensionMinToInfoLocalRetensionMax1 = null;
        com.zalrara.jyb.model.TaxPolicyInfo.RewardServicesBean info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {


                // With info null, the six bounds stay 0 and the tax type stays null. The ranges
                // then still render, as "0%-0%" and "0万-0万".
                if (info != null) {
                    // read info.financialSupportMin
                    infoFinancialSupportMin = info.getFinancialSupportMin();
                    // read info.expectEarningsMin
                    infoExpectEarningsMin = info.getExpectEarningsMin();
                    // read info.expectEarningsMax
                    infoExpectEarningsMax = info.getExpectEarningsMax();
                    // read info.taxTypeStr
                    infoTaxTypeStr = info.getTaxTypeStr();
                    // read info.localRetentionMax
                    infoLocalRetensionMax = info.getLocalRetentionMax();
                    // read info.financialSupportMax
                    infoFinancialSupportMax = info.getFinancialSupportMax();
                    // read info.localRetentionMin
                    infoLocalRetensionMin = info.getLocalRetentionMin();
                }
                // Each range is built as min, separator, max, then a unit. For example, local
                // retention 5 and 10 gives "5%-10%", and expected earnings 100 and 500 gives
                // "100万-500万".
                if ((dirtyFlags & 0x3L) != 0) {
                    // read info.financialSupportMin + "%-"
                    infoFinancialSupportMinTo = infoFinancialSupportMin + "%-";
                    // read info.expectEarningsMin + "万-"
                    infoExpectEarningsMinTo3 = infoExpectEarningsMin + "万-";
                    // read info.localRetentionMin + "%-"
                    infoLocalRetensionMinTo = infoLocalRetensionMin + "%-";
                    // read info.financialSupportMin + "%-" + info.financialSupportMax
                    infoFinancialSupportMinToInfoFinancialSupportMax = infoFinancialSupportMinTo + infoFinancialSupportMax;
                    // read info.expectEarningsMin + "万-" + info.expectEarningsMax
                    infoExpectEarningsMinTo1 = (infoExpectEarningsMinTo3) + (infoExpectEarningsMax);
                    // read info.localRetentionMin + "%-" + info.localRetentionMax
                    infoLocalRetensionMinToInfoLocalRetensionMax = infoLocalRetensionMinTo + infoLocalRetensionMax;
                    // read info.financialSupportMin + "%-" + info.financialSupportMax + "%"
                    infoFinancialSupportMinToInfoFinancialSupportMax1 = infoFinancialSupportMinToInfoFinancialSupportMax + "%";
                    // read info.expectEarningsMin + "万-" + info.expectEarningsMax + "万"
                    infoExpectEarningsMinTo2 = infoExpectEarningsMinTo1 + "万";
                    // read info.localRetentionMin + "%-" + info.localRetentionMax + "%"
                    infoLocalRetensionMinToInfoLocalRetensionMax1 = infoLocalRetensionMinToInfoLocalRetensionMax + "%";
                }
        }
        // The second text view gets local retention, the third gets financial support, the fourth
        // gets expected earnings, and tv1 gets the tax type.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoLocalRetensionMinToInfoLocalRetensionMax1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoFinancialSupportMinToInfoFinancialSupportMax1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoExpectEarningsMinTo2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, infoTaxTypeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
