/*
 * Concrete binding for the park rights layout. It maps five id-tagged views plus the root into six
 * slots and has no binding expressions and no included layouts. setVariable recognises only the
 * rights view model, whose setter only stores it. executeBindings just clears the dirty flags, so
 * binding passes leave the views unchanged.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityParkRightsBindingImpl extends ActivityParkRightsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 5 and the root takes slot 0, which matches the count of 6 passed to
        // mapBindings.
        sViewsWithIds.put(com.zalrara.jyb.R.id.header, 1);
        sViewsWithIds.put(com.zalrara.jyb.R.id.ll_header, 2);
        sViewsWithIds.put(com.zalrara.jyb.R.id.tv_upgrade, 3);
        sViewsWithIds.put(com.zalrara.jyb.R.id.park_pager, 4);
        sViewsWithIds.put(com.zalrara.jyb.R.id.ll_indicator, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityParkRightsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityParkRightsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the base constructor's parameters: header, llHeader,
        // llIndicator (slot 5), parkPager (slot 4), tvUpgrade (slot 3).
        super(bindingComponent, root, 0
            , (com.zalrara.jyb.widget.Header) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zalrara.jyb.view.ViewPagerForScrollView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the single bit 0x2 to flag a pass as pending. No code tests which bit is
                // set.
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
        // Only variable id 49 is accepted. Other ids return false.
        if (49 == variableId) {
            setParkRightsVM((com.zalrara.jyb.vm.park.rights.ParkRightsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParkRightsVM(@Nullable com.zalrara.jyb.vm.park.rights.ParkRightsViewModel ParkRightsVM) {
        // Only assigns the field. No dirty bit is set and no rebind is requested.
        this.mParkRightsVM = ParkRightsVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the pass's only work, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
