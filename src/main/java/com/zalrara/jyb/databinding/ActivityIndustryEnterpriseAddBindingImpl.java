/*
 * Maps the seven views of activity_industry_enterprise_add and accepts one variable, but evaluates
 * no expressions. The constructor fills a 7-slot array, hands slots 1 to 6 to the superclass and
 * keeps the root LinearLayout from slot 0. It then calls invalidateAll, which sets flag 0x2 and
 * requests a rebind; executeBindings answers that rebind by clearing the flags.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

public class ActivityIndustryEnterpriseAddBindingImpl extends ActivityIndustryEnterpriseAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id fills the slot it maps to, 1 to 6; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.title_tv1, 2);
        sViewsWithIds.put(R.id.enterprise_name_edit, 3);
        sViewsWithIds.put(R.id.financing_tv, 4);
        sViewsWithIds.put(R.id.logo_img, 5);
        sViewsWithIds.put(R.id.industry_tv, 6);
    }
    /**
     * The constructor replaces this with 0x2; it is 0 once executeBindings has run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIndustryEnterpriseAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityIndustryEnterpriseAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.zalrara.jyb.widget.Header) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is reset here; the other six views are matched by the ids above.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 13 is the only id accepted; other ids return false and leave the field unchanged.
        if (13 == variableId) {
            setEnterpriseAddVM((com.zalrara.jyb.vm.park.update.EnterpriseAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnterpriseAddVM(@Nullable com.zalrara.jyb.vm.park.update.EnterpriseAddViewModel EnterpriseAddVM) {
        // Stores the value without setting a flag or requesting a rebind.
        this.mEnterpriseAddVM = EnterpriseAddVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll means an invalidation that lands
        // afterwards still leaves 0x2 for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
