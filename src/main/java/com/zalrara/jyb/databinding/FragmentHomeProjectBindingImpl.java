/*
 * Binds the project home screen, a scroll view whose inner layout holds three included sections
 * beside a banner, two lists and a marquee area. Its own work is housekeeping for those sections:
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to all three included
 * bindings, and executeBindings runs their pending bindings. A BR._all change reported for a
 * section sets that section's bit (0x1, 0x2 or 0x4), and 0x10 marks a full rebind. The view model
 * is stored but never read here, so setting it causes no rebind.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.jyb.R;

public class FragmentHomeProjectBindingImpl extends FragmentHomeProjectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total. The three includes sit inside slot 1, the inner LinearLayout, at
        // slots 2, 3 and 4, paired in order with their layout names and resources.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] {"layout_home_project_urgent", "layout_home_project_newest", "layout_home_project_recommend"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_home_project_urgent, R.layout.layout_home_project_newest, R.layout.layout_home_project_recommend});
        // Views that have ids but no binding expression take slots 5 to 9; slot 0 is the root
        // scroll view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.quick_rv, 6);
        sViewsWithIds.put(R.id.text_banner_layout, 7);
        sViewsWithIds.put(R.id.project_text_banner, 8);
        sViewsWithIds.put(R.id.hot_rv, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentHomeProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 matches the table above; every slot from 0 to 9 is filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per included section, numbered 0 to 2 as onFieldChange expects;
        // the casts follow the superclass parameter order, not the slot numbers.
        super(bindingComponent, root, 3
            , (com.zalrara.jyb.widget.BannerLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.zalrara.jyb.databinding.LayoutHomeProjectNewestBinding) bindings[3]
            , (com.gongwen.marqueen.SimpleMarqueeView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zalrara.jyb.databinding.LayoutHomeProjectRecommendBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zalrara.jyb.databinding.LayoutHomeProjectUrgentBinding) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 drops any section bits, since a full rebind covers every section
                // anyway.
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own dirty state, so each is invalidated too.
        newest.invalidateAll();
        recommend.invalidateAll();
        urgent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The sections are checked only after this binding's own flags, and the first one with
        // work returns true; this still holds while the flags keep their all-ones starting value.
        if (newest.hasPendingBindings()) {
            return true;
        }
        if (recommend.hasPendingBindings()) {
            return true;
        }
        if (urgent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 is the only one accepted and must carry a HomeProjectViewModel or the cast throws;
        // other ids return false.
        if (24 == variableId) {
            setHomeProjectVM((com.zalrara.jyb.vm.home.HomeProjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeProjectVM(@Nullable com.zalrara.jyb.vm.home.HomeProjectViewModel HomeProjectVM) {
        // No dirty bit, no notification and no rebind: executeBindings never reads this field.
        this.mHomeProjectVM = HomeProjectVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every section gets the same owner as the page.
        super.setLifecycleOwner(lifecycleOwner);
        newest.setLifecycleOwner(lifecycleOwner);
        recommend.setLifecycleOwner(lifecycleOwner);
        urgent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are newest, recommend and urgent; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNewest((com.zalrara.jyb.databinding.LayoutHomeProjectNewestBinding) object, fieldId);
            case 1 :
                return onChangeRecommend((com.zalrara.jyb.databinding.LayoutHomeProjectRecommendBinding) object, fieldId);
            case 2 :
                return onChangeUrgent((com.zalrara.jyb.databinding.LayoutHomeProjectUrgentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewest(com.zalrara.jyb.databinding.LayoutHomeProjectNewestBinding Newest, int fieldId) {
        // Only a BR._all change counts; returning true tells the base class that a rebind is
        // needed, while other field ids return false and are ignored.
        if (fieldId == com.zalrara.jyb.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommend(com.zalrara.jyb.databinding.LayoutHomeProjectRecommendBinding Recommend, int fieldId) {
        if (fieldId == com.zalrara.jyb.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUrgent(com.zalrara.jyb.databinding.LayoutHomeProjectUrgentBinding Urgent, int fieldId) {
        if (fieldId == com.zalrara.jyb.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so a change reported after this point
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // Nothing is passed to the included sections; they only run their own pending bindings.
        executeBindingsOn(newest);
        // Each included binding runs whatever it has pending; a section with nothing pending is
        // left as it is.
        executeBindingsOn(recommend);
        executeBindingsOn(urgent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
