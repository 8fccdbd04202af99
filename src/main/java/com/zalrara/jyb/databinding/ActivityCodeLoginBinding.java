/*
 * Declares the view fields and bindable variables for the code-login layout, along with the static
 * factories that create or attach a binding. A subclass supplies the views through the protected
 * constructor and implements the three setters; the getters return the protected fields those
 * setters write. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. All paths end in inflateInternal
 * or bind with R.layout.activity_code_login.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.user.CodeLoginViewModel;
import com.zalrara.jyb.widget.VerifyEditText;

/**
 * Abstract because the setters, and the work of turning a mapped view array into constructor
 * arguments, belong to the subclass.
 */
public abstract class ActivityCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;
  @NonNull
  public final ImageView clearImg;
  /**
   * codeEdit is the app's own VerifyEditText rather than a framework EditText.
   */
  @NonNull
  public final VerifyEditText codeEdit;
  @NonNull
  public final TextView codeLoginTv;
  @NonNull
  public final TextView codePhoneTv;
  @NonNull
  public final TextView codeResendTv;
  @NonNull
  public final TextView codeTitle1;
  @NonNull
  public final TextView forgetPwdTv;
  @NonNull
  public final TextInputLayout inputLayout;
  @NonNull
  public final Button nextBtn;
  @NonNull
  public final EditText numEdit;
  @NonNull
  public final LinearLayout passwordLoginLayout;
  @NonNull
  public final TextView passwordLoginTv;
  @NonNull
  public final LinearLayout phoneInputLayout;
  @NonNull
  public final View phoneLine;
  @NonNull
  public final ImageView pwdClearImg;
  @NonNull
  public final EditText pwdEdit;
  @NonNull
  public final View pwdLine;
  @NonNull
  public final Button pwdLoginBtn;
  @NonNull
  public final EditText pwdNumEdit;
  @NonNull
  public final View pwdPhoneLine;
  @NonNull
  public final ImageView pwdShowImg;
  @NonNull
  public final RelativeLayout sendCodeLayout;
  @NonNull
  public final TextView serviceTv;
  @NonNull
  public final ImageView wxLoginImg;
  /**
   * Holds the password text; in ActivityCodeLoginBindingImpl it is bound two-way with pwdEdit.
   */
  @Bindable
  protected String mPassWord;
  /**
   * Holds the view model reference; the setter in ActivityCodeLoginBindingImpl stores it without
   * starting a rebind.
   */
  @Bindable
  protected CodeLoginViewModel mCodeLoginVM;
  /**
   * Holds the phone text, which ActivityCodeLoginBindingImpl shares among codePhoneTv, numEdit and
   * pwdNumEdit.
   */
  @Bindable
  protected String mPhone;

  /**
   * Each view argument is stored unchanged in the final field of the same name, so a subclass must
   * pass them in exactly this parameter order. _localFieldCount is the number of observable fields
   * the subclass tracks.
   */
  protected ActivityCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, ImageView clearImg, VerifyEditText codeEdit, TextView codeLoginTv,
      TextView codePhoneTv, TextView codeResendTv, TextView codeTitle1, TextView forgetPwdTv,
      TextInputLayout inputLayout, Button nextBtn, EditText numEdit,
      LinearLayout passwordLoginLayout, TextView passwordLoginTv, LinearLayout phoneInputLayout,
      View phoneLine, ImageView pwdClearImg, EditText pwdEdit, View pwdLine, Button pwdLoginBtn,
      EditText pwdNumEdit, View pwdPhoneLine, ImageView pwdShowImg,
      RelativeLayout sendCodeLayout, TextView serviceTv, ImageView wxLoginImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.clearImg = clearImg;
    this.codeEdit = codeEdit;
    this.codeLoginTv = codeLoginTv;
    this.codePhoneTv = codePhoneTv;
    this.codeResendTv = codeResendTv;
    this.codeTitle1 = codeTitle1;
    this.forgetPwdTv = forgetPwdTv;
    this.inputLayout = inputLayout;
    this.nextBtn = nextBtn;
    this.numEdit = numEdit;
    this.passwordLoginLayout = passwordLoginLayout;
    this.passwordLoginTv = passwordLoginTv;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneLine = phoneLine;
    this.pwdClearImg = pwdClearImg;
    this.pwdEdit = pwdEdit;
    this.pwdLine = pwdLine;
    this.pwdLoginBtn = pwdLoginBtn;
    this.pwdNumEdit = pwdNumEdit;
    this.pwdPhoneLine = pwdPhoneLine;
    this.pwdShowImg = pwdShowImg;
    this.sendCodeLayout = sendCodeLayout;
    this.serviceTv = serviceTv;
    this.wxLoginImg = wxLoginImg;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind so pwdEdit shows it.
   */
  public abstract void setPassWord(@Nullable String passWord);

  @Nullable
  public String getPassWord() {
    return mPassWord;
  }

  /**
   * Set through setVariable with the view model's binding id, or called directly.
   */
  public abstract void setCodeLoginVM(@Nullable CodeLoginViewModel codeLoginVM);

  @Nullable
  public CodeLoginViewModel getCodeLoginVM() {
    return mCodeLoginVM;
  }

  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_code_login and returns the binding created for it
    // with the given component.
    return ViewDataBinding.<ActivityCodeLoginBinding>inflateInternal(inflater, R.layout.activity_code_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for callers that add the root view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the returned binding's root has no parent yet.
    return ViewDataBinding.<ActivityCodeLoginBinding>inflateInternal(inflater, R.layout.activity_code_login, null, false, component);
  }

  public static ActivityCodeLoginBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when bind returns a binding for R.layout.activity_code_login.
    return (ActivityCodeLoginBinding)bind(component, view, R.layout.activity_code_login);
  }
}
