/*
 * Maps the inflated project-detail view tree into nine slots, hands those views to the base
 * constructor, and forwards one ProjectDetailViewModel to the header, title, detail and bottom
 * included bindings. Changes are tracked in a single dirty-flag word, guarded by synchronizing on
 * this. Bits 0x1 to 0x8 mark the four included bindings, 0x10 marks a new view model and 0x20 is
 * set by invalidateAll. executeBindings snapshots and clears that word, pushes the model down when
 * 0x10 or 0x20 is set, then runs the pending bindings of every included layout.
 */
package com.zalrara.jyb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.project.ProjectDetailViewModel;

public class ActivitiyProjectDetailBindingImpl extends ActivitiyProjectDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each setIncludes names the parent slot, the include tag, the slot the included binding
        // lands in and its layout. So bottom sits under slot 0, detail under slot 1, header under
        // slot 2 and title under slot 3, which is the toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_project_bottom"}, new int[]{7}, new int[]{R.layout.layout_project_bottom});
        sIncludes.setIncludes(1, new String[]{"layout_project_detail_detail"}, new int[]{6}, new int[]{R.layout.layout_project_detail_detail});
        sIncludes.setIncludes(2, new String[]{"layout_project_header"}, new int[]{4}, new int[]{R.layout.layout_project_header});
        sIncludes.setIncludes(3, new String[]{"layout_project_title"}, new int[]{5}, new int[]{R.layout.layout_project_title});
        sViewsWithIds = new SparseIntArray();
        // The app bar has no include or bound expression; it is found by id and lands in slot 8.
        sViewsWithIds.put(R.id.app_bar, 8);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final CoordinatorLayout mboundView1;
    @NonNull
    private final CollapsingToolbarLayout mboundView2;

    public ActivitiyProjectDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a nine-element array from sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitiyProjectDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 covers the four included bindings, observed in onFieldChange as ids
        // 0 to 3.
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[8]
                , (LayoutProjectBottomBinding) bindings[7]
                , (LayoutProjectDetailDetailBinding) bindings[6]
                , (LayoutProjectHeaderBinding) bindings[4]
                , (LayoutProjectTitleBinding) bindings[5]
                , (Toolbar) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags that were used to locate bound views once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, replacing that value with 0x20
        // and scheduling the first full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so a full rebind also refreshes their own
        // expressions.
        header.invalidateAll();
        title.invalidateAll();
        detail.invalidateAll();
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means this binding has work; otherwise the included bindings are checked
            // in order until one reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (detail.hasPendingBindings()) {
            return true;
        }
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 56 is accepted; any other id returns false and leaves state unchanged.
        if (56 == variableId) {
            setProjectDetailVM((ProjectDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProjectDetailVM(@Nullable ProjectDetailViewModel ProjectDetailVM) {
        this.mProjectDetailVM = ProjectDetailVM;
        synchronized (this) {
            // Bit 0x10 makes the next executeBindings hand the new model, even a null one, to all
            // four included bindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.title.setLifecycleOwner(lifecycleOwner);
        this.detail.setLifecycleOwner(lifecycleOwner);
        this.bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((LayoutProjectHeaderBinding) object, fieldId);
            case 1:
                return onChangeTitle((LayoutProjectTitleBinding) object, fieldId);
            case 2:
                return onChangeDetail((LayoutProjectDetailDetailBinding) object, fieldId);
            case 3:
                return onChangeBottom((LayoutProjectBottomBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(LayoutProjectHeaderBinding Header, int fieldId) {
        // Only field id 0 sets the header bit 0x1 and returns true; other field ids mark nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(LayoutProjectTitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetail(LayoutProjectDetailDetailBinding Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottom(LayoutProjectBottomBinding Bottom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means changes arriving during binding set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectDetailViewModel projectDetailVM = mProjectDetailVM;
        // After setProjectDetailVM the flags are 0x10, and 0x10 & 0x30 is non-zero, so the model
        // is pushed. If only the header changed, the flags are 0x1, so nothing is pushed, but the
        // included bindings still execute below.
        if ((dirtyFlags & 0x30L) != 0) {
            this.bottom.setProjectDetailVM(projectDetailVM);
            this.detail.setProjectDetailVM(projectDetailVM);
            this.header.setProjectDetailVM(projectDetailVM);
            this.title.setProjectDetailVM(projectDetailVM);
        }
        executeBindingsOn(header);
        executeBindingsOn(title);
        executeBindingsOn(detail);
        executeBindingsOn(bottom);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
