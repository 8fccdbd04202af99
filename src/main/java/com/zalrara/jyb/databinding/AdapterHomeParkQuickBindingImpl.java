/*
 * Binds one list row whose text view shows the value of a CommonCodeInfo. Setting info or
 * invalidating sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears those bits under the lock and copies info.getValue() into the text view. The icon image
 * view is only located by id and handed to the superclass, with nothing bound to it here.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.jyb.R;

public class AdapterHomeParkQuickBindingImpl extends AdapterHomeParkQuickBinding  {

    /**
     * There are no included layouts, and the array below maps the icon view id to slot 2 of the
     * bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_img, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdapterHomeParkQuickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 and 1 hold the tagged root layout and text view, and 2 holds the view
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterHomeParkQuickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mDirtyFlags = -1;

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // invalidateAll replaces the all-ones flags with only bit 0x2, so the first
        // executeBindings still passes the 0x3 test and writes the text.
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
        // Id 30 is the one setInfo reports through notifyPropertyChanged; any other id changes
        // nothing and returns false.
        if (30 == variableId) {
            setInfo((com.zalrara.jyb.model.CommonCodeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.zalrara.jyb.model.CommonCodeInfo Info) {
        this.mInfo = Info;
        // The flag is set under the same lock executeBindings uses to read and clear the flags, so
        // a set made after that clear survives for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields, having passed a local field count
        // of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoValue = null;
        com.zalrara.jyb.model.CommonCodeInfo info = mInfo;

        // Either bit 0x1 (info changed) or bit 0x2 (full invalidate) leads here; a null info
        // leaves infoValue null, and that null is what gets written to the text view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.value
                    infoValue = info.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
