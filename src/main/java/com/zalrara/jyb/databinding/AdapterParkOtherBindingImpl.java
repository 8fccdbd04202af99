/*
 * Fills a row of eight views from one ParkDetailServiceBean.EpOtherCarriers: a root LinearLayout
 * and seven text views for carrier type, transfer method, floor height range, floor count,
 * remaining stock, price and resource detail. setInfo stores the object and sets dirty bit 0x1,
 * and invalidateAll sets 0x2. executeBindings, scheduled through requestRebind, reads and clears
 * those bits under the object's lock and then rebuilds every text. Four texts are a fixed label
 * joined to a field, and three are formatted from string resources with numeric fields. All views
 * are private and are filled from the array that mapBindings returns.
 */
package com.zalrara.jyb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

public class AdapterParkOtherBindingImpl extends AdapterParkOtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, so every entry of the eight-slot binding array is filled by
        // tag.
        sViewsWithIds = null;
    }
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
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public AdapterParkOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterParkOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view is taken from its slot and its tag cleared. Slots follow the order in which
        // executeBindings writes the texts, from mboundView1 for carrier type through mboundView7
        // for resource detail.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The full invalidation makes the first rebind fill all seven texts, using null strings
        // and zero numbers if setInfo has not run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial all-ones flags are overwritten with 0x2, which lies inside the 0x3
                // mask that executeBindings checks.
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
            setInfo((com.zalrara.jyb.model.ParkDetailServiceBean.EpOtherCarriers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.zalrara.jyb.model.ParkDetailServiceBean.EpOtherCarriers Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 set under the lock makes the next executeBindings rebuild every text. A
            // second setInfo before that rebind only overwrites mInfo and leaves the bit set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so no nested observable can report a change
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together, so bits set by a concurrent setInfo are
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.jyb.model.ParkDetailServiceBean.EpOtherCarriers info = mInfo;
        java.lang.String infoResourceDetailAndJavaLangObjectNull = null;
        java.lang.String infoGetFloorsFloor_num = null;
        java.lang.String infoGetTransferMethodStrAndJavaLangObjectNull = null;
        java.lang.String infoFloorHeightMinInfoFloorHeightMaxFloorHeightJavaLangObjectNull = null;
        // The numeric fields start at zero, so with null info the floor, price and height texts
        // are formatted with zero values.
        double infoFloorHeightMin = 0f;
        double infoFloorHeightMax = 0f;
        java.lang.String infoGetCarrierTypeStrAndJavaLangObjectNull = null;
        java.lang.String infoResourceDetail = null;
        int infoGetFloors = 0;
        java.lang.String infoGetTransferMethodStr = null;
        java.lang.String infoPriceLand_price = null;
        java.lang.String infoSurplusStockAndJavaLangObjectNull = null;
        java.lang.String infoGetCarrierTypeStr = null;
        double infoPrice = 0f;
        double infoSurplusStock = 0f;

        // In this branch, a null field joined to a label gives the label followed by "null",
        // because Java string concatenation prints null that way. A surplus stock of 120.0 gives
        // the label, then "120.0", then "m²". Floor count, price and the min/max floor heights are
        // passed as format arguments to the floor_num, land_price and floor_height strings through
        // the target views' resources.
        if ((dirtyFlags & 0x3L) != 0) {



                // The getters are read only when info is non-null. Otherwise the strings stay null
                // and the numbers stay zero.
                if (info != null) {
                    // read info.resourceDetail
                    infoResourceDetail = info.getResourceDetail();
                    // read info.floors
                    infoGetFloors = info.getFloors();
                    // read info.floorHeightMin
                    infoFloorHeightMin = info.getFloorHeightMin();
                    // read info.transferMethodStr
                    infoGetTransferMethodStr = info.getTransferMethodStr();
                    // read info.carrierTypeStr
                    infoGetCarrierTypeStr = info.getCarrierTypeStr();
                    // read info.price
                    infoPrice = info.getPrice();
                    // read info.floorHeightMax
                    infoFloorHeightMax = info.getFloorHeightMax();
                    // read info.surplusStock
                    infoSurplusStock = info.getSurplusStock();
                }


                // read ("资源详情：") + (info.resourceDetail)
                infoResourceDetailAndJavaLangObjectNull = ("资源详情：") + (infoResourceDetail);


                // read @string/floor_num
                infoGetFloorsFloor_num = mboundView4.getResources().getString(R.string.floor_num, infoGetFloors);


                // read ("转让方式：") + (info.transferMethodStr)
                infoGetTransferMethodStrAndJavaLangObjectNull = ("转让方式：") + (infoGetTransferMethodStr);


                // read ("载体类型：") + (info.carrierTypeStr)
                infoGetCarrierTypeStrAndJavaLangObjectNull = ("载体类型：") + (infoGetCarrierTypeStr);


                // read @string/land_price
                infoPriceLand_price = mboundView6.getResources().getString(R.string.land_price, infoPrice);


                // read @string/floor_height
                infoFloorHeightMinInfoFloorHeightMaxFloorHeightJavaLangObjectNull = mboundView3.getResources().getString(R.string.floor_height, infoFloorHeightMin, infoFloorHeightMax);


                // read ("剩余存量：") + (info.surplusStock) + ("m²")
                infoSurplusStockAndJavaLangObjectNull = ("剩余存量：") + (infoSurplusStock) + ("m²");
        }
        // The compute step and the write step use the same 0x3 mask, so the seven texts are either
        // all rebuilt together or none are touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when the new text equals its
            // current text, so repeated rebinds with unchanged data do not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoGetCarrierTypeStrAndJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoGetTransferMethodStrAndJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoFloorHeightMinInfoFloorHeightMaxFloorHeightJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoGetFloorsFloor_num);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoSurplusStockAndJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoPriceLand_price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, infoResourceDetailAndJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
