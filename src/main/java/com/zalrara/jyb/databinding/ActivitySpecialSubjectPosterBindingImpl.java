/*
 * Binds the special-subject poster layout and forwards its share info into the included poster
 * binding. mapBindings fills seven slots, with slot 2 holding the LayoutPosterSpecialBinding
 * included inside the scroll view in slot 1. The included binding is watched as local field 0.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are each passed on to it. Every
 * executeBindings pass ends with executeBindingsOn(posterLayout), so the child's pending work runs
 * inside the parent's pass.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.jyb.R;

public class ActivitySpecialSubjectPosterBindingImpl extends ActivitySpecialSubjectPosterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 is the slot count. setIncludes says that the view in slot 1 contains the
        // layout_poster_special include, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"layout_poster_special"},
            new int[] {2},
            new int[] {R.layout.layout_poster_special});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are found by id; slots 0 and 1 are found by tags, which the constructor
        // clears.
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.back_iv, 4);
        sViewsWithIds.put(R.id.save_tv, 5);
        sViewsWithIds.put(R.id.share_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;

    public ActivitySpecialSubjectPosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySpecialSubjectPosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 watched object: posterLayout as local field 0, handled by onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.zalrara.jyb.databinding.LayoutPosterSpecialBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 is the full-rebind bit; the field starts as all ones before this.
                mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own dirty state, so each is invalidated too.
        posterLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the included poster still has work.
        if (posterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78 selects the view model and 77 the share info; any other id returns false.
        if (78 == variableId) {
            setSpecialSubjectVM((com.zalrara.jyb.vm.home.SpecialSubjectPosterViewModel) variable);
        }
        else if (77 == variableId) {
            setSpecialShareInfo((com.zalrara.jyb.model.SpecialShareInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpecialSubjectVM(@Nullable com.zalrara.jyb.vm.home.SpecialSubjectPosterViewModel SpecialSubjectVM) {
        // Only stored; no bit is set and no rebind is requested.
        this.mSpecialSubjectVM = SpecialSubjectVM;
    }

    @Override
    public void setSpecialShareInfo(@Nullable com.zalrara.jyb.model.SpecialShareInfo SpecialShareInfo) {
        this.mSpecialShareInfo = SpecialShareInfo;
        synchronized(this) {
            // Flag 0x4 makes the next pass pass the new share info into posterLayout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the poster's bindings observe with the same lifecycle owner as the
        // parent.
        posterLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePosterLayout((com.zalrara.jyb.databinding.LayoutPosterSpecialBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePosterLayout(com.zalrara.jyb.databinding.LayoutPosterSpecialBinding PosterLayout, int fieldId) {
        // A change from the poster sets flag 0x1 only for fieldId BR._all; other ids return false.
        if (fieldId == com.zalrara.jyb.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so changes that arrive during the pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        com.zalrara.jyb.model.SpecialShareInfo specialShareInfo = mSpecialShareInfo;
        // Flags: 0x1 posterLayout, 0x2 specialSubjectVM (read by no expression), 0x4
        // specialShareInfo, 0x8 full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: setSpecialShareInfo alone leaves 0x4, and 0x4 & 0xc is non-zero, so the
            // info is pushed. A poster change alone leaves 0x1, and 0x1 & 0xc is zero, so nothing
            // is pushed.
            this.posterLayout.setSpecialShareInfo(specialShareInfo);
        }
        // Runs after the variable is set, so the poster binds the new share info in this same
        // pass, whatever the flags were.
        executeBindingsOn(posterLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
