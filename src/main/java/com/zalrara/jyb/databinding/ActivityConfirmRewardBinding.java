/*
 * Declares the view fields and the single bindable variable, a ConfirmRewardViewModel, for the
 * confirm-reward layout, along with static factories that inflate or attach it. A subclass passes
 * the views to the protected constructor and implements setConfirmRewardVM; getConfirmRewardVM
 * returns the field that setter writes. The factories without a component argument forward
 * DataBindingUtil.getDefaultComponent() to their deprecated overloads. Every path ends in
 * inflateInternal or bind with R.layout.activity_confirm_reward.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.sign.ConfirmRewardViewModel;
import com.zalrara.jyb.widget.Header;

/**
 * Abstract because setConfirmRewardVM, and turning the mapped views into constructor arguments,
 * are left to a subclass.
 */
public abstract class ActivityConfirmRewardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView citRv;
  @NonNull
  public final EditText etExplain;
  @NonNull
  public final EditText etOther;
  /**
   * header is the app's Header widget, not a framework view.
   */
  @NonNull
  public final Header header;
  @NonNull
  public final View headerLine;
  @NonNull
  public final RecyclerView iitRv;
  @NonNull
  public final TextView itemTvIntroNum;
  @NonNull
  public final TextView itemTvIntroNum2;
  @NonNull
  public final ImageView ivRadioNo;
  @NonNull
  public final ImageView ivRadioYes;
  @NonNull
  public final LinearLayout llHeader;
  @NonNull
  public final LinearLayout llNo;
  @NonNull
  public final LinearLayout llOption;
  @NonNull
  public final LinearLayout llYes;
  @NonNull
  public final LinearLayout rlNext;
  @NonNull
  public final RelativeLayout rlTab;
  /**
   * scrollView is a NestedScrollView, so the RecyclerViews inside it can share scrolling with it.
   */
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final TextView tvAddCit;
  @NonNull
  public final TextView tvAddIit;
  @NonNull
  public final TextView tvAddVat;
  @NonNull
  public final TextView tvCycle;
  @NonNull
  public final TextView tvNext;
  @NonNull
  public final RecyclerView vatRv;
  /**
   * Holds the view model written by setConfirmRewardVM and returned by getConfirmRewardVM.
   */
  @Bindable
  protected ConfirmRewardViewModel mConfirmRewardVM;

  /**
   * Each view argument is stored unchanged in the final field of the same name, so a subclass must
   * pass them in exactly this order. _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  protected ActivityConfirmRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView citRv, EditText etExplain, EditText etOther, Header header,
      View headerLine, RecyclerView iitRv, TextView itemTvIntroNum, TextView itemTvIntroNum2,
      ImageView ivRadioNo, ImageView ivRadioYes, LinearLayout llHeader, LinearLayout llNo,
      LinearLayout llOption, LinearLayout llYes, LinearLayout rlNext, RelativeLayout rlTab,
      NestedScrollView scrollView, TextView tvAddCit, TextView tvAddIit, TextView tvAddVat,
      TextView tvCycle, TextView tvNext, RecyclerView vatRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.citRv = citRv;
    this.etExplain = etExplain;
    this.etOther = etOther;
    this.header = header;
    this.headerLine = headerLine;
    this.iitRv = iitRv;
    this.itemTvIntroNum = itemTvIntroNum;
    this.itemTvIntroNum2 = itemTvIntroNum2;
    this.ivRadioNo = ivRadioNo;
    this.ivRadioYes = ivRadioYes;
    this.llHeader = llHeader;
    this.llNo = llNo;
    this.llOption = llOption;
    this.llYes = llYes;
    this.rlNext = rlNext;
    this.rlTab = rlTab;
    this.scrollView = scrollView;
    this.tvAddCit = tvAddCit;
    this.tvAddIit = tvAddIit;
    this.tvAddVat = tvAddVat;
    this.tvCycle = tvCycle;
    this.tvNext = tvNext;
    this.vatRv = vatRv;
  }

  /**
   * A subclass decides whether setting the view model also schedules a rebind.
   */
  public abstract void setConfirmRewardVM(@Nullable ConfirmRewardViewModel confirmRewardVM);

  @Nullable
  public ConfirmRewardViewModel getConfirmRewardVM() {
    return mConfirmRewardVM;
  }

  @NonNull
  public static ActivityConfirmRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_confirm_reward and returns the binding created
    // for it with the given component.
    return ViewDataBinding.<ActivityConfirmRewardBinding>inflateInternal(inflater, R.layout.activity_confirm_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, for callers that attach the root view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned root view has no parent.
    return ViewDataBinding.<ActivityConfirmRewardBinding>inflateInternal(inflater, R.layout.activity_confirm_reward, null, false, component);
  }

  public static ActivityConfirmRewardBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when bind returns a binding for R.layout.activity_confirm_reward.
    return (ActivityConfirmRewardBinding)bind(component, view, R.layout.activity_confirm_reward);
  }
}
