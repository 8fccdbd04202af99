/*
 * Routes clicks on the back image, the share container and the attention container of the title
 * bar to a ParkDetailClick handler. Three listener objects are built once in the constructor, each
 * carrying its own source id, and executeBindings attaches them only on a full invalidate. On a
 * click, _internalCallbackOnClick reads the current handler and calls back, share or attention
 * according to that id. Replacing the handler later therefore needs no rebind. The view model is
 * stored but never read.
 */
package com.zalrara.jyb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.generated.callback.OnClickListener;

public class LayoutParkTitleBindingImpl extends LayoutParkTitleBinding implements com.zalrara.jyb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps views that carry no bound value to slots 4 to 7 of the bindings array.
        sViewsWithIds.put(R.id.rl_project_left_back, 4);
        sViewsWithIds.put(R.id.iv_detail_share, 5);
        sViewsWithIds.put(R.id.iv_detail_attention, 6);
        sViewsWithIds.put(R.id.tv_detail_title, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Source ids: mCallback37 is 1, mCallback38 is 2 and mCallback39 is 3. The id selects the case
     * in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback37;

    public LayoutParkTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutParkTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Resets the tags of views located by mapBindings, then associates the root view with this
        // binding.
        this.ivDetailBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlDetailAttention.setTag(null);
        this.rlDetailShare.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 2);
        // The listeners are built after the views exist and before invalidateAll, so the first
        // executeBindings can attach them.
        mCallback39 = new OnClickListener(this, 3);
        mCallback37 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that makes executeBindings attach the listeners.
                mDirtyFlags = 0x4L;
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
        // Ids 44 and 42 go to the matching setters. Any other id returns false.
        if (44 == variableId) {
            setParkDetailVM((com.zalrara.jyb.vm.park.ParkDetailViewModel) variable);
        }
        else if (42 == variableId) {
            setParkDetailClick((com.zalrara.jyb.ui.park.ParkDetailActivity.ParkDetailClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParkDetailVM(@Nullable com.zalrara.jyb.vm.park.ParkDetailViewModel ParkDetailVM) {
        // Only stores the reference. Nothing here reads it, so no rebind is requested.
        this.mParkDetailVM = ParkDetailVM;
    }
    public void setParkDetailClick(@Nullable com.zalrara.jyb.ui.park.ParkDetailActivity.ParkDetailClick ParkDetailClick) {
        // Sets 0x2 and requests a rebind, but executeBindings acts only on 0x4, so that pass
        // writes no views. The new handler still takes effect because each click reads
        // mParkDetailClick directly.
        this.mParkDetailClick = ParkDetailClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.jyb.ui.park.ParkDetailActivity.ParkDetailClick parkDetailClick = mParkDetailClick;

        // The listeners hold no handler reference, so attaching them once on a full invalidate is
        // enough even when the handler changes later.
        if ((dirtyFlags & 0x4L) != 0) {

            // The back image gets id 1, the attention container id 3 and the share container id 2.
            this.ivDetailBack.setOnClickListener(mCallback37);
            this.rlDetailAttention.setOnClickListener(mCallback39);
            this.rlDetailShare.setOnClickListener(mCallback38);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zalrara.jyb.ui.park.ParkDetailActivity.ParkDetailClick parkDetailClick = mParkDetailClick;
        // The handler is read into a local once per click, so the null test and the call use the
        // same reference even if setParkDetailClick runs on another thread in between.
        boolean parkDetailClickNotNull = false;

        switch(sourceId) {
            case 1: {
                // A null handler means the click is ignored and nothing is called.
                parkDetailClickNotNull = (parkDetailClick) != (null);
                if (parkDetailClickNotNull) {

                    parkDetailClick.back();
                }
                break;
            }
            case 2: {
                parkDetailClickNotNull = (parkDetailClick) != (null);
                if (parkDetailClickNotNull) {

                    parkDetailClick.share();
                }
                break;
            }
            case 3: {
                parkDetailClickNotNull = (parkDetailClick) != (null);
                if (parkDetailClickNotNull) {

                    parkDetailClick.attention();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): parkDetailClick
        flag 2 (0x4L): null
    flag mapping end*/
}
