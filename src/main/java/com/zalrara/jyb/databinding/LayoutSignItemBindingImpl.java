/*
 * Binds one TaskProgressInfo.SignProcessBean to a row of three views: a LinearLayout root and two
 * TextViews. setSignProcessBean stores the bean, sets dirty bit 0x1 and requests a rebind;
 * executeBindings later takes the bits, reads operate, flag and unitName, and writes the first
 * TextView's text, color and background plus the second TextView's text. The boolean flag alone
 * chooses between two pairs of color and background.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

public class LayoutSignItemBindingImpl extends LayoutSignItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views have plain ids and nothing is included; all three come from tagged slots 0 to
        // 2, hence the array size of 3 below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutSignItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSignItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Every view is private here since the base class declares none; clearing each tag removes
        // the marker that was used to find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass once all three fields are assigned; with no
        // bean yet, that pass shows the reject styling and empty texts.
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
        // Only id 75 is accepted; other ids return false without changing anything.
        if (75 == variableId) {
            setSignProcessBean((com.zalrara.jyb.model.TaskProgressInfo.SignProcessBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignProcessBean(@Nullable com.zalrara.jyb.model.TaskProgressInfo.SignProcessBean SignProcessBean) {
        // Written before the dirty bit so the pass triggered below sees the new bean.
        this.mSignProcessBean = SignProcessBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so edits made inside the bean show only after
        // setSignProcessBean is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signProcessBeanOperate = null;
        java.lang.String signProcessBeanUnitName = null;
        android.graphics.drawable.Drawable booleanBgTagSignAndroidxAppcompatContentResResAppCompatResourcesGetDrawableMboundView1ContextR_drawable_bg_tag_sign = null;
        com.zalrara.jyb.model.TaskProgressInfo.SignProcessBean signProcessBean = mSignProcessBean;
        boolean signProcessBeanFlag = false;
        int signProcessBeanFlagColorColorColor = 0;

        // Either bit 0x1 or bit 0x2 causes a full recompute; otherwise nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves flag false and both strings null. Example: flag true gives
                // color_0084fe text on bg_tag_sign, while flag false, or a null bean, gives
                // color_FB583B text on bg_tag_sign_reject. Both the color and the drawable are
                // resolved through mboundView1's context.
                if (signProcessBean != null) {
                    // read signProcessBean.operate
                    signProcessBeanOperate = signProcessBean.getOperate();
                    // read signProcessBean.flag
                    signProcessBeanFlag = signProcessBean.isFlag();
                    // read signProcessBean.unitName
                    signProcessBeanUnitName = signProcessBean.getUnitName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(signProcessBeanFlag) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read signProcessBean.flag ? @color/color_0084fe : @color/color_FB583B
                signProcessBeanFlagColorColorColor = ((signProcessBeanFlag) ? (getColorFromResource(mboundView1, R.color.color_0084fe)) : (getColorFromResource(mboundView1, R.color.color_FB583B)));
                // read AppCompatResources.getDrawable(mboundView1.getContext(), signProcessBean.flag ? @drawable/bg_tag_sign : @drawable/bg_tag_sign_reject)
                booleanBgTagSignAndroidxAppcompatContentResResAppCompatResourcesGetDrawableMboundView1ContextR_drawable_bg_tag_sign = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), ((signProcessBeanFlag) ? com.zalrara.jyb.R.drawable.bg_tag_sign : com.zalrara.jyb.R.drawable.bg_tag_sign_reject));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Color, text and background of mboundView1 are written in the same pass, so they
            // never show values from different beans.
            this.mboundView1.setTextColor(signProcessBeanFlagColorColorColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, signProcessBeanOperate);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, booleanBgTagSignAndroidxAppcompatContentResResAppCompatResourcesGetDrawableMboundView1ContextR_drawable_bg_tag_sign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, signProcessBeanUnitName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
