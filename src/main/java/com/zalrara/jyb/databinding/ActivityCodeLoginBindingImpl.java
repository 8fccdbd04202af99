/*
 * Implements two-way text binding for the code-login screen. The phone string flows into
 * codePhoneTv, numEdit and pwdNumEdit, and the password string flows into pwdEdit. Edits in those
 * three EditTexts flow back through inverse listeners that call the same setters. Each setter sets
 * a dirty bit and requests a rebind. executeBindings then takes and clears the flags under a lock
 * and updates only the views whose bits are set, attaching the text watchers only on the initial
 * pass (bit 0x8). Because both phone edits write one variable, typing in either updates the other
 * two views on the next rebind. The view model is only stored.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.jyb.R;

public class ActivityCodeLoginBindingImpl extends ActivityCodeLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 1 to 4 have no entry here; the constructor reads them as numEdit, pwdNumEdit,
        // pwdEdit and codePhoneTv, the four views that receive bound values.
        sViewsWithIds.put(R.id.back_img, 5);
        sViewsWithIds.put(R.id.phone_input_layout, 6);
        sViewsWithIds.put(R.id.input_layout, 7);
        sViewsWithIds.put(R.id.clear_img, 8);
        sViewsWithIds.put(R.id.phone_line, 9);
        sViewsWithIds.put(R.id.next_btn, 10);
        sViewsWithIds.put(R.id.password_login_tv, 11);
        sViewsWithIds.put(R.id.password_login_layout, 12);
        sViewsWithIds.put(R.id.pwd_clear_img, 13);
        sViewsWithIds.put(R.id.pwd_phone_line, 14);
        sViewsWithIds.put(R.id.pwd_show_img, 15);
        sViewsWithIds.put(R.id.pwd_line, 16);
        sViewsWithIds.put(R.id.forget_pwd_tv, 17);
        sViewsWithIds.put(R.id.pwd_login_btn, 18);
        sViewsWithIds.put(R.id.code_login_tv, 19);
        sViewsWithIds.put(R.id.send_code_layout, 20);
        sViewsWithIds.put(R.id.code_title1, 21);
        sViewsWithIds.put(R.id.code_resend_tv, 22);
        sViewsWithIds.put(R.id.code_edit, 23);
        sViewsWithIds.put(R.id.wx_login_img, 24);
        sViewsWithIds.put(R.id.service_tv, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener numEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of phone
            //         is setPhone(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numEdit);
            java.lang.String vmPhone = mPhone;
            setPhone(callbackArg_0);
        }
    };
    /**
     * Copies pwdEdit's text into passWord through setPassWord, which sets bit 0x1.
     */
    private androidx.databinding.InverseBindingListener pwdEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passWord
            //         is setPassWord(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwdEdit);
            java.lang.String vmPassWord = mPassWord;
            setPassWord(callbackArg_0);
        }
    };
    /**
     * Copies pwdNumEdit's text into phone, the same variable numEdit writes.
     */
    private androidx.databinding.InverseBindingListener pwdNumEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of phone
            //         is setPhone(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwdNumEdit);
            java.lang.String vmPhone = mPhone;
            setPhone(callbackArg_0);
        }
    };

    public ActivityCodeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at 0 plus indexes 1 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCodeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.zalrara.jyb.widget.VerifyEditText) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[16]
            , (android.widget.Button) bindings[18]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            );
        // Clears the tags on the views that carry bound values and on the root, before setRootTag
        // stores this binding on the root.
        this.codePhoneTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numEdit.setTag(null);
        this.pwdEdit.setTag(null);
        this.pwdNumEdit.setTag(null);
        setRootTag(root);
        // Sets the initial-bind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes all three masks in executeBindings, so the first pass sets
                // every text and attaches the watchers.
                mDirtyFlags = 0x8L;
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
        // Ids 51 (passWord), 9 (codeLoginVM) and 52 (phone) are accepted; any other id returns
        // false.
        if (51 == variableId) {
            setPassWord((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setCodeLoginVM((com.zalrara.jyb.vm.user.CodeLoginViewModel) variable);
        }
        else if (52 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassWord(@Nullable java.lang.String PassWord) {
        this.mPassWord = PassWord;
        synchronized(this) {
            // 0x1 marks passWord, which the 0x9 mask in executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding that id 51 changed.
        notifyPropertyChanged(51);
        // Schedules executeBindings rather than binding at once, so several setter calls in a row
        // collapse into one pass.
        super.requestRebind();
    }
    @Override
    public void setCodeLoginVM(@Nullable com.zalrara.jyb.vm.user.CodeLoginViewModel CodeLoginVM) {
        // Stores the view model only; no dirty bit is set and no rebind is requested.
        this.mCodeLoginVM = CodeLoginVM;
    }
    @Override
    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            // 0x4 marks phone, which the 0xc mask tests.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock, so a setter that runs during
            // this pass sets a fresh bit for the next pass and no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passWord = mPassWord;
        java.lang.String phone = mPhone;
        // 0xc is phone (0x4) plus the initial bind (0x8). For example, setPhone("123") after the
        // first bind leaves the flags at 0x4: 0x4 & 0xc gives 0x4, so all three views get "123";
        // 0x4 & 0x8 and 0x4 & 0x9 both give 0, so no watchers are added and pwdEdit is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codePhoneTv, phone);
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so the text an inverse listener just copied back does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numEdit, phone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdNumEdit, phone);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watchers are attached only on the initial pass. Only the inverse listener is
            // supplied; the before, on and after callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdNumEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdNumEditandroidTextAttrChanged);
        }
        // 0x9 is passWord (0x1) plus the initial bind (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdEdit, passWord);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked (local field count 0).
        return false;
    }
    // dirty flag bits: 0x1 passWord, 0x4 phone, 0x8 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
