/*
 * Binds a RecordsBean's title into the card's text view, following the dirty-bit flow of the other
 * rows. setInfo sets 0x1 and requests a rebind, invalidateAll sets 0x2, and executeBindings writes
 * the title when either bit is set. The arrow image has no binding expression and is found only by
 * its id. The root layout doubles as the base class's backLayout.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.jyb.R;

public class AdapterHomeParkClassBindingImpl extends AdapterHomeParkClassBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the arrow, found by its id, in slot 2; slots 0 and 1, the root and the text view,
        // are found without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow_img, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdapterHomeParkClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: 0 root, 1 title, 2 arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterHomeParkClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // backLayout is slot 0, the root itself, so its tag is cleared here instead of through a
        // private field.
        this.backLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 ensures the first pass writes the title even before setInfo, using null.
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
        // Id 30 is the only one accepted and must carry a RecordsBean or the cast throws; other
        // ids return false.
        if (30 == variableId) {
            setInfo((com.zalrara.jyb.model.TaxClassListInfo.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.zalrara.jyb.model.TaxClassListInfo.RecordsBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps a queued 0x2 so a pending full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock; a setInfo arriving after this point
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.jyb.model.TaxClassListInfo.RecordsBean info = mInfo;
        java.lang.String infoTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null info the title stays null, and null is passed to the text view.
                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                }
        }
        // Example: flags 0x1 after setInfo give 0x1 & 0x3 = 1, so the title is rewritten; flags 0
        // skip the write.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
