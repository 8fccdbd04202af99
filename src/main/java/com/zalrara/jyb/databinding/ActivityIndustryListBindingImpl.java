/*
 * Fills the activity_industry_list binding from an inflated view tree and tracks pending rebinds.
 * The constructor has mapBindings collect the root LinearLayout and the three views with ids into
 * a four-slot array, passes them to the parent, then marks everything dirty. The
 * IndustryListViewModel variable feeds no view, so a binding pass only resets the dirty flags.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

public class ActivityIndustryListBindingImpl extends ActivityIndustryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        // Slots 1 to 3 are for the views with ids; slot 0 is always the root, so four slots are
        // mapped.
        sViewsWithIds.put(R.id.industry_rv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIndustryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityIndustryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order, which is header, industryRv,
        // refreshLayout, so slot 3 comes before slot 2. The local field count is 0 because nothing
        // observable is registered.
        super(bindingComponent, root, 0
            , (com.zalrara.jyb.widget.Header) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 1 (0x2) marks a full rebind. requestRebind then defers the
                // work to executeBindings.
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
        // Any variable id other than this one is rejected with false.
        if (29 == variableId) {
            setIndustryListVM((com.zalrara.jyb.vm.park.update.IndustryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndustryListVM(@Nullable com.zalrara.jyb.vm.park.update.IndustryListViewModel IndustryListVM) {
        // Only stores the model. It sets no dirty flag and schedules no rebind, because no view
        // depends on it.
        this.mIndustryListVM = IndustryListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): industryListVM
        flag 1 (0x2L): null
    flag mapping end*/
}
