/*
 * Concrete binding for the quick tax layout. The constructor maps thirteen id-tagged views and the
 * root LinearLayout into a fourteen-slot array in one walk of the tree, reorders them into the
 * parent's alphabetical parameter list, and then marks the binding dirty and requests a pass.
 * setVariable routes one variable id to the setter. The dirty flags, guarded by the instance lock,
 * are the only state that changes after construction, and executeBindings just clears them.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.jyb.R;

public class ActivityTaxQuickBindingImpl extends ActivityTaxQuickBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of the put calls, from title_layout at 1 to bottom_tip_tv at 13;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.city_title_tv, 5);
        sViewsWithIds.put(R.id.city_name_tv, 6);
        sViewsWithIds.put(R.id.question_tv, 7);
        sViewsWithIds.put(R.id.introduction_tv, 8);
        sViewsWithIds.put(R.id.call_phone_tv, 9);
        sViewsWithIds.put(R.id.park_title_tv, 10);
        sViewsWithIds.put(R.id.park_rv, 11);
        sViewsWithIds.put(R.id.ll_not_content, 12);
        sViewsWithIds.put(R.id.bottom_tip_tv, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTaxQuickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: thirteen mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTaxQuickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: backIv is taken from slot 2
        // (back_iv) and the next one, bottomTipTv, from slot 13 (bottom_tip_tv).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root is the only view not in sViewsWithIds; mapBindings places it in slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on that view returns this object.
        setRootTag(root);
        // Called after all fields are set, so the first pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag set; any nonzero value counts as pending.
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
        // Accepts only id 85; every other id returns false with no change.
        if (85 == variableId) {
            setTaxQuickVM((com.zalrara.jyb.vm.home.TaxQuickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaxQuickVM(@Nullable com.zalrara.jyb.vm.home.TaxQuickViewModel TaxQuickVM) {
        // Only the field changes; no flag is set and no pass is scheduled.
        this.mTaxQuickVM = TaxQuickVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Setting 0 ends the pending state; no view reads from the view model here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
