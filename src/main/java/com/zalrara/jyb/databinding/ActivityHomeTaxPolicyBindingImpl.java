/*
 * Concrete binding for the tax policy layout, whose root is the SmartRefreshLayout. The
 * constructor resolves fourteen views through mapBindings and hands them to the parent in its
 * parameter order. After that, the dirty-flag word only tracks whether a rebind is pending: no
 * view takes a value from TaxPolicyViewModel, and executeBindings simply clears the flags.
 */
package com.zalrara.jyb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

public class ActivityHomeTaxPolicyBindingImpl extends ActivityHomeTaxPolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every non-root view has an id entry, slots 1 to 13; slot 0 is the root.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.city_title_tv, 3);
        sViewsWithIds.put(R.id.city_name_tv, 4);
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.circle_view, 6);
        sViewsWithIds.put(R.id.local_percent_tv, 7);
        sViewsWithIds.put(R.id.tax_rv, 8);
        sViewsWithIds.put(R.id.know_tv, 9);
        sViewsWithIds.put(R.id.park_title_tv, 10);
        sViewsWithIds.put(R.id.park_rv, 11);
        sViewsWithIds.put(R.id.ll_not_content, 12);
        sViewsWithIds.put(R.id.bottom_tip_tv, 13);
    }

    public ActivityHomeTaxPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root, and 1 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHomeTaxPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes refreshLayout. Each cast must match the view type in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Only the root's tag is cleared; the other views are located through their ids in
        // sViewsWithIds.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the pending bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used, and any nonzero value makes hasPendingBindings return
                // true.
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
        // 84 selects the taxPolicyVM variable; other ids return false.
        if (84 == variableId) {
            setTaxPolicyVM((com.zalrara.jyb.vm.home.TaxPolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaxPolicyVM(@Nullable com.zalrara.jyb.vm.home.TaxPolicyViewModel TaxPolicyVM) {
        // Only stores the reference: no bit is set and no rebind is requested.
        this.mTaxPolicyVM = TaxPolicyVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
