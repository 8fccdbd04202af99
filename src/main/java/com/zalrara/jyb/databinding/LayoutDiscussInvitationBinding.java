/*
 * Holds typed references to the views of layout_discuss_invitation and to one bindable record, a
 * DiscussBean.RecordsBean, which a concrete subclass writes into those views. Every inflate and
 * bind factory ends in ViewDataBinding: the inflate forms build
 * R.layout.layout_discuss_invitation, and the bind forms wrap a view that was already inflated.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads
 * that take one. Callers hand over the record through setInfo, which is left abstract here, and
 * read it back through getInfo.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.DiscussBean;
import com.zalrara.jyb.widget.ShadowContainer;

public abstract class LayoutDiscussInvitationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ShadowContainer backShadow;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView ivInvitationPark;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvAcceptDiscuss;

  @NonNull
  public final TextView tvBackInvitation;

  @NonNull
  public final TextView tvParkArea;

  @NonNull
  public final TextView tvParkLevel;

  @NonNull
  public final TextView tvParkName;

  /**
   * The last record given to setInfo. It stays null until a record is set, and the concrete
   * binding reads it on each rebind.
   */
  @Bindable
  protected DiscussBean.RecordsBean mInfo;

  /**
   * Only stores the views that the caller has already located. The base constructor keeps the
   * binding component, the root and the count of observed local fields.
   */
  protected LayoutDiscussInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, ShadowContainer backShadow, TextView contentTv, ImageView ivInvitationPark,
      LinearLayout levelLayout, TextView stateTv, TextView timeTv, TextView tvAcceptDiscuss,
      TextView tvBackInvitation, TextView tvParkArea, TextView tvParkLevel, TextView tvParkName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.backShadow = backShadow;
    this.contentTv = contentTv;
    this.ivInvitationPark = ivInvitationPark;
    this.levelLayout = levelLayout;
    this.stateTv = stateTv;
    this.timeTv = timeTv;
    this.tvAcceptDiscuss = tvAcceptDiscuss;
    this.tvBackInvitation = tvBackInvitation;
    this.tvParkArea = tvParkArea;
    this.tvParkLevel = tvParkLevel;
    this.tvParkName = tvParkName;
  }

  /**
   * Abstract so that the concrete binding can mark itself dirty and schedule a rebind when the
   * record changes. A null record is accepted.
   */
  public abstract void setInfo(@Nullable DiscussBean.RecordsBean info);

  @Nullable
  public DiscussBean.RecordsBean getInfo() {
    return mInfo;
  }

  /**
   * Inflates the layout under root with the default binding component. attachToRoot decides
   * whether the new tree is added to root.
   */
  @NonNull
  public static LayoutDiscussInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscussInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDiscussInvitationBinding>inflateInternal(inflater, R.layout.layout_discuss_invitation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new tree is not attached to anything.
   */
  @NonNull
  public static LayoutDiscussInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscussInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDiscussInvitationBinding>inflateInternal(inflater, R.layout.layout_discuss_invitation, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from layout_discuss_invitation, using the default
   * component.
   */
  public static LayoutDiscussInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDiscussInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build. The cast holds only when view is
    // the root of that layout.
    return (LayoutDiscussInvitationBinding)bind(component, view, R.layout.layout_discuss_invitation);
  }
}
