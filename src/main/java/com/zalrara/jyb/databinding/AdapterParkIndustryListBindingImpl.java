/*
 * Concrete binding for one enterprise row. It loads info's logo into an ImageView, passing the
 * errorUrl value along, and writes the company name and financing stage into two text views. Each
 * setter stores its value, sets its own dirty bit (0x1 for info, 0x2 for errorUrl) and requests a
 * rebind. executeBindings copies and clears the bits under the lock, then updates only the views
 * whose inputs changed. invalidateAll sets 0x4, which both masks include, so it refreshes every
 * bound view.
 */
package com.zalrara.jyb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterParkIndustryListBindingImpl extends AdapterParkIndustryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These are the row's views by tag: 0 is the root LinearLayout, 1 the logo image, 2 the
     * company name and 3 the financing stage.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterParkIndustryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are collected. None is exposed publicly, so this class keeps them as
        // private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterParkIndustryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 30 routes to setInfo and id 14 to setErrorUrl; any other id returns false. A value of
        // the wrong type fails its cast with a ClassCastException.
        if (30 == variableId) {
            setInfo((com.zalrara.jyb.model.IndustryEnterpriseInfo) variable);
        }
        else if (14 == variableId) {
            setErrorUrl((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.zalrara.jyb.model.IndustryEnterpriseInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setErrorUrl(@Nullable java.lang.Integer ErrorUrl) {
        this.mErrorUrl = ErrorUrl;
        synchronized(this) {
            // Uses a separate bit from info, so a change to errorUrl alone reloads the image
            // without rewriting the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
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
        com.zalrara.jyb.model.IndustryEnterpriseInfo info = mInfo;
        java.lang.String infoLogo = null;
        java.lang.String infoCompanyName = null;
        int errorUrlSafeUnbox = 0;
        java.lang.Integer errorUrl = mErrorUrl;
        java.lang.String infoFinancingStageStr = null;

        // The mask 0x5 means info changed or everything was invalidated; the two texts depend only
        // on info.
        if ((dirtyFlags & 0x5L) != 0) {

                if (info != null) {
                    // read info.companyName
                    infoCompanyName = info.getCompanyName();
                    // read info.financingStageStr
                    infoFinancingStageStr = info.getFinancingStageStr();
                }
        }
        // The mask 0x7 adds errorUrl, because the image depends on both variables. safeUnbox turns
        // a null errorUrl into 0.
        if ((dirtyFlags & 0x7L) != 0) {

                if (info != null) {
                    // read info.logo
                    infoLogo = info.getLogo();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(errorUrl)
            errorUrlSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(errorUrl);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, calling setErrorUrl alone leaves dirty equal to 0x2. The 0x7 test
            // passes, so the image reloads, while the 0x5 test fails, so the texts keep their old
            // values. With null info the logo is null, and the load still runs with the error
            // value.
            com.zalrara.jyb.utils.glide.ImageHelper.loadImage(this.mboundView1, infoLogo, errorUrlSafeUnbox);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoFinancingStageStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): errorUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
