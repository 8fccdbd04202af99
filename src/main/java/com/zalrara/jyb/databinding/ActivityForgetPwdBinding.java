/*
 * Declares the binding for the activity_forget_pwd layout. It has thirteen view fields for the
 * phone, code and password inputs with their lines, icons, button and labels, plus four bindable
 * variables: the ForgetPwdViewModel and the code, phone and password strings. The getters return
 * the stored fields, and the setters are left to a subclass, which decides how each value reaches
 * the views. The static inflate and bind factories all target the same layout; the shorter forms
 * use DataBindingUtil's default component.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.user.ForgetPwdViewModel;

public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView clearImg;

  /**
   * In the subclass, text typed here is written back into mCode, and mCode is written into it on
   * rebind.
   */
  @NonNull
  public final EditText codeEdit;

  /**
   * Two-way paired with mPhone, in the same way codeEdit is paired with mCode.
   */
  @NonNull
  public final EditText numEdit;

  @NonNull
  public final LinearLayout passwordLoginLayout;

  /**
   * Two-way paired with mPassWord.
   */
  @NonNull
  public final EditText pwdEdit;

  @NonNull
  public final View pwdLine;

  @NonNull
  public final View pwdPhoneLine;

  @NonNull
  public final ImageView pwdShowImg;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final TextView sendCodeTv;

  @NonNull
  public final TextView serviceTv;

  @NonNull
  public final ImageView wxLoginImg;

  @Bindable
  protected ForgetPwdViewModel mForgetPwdVM;

  /**
   * These strings mirror the text of codeEdit, numEdit and pwdEdit. A value set here reaches the
   * matching EditText on the next rebind, and typing sends the text back.
   */
  @Bindable
  protected String mCode;

  @Bindable
  protected String mPhone;

  @Bindable
  protected String mPassWord;

  /**
   * The parameter order decides which slot of the mapped view array lands in which field. A
   * subclass must pass the views in exactly this order.
   */
  protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, ImageView clearImg, EditText codeEdit, EditText numEdit,
      LinearLayout passwordLoginLayout, EditText pwdEdit, View pwdLine, View pwdPhoneLine,
      ImageView pwdShowImg, Button resetBtn, TextView sendCodeTv, TextView serviceTv,
      ImageView wxLoginImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.clearImg = clearImg;
    this.codeEdit = codeEdit;
    this.numEdit = numEdit;
    this.passwordLoginLayout = passwordLoginLayout;
    this.pwdEdit = pwdEdit;
    this.pwdLine = pwdLine;
    this.pwdPhoneLine = pwdPhoneLine;
    this.pwdShowImg = pwdShowImg;
    this.resetBtn = resetBtn;
    this.sendCodeTv = sendCodeTv;
    this.serviceTv = serviceTv;
    this.wxLoginImg = wxLoginImg;
  }

  public abstract void setForgetPwdVM(@Nullable ForgetPwdViewModel forgetPwdVM);

  @Nullable
  public ForgetPwdViewModel getForgetPwdVM() {
    return mForgetPwdVM;
  }

  /**
   * The subclass implementation stores the value, marks the code bit dirty, notifies property id 8
   * and requests a rebind, so the new text appears in codeEdit.
   */
  public abstract void setCode(@Nullable String Code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  public abstract void setPhone(@Nullable String Phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setPassWord(@Nullable String PassWord);

  @Nullable
  public String getPassWord() {
    return mPassWord;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_forget_pwd and returns the binding built for it.
    // With attachToRoot false, root only supplies layout params for the new view.
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, component);
  }

  public static ActivityForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed in selects which binding is built for view.
    return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
  }
}
