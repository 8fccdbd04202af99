/*
 * Binds the confirm-reward layout to a holder object. The static table maps 23 view ids to slots
 * 1–23. mapBindings fills a 24-entry array with the views, with slot 0 holding the root
 * RelativeLayout, and the constructor hands those views to the superclass fields. A single
 * view-model variable can be set, but no expression reads it, so executeBindings only clears the
 * dirty flags. mDirtyFlags is read and written under the object's lock: invalidateAll sets bit 0x2
 * and asks for a rebind, and hasPendingBindings reports true until executeBindings has run.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

public class ActivityConfirmRewardBindingImpl extends ActivityConfirmRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids from R and values are slot indexes in the bindings array, so each id
        // must map to a distinct index below 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.rl_tab, 2);
        sViewsWithIds.put(R.id.ll_header, 3);
        sViewsWithIds.put(R.id.ll_option, 4);
        sViewsWithIds.put(R.id.ll_yes, 5);
        sViewsWithIds.put(R.id.iv_radio_yes, 6);
        sViewsWithIds.put(R.id.ll_no, 7);
        sViewsWithIds.put(R.id.iv_radio_no, 8);
        sViewsWithIds.put(R.id.header_line, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.tv_add_vat, 11);
        sViewsWithIds.put(R.id.vat_rv, 12);
        sViewsWithIds.put(R.id.tv_add_cit, 13);
        sViewsWithIds.put(R.id.cit_rv, 14);
        sViewsWithIds.put(R.id.tv_add_iit, 15);
        sViewsWithIds.put(R.id.iit_rv, 16);
        sViewsWithIds.put(R.id.tv_cycle, 17);
        sViewsWithIds.put(R.id.item_tv_intro_num, 18);
        sViewsWithIds.put(R.id.et_explain, 19);
        sViewsWithIds.put(R.id.item_tv_intro_num2, 20);
        sViewsWithIds.put(R.id.et_other, 21);
        sViewsWithIds.put(R.id.rl_next, 22);
        sViewsWithIds.put(R.id.tv_next, 23);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityConfirmRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 here must exceed every slot index in sViewsWithIds, whose highest is 23; the
        // filled array is then passed on to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; for example slot 14
        // (cit_rv) comes first. Each cast throws ClassCastException if the inflated view has
        // another type. The 0 is the count of observed local fields, which matches onFieldChange
        // handling none.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[21]
            , (com.zalrara.jyb.widget.Header) bindings[1]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Slot 0 is the layout root, so the layout's top element must be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by 0x2 before the first bind.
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
        // 10 is the only variable id this binding accepts, and it is used for the view model; any
        // other id returns false and leaves the binding unchanged.
        if (10 == variableId) {
            setConfirmRewardVM((com.zalrara.jyb.vm.sign.ConfirmRewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirmRewardVM(@Nullable com.zalrara.jyb.vm.sign.ConfirmRewardViewModel ConfirmRewardVM) {
        // Only stores the reference: no dirty bit or rebind is requested, since executeBindings
        // reads nothing from it.
        this.mConfirmRewardVM = ConfirmRewardVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
