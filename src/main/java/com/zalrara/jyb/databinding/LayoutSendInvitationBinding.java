/*
 * Declares the typed handle for the send-invitation layout: one final field per view that the
 * layout exposes, plus a single bindable DiscussBean.RecordsBean variable. Static inflate
 * overloads build the view tree from R.layout.layout_send_invitation and return the binding, while
 * the bind overloads wrap a view already inflated from that layout. Subclasses must supply
 * setInfo, which stores the record in mInfo and pushes its values into the views; getInfo only
 * reads that field back.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.DiscussBean;
import com.zalrara.jyb.widget.ShadowContainer;

public abstract class LayoutSendInvitationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ShadowContainer backShadow;

  @NonNull
  public final View centerView;

  @NonNull
  public final View circleView1;

  @NonNull
  public final View circleView2;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout moneyRl;

  @NonNull
  public final TextView priceTitle1;

  @NonNull
  public final TextView priceTitle2;

  @NonNull
  public final LinearLayout timeLayout1;

  @NonNull
  public final LinearLayout timeLayout2;

  @NonNull
  public final TextView timeTv1;

  @NonNull
  public final TextView timeTv2;

  @NonNull
  public final TextView timeTv3;

  @NonNull
  public final TextView timeTvContent2;

  @NonNull
  public final TextView tvAcceptDiscuss;

  @NonNull
  public final TextView tvDiscussTitle;

  @NonNull
  public final TextView tvPreMoney;

  @NonNull
  public final TextView tvPreTax;

  /**
   * Last record passed to setInfo; it stays null until then, and the subclass reads it each time
   * it rebinds the views.
   */
  @Bindable
  protected DiscussBean.RecordsBean mInfo;

  /**
   * Receives each view already resolved by the subclass and keeps it in a final field; the base
   * constructor gets the component, the root view and how many observable fields the subclass
   * watches.
   */
  protected LayoutSendInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, ShadowContainer backShadow, View centerView, View circleView1,
      View circleView2, View line, RelativeLayout moneyRl, TextView priceTitle1,
      TextView priceTitle2, LinearLayout timeLayout1, LinearLayout timeLayout2, TextView timeTv1,
      TextView timeTv2, TextView timeTv3, TextView timeTvContent2, TextView tvAcceptDiscuss,
      TextView tvDiscussTitle, TextView tvPreMoney, TextView tvPreTax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.backShadow = backShadow;
    this.centerView = centerView;
    this.circleView1 = circleView1;
    this.circleView2 = circleView2;
    this.line = line;
    this.moneyRl = moneyRl;
    this.priceTitle1 = priceTitle1;
    this.priceTitle2 = priceTitle2;
    this.timeLayout1 = timeLayout1;
    this.timeLayout2 = timeLayout2;
    this.timeTv1 = timeTv1;
    this.timeTv2 = timeTv2;
    this.timeTv3 = timeTv3;
    this.timeTvContent2 = timeTvContent2;
    this.tvAcceptDiscuss = tvAcceptDiscuss;
    this.tvDiscussTitle = tvDiscussTitle;
    this.tvPreMoney = tvPreMoney;
    this.tvPreTax = tvPreTax;
  }

  /**
   * Implementations must store the record and schedule a rebind; null is accepted and leads to
   * default values in the views.
   */
  public abstract void setInfo(@Nullable DiscussBean.RecordsBean info);

  @Nullable
  public DiscussBean.RecordsBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static LayoutSendInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true the inflated tree is added to
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSendInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSendInvitationBinding>inflateInternal(inflater, R.layout.layout_send_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSendInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSendInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSendInvitationBinding>inflateInternal(inflater, R.layout.layout_send_invitation, null, false, component);
  }

  public static LayoutSendInvitationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_send_invitation instead of inflating a new one,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSendInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSendInvitationBinding)bind(component, view, R.layout.layout_send_invitation);
  }
}
