/*
 * Connects the park environment layout to FragmentParkEnvironmentBinding. The layout's root is a
 * NestedScrollView that has no public field, so this class keeps it privately. The constructor
 * maps five slots, passes slots 1 to 4 to the superclass, keeps slot 0 itself and schedules a
 * rebind. The view model is stored but read by no view, so executeBindings only clears the dirty
 * flags, which are guarded by the instance lock.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.jyb.R;

public class FragmentParkEnvironmentBindingImpl extends FragmentParkEnvironmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four listed views fill slots 1 to 4. Slot 0 is the root.
        sViewsWithIds.put(R.id.environment_rv, 1);
        sViewsWithIds.put(R.id.ll_no_data, 2);
        sViewsWithIds.put(R.id.ll_report, 3);
        sViewsWithIds.put(R.id.tv_get_customized_report, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentParkEnvironmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slot 0 for the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentParkEnvironmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order, which here matches slot order
        // 1 to 4.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root NestedScrollView. No public field names it, so this class keeps it
        // and clears its tag.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2. This is the only place a bit is
                // set, so hasPendingBindings is true from construction until the first pass.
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
        // The view model is the only variable. Other ids return false, and a value of the wrong
        // type fails at the cast.
        if (45 == variableId) {
            setParkEnvironmentVM((com.zalrara.jyb.vm.park.detail.ParkEnvironmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParkEnvironmentVM(@Nullable com.zalrara.jyb.vm.park.detail.ParkEnvironmentViewModel ParkEnvironmentVM) {
        // Stored only. No dirty bit or rebind follows, because no view reads the view model.
        this.mParkEnvironmentVM = ParkEnvironmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is read from a variable, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
