/*
 * Binds the project preference layout by locating its thirteen views and storing the view model;
 * it evaluates no expressions. The constructor fills a thirteen-slot array from the id table,
 * passes twelve views up, keeps the root LinearLayout privately, tags the root and marks the
 * binding dirty. A pass then only clears the flags. The view model setter stores the reference
 * without scheduling work.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.jyb.R;

public class ActivityProjectPreferenceBindingImpl extends ActivityProjectPreferenceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 are found by view id. Slot 0 holds the root layout, located through its
        // binding tag instead.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.title_tv1, 2);
        sViewsWithIds.put(R.id.industry_tv, 3);
        sViewsWithIds.put(R.id.title_tv2, 4);
        sViewsWithIds.put(R.id.office_tv, 5);
        sViewsWithIds.put(R.id.title_tv3, 6);
        sViewsWithIds.put(R.id.register_tv, 7);
        sViewsWithIds.put(R.id.title_tv4, 8);
        sViewsWithIds.put(R.id.demand_rv, 9);
        sViewsWithIds.put(R.id.other_edit, 10);
        sViewsWithIds.put(R.id.count_tv, 11);
        sViewsWithIds.put(R.id.submit_tv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProjectPreferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot (12) plus one, so the array has room for the root and every
        // mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityProjectPreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, so there are no observable values to watch. The
        // arguments follow the base constructor's order, not slot order: countTv comes first from
        // slot 11.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.zalrara.jyb.widget.Header) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // The root has no field in the base class, so it is kept here only to clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tag on the root has served its purpose once the view is found. setRootTag
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // When called from the constructor, this replaces the all-ones initial value with
                // 0x2, the single flag this binding uses. requestRebind then schedules a pass.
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
        // 60 is the only variable id matched here. Any other id returns false so the caller knows
        // this layout does not declare it.
        if (60 == variableId) {
            setProjectPreferenceVM((com.zalrara.jyb.vm.project.ProjectPreferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProjectPreferenceVM(@Nullable com.zalrara.jyb.vm.project.ProjectPreferenceViewModel ProjectPreferenceVM) {
        // Stores only. No layout expression is evaluated in executeBindings, so nothing is marked
        // dirty.
        this.mProjectPreferenceVM = ProjectPreferenceVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has nothing to bind, so it just resets the flags. Until that happens,
            // hasPendingBindings keeps returning true.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
