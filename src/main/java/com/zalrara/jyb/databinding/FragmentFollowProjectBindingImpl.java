/*
 * Binds the follow-project fragment layout. At construction the view tree is walked once to fill a
 * 15-slot array: the 14 views with ids go to the parent's fields, and slot 0, the root
 * FrameLayout, is kept here. No layout expression is bound, so the dirty-flag cycle only records
 * that a first pass is due. invalidateAll marks it, executeBindings clears it, and
 * hasPendingBindings reports it in between. The one variable, the FollowProjectViewModel, is
 * stored for callers, but nothing on screen reads it.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.follow.FollowProjectViewModel;

public class FragmentFollowProjectBindingImpl extends FragmentFollowProjectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. The slot numbers
        // match the casts in the private constructor; for example R.id.bottom_tip_layout goes to
        // slot 10, which is passed as the first LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.v_header, 3);
        sViewsWithIds.put(R.id.ll_not_content, 4);
        sViewsWithIds.put(R.id.rv_follow_pjt, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.rv_follow_recommend, 7);
        sViewsWithIds.put(R.id.ll_project_like, 8);
        sViewsWithIds.put(R.id.tv_project_like, 9);
        sViewsWithIds.put(R.id.bottom_tip_layout, 10);
        sViewsWithIds.put(R.id.bottom_tip_tv, 11);
        sViewsWithIds.put(R.id.ll_chat, 12);
        sViewsWithIds.put(R.id.tv_choice_num, 13);
        sViewsWithIds.put(R.id.tv_right_btn, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentFollowProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root at 0 plus the 14 views with ids at 1 to 14. sIncludes is
        // null because no layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFollowProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings finds bound views by their tags, so the root's tag is cleared once slot 0 is
        // filled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the first bind as due, so hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used in this class. The field starts at -1L, so a check made
                // before this point also sees pending work.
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
        if (19 == variableId) {
            setFollowProjectVM((FollowProjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowProjectVM(@Nullable FollowProjectViewModel FollowProjectVM) {
        // Stores the model without setting a dirty bit or requesting a rebind, because
        // executeBindings reads no variable.
        this.mFollowProjectVM = FollowProjectVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local-field count of 0 passed to the parent means no observable is watched, so there
        // is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind. After this, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
