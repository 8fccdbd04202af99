/*
 * Fills a share poster's title and four text lines from one SpecialShareInfo. setVariable or
 * setSpecialShareInfo stores the info, sets dirty bit 0x1 and requests a rebind. The constructor's
 * invalidateAll sets bit 0x2 instead. On the next pass, executeBindings takes and clears the flags
 * under the lock, reads five strings from the info when either bit is set, and writes them into
 * the text views. The views found by id, at slots 6 and 7, receive no data.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.jyb.R;

public class LayoutPosterSpecialBindingImpl extends LayoutPosterSpecialBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views carry no binding tag, so mapBindings places them by id: jieyuanbao goes
        // in slot 6 and qr_img in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jieyuanbao, 6);
        sViewsWithIds.put(R.id.qr_img, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public LayoutPosterSpecialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is posterLayout, slot 1 is titleTv, slots 2 to 5 are the four text
        // views without public fields, and slots 6 and 7 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutPosterSpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.posterLayout.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. Bit 0x1 is the one setSpecialShareInfo sets.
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
        // Only the special share info id is accepted. Any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (77 == variableId) {
            setSpecialShareInfo((com.zalrara.jyb.model.SpecialShareInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpecialShareInfo(@Nullable com.zalrara.jyb.model.SpecialShareInfo SpecialShareInfo) {
        // The texts do not change here. This only sets bit 0x1 under the lock and schedules a
        // pass, and the views are written when executeBindings runs.
        this.mSpecialShareInfo = SpecialShareInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id that setVariable matches, for callbacks added to
        // this binding.
        notifyPropertyChanged(77);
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
            // Copies and clears the flags inside the lock. A setter that runs during this pass
            // sets a fresh bit and gets its own rebind instead of having its bit wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.jyb.model.SpecialShareInfo specialShareInfo = mSpecialShareInfo;
        java.lang.String specialShareInfoArticleTitle = null;
        java.lang.String specialShareInfoDispatchTimeStr = null;
        java.lang.String specialShareInfoSupportObject = null;
        java.lang.String specialShareInfoSupportStandars = null;
        java.lang.String specialShareInfoDeclarationProcess = null;

        // Mask 0x3 covers both bits. After setSpecialShareInfo the flags are 0x1, after
        // invalidateAll they are 0x2, and either value gives a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null info, every string stays null, so all five views are given null text
                // rather than keeping their old content.
                if (specialShareInfo != null) {
                    // read specialShareInfo.articleTitle
                    specialShareInfoArticleTitle = specialShareInfo.getArticleTitle();
                    // read specialShareInfo.dispatchTimeStr
                    specialShareInfoDispatchTimeStr = specialShareInfo.getDispatchTimeStr();
                    // read specialShareInfo.supportObject
                    specialShareInfoSupportObject = specialShareInfo.getSupportObject();
                    // read specialShareInfo.supportStandars
                    specialShareInfoSupportStandars = specialShareInfo.getSupportStandars();
                    // read specialShareInfo.declarationProcess
                    specialShareInfoDeclarationProcess = specialShareInfo.getDeclarationProcess();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The title goes to titleTv, and the other four strings go to views 2 to 5 in order.
            // The adapter leaves a view alone when its text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, specialShareInfoArticleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, specialShareInfoDispatchTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, specialShareInfoSupportObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, specialShareInfoSupportStandars);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, specialShareInfoDeclarationProcess);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
