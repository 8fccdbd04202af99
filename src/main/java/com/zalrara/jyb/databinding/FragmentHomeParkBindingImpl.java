/*
 * Concrete binding for the home-park layout whose only job is click handling. Seven views get
 * listeners, each built with a source number, and every tap is routed back through
 * _internalCallbackOnClick to a method on the current HomeParkFragment.HomeParkClick. The
 * constructor maps 31 slots, fills the parent's fields, creates the listeners and calls
 * invalidateAll, which sets bit 0x4; the first executeBindings sees that bit and attaches the
 * listeners. Setting the click handler only sets bit 0x2 and requests a rebind, because listeners
 * read the handler at tap time instead of holding it. The view model is stored but never read
 * here.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.jyb.R;
import com.zalrara.jyb.generated.callback.OnClickListener;
import com.zalrara.jyb.vm.home.HomeParkViewModel;

public class FragmentHomeParkBindingImpl extends FragmentHomeParkBinding implements com.zalrara.jyb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 30 are views found by id. Slots 0 to 7 are filled by mapBindings from
        // bound-view tags: the root at 0 and the seven clickable views at 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.quick_rv, 9);
        sViewsWithIds.put(R.id.center_space, 10);
        sViewsWithIds.put(R.id.left_space, 11);
        sViewsWithIds.put(R.id.left_layout, 12);
        sViewsWithIds.put(R.id.what1, 13);
        sViewsWithIds.put(R.id.what2, 14);
        sViewsWithIds.put(R.id.butt_apply_layout, 15);
        sViewsWithIds.put(R.id.butt1, 16);
        sViewsWithIds.put(R.id.butt2, 17);
        sViewsWithIds.put(R.id.space, 18);
        sViewsWithIds.put(R.id.calculate_layout, 19);
        sViewsWithIds.put(R.id.calculate1, 20);
        sViewsWithIds.put(R.id.calculate2, 21);
        sViewsWithIds.put(R.id.special_layout, 22);
        sViewsWithIds.put(R.id.special1, 23);
        sViewsWithIds.put(R.id.special2, 24);
        sViewsWithIds.put(R.id.class_rv, 25);
        sViewsWithIds.put(R.id.map_title_tv, 26);
        sViewsWithIds.put(R.id.map_name_tv, 27);
        sViewsWithIds.put(R.id.map_percent_tv, 28);
        sViewsWithIds.put(R.id.map_view, 29);
        sViewsWithIds.put(R.id.case_vp, 30);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final OnClickListener mCallback6;
    /**
     * Each listener carries the source number it was built with, and that number, not the field
     * name, picks the branch in _internalCallbackOnClick. For example, mCallback6 on mapKnowTv
     * reaches case 6 and calls mapKnow.
     */
    private final OnClickListener mCallback4;
    private final OnClickListener mCallback2;
    private final OnClickListener mCallback7;
    private final OnClickListener mCallback5;
    private final OnClickListener mCallback3;
    private final OnClickListener mCallback1;

    /**
     * Bit 0x2 tracks the click handler and bit 0x4 a full rebind. Starting at -1L makes the
     * binding report pending work even before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeParkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: 0 to 7 come from tags and 8 to 30 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentHomeParkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalrara.jyb.widget.BannerLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.zalrara.jyb.widget.ShadowContainer) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.zalrara.jyb.widget.ShadowContainer) bindings[19]
            , (com.zalrara.jyb.widget.CompatViewPager) bindings[30]
            , (android.widget.Space) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.zalrara.jyb.widget.ShadowContainer) bindings[12]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (com.zalrara.jyb.widget.chinamap.ChinaMapView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Space) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.zalrara.jyb.widget.ShadowContainer) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // mapKnowTv is both a parent field and a click target, so its mapping tag is cleared here
        // like the other tagged views.
        this.mapKnowTv.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Runs after the listeners are built, so the bind it requests finds every listener already
        // created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than merges the flags. That is enough, since a 0x4 pass covers
                // all the work executeBindings does.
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
        // 23 and 22 are the variable ids for the view model and the click handler. Any other id
        // returns false, telling the caller the variable is not part of this layout.
        if (23 == variableId) {
            setHomeParkVM((HomeParkViewModel) variable);
        }
        else if (22 == variableId) {
            setHomeParkClick((com.zalrara.jyb.ui.home.HomeParkFragment.HomeParkClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeParkVM(@Nullable HomeParkViewModel HomeParkVM) {
        // Stored without a dirty bit or rebind, because no binding step reads the view model.
        this.mHomeParkVM = HomeParkVM;
    }

    @Override
    public void setHomeParkClick(@Nullable com.zalrara.jyb.ui.home.HomeParkFragment.HomeParkClick HomeParkClick) {
        this.mHomeParkClick = HomeParkClick;
        synchronized(this) {
            // Bit 0x2 makes hasPendingBindings true, but executeBindings does nothing for it
            // alone. The listeners read mHomeParkClick at each tap, so a new handler takes effect
            // without reattaching them.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 22, the click handler, changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a flag set while the bind runs is
            // kept for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.jyb.ui.home.HomeParkFragment.HomeParkClick homeParkClick = mHomeParkClick;
        // Listeners are attached only on a full rebind. For example, after setHomeParkClick alone
        // the flags are 0x2, this test fails, and the listeners already in place stay.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mapKnowTv.setOnClickListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by source number. Two pairs share a target: sources 1 and 5 both call
        // moreTaxClass, and sources 2 and 7 both call taxDeclare.
        switch(sourceId) {
            // Source 1 is the ConstraintLayout in slot 1.
            case 1: {
                // localize variables for thread safety
                com.zalrara.jyb.ui.home.HomeParkFragment.HomeParkClick homeParkClick = mHomeParkClick;
                // homeParkClick != null
                boolean homeParkClickJavaLangObjectNull = false;



                // The field is read once into a local, so a handler cleared by another thread
                // between the check and the call cannot cause a null dereference. With no handler
                // set, the tap is ignored.
                homeParkClickJavaLangObjectNull = (homeParkClick) != (null);
                if (homeParkClickJavaLangObjectNull) {




                    homeParkClick.moreTaxClass();
                }
                break;
            }
            // Source 2 is the ConstraintLayout in slot 2.
            case 2: {
                // localize variables for thread safety
                com.zalrara.jyb.ui.home.HomeParkFragment.HomeParkClick homeParkClick = mHomeParkClick;
                // homeParkClick != null
                boolean homeParkClickJavaLangObjectNull = false;



                homeParkClickJavaLangObjectNull = (homeParkClick) != (null);
                if (homeParkClickJavaLangObjectNull) {




                    homeParkClick.taxDeclare();
                }
                break;
            }
            // Source 3 is the ConstraintLayout in slot 3.
            case 3: {
                // localize variables for thread safety
                com.zalrara.jyb.ui.home.HomeParkFragment.HomeParkClick homeParkClick = mHomeParkClick;
                // homeParkClick != null
                boolean homeParkClickJavaLangObjectNull = false;



                homeParkClickJavaLangObjectNull = (homeParkClick) != (null);
                if (homeParkClickJavaLangObjectNull) {




                    homeParkClick.calculate();
                }
                break;
            }
            // Source 4 is the ConstraintLayout in slot 4.
            case 4: {
                // localize variables for thread safety
                com.zalrara.jyb.ui.home.HomeParkFragment.HomeParkClick homeParkClick = mHomeParkClick;
                // homeParkClick != null
                boolean homeParkClickJavaLangObjectNull = false;



                homeParkClickJavaLangObjectNull = (homeParkClick) != (null);
                if (homeParkClickJavaLangObjectNull) {




                    homeParkClick.specialSubject();
                }
                break;
            }
            // Source 5 is the TextView in slot 5, a second route to the same action as source 1.
            case 5: {
                // localize variables for thread safety
                com.zalrara.jyb.ui.home.HomeParkFragment.HomeParkClick homeParkClick = mHomeParkClick;
                // homeParkClick != null
                boolean homeParkClickJavaLangObjectNull = false;



                homeParkClickJavaLangObjectNull = (homeParkClick) != (null);
                if (homeParkClickJavaLangObjectNull) {




                    homeParkClick.moreTaxClass();
                }
                break;
            }
            // Source 6 is mapKnowTv in slot 6, the only clickable view the parent also exposes as
            // a field.
            case 6: {
                // localize variables for thread safety
                com.zalrara.jyb.ui.home.HomeParkFragment.HomeParkClick homeParkClick = mHomeParkClick;
                // homeParkClick != null
                boolean homeParkClickJavaLangObjectNull = false;



                homeParkClickJavaLangObjectNull = (homeParkClick) != (null);
                if (homeParkClickJavaLangObjectNull) {




                    homeParkClick.mapKnow();
                }
                break;
            }
            // Source 7 is the TextView in slot 7, a second route to the same action as source 2.
            case 7: {
                // localize variables for thread safety
                com.zalrara.jyb.ui.home.HomeParkFragment.HomeParkClick homeParkClick = mHomeParkClick;
                // homeParkClick != null
                boolean homeParkClickJavaLangObjectNull = false;



                homeParkClickJavaLangObjectNull = (homeParkClick) != (null);
                if (homeParkClickJavaLangObjectNull) {




                    homeParkClick.taxDeclare();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, since the local field count is 0, so there is nothing to
        // react to.
        return false;
    }
}
