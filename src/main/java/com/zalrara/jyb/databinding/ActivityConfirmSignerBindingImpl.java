/*
 * Concrete binding for the confirm-signer layout. The static table places six view ids in slots
 * 1–6, and mapBindings fills a 7-entry array with slot 0 as the root RelativeLayout. The
 * constructor passes the views to the superclass in its parameter order. The view model set
 * through variable id 11 is kept, but no expression uses it, so a bind pass only clears
 * mDirtyFlags, which is guarded by the object's lock.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

public class ActivityConfirmSignerBindingImpl extends ActivityConfirmSignerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot values must stay unique and below the 7 array entries given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.rl_tab, 2);
        sViewsWithIds.put(R.id.ll_header, 3);
        sViewsWithIds.put(R.id.tv_signer, 4);
        sViewsWithIds.put(R.id.tv_back, 5);
        sViewsWithIds.put(R.id.tv_next, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityConfirmSignerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmSignerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor; for example tv_back from slot 5 is the fourth
        // view. Each cast fails with ClassCastException if the layout declares a different view
        // type.
        super(bindingComponent, root, 0
            , (com.zalrara.jyb.widget.Header) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root, so the layout's top element must be a RelativeLayout; its tag is
        // then cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests the first bind; hasPendingBindings stays true until
        // executeBindings has run.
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
        // Only variable id 11 is accepted; any other id returns false without changing anything.
        if (11 == variableId) {
            setConfirmSignerVM((com.zalrara.jyb.vm.sign.ConfirmSignerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirmSignerVM(@Nullable com.zalrara.jyb.vm.sign.ConfirmSignerViewModel ConfirmSignerVM) {
        // Stores the reference only, with no dirty bit or rebind, because no bound view reads it.
        this.mConfirmSignerVM = ConfirmSignerVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll means hasPendingBindings sees either
            // the set bit or zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
