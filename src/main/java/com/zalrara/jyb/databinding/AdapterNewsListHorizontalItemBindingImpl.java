/*
 * Shows a horizontal news item: the article title in titleTv and, in timeTv, the module name and
 * publish time joined by " · ". setInfo sets dirty bit 0x1 and invalidateAll sets 0x2, and each
 * requests a rebind. executeBindings takes and clears mDirtyFlags under the lock on this and
 * rebuilds both texts when either bit is set.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

public class AdapterNewsListHorizontalItemBindingImpl extends AdapterNewsListHorizontalItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // back_img is mapped by id to slot 3; the root LinearLayout takes slot 0, titleTv slot 1
        // and timeTv slot 2, four slots in all, matching the 4 passed to mapBindings.
        sViewsWithIds.put(R.id.back_img, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterNewsListHorizontalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterNewsListHorizontalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept in a private field because the base class exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views reflect the current, still null, item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone still passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, the all-ones start included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 reaches setInfo; any other id returns false.
        if (30 == variableId) {
            setInfo((com.zalrara.jyb.model.HomeNewsInfo.InformationShowRespListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.zalrara.jyb.model.HomeNewsInfo.InformationShowRespListBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps any invalidate bit already pending.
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
            // Taken and cleared under the lock so a concurrent setInfo's bit is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String infoGetPublishTimeStr = null;
        java.lang.String infoGetArticleTitle = null;
        java.lang.String infoGetMoudleName = null;
        java.lang.String infoGetMoudleNameJavaLangStringtimeTv = null;
        java.lang.String timeTvAndInfoGetPublishTimeStr = null;
        com.zalrara.jyb.model.HomeNewsInfo.InformationShowRespListBean info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null info all three strings stay null, so Java concatenation makes timeTv
                // read "null · null" and titleTv gets null.
                if (info != null) {
                    // read info.publishTimeStr
                    infoGetPublishTimeStr = info.getPublishTimeStr();
                    // read info.articleTitle
                    infoGetArticleTitle = info.getArticleTitle();
                    // read info.moudleName
                    infoGetMoudleName = info.getMoudleName();
                }


                // read (info.moudleName) + (" · ")
                infoGetMoudleNameJavaLangStringtimeTv = (infoGetMoudleName) + (" · ");
                // read ((info.moudleName) + (" · ")) + (info.publishTimeStr)
                timeTvAndInfoGetPublishTimeStr = (infoGetMoudleNameJavaLangStringtimeTv) + (infoGetPublishTimeStr);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, timeTvAndInfoGetPublishTimeStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, infoGetArticleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
