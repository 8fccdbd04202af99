/*
 * Binds the all-park screen layout. It pulls the layout's views into the typed fields of
 * ActivityAllParkBinding and routes clicks on the back icon and the screen icon to an
 * AllParkActivity.AllParkClick handler. Setters store a value and set a bit in mDirtyFlags, and
 * requestRebind schedules executeBindings. executeBindings takes and clears the flags under the
 * object lock before it touches any view. The click listeners are built once in the constructor
 * and attached only when the full-invalidate bit is set. Each click reads the handler that is
 * current at that moment, so a handler swapped in later takes effect without re-attaching
 * anything.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.jyb.R;

public class ActivityAllParkBindingImpl extends ActivityAllParkBinding implements com.zalrara.jyb.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 3 to 11 are found by id, and slots 0
        // to 2 hold the three views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.ll_top_title, 4);
        sViewsWithIds.put(R.id.do_search_iv, 5);
        sViewsWithIds.put(R.id.search_header_et, 6);
        sViewsWithIds.put(R.id.ll_not_content, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.all_park_rv, 9);
        sViewsWithIds.put(R.id.bottom_tip_tv, 10);
        sViewsWithIds.put(R.id.right_layout, 11);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    /**
     * mCallback12 carries source id 1 (the back icon) and mCallback13 carries source id 2 (the
     * screen icon). Both route to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback13;

    public ActivityAllParkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, one for each index from 0 to 11 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAllParkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the ActivityAllParkBinding constructor. A wrong index
        // would cast a view to the wrong type and throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (com.zalrara.jyb.widget.drawer.park.ParkDrawerLayout) bindings[11]
            , (android.widget.EditText) bindings[6]
            );
        // The tags used to locate the bound views are cleared after mapping. setRootTag then
        // records this binding on the root view.
        this.allParkScreen.setTag(null);
        this.drawerLayout.setTag(null);
        this.idHeaderBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones field initializer with 0x4, so the first pass of executeBindings
        // attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning the flags instead of OR-ing them is enough here, because 0x4 alone makes
        // executeBindings do all of its work.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from a handler change, even though
            // executeBindings acts only on 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids other than 3 and 2 are refused by returning false, and the binding is left
        // unchanged.
        if (3 == variableId) {
            setAllParkVM((com.zalrara.jyb.vm.park.AllParkViewModel) variable);
        }
        else if (2 == variableId) {
            setAllParkClick((com.zalrara.jyb.ui.park.AllParkActivity.AllParkClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAllParkVM(@Nullable com.zalrara.jyb.vm.park.AllParkViewModel AllParkVM) {
        // Only stores the view model. No dirty bit or rebind follows, and executeBindings never
        // reads it.
        this.mAllParkVM = AllParkVM;
    }
    public void setAllParkClick(@Nullable com.zalrara.jyb.ui.park.AllParkActivity.AllParkClick AllParkClick) {
        this.mAllParkClick = AllParkClick;
        synchronized(this) {
            // Bit 0x2 marks the click handler. The id passed to notifyPropertyChanged is the same
            // one setVariable routes to this setter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero observed local fields, so there is no field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during binding sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.jyb.ui.park.AllParkActivity.AllParkClick allParkClick = mAllParkClick;

        // Example: after the constructor the flags are 0x4 and the listeners get attached. A later
        // setAllParkClick leaves 0x2, which fails this test, so no view is touched.
        if ((dirtyFlags & 0x4L) != 0) {

            this.allParkScreen.setOnClickListener(mCallback13);
            this.idHeaderBack.setOnClickListener(mCallback12);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // allParkClick
        com.zalrara.jyb.ui.park.AllParkActivity.AllParkClick allParkClick = mAllParkClick;
        // allParkClick != null
        boolean allParkClickJavaLangObjectNull = false;



        // A null handler makes the click do nothing, and a source id other than 1 or 2 matches no
        // case.
        switch(sourceId) {
            case 1: {
                // allParkClick != null
                allParkClickJavaLangObjectNull = (allParkClick) != (null);
                if (allParkClickJavaLangObjectNull) {




                    allParkClick.goBack();
                }
                break;
            }
            case 2: {
                // allParkClick != null
                allParkClickJavaLangObjectNull = (allParkClick) != (null);
                if (allParkClickJavaLangObjectNull) {




                    allParkClick.screen();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
