/*
 * Typed handle for layout_task_default_item exposing an ImageView and a help TextView, plus a
 * bindable TaskProgressInfo variable. Static inflate overloads build that layout and return the
 * binding, bind wraps an already inflated view, and a subclass implements setTaskProgressInfo to
 * store the value in mTaskProgressInfo and refresh the views.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.TaskProgressInfo;

public abstract class LayoutTaskDefaultItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvHelp;

  /**
   * Last value given to setTaskProgressInfo and returned as is by the getter; null before the
   * first call.
   */
  @Bindable
  protected TaskProgressInfo mTaskProgressInfo;

  /**
   * The two views arrive already resolved from the layout and are kept as final, non-null fields.
   */
  protected LayoutTaskDefaultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView tvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvHelp = tvHelp;
  }

  public abstract void setTaskProgressInfo(@Nullable TaskProgressInfo taskProgressInfo);

  @Nullable
  public TaskProgressInfo getTaskProgressInfo() {
    return mTaskProgressInfo;
  }

  @NonNull
  public static LayoutTaskDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the new tree to root, false
    // only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskDefaultItemBinding>inflateInternal(inflater, R.layout.layout_task_default_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places binding.getRoot() itself.
    return ViewDataBinding.<LayoutTaskDefaultItemBinding>inflateInternal(inflater, R.layout.layout_task_default_item, null, false, component);
  }

  public static LayoutTaskDefaultItemBinding bind(@NonNull View view) {
    // Reuses an existing view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskDefaultItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTaskDefaultItemBinding)bind(component, view, R.layout.layout_task_default_item);
  }
}
