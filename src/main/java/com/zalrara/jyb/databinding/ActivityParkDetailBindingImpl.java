/*
 * Connects the park detail screen's views to a ParkDetailViewModel and a ParkDetailClick handler,
 * and passes the view model on to the two included header and title layouts. The static tables map
 * the include slots and the id-tagged views to indexes in the bindings array that the private
 * constructor unpacks. Setters and child-change callbacks set bits in mDirtyFlags. executeBindings
 * takes a snapshot of those bits and clears them under the lock, then attaches click listeners,
 * pushes the view model into the includes and runs their pending bindings. Clicks on three views
 * reach _internalCallbackOnClick by numbered source ids, and the click handler is read only when
 * the click happens.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityParkDetailBindingImpl extends ActivityParkDetailBinding implements com.zalrara.jyb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 15 binding slots that the public constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The include inside slot 1 (the CollapsingToolbarLayout) lands at index 6, and the one
        // inside slot 2 (the Toolbar) lands at index 7. These are the header and title bindings
        // that the constructor casts.
        sIncludes.setIncludes(1, 
            new String[] {"layout_park_header"},
            new int[] {6},
            new int[] {com.zalrara.jyb.R.layout.layout_park_header});
        sIncludes.setIncludes(2, 
            new String[] {"layout_park_title"},
            new int[] {7},
            new int[] {com.zalrara.jyb.R.layout.layout_park_title});
        // Views that have an id but no binding expression get indexes 8 to 14, after the include
        // slots, so that mapBindings can fill them in by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrara.jyb.R.id.app_bar, 8);
        sViewsWithIds.put(com.zalrara.jyb.R.id.tab_layout, 9);
        sViewsWithIds.put(com.zalrara.jyb.R.id.view_pager, 10);
        sViewsWithIds.put(com.zalrara.jyb.R.id.detail_ll_park_enter, 11);
        sViewsWithIds.put(com.zalrara.jyb.R.id.remind_img, 12);
        sViewsWithIds.put(com.zalrara.jyb.R.id.remind_tv, 13);
        sViewsWithIds.put(com.zalrara.jyb.R.id.detail_park_line, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
    /**
     * The three click wrappers are built once in the constructor with source ids 2, 3 and 1. They
     * are attached to views only when a binding pass sees the 0x10 bit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityParkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityParkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the header (field 0) and title (field 1) includes,
        // which matches the cases in onFieldChange. The casts must follow the parameter order of
        // the base constructor, not the index order.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (com.zalrara.jyb.databinding.LayoutParkHeaderBinding) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.zalrara.jyb.widget.xTabLayout.XTabLayout) bindings[9]
            , (com.zalrara.jyb.databinding.LayoutParkTitleBinding) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Only views that carry binding expressions or are bound roots have their tag reset once
        // mapping has found them.
        this.callPhoneTv.setTag(null);
        this.detailTvParkEnter.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.remindLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, so listeners are attached even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any single-purpose bits are dropped, but 0x10 alone
                // still makes the next pass reattach listeners and re-push the view model, because
                // the 0x14 mask includes it.
                mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, because executeBindings drives their
        // bindings as well.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 44 selects the view model setter and 42 the click setter. Any other id
        // returns false, so the caller can tell the variable does not belong to this layout.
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
        this.mParkDetailVM = ParkDetailVM;
        synchronized(this) {
            // Bit 0x4 alone makes the next pass push the new view model into both includes without
            // reattaching listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setParkDetailClick(@Nullable com.zalrara.jyb.ui.park.ParkDetailActivity.ParkDetailClick ParkDetailClick) {
        this.mParkDetailClick = ParkDetailClick;
        synchronized(this) {
            // No branch in executeBindings tests 0x8. The handler takes effect because the click
            // callbacks read mParkDetailClick at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the includes so that they observe data under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field ids follow the include order fixed by the constructor's local field count.
        // Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.zalrara.jyb.databinding.LayoutParkHeaderBinding) object, fieldId);
            case 1 :
                return onChangeTitle((com.zalrara.jyb.databinding.LayoutParkTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.zalrara.jyb.databinding.LayoutParkHeaderBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) of the include marks this binding dirty. Other
        // field ids return false and leave the flags untouched.
        if (fieldId == com.zalrara.jyb.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.zalrara.jyb.databinding.LayoutParkTitleBinding Title, int fieldId) {
        if (fieldId == com.zalrara.jyb.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs during the pass
        // sets fresh bits for a later pass instead of having them wiped afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.jyb.vm.park.ParkDetailViewModel parkDetailVM = mParkDetailVM;
        com.zalrara.jyb.ui.park.ParkDetailActivity.ParkDetailClick parkDetailClick = mParkDetailClick;
        // Set only by invalidateAll or by the initial all-ones value, so listeners are normally
        // attached once per full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
            this.callPhoneTv.setOnClickListener(mCallback45);
            this.detailTvParkEnter.setOnClickListener(mCallback46);
            this.remindLayout.setOnClickListener(mCallback44);
        }
        // For example, after setParkDetailVM alone the snapshot is 0x4: 0x4 & 0x14 is nonzero, so
        // the view model is pushed, while 0x4 & 0x10 is zero, so listeners are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            this.header.setParkDetailVM(parkDetailVM);
            this.title.setParkDetailVM(parkDetailVM);
        }
        // Runs after the view model has been pushed, so the includes bind against the new value in
        // this same pass.
        executeBindingsOn(header);
        executeBindingsOn(title);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the handler into a local before the null check, so a concurrent reset
        // cannot null it between check and call. With no handler set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zalrara.jyb.ui.park.ParkDetailActivity.ParkDetailClick parkDetailClick = mParkDetailClick;
                boolean parkDetailClickJavaLangObjectNull = (parkDetailClick) != (null);
                if (parkDetailClickJavaLangObjectNull) {
                    parkDetailClick.parkRemind();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zalrara.jyb.ui.park.ParkDetailActivity.ParkDetailClick parkDetailClick = mParkDetailClick;
                boolean parkDetailClickJavaLangObjectNull = (parkDetailClick) != (null);
                if (parkDetailClickJavaLangObjectNull) {
                    parkDetailClick.callPhone();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zalrara.jyb.ui.park.ParkDetailActivity.ParkDetailClick parkDetailClick = mParkDetailClick;
                boolean parkDetailClickJavaLangObjectNull = (parkDetailClick) != (null);
                if (parkDetailClickJavaLangObjectNull) {
                    parkDetailClick.parkEnter();
                }
                break;
            }
        }
    }
}
