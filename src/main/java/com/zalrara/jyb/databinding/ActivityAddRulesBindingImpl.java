/*
 * Maps 27 add-rules view slots by id, passes 26 of them to the base constructor in that
 * constructor's parameter order, and keeps the root LinearLayout from slot 0. No expressions are
 * bound, so the dirty flags only record that a rebind was requested: invalidateAll sets 0x2 and
 * executeBindings clears the word. The view model setter stores the reference without scheduling
 * any work.
 */
package com.zalrara.jyb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.park.update.AddRulesViewModel;
import com.zalrara.jyb.widget.Header;

public class ActivityAddRulesBindingImpl extends ActivityAddRulesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings gets null here and finds every view
        // through sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The private constructor casts by these same indices. For example, R.id.add_intention_tv
        // is put at 9 and read back as bindings[9] for addIntentionTv. Renumbering one side
        // without the other would hand a view to the wrong field or fail the cast.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.policy_name_tv, 2);
        sViewsWithIds.put(R.id.title_tv1, 3);
        sViewsWithIds.put(R.id.purview_tv, 4);
        sViewsWithIds.put(R.id.title_tv2, 5);
        sViewsWithIds.put(R.id.foreign_tv, 6);
        sViewsWithIds.put(R.id.title_tv3, 7);
        sViewsWithIds.put(R.id.intention_rv, 8);
        sViewsWithIds.put(R.id.add_intention_tv, 9);
        sViewsWithIds.put(R.id.title_tv8, 10);
        sViewsWithIds.put(R.id.discount_type_tv, 11);
        sViewsWithIds.put(R.id.title_tv4, 12);
        sViewsWithIds.put(R.id.input_layout, 13);
        sViewsWithIds.put(R.id.support_first_edit, 14);
        sViewsWithIds.put(R.id.support_first_tv, 15);
        sViewsWithIds.put(R.id.support_second_edit, 16);
        sViewsWithIds.put(R.id.support_second_tv, 17);
        sViewsWithIds.put(R.id.input_layout2, 18);
        sViewsWithIds.put(R.id.support_first_edit2, 19);
        sViewsWithIds.put(R.id.support_second_edit2, 20);
        sViewsWithIds.put(R.id.title_tv5, 21);
        sViewsWithIds.put(R.id.rules_edit, 22);
        sViewsWithIds.put(R.id.title_tv6, 23);
        sViewsWithIds.put(R.id.process_edit, 24);
        sViewsWithIds.put(R.id.title_tv7, 25);
        sViewsWithIds.put(R.id.select_img, 26);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddRulesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 slots are the root in slot 0 plus the 26 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityAddRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (Header) bindings[1]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[18]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[2]
                , (EditText) bindings[24]
                , (TextView) bindings[4]
                , (EditText) bindings[22]
                , (ImageView) bindings[26]
                , (EditText) bindings[14]
                , (EditText) bindings[19]
                , (TextView) bindings[15]
                , (EditText) bindings[16]
                , (EditText) bindings[20]
                , (TextView) bindings[17]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[21]
                , (TextView) bindings[23]
                , (TextView) bindings[25]
                , (TextView) bindings[10]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests one rebind, whose
        // executeBindings only clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from a rebind request until executeBindings runs and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setAddRulesVM((AddRulesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddRulesVM(@Nullable AddRulesViewModel AddRulesVM) {
        // Only the field is updated: no dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from the model.
        this.mAddRulesVM = AddRulesVM;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
