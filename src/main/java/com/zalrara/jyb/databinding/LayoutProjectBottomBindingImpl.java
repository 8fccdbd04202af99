/*
 * Wires the project bottom bar's four buttons to a ProjectDetailClick handler. The constructor
 * maps five views, creates four click wrappers with source ids 1 to 4, and calls invalidateAll,
 * which sets bit 0x4. The first executeBindings sees that bit and attaches the wrappers to the
 * views. Each tap then routes through _internalCallbackOnClick, which switches on the source id
 * and calls the matching handler method on whatever mClick holds at that moment.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Acts as the target of the four click wrappers, each of which reports back here with its own
 * source id.
 */
public class LayoutProjectBottomBindingImpl extends LayoutProjectBottomBinding implements com.zalrara.jyb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;

    public LayoutProjectBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 is tvFollow, 2 is tvNoLike, 3 is the question
        // view that has no public field, and 4 is detailTvChat.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutProjectBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.detailTvChat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvFollow.setTag(null);
        this.tvNoLike.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 2);
        mCallback35 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. setClick uses 0x1 instead.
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
        // Id 7 selects the click handler and id 56 the view model. Any other id returns false.
        if (7 == variableId) {
            setClick((com.zalrara.jyb.ui.project.ProjectDetailActivity.ProjectDetailClick) variable);
        }
        else if (56 == variableId) {
            setProjectDetailVM((com.zalrara.jyb.vm.project.ProjectDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.zalrara.jyb.ui.project.ProjectDetailActivity.ProjectDetailClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The pass this schedules finds only bit 0x1, which executeBindings does not test, so
            // no view is touched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setProjectDetailVM(@Nullable com.zalrara.jyb.vm.project.ProjectDetailViewModel ProjectDetailVM) {
        // Only stores the reference. It sets no dirty bit and requests no rebind.
        this.mProjectDetailVM = ProjectDetailVM;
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
            // Taking the flags and zeroing them under one lock means a setter racing with this
            // pass keeps its bit for the next one.
            mDirtyFlags = 0;
        }
        // The listeners are fixed objects that read the click variable at click time, so they are
        // set once, on the full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvFollow.setOnClickListener(mCallback33);
            this.tvNoLike.setOnClickListener(mCallback34);
            this.mboundView3.setOnClickListener(mCallback35);
            this.detailTvChat.setOnClickListener(mCallback36);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on tvNoLike arrives as source id 2 and calls notLike on the handler
        // stored at that moment.
        com.zalrara.jyb.ui.project.ProjectDetailActivity.ProjectDetailClick click = mClick;
        // A click with no handler set does nothing.
        switch(sourceId) {
            case 1: {
                if (click != null) {
                    click.attention();
                }
                break;
            }
            case 2: {
                if (click != null) {
                    click.notLike();
                }
                break;
            }
            case 3: {
                if (click != null) {
                    click.questionToProject();
                }
                break;
            }
            case 4: {
                if (click != null) {
                    click.chatNow();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
