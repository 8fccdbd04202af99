/*
 * Shows one park-policy record in a list item: the views are looked up once, the record is kept in
 * mInfo, and each rebind copies its title, reward remark and expiry date into three text views.
 * setInfo and invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those bits, and writes the texts only if bit 0x1 or 0x2 was
 * set.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.jyb.R;

public class AdapterUpdateParkPolicyBindingImpl extends AdapterUpdateParkPolicyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.add_layout, 5);
        sViewsWithIds.put(R.id.add_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public AdapterUpdateParkPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the ShadowContainer root, 1 to 3 are the title, expiry and remark text
        // views, and 4 to 6 are the views listed in sViewsWithIds. The casts in the private
        // constructor rely on this numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterUpdateParkPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.zalrara.jyb.widget.ShadowContainer) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.backShadow.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleTv.setTag(null);
        this.tvPolicyTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in. Bit 0x2 forces a full rebind,
                // because executeBindings tests the mask 0x3.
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

    /**
     * Accepts only id 30, the id setInfo also reports through notifyPropertyChanged; any other id
     * returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setInfo((com.zalrara.jyb.model.ParkPolicyListBean.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.zalrara.jyb.model.ParkPolicyListBean.RecordsBean Info) {
        this.mInfo = Info;
        synchronized(this) {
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
            // Snapshot and clear under the lock, so a setInfo that arrives during the view updates
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.jyb.model.ParkPolicyListBean.RecordsBean Info = mInfo;
        java.lang.String InfoExpiryDateStr = null;
        java.lang.String InfoArticleTitle = null;
        java.lang.String InfoRewardRemark = null;
        java.lang.String InfoExpiryDateStrDard = null;
        // Example: after setInfo alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the record
        // is read. With no bits set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Info != null) {
                    // read Info.expiryDateStr
                    InfoExpiryDateStr = Info.getExpiryDateStr();
                    // read Info.articleTitle
                    InfoArticleTitle = Info.getArticleTitle();
                    // read Info.rewardRemark
                    InfoRewardRemark = Info.getRewardRemark();
                }
                // read ("预计失效日期："+Info.expiryDateStr)
                InfoExpiryDateStrDard = ("预计失效日期："+InfoExpiryDateStr);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, InfoRewardRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, InfoArticleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPolicyTime, InfoExpiryDateStrDard);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Info
        flag 1 (0x2L): null
    flag mapping end*/
}
