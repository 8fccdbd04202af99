/*
 * Declares the typed binding for the activity_member_list layout. It holds final references to the
 * header, the RecyclerView and the tvAll TextView, plus one bindable MemberListViewModel whose
 * setter a subclass must supply. The static inflate and bind overloads all end in ViewDataBinding
 * with this layout id. The overloads without a component argument pass DataBindingUtil's default
 * component, so callers get the concrete binding without naming it.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.chat.MemberListViewModel;
import com.zalrara.jyb.widget.Header;

public abstract class ActivityMemberListBinding extends ViewDataBinding {
  @NonNull
  public final Header header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAll;

  @Bindable
  protected MemberListViewModel mMemberListViewVM;

  /**
   * The view arguments arrive already located in the inflated tree. The local field count is
   * passed through to the superclass, which uses it to size its observable-field tracking.
   */
  protected ActivityMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Header header, RecyclerView recyclerView, TextView tvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
  }

  /**
   * Only subclasses store the model; getMemberListViewVM returns whatever was last stored, or null
   * if nothing was.
   */
  public abstract void setMemberListViewVM(@Nullable MemberListViewModel memberListViewVM);

  @Nullable
  public MemberListViewModel getMemberListViewVM() {
    return mMemberListViewVM;
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberListBinding>inflateInternal(inflater, R.layout.activity_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ActivityMemberListBinding>inflateInternal(inflater, R.layout.activity_member_list, null, false, component);
  }

  public static ActivityMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // activity_member_list.
    return (ActivityMemberListBinding)bind(component, view, R.layout.activity_member_list);
  }
}
