/*
 * Binds the refused invite layout by locating its five views and storing the view model; it
 * evaluates no expressions. The constructor fills a five-slot array, passes four views up, keeps
 * the root LinearLayout privately, tags the root and marks the binding dirty. Each binding pass
 * only clears the flags.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.jyb.R;

public class ActivityRefusedInviteBindingImpl extends ActivityRefusedInviteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 come from view ids. Slot 0 is the root, found through its binding tag.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.reason_tv, 2);
        sViewsWithIds.put(R.id.reason_edit, 3);
        sViewsWithIds.put(R.id.refused_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRefusedInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one more than the highest slot, 4, so every index used below fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRefusedInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalrara.jyb.widget.Header) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        // The root has no field in the base class. It is held here so its binding tag can be
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2 when run from the constructor.
                // requestRebind then schedules one pass.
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
        // 61 is the only variable id this binding accepts. Other ids report false.
        if (61 == variableId) {
            setRefusedInviteVM((com.zalrara.jyb.vm.user.RefusedInviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefusedInviteVM(@Nullable com.zalrara.jyb.vm.user.RefusedInviteViewModel RefusedInviteVM) {
        // Stores only: executeBindings reads no variable, so there is nothing to mark dirty.
        this.mRefusedInviteVM = RefusedInviteVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, which lets hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
