/*
 * Binds one row of the project question list to the adapter_project_problem layout. It holds the
 * row's image, divider and title views as fields, and keeps two bindable variables: a
 * CommonQuestionBean and a nullable list position. AdapterProjectProblemBindingImpl turns those
 * variables into view updates. The static inflate overloads and bind overloads both end in the
 * base ViewDataBinding using the same layout id. The overloads without a component argument fill
 * in DataBindingUtil's default component.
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
import com.zalrara.jyb.model.ProjectQuestionBean;

public abstract class AdapterProjectProblemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final View line;

  @NonNull
  public final TextView titleTv;

  /**
   * Written only through the abstract setInfo, so a change also reaches the implementation's
   * change tracking. May be null, and getInfo then returns null.
   */
  @Bindable
  protected ProjectQuestionBean.CommonQuestionBean mInfo;

  /**
   * Boxed so that it can be null. AdapterProjectProblemBindingImpl unboxes it with safeUnbox,
   * which turns null into 0 and makes the heading read as the first question.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Receives views the caller has already found in the inflated tree.
   * AdapterProjectProblemBindingImpl passes 0 for _localFieldCount because this layout observes no
   * fields.
   */
  protected AdapterProjectProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, View line, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.line = line;
    this.titleTv = titleTv;
  }

  /**
   * Abstract, so the implementation can set its dirty bit and schedule a rebind along with storing
   * the value.
   */
  public abstract void setInfo(@Nullable ProjectQuestionBean.CommonQuestionBean info);

  @Nullable
  public ProjectQuestionBean.CommonQuestionBean getInfo() {
    return mInfo;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the new row to root, while false uses root only
   * for layout parameters. Adapters normally pass false.
   */
  @NonNull
  public static AdapterProjectProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProjectProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProjectProblemBinding>inflateInternal(inflater, R.layout.adapter_project_problem, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProjectProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProjectProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterProjectProblemBinding>inflateInternal(inflater, R.layout.adapter_project_problem, null, false, component);
  }

  /**
   * For a view that was already inflated from adapter_project_problem, such as one being reused by
   * a list.
   */
  public static AdapterProjectProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProjectProblemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterProjectProblemBinding)bind(component, view, R.layout.adapter_project_problem);
  }
}
