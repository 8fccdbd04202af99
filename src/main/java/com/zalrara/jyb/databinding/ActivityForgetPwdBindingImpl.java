/*
 * Keeps the three text inputs of the forget-password layout in two-way sync with the code, phone
 * and password strings. Each string setter stores its value, raises one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and pushes only
 * the affected strings into their EditTexts. In the other direction, text watchers installed on a
 * full invalidation call the matching inverse listener, which reads the edited text and feeds it
 * back through the same setter. The view model is only stored and is not read by executeBindings.
 */
package com.zalrara.jyb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions get slots 4 to 13. Slots 1 to 3 have no id entry here;
        // the constructor reads them as numEdit, codeEdit and pwdEdit.
        sViewsWithIds.put(R.id.back_img, 4);
        sViewsWithIds.put(R.id.password_login_layout, 5);
        sViewsWithIds.put(R.id.send_code_tv, 6);
        sViewsWithIds.put(R.id.clear_img, 7);
        sViewsWithIds.put(R.id.pwd_phone_line, 8);
        sViewsWithIds.put(R.id.pwd_show_img, 9);
        sViewsWithIds.put(R.id.pwd_line, 10);
        sViewsWithIds.put(R.id.reset_btn, 11);
        sViewsWithIds.put(R.id.wx_login_img, 12);
        sViewsWithIds.put(R.id.service_tv, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Two-way binding: edited text is written back into the bound variable
    private androidx.databinding.InverseBindingListener codeEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString reads the current text as a String. setCode then marks bit 0x2, so the
            // next rebind writes the same text back into codeEdit.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            java.lang.String mCode = ActivityForgetPwdBindingImpl.this.mCode;
            setCode(((java.lang.String) (callbackArg_0)));
        }
    };
    private androidx.databinding.InverseBindingListener numEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for the phone: the text goes through setPhone and bit 0x4.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numEdit);
            java.lang.String mPhone = ActivityForgetPwdBindingImpl.this.mPhone;
            setPhone(((java.lang.String) (callbackArg_0)));
        }
    };
    private androidx.databinding.InverseBindingListener pwdEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for the password, through setPassWord and bit 0x8.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwdEdit);
            java.lang.String mPassWord = ActivityForgetPwdBindingImpl.this.mPassWord;
            setPassWord(((java.lang.String) (callbackArg_0)));
        }
    };

    public ActivityForgetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, 0 to 13, one for each view the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            );
        // Clears the layout tags on the views that carry bindings, now that mapBindings has found
        // them.
        this.codeEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numEdit.setTag(null);
        this.pwdEdit.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings both fills all three
        // EditTexts and installs their text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x2 is code, 0x4 is phone, 0x8 is password and 0x10 is everything.
                // Assigning instead of or-ing still covers every binding, because each mask in
                // executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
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
        // The ids match the setters' own notifyPropertyChanged calls: 8 is code, 52 is phone and
        // 51 is password, while 21 is the view model. Any other id returns false.
        if (21 == variableId) {
            setForgetPwdVM((com.zalrara.jyb.vm.user.ForgetPwdViewModel) variable);
        }
        else if (8 == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setPassWord((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForgetPwdVM(@Nullable com.zalrara.jyb.vm.user.ForgetPwdViewModel ForgetPwdVM) {
        // Unlike the string setters, this marks no bit and requests no rebind, and no mask in
        // executeBindings refers to the view model.
        this.mForgetPwdVM = ForgetPwdVM;
    }
    @Override
    public void setCode(@Nullable java.lang.String Code) {
        this.mCode = Code;
        synchronized(this) {
            // Or-ing keeps bits from other setters pending, so several changes made before one
            // rebind are applied together.
            mDirtyFlags |= 0x2L;
        }
        // Observers registered on this binding hear the change through property id 8.
        notifyPropertyChanged(8);
        // requestRebind schedules executeBindings instead of updating the views inline.
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setPassWord(@Nullable java.lang.String PassWord) {
        this.mPassWord = PassWord;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs meanwhile sets
            // its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The strings are read after the lock is released. A value set after the flags were taken
        // is written now and again on the following pass.
        java.lang.String mCode = this.mCode;
        java.lang.String mPhone = this.mPhone;
        java.lang.String mPassWord = this.mPassWord;
        // Example: after setCode alone, dirtyFlags is 0x2. 0x2 & 0x12 is nonzero, so codeEdit is
        // updated, while 0x10, 0x14 and 0x18 each give zero and the other inputs are left
        // untouched.
        if ((dirtyFlags & 0x12L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, mCode);
        }
        // Only a full invalidation installs the watchers, so they are set at start and after any
        // later invalidateAll, not on each text change.
        if ((dirtyFlags & 0x10L) != 0) {
            // Passing null for the before, on and after callbacks leaves only the inverse
            // listener, which runs when the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numEdit, mPhone);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdEdit, mPassWord);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
