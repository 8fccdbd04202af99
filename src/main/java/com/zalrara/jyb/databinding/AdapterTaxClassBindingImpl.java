/*
 * Shows a tax class record's image, publish time and title in one row. setInfo sets dirty bit 0x1
 * and invalidateAll sets 0x2, and both request a rebind. executeBindings then reads all three
 * properties and writes all three views whenever either bit is set. There is no finer tracking per
 * property.
 */
package com.zalrara.jyb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterTaxClassBindingImpl extends AdapterTaxClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view besides the root has a bound expression, so all of them are found through
        // their binding tags and no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AdapterTaxClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the image, the title and the tag text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterTaxClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, not the field order: the title is in slot 2 and the tag
        // text in slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivInformationImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagTv.setTag(null);
        this.tvInformationTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 alone, which the 0x3 mask in executeBindings picks up.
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
        // Only id 30, the id setInfo passes to notifyPropertyChanged, is accepted. Any other id
        // returns false.
        if (30 == variableId) {
            setInfo((com.zalrara.jyb.model.TaxClassListInfo.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.zalrara.jyb.model.TaxClassListInfo.RecordsBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps a pending invalidation so that it is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
            // The mask is taken and cleared under the lock, so a setInfo call during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.jyb.model.TaxClassListInfo.RecordsBean info = mInfo;
        java.lang.String infoImageUrl = null;
        java.lang.String infoPublishTime = null;
        java.lang.String infoTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With info null, all three values stay null, so both texts are set to null and
                // loadRound receives a null URL.
                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                    // read info.publishTime
                    infoPublishTime = info.getPublishTime();
                    // read info.imageUrl
                    infoImageUrl = info.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every info change, even when the URL is unchanged.
            com.zalrara.jyb.utils.glide.ImageHelper.loadRound(this.ivInformationImg, infoImageUrl, 0.0F);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTv, infoPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInformationTitle, infoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
