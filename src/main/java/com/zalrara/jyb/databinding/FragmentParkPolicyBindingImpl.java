/*
 * Binds the fragment_park_policy layout without pushing any data into its views. It locates the
 * root NestedScrollView and seven id-only views, then keeps a dirty-flag word that executeBindings
 * only clears. The view-model setter just stores the reference, and nothing in this class reads
 * it.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.jyb.R;

public class FragmentParkPolicyBindingImpl extends FragmentParkPolicyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The seven ids occupy slots 1–7 and the root occupies slot 0, which is why mapBindings is
        // asked for 8 slots.
        sViewsWithIds.put(R.id.tax_ll, 1);
        sViewsWithIds.put(R.id.tax_rv, 2);
        sViewsWithIds.put(R.id.tax_more, 3);
        sViewsWithIds.put(R.id.policy_rv, 4);
        sViewsWithIds.put(R.id.detail_rl_not_data, 5);
        sViewsWithIds.put(R.id.detail_iv_data_intro, 6);
        sViewsWithIds.put(R.id.detail_tv_data_intro, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentParkPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentParkPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are watched and onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's binding marker tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit in the flag mapping. setParkDetailPolicyVM never
                // sets 0x1.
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
        // Only id 43 is accepted. Any other id leaves the binding unchanged and returns false.
        if (43 == variableId) {
            setParkDetailPolicyVM((com.zalrara.jyb.vm.park.detail.ParkDetailPolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParkDetailPolicyVM(@Nullable com.zalrara.jyb.vm.park.detail.ParkDetailPolicyViewModel ParkDetailPolicyVM) {
        // Stores the reference only. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mParkDetailPolicyVM = ParkDetailPolicyVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only zeroes the flags and writes no view, so after the first pass hasPendingBindings
        // reports false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parkDetailPolicyVM
        flag 1 (0x2L): null
    flag mapping end*/
}
