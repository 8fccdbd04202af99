/*
 * Fills an invitation row from a DiscussBean.RecordsBean. Address, user name, project name and
 * submit time go straight to their TextViews, the submissions count is placed between a fixed
 * prefix and suffix, and redPoint is shown only when latestProgress equals "1001". setInfo sets
 * dirty bit 0x1 and invalidateAll sets 0x2, and each requests a rebind. executeBindings then takes
 * and clears mDirtyFlags under the lock on this and, if either bit is set, rewrites every bound
 * view.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

public class AdapterInvitedParkGetBindingImpl extends AdapterInvitedParkGetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // see_tv has an id but no expression, so it goes to slot 7; the tagged views fill slots 0
        // to 6, eight slots in all, matching the 8 given to mapBindings.
        sViewsWithIds.put(R.id.see_tv, 7);
    }

    public AdapterInvitedParkGetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterInvitedParkGetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: 3 addressTv, 0 backShadow, 5 countTv, 2 nameTv, 6
        // redPoint, 7 seeTv, 4 timeTv, 1 titleTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.zalrara.jyb.widget.ShadowContainer) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // seeTv is absent from this list because it was found by id rather than by tag.
        this.addressTv.setTag(null);
        this.backShadow.setTag(null);
        this.countTv.setTag(null);
        this.nameTv.setTag(null);
        this.redPoint.setTag(null);
        this.timeTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views reflect the current, still null, record.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs; executeBindings treats bit 0x1 and bit 0x2 alike
                // through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted; every other id returns false without changing anything.
        if (30 == variableId) {
            setInfo((com.zalrara.jyb.model.DiscussBean.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.zalrara.jyb.model.DiscussBean.RecordsBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR preserves any invalidate bit already set.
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
            // Copied and cleared under the lock, so a setInfo arriving mid-pass leaves its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String infoGetAddress = null;
        java.lang.String infoGetUserName = null;
        java.lang.String java_lang_StringInfoGetSubmissionsTs = null;
        java.lang.String infoGetProjectName = null;
        java.lang.String infoGetSubmitTime = null;
        com.zalrara.jyb.model.DiscussBean.RecordsBean info = mInfo;
        int infoSubmissions = 0;
        boolean javaLangStringInfoGetLatestProgress1001 = false;
        java.lang.String infoGetLatestProgress = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null info every string stays null and submissions stays 0, so countTv reads
                // prefix + "0" + suffix and the text views receive null.
                if (info != null) {
                    // read info.address
                    infoGetAddress = info.getAddress();
                    // read info.userName
                    infoGetUserName = info.getUserName();
                    // read info.submissions
                    infoSubmissions = info.getSubmissions();
                    // read info.latestProgress
                    infoGetLatestProgress = info.getLatestProgress();
                    // read info.projectName
                    infoGetProjectName = info.getProjectName();
                    // read info.submitTime
                    infoGetSubmitTime = info.getSubmitTime();
                }


                // read ("收到邀请") + (info.submissions)
                java_lang_StringInfoGetSubmissionsTs = ("收到邀请") + (infoSubmissions);
                // read "1001".equals(info.latestProgress)
                if (infoGetLatestProgress != null) {
                    javaLangStringInfoGetLatestProgress1001 = infoGetLatestProgress.equals("1001");
                }

            // Bits 0x8/0x4 only record, in the local copy, which branch of the redPoint test was
            // taken.
            if((dirtyFlags & 0x3L) != 0) {
                if((javaLangStringInfoGetLatestProgress1001)) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (java_lang_StringInfoGetSubmissionsTs) + ("次")
                java_lang_StringInfoGetSubmissionsTs = (java_lang_StringInfoGetSubmissionsTs) + ("次");
        }

        // Example: submissions 3 with latestProgress "1001" gives countTv prefix + "3" + suffix
        // and a VISIBLE redPoint; any other value, or null, gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, infoGetAddress);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTv, java_lang_StringInfoGetSubmissionsTs);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, infoGetUserName);
            this.redPoint.setVisibility(((javaLangStringInfoGetLatestProgress1001) ? android.view.View.VISIBLE : android.view.View.GONE));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, infoGetSubmitTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, infoGetProjectName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
