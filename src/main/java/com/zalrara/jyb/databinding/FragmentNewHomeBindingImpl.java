/*
 * Connects the views of a layout to FragmentNewHomeBinding and stores a HomeViewModel that no view
 * reads. The public constructor builds a six-slot view array with mapBindings and the id table,
 * then the private one casts the slots into the superclass's fields. invalidateAll,
 * hasPendingBindings and executeBindings all use mDirtyFlags under the instance lock. A binding
 * pass only clears the flags, because no view takes a value from a variable.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.jyb.R;

public class FragmentNewHomeBindingImpl extends FragmentNewHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot in the array that mapBindings returns. Slot 0 is not listed here
        // and is later passed on as contentLayout, so the numbering starts at 1.
        sViewsWithIds.put(R.id.choose_area_layout, 1);
        sViewsWithIds.put(R.id.location_tv, 2);
        sViewsWithIds.put(R.id.home_top_tab, 3);
        sViewsWithIds.put(R.id.home_search_img, 4);
        sViewsWithIds.put(R.id.view_pager_home, 5);
    }

    public FragmentNewHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 gives an array with slots 0 to 5, one more than the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the superclass's parameter order, not in slot order. For example,
        // slot 1 (choose_area_layout) comes first and slot 0 comes second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.zalrara.jyb.widget.xTabLayout.XTabLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of ORing them. When the constructor calls it, the
                // all-ones starting value becomes 0x2. setHomeVM sets no bit, so only this call
                // marks the binding as pending.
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
        // setVariable returns false for any other id, so a caller can tell the variable is not
        // part of this layout. A value of the wrong type with id 25 fails at the cast.
        if (25 == variableId) {
            setHomeVM((com.zalrara.jyb.vm.main.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeVM(@Nullable com.zalrara.jyb.vm.main.HomeViewModel HomeVM) {
        this.mHomeVM = HomeVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // mHomeVM is read by no expression, so a pass only clears the flags, and after it
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
