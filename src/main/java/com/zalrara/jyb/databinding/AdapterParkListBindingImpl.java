/*
 * Keeps a park list row's views in step with one AllParkInfo.RecordsBean. setInfo stores the
 * record and marks it dirty, and a later executeBindings copies its name, address, level,
 * percentage and main photo into the row. The constructor maps the layout's views into a
 * seven-slot array, passes six named views to the parent, and invalidates everything so the first
 * rebind fills the row. The long mDirtyFlags, guarded by synchronized(this), is the only state
 * that setters and the rebind share. A rebind does work only while bit 0x1 (new info) or bit 0x2
 * (invalidate) is set.
 */
package com.zalrara.jyb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.Utils;

public class AdapterParkListBindingImpl extends AdapterParkListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The state image is located by its id, not bound to data, so it takes the last slot, 6,
        // of the seven-slot array given to mapBindings. It is passed to the parent as the last
        // view, and executeBindings never writes to it.
        sViewsWithIds.put(R.id.state_img, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterParkListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterParkListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Tags are cleared on each view that carries data once mapBindings has found it. The state
        // image, found by id, is not touched here.
        this.addressTv.setTag(null);
        this.levelTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.parkImg.setTag(null);
        this.percentTv.setTag(null);
        setRootTag(root);
        // Starting with a full invalidation makes the first executeBindings run the whole 0x3
        // branch even before setInfo is called. With info still null, the text views get null
        // text, and the percent view gets replaceDouble's result for null followed by "%".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of ORing them, so the initial all-ones value
                // collapses to 0x2, which lies inside the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, counts as a pending rebind.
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
            setInfo((com.zalrara.jyb.model.AllParkInfo.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.zalrara.jyb.model.AllParkInfo.RecordsBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 marks a new info object. It is set under the same lock that executeBindings
            // uses to read and clear the flags, so a change made during a rebind is kept for the
            // next one.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 30 are told first. requestRebind then schedules executeBindings,
        // so the views are not updated inside this call.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was built with zero local fields, so no observed field exists and this never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared in one locked step, so bits set by a setter
            // running during the rebind survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoMainPhoto = null;
        java.lang.String infoName = null;
        int infoLeveVISIBLEGONE = 0;
        java.lang.String infoAddress = null;
        com.zalrara.jyb.model.AllParkInfo.RecordsBean info = mInfo;
        java.lang.String infoPercentReplaceDouble = null;
        java.lang.String infoInfoPercent = null;
        java.lang.String infoPercentReplaceDoubleJavaLangObjectNull = null;
        java.lang.String infoLeve = null;
        boolean infoLeveLengthGtInt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null info every field stays null, and the derived values below are still
                // computed from those nulls.
                if (info != null) {
                    // read info.mainPhoto
                    infoMainPhoto = info.getMainPhoto();
                    // read info.name
                    infoName = info.getName();
                    // read info.address
                    infoAddress = info.getAddress();
                    // read info.infoPercent
                    infoInfoPercent = info.getInfoPercent();
                    // read info.leve
                    infoLeve = info.getLeve();
                }


                // read Utils.replaceDouble(info.infoPercent)
                infoPercentReplaceDouble = Utils.replaceDouble(infoInfoPercent);
                // read StringUtil.isNotEmpty(info.leve)
                infoLeveLengthGtInt0 = StringUtil.isNotEmpty(infoLeve);
            if((dirtyFlags & 0x3L) != 0) {
                if(infoLeveLengthGtInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (Utils.replaceDouble(info.infoPercent)) + ("%")
                infoPercentReplaceDoubleJavaLangObjectNull = (infoPercentReplaceDouble) + ("%");


                // read StringUtil.isNotEmpty(info.leve) ? View.VISIBLE : View.GONE
                infoLeveVISIBLEGONE = ((infoLeveLengthGtInt0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, infoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelTv, infoLeve);
            this.levelTv.setVisibility(infoLeveVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, infoName);
            // The main photo is loaded through ImageHelper.loadRound with 1.0f as its float
            // argument. The call is made even when the photo string is null.
            com.zalrara.jyb.utils.glide.ImageHelper.loadRound(this.parkImg, infoMainPhoto, 1.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentTv, infoPercentReplaceDoubleJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
