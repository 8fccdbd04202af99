/*
 * Holds direct references to the views of the add-rules activity layout, plus one bindable
 * AddRulesViewModel whose setter is abstract. The views are a Header widget, a recycler view, text
 * views, edit texts, two linear layouts and an image view. The static inflate overloads create an
 * instance from R.layout.activity_add_rules, and bind attaches to a view already inflated from it.
 * The overloads without a component forward to the deprecated ones using DataBindingUtil's default
 * component, so both paths end in the same ViewDataBinding call.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.park.update.AddRulesViewModel;
import com.zalrara.jyb.widget.Header;

public abstract class ActivityAddRulesBinding extends ViewDataBinding {
  @NonNull
  public final TextView addIntentionTv;

  @NonNull
  public final TextView discountTypeTv;

  @NonNull
  public final TextView foreignTv;

  @NonNull
  public final Header header;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final LinearLayout inputLayout2;

  @NonNull
  public final RecyclerView intentionRv;

  @NonNull
  public final TextView policyNameTv;

  @NonNull
  public final EditText processEdit;

  @NonNull
  public final TextView purviewTv;

  @NonNull
  public final EditText rulesEdit;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final EditText supportFirstEdit;

  @NonNull
  public final EditText supportFirstEdit2;

  @NonNull
  public final TextView supportFirstTv;

  @NonNull
  public final EditText supportSecondEdit;

  @NonNull
  public final EditText supportSecondEdit2;

  @NonNull
  public final TextView supportSecondTv;

  @NonNull
  public final TextView titleTv1;

  @NonNull
  public final TextView titleTv2;

  @NonNull
  public final TextView titleTv3;

  @NonNull
  public final TextView titleTv4;

  @NonNull
  public final TextView titleTv5;

  @NonNull
  public final TextView titleTv6;

  @NonNull
  public final TextView titleTv7;

  @NonNull
  public final TextView titleTv8;

  /**
   * Holds the model passed to the subclass setter; the getter returns it unchanged, and it is null
   * until set.
   */
  @Bindable
  protected AddRulesViewModel mAddRulesVM;

  /**
   * Views are received already resolved, one per parameter. A subclass must pass them in exactly
   * this order, so adding a view means changing both this list and the subclass's order of casts.
   */
  protected ActivityAddRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addIntentionTv, TextView discountTypeTv, TextView foreignTv, Header header,
      LinearLayout inputLayout, LinearLayout inputLayout2, RecyclerView intentionRv,
      TextView policyNameTv, EditText processEdit, TextView purviewTv, EditText rulesEdit,
      ImageView selectImg, EditText supportFirstEdit, EditText supportFirstEdit2,
      TextView supportFirstTv, EditText supportSecondEdit, EditText supportSecondEdit2,
      TextView supportSecondTv, TextView titleTv1, TextView titleTv2, TextView titleTv3,
      TextView titleTv4, TextView titleTv5, TextView titleTv6, TextView titleTv7,
      TextView titleTv8) {
    // The local field count is the number of observable fields the subclass watches; the add-rules
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addIntentionTv = addIntentionTv;
    this.discountTypeTv = discountTypeTv;
    this.foreignTv = foreignTv;
    this.header = header;
    this.inputLayout = inputLayout;
    this.inputLayout2 = inputLayout2;
    this.intentionRv = intentionRv;
    this.policyNameTv = policyNameTv;
    this.processEdit = processEdit;
    this.purviewTv = purviewTv;
    this.rulesEdit = rulesEdit;
    this.selectImg = selectImg;
    this.supportFirstEdit = supportFirstEdit;
    this.supportFirstEdit2 = supportFirstEdit2;
    this.supportFirstTv = supportFirstTv;
    this.supportSecondEdit = supportSecondEdit;
    this.supportSecondEdit2 = supportSecondEdit2;
    this.supportSecondTv = supportSecondTv;
    this.titleTv1 = titleTv1;
    this.titleTv2 = titleTv2;
    this.titleTv3 = titleTv3;
    this.titleTv4 = titleTv4;
    this.titleTv5 = titleTv5;
    this.titleTv6 = titleTv6;
    this.titleTv7 = titleTv7;
    this.titleTv8 = titleTv8;
  }

  public abstract void setAddRulesVM(@Nullable AddRulesViewModel addRulesVM);

  @Nullable
  public AddRulesViewModel getAddRulesVM() {
    return mAddRulesVM;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityAddRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddRulesBinding>inflateInternal(inflater, R.layout.activity_add_rules, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<ActivityAddRulesBinding>inflateInternal(inflater, R.layout.activity_add_rules, null, false, component);
  }

  public static ActivityAddRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from activity_add_rules.
    return (ActivityAddRulesBinding)bind(component, view, R.layout.activity_add_rules);
  }
}
