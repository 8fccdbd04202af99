/*
 * Base binding for the dialog_project_over layout: it holds the close icon and the title and
 * content text views. Its static methods either inflate that layout or attach to an existing view.
 * Each shorter overload fills in the default binding component and forwards to a deprecated
 * overload that takes the component explicitly.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

public abstract class DialogProjectOverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views the subclass found; _localFieldCount is passed to the superclass
   * unchanged.
   */
  protected DialogProjectOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tvClose, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogProjectOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProjectOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, adding the view to root only when attachToRoot is true; the result is
    // cast to this type.
    return ViewDataBinding.<DialogProjectOverBinding>inflateInternal(inflater, R.layout.dialog_project_over, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProjectOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProjectOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<DialogProjectOverBinding>inflateInternal(inflater, R.layout.dialog_project_over, null, false, component);
  }

  public static DialogProjectOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProjectOverBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and casts it to this type.
    return (DialogProjectOverBinding)bind(component, view, R.layout.dialog_project_over);
  }
}
