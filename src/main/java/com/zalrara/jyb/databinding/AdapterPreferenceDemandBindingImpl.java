/*
 * Binds one CommonCodeInfo to a row of two views: a root LinearLayout and a title text showing the
 * info's value. setInfo sets dirty bit 0x1 and invalidateAll sets 0x2, both under the object's
 * lock. executeBindings, scheduled by requestRebind, takes and clears the bits and writes the
 * title when either was set.
 */
package com.zalrara.jyb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterPreferenceDemandBindingImpl extends AdapterPreferenceDemandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no views located by id, both slots of the two-slot binding array are filled by tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterPreferenceDemandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterPreferenceDemandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // The first rebind runs even before setInfo, setting the title to null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones start value becomes 0x2, which the 0x3 mask in executeBindings
                // accepts.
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
        // 30 is the binding id of the "info" variable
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
        synchronized(this) {
            // Bit 0x1 set here is cleared by the next executeBindings, which then rewrites the
            // title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared together, so a setInfo during the rebind keeps its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String infoValue = null;
        com.zalrara.jyb.model.CommonCodeInfo info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null info leaves infoValue null, so the title is set to null instead of
                // keeping its earlier text.
                if (info != null) {
                    // read info.value
                    infoValue = info.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the value equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, infoValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
