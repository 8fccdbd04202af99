/*
 * Binds the authentication screen's views into the fields declared by
 * ActivityAuthenticationBinding. A static table gives each view id a slot in the array that
 * mapBindings fills, and the private constructor casts those slots into the superclass fields in
 * the order its parameters expect. Dirty flags are set by invalidateAll and cleared by
 * executeBindings, which pushes no values into any view. The authentication view model passed
 * through setVariable or setAuthenticationVM is therefore only stored.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.jyb.R;

public class ActivityAuthenticationBindingImpl extends ActivityAuthenticationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to resolve.
        sIncludes = null;
        // Each id maps to an index in the bindings array. Index 0 is kept for the root ScrollView,
        // which has no entry here, so the ids use 1 to 24 and the array needs 25 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_img, 1);
        sViewsWithIds.put(R.id.tips_tv, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.title1, 4);
        sViewsWithIds.put(R.id.identity_layout, 5);
        sViewsWithIds.put(R.id.identity_edit, 6);
        sViewsWithIds.put(R.id.identity_view, 7);
        sViewsWithIds.put(R.id.company_layout, 8);
        sViewsWithIds.put(R.id.company_edit, 9);
        sViewsWithIds.put(R.id.company_view, 10);
        sViewsWithIds.put(R.id.name_layout, 11);
        sViewsWithIds.put(R.id.name_edit, 12);
        sViewsWithIds.put(R.id.sex_radio_group, 13);
        sViewsWithIds.put(R.id.radio_man, 14);
        sViewsWithIds.put(R.id.radio_women, 15);
        sViewsWithIds.put(R.id.name_view, 16);
        sViewsWithIds.put(R.id.city_layout, 17);
        sViewsWithIds.put(R.id.city_edit, 18);
        sViewsWithIds.put(R.id.city_view, 19);
        sViewsWithIds.put(R.id.message_layout, 20);
        sViewsWithIds.put(R.id.message_edit, 21);
        sViewsWithIds.put(R.id.company_list_layout, 22);
        sViewsWithIds.put(R.id.company_rv, 23);
        sViewsWithIds.put(R.id.submit_btn, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills 25 slots using sViewsWithIds; slot
        // 0 holds the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not index order:
        // bindings[1] (back_img) comes first and bindings[18] (city_edit) second. The 0 is the
        // number of observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.EditText) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[16]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets; no setter adds another.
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
        // Only variable id 6 is accepted; any other id returns false so the caller knows it was
        // not handled. A value of the wrong type fails the cast with ClassCastException.
        if (6 == variableId) {
            setAuthenticationVM((com.zalrara.jyb.vm.user.AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthenticationVM(@Nullable com.zalrara.jyb.vm.user.AuthenticationViewModel AuthenticationVM) {
        // Only stores the reference: no dirty bit, no change notification and no rebind follow.
        this.mAuthenticationVM = AuthenticationVM;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so the pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
