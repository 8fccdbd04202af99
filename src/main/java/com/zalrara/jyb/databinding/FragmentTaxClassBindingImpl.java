/*
 * Binds the tax-class fragment layout. The constructor pulls eight views out of the inflated
 * hierarchy into a bindings array, hands seven of them to the base type and keeps the root
 * RelativeLayout itself. Views found by resource id, not by binding tag, are listed in
 * sViewsWithIds, which fixes their slot in that array. A single dirty word controls rebinding:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it without writing
 * to any view.
 */
package com.zalrara.jyb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.home.TaxClassFragmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentTaxClassBindingImpl extends FragmentTaxClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these seven fill slots 1 to 7, which is why mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.class_rv, 2);
        sViewsWithIds.put(R.id.bottom_tip_tv, 3);
        sViewsWithIds.put(R.id.ll_not_content, 4);
        sViewsWithIds.put(R.id.iv_not_content, 5);
        sViewsWithIds.put(R.id.tv_not_content, 6);
        sViewsWithIds.put(R.id.feedback_btn, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentTaxClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast follows the slot numbers in the map above; for example, slot 3 (bottom_tip_tv) is
     * the TextView passed first. If the map changed without the casts, the wrong view type would
     * be cast and would throw ClassCastException.
     */
    private FragmentTaxClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (RecyclerView) bindings[2]
            , (Button) bindings[7]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (SmartRefreshLayout) bindings[1]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point, so this
        // call replaces it with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding ever sets, and any non-zero value makes
                // hasPendingBindings return true.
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
        // Only id 82 is accepted and routed to setTaxClassFragmentVM; any other id leaves the
        // binding unchanged and returns false.
        boolean variableSet = true;
        if (82 == variableId) {
            setTaxClassFragmentVM((TaxClassFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaxClassFragmentVM(@Nullable TaxClassFragmentViewModel TaxClassFragmentVM) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mTaxClassFragmentVM = TaxClassFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is bound, so a pass only clears the flags under the lock that guards them.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
