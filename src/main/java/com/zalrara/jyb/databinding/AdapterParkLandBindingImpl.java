/*
 * Concrete binding for a land-resource row. From one EpLandCarriers it builds five strings (land
 * type, transfer method, remaining stock, price and resource detail) and writes them to five text
 * views. setInfo stores the value, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock. When either bit is set, it recomputes
 * and rewrites all five texts together.
 */
package com.zalrara.jyb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

public class AdapterParkLandBindingImpl extends AdapterParkLandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Index 0 is the root. Indices 1 to 5 are the text views, in the order land type, transfer
     * method, surplus stock, price and resource detail.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public AdapterParkLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the six tagged views into an array indexed by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterParkLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row shows its label texts even before info arrives.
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
        // Only id 30 is accepted, and it routes to setInfo; any other id returns false.
        if (30 == variableId) {
            setInfo((com.zalrara.jyb.model.ParkDetailServiceBean.EpLandCarriers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.zalrara.jyb.model.ParkDetailServiceBean.EpLandCarriers Info) {
        this.mInfo = Info;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setInfo that lands mid-pass sets a new bit and
            // requests another pass.
            mDirtyFlags = 0;
        }
        com.zalrara.jyb.model.ParkDetailServiceBean.EpLandCarriers info = mInfo;
        java.lang.String infoTransferMethodStr = null;
        java.lang.String infoLandTypeStr = null;
        java.lang.String infoResourceDetail = null;
        double infoSurplusStock = 0.0;
        double infoPrice = 0.0;
        java.lang.String landTypeText = null;
        java.lang.String transferMethodText = null;
        java.lang.String surplusStockText = null;
        java.lang.String priceText = null;
        java.lang.String resourceDetailText = null;

        // With null info, the doubles stay 0.0 and the strings stay null. The labels are then
        // followed by the word null, and the stock line shows 0.0.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each getter is read once, and the text building below uses only these locals.
                if (info != null) {
                    // read info.resourceDetail
                    infoResourceDetail = info.getResourceDetail();
                    // read info.transferMethodStr
                    infoTransferMethodStr = info.getTransferMethodStr();
                    // read info.price
                    infoPrice = info.getPrice();
                    // read info.landTypeStr
                    infoLandTypeStr = info.getLandTypeStr();
                    // read info.surplusStock
                    infoSurplusStock = info.getSurplusStock();
                }

                // read "资源详情：" + info.resourceDetail
                resourceDetailText = ("资源详情：") + (infoResourceDetail);
                // read "转让方式：" + info.transferMethodStr
                transferMethodText = ("转让方式：") + (infoTransferMethodStr);
                // read mboundView4.getResources().getString(R.string.land_price, info.price)
                priceText = mboundView4.getResources().getString(R.string.land_price, infoPrice);
                // read "土地类型：" + info.landTypeStr
                landTypeText = ("土地类型：") + (infoLandTypeStr);
                // read ("剩余存量：" + info.surplusStock) + ("亩")
                surplusStockText = (("剩余存量：") + (infoSurplusStock)) + ("亩");
        }
        // The stock line uses Java's double-to-string conversion, so 12.5 prints as 12.5 and 3
        // prints as 3.0, followed by the unit suffix. The price line instead formats the double
        // through the land_price string resource, so its wording lives in resources.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, landTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, transferMethodText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, surplusStockText);
            // The price text was formatted with mboundView4's Resources during this pass, so it
            // uses the resources current at bind time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, resourceDetailText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
