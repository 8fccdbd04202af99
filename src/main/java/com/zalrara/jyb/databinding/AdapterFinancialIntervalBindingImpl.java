/*
 * Keeps one editable row of three text fields in step with a FinancialIntervalInfo in both
 * directions. Setting the info marks a dirty bit and asks for a rebind. executeBindings later
 * copies the info's minimum, maximum and ratio strings into the fields, and on a full pass it
 * attaches watchers whose listeners write each edit back through the matching setter. Two bits of
 * mDirtyFlags carry the work from the setters to executeBindings: 0x1 means a new info and 0x2
 * means a full rebind. The info itself is not observed, so later changes to its values reach the
 * fields only through another setInfo or invalidateAll.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterFinancialIntervalBindingImpl extends AdapterFinancialIntervalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    // Inverse Binding Event Handlers: typed text goes back into the row's FinancialIntervalInfo,
    // which the view model reads when saving.
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.yearTaxMin
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.zalrara.jyb.model.FinancialIntervalInfo info = mInfo;
            // mInfo is read at the moment of the edit, so text typed while no info is set is
            // dropped rather than stored.
            if (info != null) {
                info.setYearTaxMin(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.yearTaxMax
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.zalrara.jyb.model.FinancialIntervalInfo info = mInfo;
            if (info != null) {
                // Writing back does not trigger a rebind, because nothing observes the info, so an
                // edit is not pushed back into the field through setText.
                info.setYearTaxMax(callbackArg_0);
            }
        }
    };
    /**
     * percentEdit is the field held by the base class (slot 3), not one of this class's private
     * views, but it gets the same write-back treatment.
     */
    private androidx.databinding.InverseBindingListener percentEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.ratio
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(percentEdit);
            com.zalrara.jyb.model.FinancialIntervalInfo info = mInfo;
            if (info != null) {
                info.setRatio(callbackArg_0);
            }
        }
    };

    /**
     * Four slots are mapped: the root at 0, the two private text fields at 1 and 2, and
     * percentEdit at 3; there are no included layouts and no id-only views.
     */
    public AdapterFinancialIntervalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterFinancialIntervalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is registered, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.percentEdit.setTag(null);
        // Stores this binding on the root, so a later lookup from that view returns this same
        // instance.
        setRootTag(root);
        // Leaves the flags at 0x2, so the first executeBindings both fills the texts and attaches
        // the three watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed: 0x2 alone passes both the 0x3 text
                // check and the 0x2 watcher check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field holds
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is accepted, and it is routed to setInfo; a value of another type under that
        // id throws ClassCastException at the cast. Other ids change nothing and return false.
        if (30 == variableId) {
            setInfo((com.zalrara.jyb.model.FinancialIntervalInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.zalrara.jyb.model.FinancialIntervalInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps a queued 0x2, so a full rebind requested before this call still attaches
            // the watchers.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 30 at once, but the fields change only when the rebind runs.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change here ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setInfo that races with this
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.jyb.model.FinancialIntervalInfo info = mInfo;
        java.lang.String infoYearTaxMin = null;
        java.lang.String infoYearTaxMax = null;
        java.lang.String infoRatio = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null info the three strings stay null, and null is passed to each field.
                if (info != null) {
                    // read info.yearTaxMin
                    infoYearTaxMin = info.getYearTaxMin();
                    // read info.yearTaxMax
                    infoYearTaxMax = info.getYearTaxMax();
                    // read info.ratio
                    infoRatio = info.getRatio();
                }
        }
        // Example: after setInfo alone the flags are 0x1, so 0x1 & 0x3 is nonzero and the texts
        // refresh, while 0x1 & 0x2 is zero and the watchers are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoYearTaxMin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoYearTaxMax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentEdit, infoRatio);
        }
        // The watchers are attached once, on the full rebind after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.percentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, percentEditandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
