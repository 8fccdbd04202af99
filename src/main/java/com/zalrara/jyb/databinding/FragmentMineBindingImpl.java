/*
 * Resolves the mine layout's views into FragmentMineBinding's fields and keeps its pending-rebind
 * flag. mapBindings walks the root into a twenty-two-slot array steered by sViewsWithIds. The
 * private constructor casts each slot into its base field, retags the root and calls
 * invalidateAll. setMineVM only stores the view model, and executeBindings just clears
 * mDirtyFlags, so no view is updated by a rebind.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.jyb.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table whose indexes must match the casts below. For example,
        // R.id.friends_point maps to 18, and bindings[18] is cast to View and passed first,
        // becoming friendsPoint. Slot 0 holds the root NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header_right, 1);
        sViewsWithIds.put(R.id.tv_header_right, 2);
        sViewsWithIds.put(R.id.mine_info_layout, 3);
        sViewsWithIds.put(R.id.mine_avatar, 4);
        sViewsWithIds.put(R.id.mine_name, 5);
        sViewsWithIds.put(R.id.iv_certification, 6);
        sViewsWithIds.put(R.id.user_title_tv, 7);
        sViewsWithIds.put(R.id.tv_park_type, 8);
        sViewsWithIds.put(R.id.tv_like_card, 9);
        sViewsWithIds.put(R.id.mine_project_ll, 10);
        sViewsWithIds.put(R.id.mine_park_ll, 11);
        sViewsWithIds.put(R.id.mine_park_news_ll, 12);
        sViewsWithIds.put(R.id.mine_card_ll, 13);
        sViewsWithIds.put(R.id.mine_collect_ll, 14);
        sViewsWithIds.put(R.id.mine_wallet_ll, 15);
        sViewsWithIds.put(R.id.mine_chat_ll, 16);
        sViewsWithIds.put(R.id.mine_friends_ll, 17);
        sViewsWithIds.put(R.id.friends_point, 18);
        sViewsWithIds.put(R.id.mine_file_ll, 19);
        sViewsWithIds.put(R.id.mine_feedback_ll, 20);
        sViewsWithIds.put(R.id.mine_setting_ll, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots are the root plus the twenty-one mapped ids; sIncludes is null because
        // nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor rather than slot order. For example,
        // bindings[19] is cast to TextView for mineFileLl, and bindings[4] to Avatar for
        // mineAvatar. A layout whose view under one of these ids has another type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zalrara.jyb.widget.Avatar) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared and setRootTag then stores this binding there, so lookups on
        // the root view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings stays true until the next executeBindings.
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
        // Only variable id 38 is stored. Any other id returns false. A non-MineViewModel value
        // under 38 fails the cast.
        if (38 == variableId) {
            setMineVM((com.zalrara.jyb.vm.main.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineVM(@Nullable com.zalrara.jyb.vm.main.MineViewModel MineVM) {
        // Stores the reference without marking anything dirty or requesting a rebind.
        this.mMineVM = MineVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions bound to views, a rebind amounts to resetting the flags under
            // the instance lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
