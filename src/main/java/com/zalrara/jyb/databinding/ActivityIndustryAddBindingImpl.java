/*
 * Wires three clickable views to the bound click handler and tracks pending work in a dirty-flag
 * bitmask. The constructor maps the layout's 13 views into an array, hands them to the superclass
 * and creates one click listener per clickable view. It then calls invalidateAll, which sets flag
 * 0x8 and requests a rebind. When the rebind runs, executeBindings reads and clears the flags
 * under the object's lock and, if 0x8 was set, attaches the listeners. A click arrives in
 * _internalCallbackOnClick with its listener's id and goes to whatever mClick holds at that
 * moment.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.generated.callback.OnClickListener;

public class ActivityIndustryAddBindingImpl extends ActivityIndustryAddBinding implements com.zalrara.jyb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Looking up these ids fills slots 4 to 12. Slots 0 to 3 are not listed here, and those
        // are the views whose tags the constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.title_tv1, 5);
        sViewsWithIds.put(R.id.industry_tv, 6);
        sViewsWithIds.put(R.id.title_tv2, 7);
        sViewsWithIds.put(R.id.stream_layout, 8);
        sViewsWithIds.put(R.id.title_tv3, 9);
        sViewsWithIds.put(R.id.upstream_rv, 10);
        sViewsWithIds.put(R.id.title_tv4, 11);
        sViewsWithIds.put(R.id.downstream_rv, 12);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
     * 0x8. setClick ORs in 0x2, and 0x8 is the only bit executeBindings tests.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    /**
     * The listeners are final and created once. Because a click reads mClick only when it happens,
     * replacing the click handler never requires re-attaching them.
     */
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback42;

    public ActivityIndustryAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, covering indexes 0 to 12, the highest slot used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityIndustryAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameters, for example slot 3
        // becomes addDownstreamTv, slot 2 addUpstreamTv and slot 1 selectImg.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.zalrara.jyb.widget.Header) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // The views in slots 0 to 3 are the ones this binding touches directly; their tags are
        // reset to null once they have been mapped.
        this.addDownstreamTv.setTag(null);
        this.addUpstreamTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectImg.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 3);
        // The ids given to each listener are the sourceId values switched on in
        // _internalCallbackOnClick: 1 for selectImg, 2 for addUpstreamTv and 3 for
        // addDownstreamTv.
        mCallback41 = new OnClickListener(this, 1);
        mCallback42 = new OnClickListener(this, 2);
        // This must run after the listeners exist, because the rebind it schedules is what
        // attaches them in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a bit already set, such as 0x2 from setClick, is
                // dropped; only 0x8 leads to listener attachment.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or a setClick call until executeBindings zeroes the flags;
            // for example, after setClick alone the value is 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26, 7 and 12 are the only variable ids this layout accepts. Any other id returns false
        // so the caller knows nothing was applied, and a value of the wrong type for a matched id
        // fails at the cast.
        if (26 == variableId) {
            setIndustryAddVM((com.zalrara.jyb.vm.park.update.IndustryAddViewModel) variable);
        }
        else if (7 == variableId) {
            setClick((com.zalrara.jyb.ui.park.update.IndustryAddActivity.IndustryAddClick) variable);
        }
        else if (12 == variableId) {
            setDetailInfo((com.zalrara.jyb.model.IndustryDetailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndustryAddVM(@Nullable com.zalrara.jyb.vm.park.update.IndustryAddViewModel IndustryAddVM) {
        // Stores the reference only; no dirty bit is set and executeBindings never reads it, so
        // nothing gets rebound.
        this.mIndustryAddVM = IndustryAddVM;
    }
    public void setClick(@Nullable com.zalrara.jyb.ui.park.update.IndustryAddActivity.IndustryAddClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets 0x2 under the same lock that executeBindings uses, then notifies observers of
            // id 7 and requests a rebind. Since executeBindings acts only on 0x8, that rebind
            // leaves the listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setDetailInfo(@Nullable com.zalrara.jyb.model.IndustryDetailInfo DetailInfo) {
        // Like setIndustryAddVM, this only stores the reference.
        this.mDetailInfo = DetailInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass received 0 local fields, so nothing is observed and there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a flag that a concurrent setter sets after
            // this point is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.jyb.ui.park.update.IndustryAddActivity.IndustryAddClick click = mClick;

        // Only a full invalidation sets 0x8, so the listeners are attached once per invalidateAll
        // call, for example right after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.addDownstreamTv.setOnClickListener(mCallback43);
            this.addUpstreamTv.setOnClickListener(mCallback42);
            this.selectImg.setOnClickListener(mCallback41);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick once into a local so the null check and the call see the same
        // handler even if setClick runs in between. With no handler set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zalrara.jyb.ui.park.update.IndustryAddActivity.IndustryAddClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.selectSupport();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zalrara.jyb.ui.park.update.IndustryAddActivity.IndustryAddClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.addUp();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zalrara.jyb.ui.park.update.IndustryAddActivity.IndustryAddClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.addDown();
                }
                break;
            }
        }
    }
}
