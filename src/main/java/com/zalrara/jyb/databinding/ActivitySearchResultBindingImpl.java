/*
 * Binds the search-result layout and sends its three clicks to the current click handler. The
 * constructor creates three OnClickListener objects with source ids 1 to 3, all pointing back to
 * this binding. _internalCallbackOnClick maps the id to search, clearSearch or cancel on whatever
 * mClick holds at that moment. No objects are watched, so executeBindings only attaches the
 * listeners on a full rebind. The result view model is stored for its getter and no binding reads
 * it.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.jyb.R;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding implements com.zalrara.jyb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 are found by id; slots 0 to 3 are found by tags, which the constructor
        // clears.
        sViewsWithIds.put(R.id.search_edit, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.search_vp, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback21;

    public ActivitySearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 watched objects, so onFieldChange always returns false and only setters or
        // invalidateAll mark work.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.zalrara.jyb.widget.xTabLayout.XTabLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.searchClearIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 is the only bit executeBindings tests.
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
        // 64 selects the view model and 7 the click handler; any other id returns false.
        if (64 == variableId) {
            setSearchResultVM((com.zalrara.jyb.vm.search.SearchResultViewModel) variable);
        }
        else if (7 == variableId) {
            setClick((com.zalrara.jyb.ui.search.SearchResultActivity.SearchResultClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchResultVM(@Nullable com.zalrara.jyb.vm.search.SearchResultViewModel SearchResultVM) {
        // Only stores the reference. No bit is set and no rebind is requested, and executeBindings
        // does not read it.
        this.mSearchResultVM = SearchResultVM;
    }

    @Override
    public void setClick(@Nullable com.zalrara.jyb.ui.search.SearchResultActivity.SearchResultClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings tests only 0x4, so this bit is cleared on the next pass without
            // changing any view. The new handler still works because the listeners read mClick
            // when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
        // The listeners are fixed objects that read the click variable at click time, so they are
        // set once, on the full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback19);
            this.searchClearIv.setOnClickListener(mCallback20);
            this.mboundView3.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A single read, so all three cases use the handler that was set at the moment of the
        // click.
        com.zalrara.jyb.ui.search.SearchResultActivity.SearchResultClick click = mClick;
        // A click with no handler set does nothing.
        switch(sourceId) {
            case 1: {
                if (click != null) {
                    click.search();
                }
                break;
            }
            case 2: {
                if (click != null) {
                    click.clearSearch();
                }
                break;
            }
            case 3: {
                if (click != null) {
                    click.cancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
