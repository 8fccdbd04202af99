/*
 * Concrete binding for the error layout. It drives only one thing: the visibility of the root
 * RelativeLayout, which is visible when showEmptyView is true and gone otherwise, including when
 * the value is null. setShowEmptyView and invalidateAll set bits in mDirtyFlags under the lock and
 * request a rebind. executeBindings swaps the flags out and applies the visibility.
 */
package com.zalrara.jyb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

public class LayoutErrorBindingImpl extends LayoutErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three named views have ids but no expressions, so they take slots 1 to 3. The root,
        // which is the target of the expression, takes slot 0.
        sViewsWithIds.put(R.id.error_rl, 1);
        sViewsWithIds.put(R.id.error_img, 2);
        sViewsWithIds.put(R.id.error_tv, 3);
    }
    // views
    @NonNull
    private final RelativeLayout errorRootLayout;

    public LayoutErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            );
        // The root is kept in its own field because the abstract class exposes only the inner
        // views, and the root is the view whose visibility changes.
        this.errorRootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that was used to find the root, so the root no longer carries it.
        this.errorRootLayout.setTag(null);
        setRootTag(root);
        // Forces a first rebind, so the layout starts out gone until showEmptyView is set to true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Assigning it replaces a pending 0x1, since both
                // lead to the same work.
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
        // 67 is the id this binding uses for showEmptyView. Other ids return false and change
        // nothing.
        if (67 == variableId) {
            setShowEmptyView((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEmptyView(@Nullable java.lang.Boolean showEmptyView) {
        this.mShowEmptyView = showEmptyView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during the rebind queues
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showEmptyView = mShowEmptyView;
        int showEmptyViewBooleanTrueIntVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(showEmptyView)
                boolean showEmptyViewBoolean0 = ViewDataBinding.safeUnbox(showEmptyView);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showEmptyViewBoolean0 ? 0x8L : 0x4L;
            }

                // read safeUnbox(showEmptyView) ? VISIBLE : GONE
                showEmptyViewBooleanTrueIntVISIBLE = (showEmptyViewBoolean0) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.errorRootLayout.setVisibility(showEmptyViewBooleanTrueIntVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showEmptyView
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(showEmptyView) ? VISIBLE : GONE
        flag 3 (0x8L): safeUnbox(showEmptyView) ? VISIBLE : GONE
    flag mapping end*/
}
