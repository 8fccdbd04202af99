/*
 * Keeps the financial-detail screen's text views and a FinancialDetailInfo in step in both
 * directions. executeBindings copies six string properties of the info object into views. Four
 * InverseBindingListener fields copy what the user types in the EditTexts back into the same
 * object through its setters. Two dirty bits drive this: setDetailInfo sets 0x2 when a new info
 * object arrives, invalidateAll sets 0x4, and executeBindings reads and clears both under the
 * object's lock. The text watchers that feed the listeners are attached only on a full
 * invalidation, which the constructor triggers once.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

public class ActivityFinancialDetailBindingImpl extends ActivityFinancialDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without a bound expression are found by id here, in slots 7–15. Slots 1–6
        // hold the six text views whose text is set in executeBindings, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.tv_star_two, 8);
        sViewsWithIds.put(R.id.interval_layout, 9);
        sViewsWithIds.put(R.id.interval_rv, 10);
        sViewsWithIds.put(R.id.add_interval_tv, 11);
        sViewsWithIds.put(R.id.exchange_tag_layout, 12);
        sViewsWithIds.put(R.id.vat_claim_layout, 13);
        sViewsWithIds.put(R.id.approved_layout, 14);
        sViewsWithIds.put(R.id.item_tv_intro_num, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener itemEtFinancialandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The text watcher on itemEtFinancial calls this after its text changes; it reads the text
        // as a String and stores it as the minimum support value.
        @Override
        public void onChange() {
            // Inverse of detailInfo.financialSupportMin
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemEtFinancial);
            // The field is read at call time, so edits go to whichever info object is current. If
            // none is set, the typed text is dropped, not queued.
            com.zalrara.jyb.model.FinancialDetailInfo detailInfo = mDetailInfo;
            // detailInfo != null
            boolean detailInfoJavaLangObjectNull = (detailInfo) != (null);
            if (detailInfoJavaLangObjectNull) {
                detailInfo.setFinancialSupportMin(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener itemEtFinancialEndandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for itemEtFinancialEnd, feeding the maximum support value.
        @Override
        public void onChange() {
            // Inverse of detailInfo.financialSupportMax
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemEtFinancialEnd);
            com.zalrara.jyb.model.FinancialDetailInfo detailInfo = mDetailInfo;
            // detailInfo != null
            boolean detailInfoJavaLangObjectNull = (detailInfo) != (null);
            if (detailInfoJavaLangObjectNull) {
                detailInfo.setFinancialSupportMax(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener itemEtFinancialIntroandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for itemEtFinancialIntro, feeding the support note.
        @Override
        public void onChange() {
            // Inverse of detailInfo.financialSupportNote
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemEtFinancialIntro);
            com.zalrara.jyb.model.FinancialDetailInfo detailInfo = mDetailInfo;
            // detailInfo != null
            boolean detailInfoJavaLangObjectNull = (detailInfo) != (null);
            if (detailInfoJavaLangObjectNull) {
                detailInfo.setFinancialSupportNote(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener itemEtPlaceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for itemEtPlace, feeding the local retention maximum.
        @Override
        public void onChange() {
            // Inverse of detailInfo.localRetentionMax
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemEtPlace);
            com.zalrara.jyb.model.FinancialDetailInfo detailInfo = mDetailInfo;
            // detailInfo != null
            boolean detailInfoJavaLangObjectNull = (detailInfo) != (null);
            if (detailInfoJavaLangObjectNull) {
                detailInfo.setLocalRetentionMax(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityFinancialDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0, six bound views at 1–6 and the id-mapped views at 7–15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFinancialDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order; for example itemEtPlace comes from slot 1
        // but is the eleventh view. Each cast throws ClassCastException on a type mismatch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[12]
            , (com.zalrara.jyb.widget.Header) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // The six bound views and the root have their tags cleared once they are in their slots.
        this.approvedTv.setTag(null);
        this.itemEtFinancial.setTag(null);
        this.itemEtFinancialEnd.setTag(null);
        this.itemEtFinancialIntro.setTag(null);
        this.itemEtPlace.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vatClaimTv.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass both fills the texts and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for a full refresh. Assigning it instead of OR-ing still covers a
                // pending 0x2, because 0x4 passes both masks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // 16 selects the view model and 12 the detail info; any other id returns false.
        if (16 == variableId) {
            setFinancialDetailVM((com.zalrara.jyb.vm.park.FinancialDetailViewModel) variable);
        }
        else if (12 == variableId) {
            setDetailInfo((com.zalrara.jyb.model.FinancialDetailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFinancialDetailVM(@Nullable com.zalrara.jyb.vm.park.FinancialDetailViewModel FinancialDetailVM) {
        // Stored only, with no dirty bit or rebind, since executeBindings reads nothing from the
        // view model.
        this.mFinancialDetailVM = FinancialDetailVM;
    }

    @Override
    public void setDetailInfo(@Nullable com.zalrara.jyb.model.FinancialDetailInfo DetailInfo) {
        // Bit 0x2 makes the next pass copy this object's strings into the views without
        // re-attaching the watchers.
        this.mDetailInfo = DetailInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 12, the same id setVariable uses for the detail info.
        notifyPropertyChanged(12);
        // Schedules executeBindings rather than running it here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a bit set by a setter after
            // this point stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.jyb.model.FinancialDetailInfo detailInfo = mDetailInfo;
        java.lang.String financialSupportNoteDetailInfoJavaLangStringNull = null;
        java.lang.String inputRequestStrDetailInfoJavaLangStringNull = null;
        java.lang.String financialSupportMaxDetailInfoJavaLangStringNull = null;
        java.lang.String localRetentionMaxDetailInfoJavaLangStringNull = null;
        java.lang.String financialSupportMinDetailInfoJavaLangStringNull = null;
        java.lang.String supportCollectionTypeStrDetailInfoJavaLangStringNull = null;

        // 0x6 matches either a new info object (0x2) or a full invalidation (0x4). For example,
        // after setDetailInfo the flags are 0x2, and 0x2 & 0x6 = 0x2, so the texts are refreshed.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null info object every string stays null, and null is passed to each
                // setText, so the views drop the previous object's values.
                if (detailInfo != null) {
                    // read detailInfo.financialSupportNote
                    financialSupportNoteDetailInfoJavaLangStringNull = detailInfo.getFinancialSupportNote();
                    // read detailInfo.inputRequestStr
                    inputRequestStrDetailInfoJavaLangStringNull = detailInfo.getInputRequestStr();
                    // read detailInfo.financialSupportMax
                    financialSupportMaxDetailInfoJavaLangStringNull = detailInfo.getFinancialSupportMax();
                    // read detailInfo.localRetentionMax
                    localRetentionMaxDetailInfoJavaLangStringNull = detailInfo.getLocalRetentionMax();
                    // read detailInfo.financialSupportMin
                    financialSupportMinDetailInfoJavaLangStringNull = detailInfo.getFinancialSupportMin();
                    // read detailInfo.supportCollectionTypeStr
                    supportCollectionTypeStrDetailInfoJavaLangStringNull = detailInfo.getSupportCollectionTypeStr();
                }

            // approvedTv and vatClaimTv are one-way: they show strings from the info object, and
            // no listener writes their text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.approvedTv, supportCollectionTypeStrDetailInfoJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemEtFinancial, financialSupportMinDetailInfoJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemEtFinancialEnd, financialSupportMaxDetailInfoJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemEtFinancialIntro, financialSupportNoteDetailInfoJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemEtPlace, localRetentionMaxDetailInfoJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vatClaimTv, inputRequestStrDetailInfoJavaLangStringNull);
        }
        // Watchers are attached only on a full invalidation. After setDetailInfo alone the flags
        // are 0x2, and 0x2 & 0x4 = 0, so the watchers set by the constructor's pass stay in place.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is supplied; the three null callbacks mean no before-, on-
            // or after-change handlers are attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemEtFinancial, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemEtFinancialandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemEtFinancialEnd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemEtFinancialEndandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemEtFinancialIntro, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemEtFinancialIntroandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemEtPlace, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemEtPlaceandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
