/*
 * Connects the seven views of the news layout to FragmentNewsBinding and stores a NewsViewModel
 * that no view reads. Construction maps the views into a seven-slot array, casts them into the
 * superclass's fields, clears the root's tag and marks the binding dirty. The dirty flags are
 * shared by invalidateAll, hasPendingBindings and executeBindings under the instance lock. A
 * binding pass only resets the flags to zero.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.jyb.R;

public class FragmentNewsBindingImpl extends FragmentNewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These are slots 1 to 6 of the mapped array. Slot 0 is not in this table and is passed on
        // as contentLayout.
        sViewsWithIds.put(R.id.search_layout, 1);
        sViewsWithIds.put(R.id.code_img, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.news_rv, 5);
        sViewsWithIds.put(R.id.bottom_tip_tv, 6);
    }

    public FragmentNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 gives slots 0 to 6, one for each view the superclass holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's alphabetical parameter order. For example, banner
        // takes slot 4, bottomTipTv slot 6 and contentLayout slot 0.
        super(bindingComponent, root, 0
            , (com.zalrara.jyb.widget.BannerLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones starting value once the constructor runs.
                // This is the only place that sets a bit.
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
        // Any other id returns false. A value that is not a NewsViewModel with id 40 fails at the
        // cast.
        if (40 == variableId) {
            setNewsVM((com.zalrara.jyb.vm.main.NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsVM(@Nullable com.zalrara.jyb.vm.main.NewsViewModel NewsVM) {
        // This only stores the reference. It sets no dirty bit and requests no rebind, because
        // nothing reads the view model.
        this.mNewsVM = NewsVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass just clears the flags so
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
