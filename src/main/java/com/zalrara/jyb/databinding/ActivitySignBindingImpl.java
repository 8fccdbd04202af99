/*
 * Binds the signing layout. mapBindings finds the eight child views by id and the root by tag. One
 * OnClickListener with source id 1 is created in the constructor and attached to tvRecall on a
 * full rebind. Each click reads the current mSignVM and calls its recall with the clicked view. No
 * objects are watched, and setting the view model only stores it, since the click reads it late.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.jyb.R;

public class ActivitySignBindingImpl extends ActivitySignBinding implements com.zalrara.jyb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All eight child views are found by id; only slot 0, the root, is found by its tag.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.ll_web, 2);
        sViewsWithIds.put(R.id.base_web_view, 3);
        sViewsWithIds.put(R.id.rl_net_error, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.tv_back, 6);
        sViewsWithIds.put(R.id.tv_recall, 7);
        sViewsWithIds.put(R.id.tv_sign, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 watched objects, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.zalrara.jyb.base.BaseWebView) bindings[3]
            , (com.zalrara.jyb.widget.Header) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The single listener; its id 1 is not checked in _internalCallbackOnClick because no
        // other source exists.
        mCallback1 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the only bit executeBindings tests here.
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
        // 76 selects the view model; any other id returns false.
        if (76 == variableId) {
            setSignVM((com.zalrara.jyb.vm.sign.SignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignVM(@Nullable com.zalrara.jyb.vm.sign.SignViewModel SignVM) {
        // No bit is set and no rebind is requested. The new value still takes effect because the
        // click handler reads mSignVM when clicked.
        this.mSignVM = SignVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so bits set during the pass stay for the next one.
            mDirtyFlags = 0;
        }
        // The recall button calls signVM.recall(view) (android:onClick="@{signVM::recall}").
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvRecall.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // With no view model set, a click does nothing.
        com.zalrara.jyb.vm.sign.SignViewModel signVM = mSignVM;
        if (signVM != null) {
            signVM.recall(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
