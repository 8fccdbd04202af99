/*
 * Concrete binding for the park policy layout with no binding expressions. The static id table
 * tells mapBindings where each of the five id-tagged views goes in a six-slot array, and the
 * constructor hands them to the base class in its parameter order. setVariable accepts only the
 * policy view model, whose setter just stores it. executeBindings does nothing but clear the dirty
 * flags, so a binding pass has no effect on the views.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityParkPolicyBindingImpl extends ActivityParkPolicyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout contains no included layouts, so no include table is needed.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root LinearLayout, and the ids take slots 1 to 5, which gives the six
        // slots passed to mapBindings.
        sViewsWithIds.put(com.zalrara.jyb.R.id.header, 1);
        sViewsWithIds.put(com.zalrara.jyb.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.zalrara.jyb.R.id.policy_rv, 3);
        sViewsWithIds.put(com.zalrara.jyb.R.id.bottom_tip_tv, 4);
        sViewsWithIds.put(com.zalrara.jyb.R.id.receive_policy_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityParkPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityParkPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.zalrara.jyb.widget.Header) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only dirty bit this binding ever sets. It only serves to mark a pass
                // as pending.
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
        // Id 48 is the only variable this layout accepts. Anything else returns false.
        if (48 == variableId) {
            setParkPolicyVM((com.zalrara.jyb.vm.park.update.ParkPolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParkPolicyVM(@Nullable com.zalrara.jyb.vm.park.update.ParkPolicyViewModel ParkPolicyVM) {
        // Stores the model without setting a dirty bit or requesting a rebind, so calling it
        // starts no binding pass.
        this.mParkPolicyVM = ParkPolicyVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only effect of a pass is to clear the flags, so hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
