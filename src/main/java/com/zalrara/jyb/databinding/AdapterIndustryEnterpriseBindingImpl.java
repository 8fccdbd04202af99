/*
 * Binds one industry-enterprise row: the logo image loaded with errorUrl, the company name and the
 * financing-stage text, all inside a shadow container. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind, and invalidateAll sets bit 0x4. executeBindings reads and
 * clears the bits under the lock. It reruns the logo load on any bit, and rewrites the two text
 * views only on bit 0x1 or 0x4.
 */
package com.zalrara.jyb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalrara.jyb.R;

public class AdapterIndustryEnterpriseBindingImpl extends AdapterIndustryEnterpriseBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // back_layout is located by its id and placed in slot 4, after the four tagged views.
    sViewsWithIds.put(R.id.back_layout, 4);
  }

  // views
  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  public AdapterIndustryEnterpriseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 shadow container, 1 logo, 2 name, 3 stage text, 4 the id-located layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AdapterIndustryEnterpriseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 and slot 0 become the superclass fields backLayout and backShadow.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (com.zalrara.jyb.widget.ShadowContainer) bindings[0]
        );
    this.mDirtyFlags = -1L;
    this.backShadow.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Leaves only 0x4 set, so the first pass writes every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (30 == variableId) {
      setInfo((com.zalrara.jyb.model.IndustryEnterpriseInfo) variable);
    }
    else if (14 == variableId) {
      setErrorUrl((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable com.zalrara.jyb.model.IndustryEnterpriseInfo Info) {
    this.mInfo = Info;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void setErrorUrl(@Nullable java.lang.Integer ErrorUrl) {
    this.mErrorUrl = ErrorUrl;
    synchronized(this) {
        // Bit 0x2 on its own reloads the logo but leaves both text views as they are.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.zalrara.jyb.model.IndustryEnterpriseInfo info = mInfo;
    java.lang.String infoLogo = null;
    java.lang.String infoCompanyName = null;
    java.lang.String infoFinancingStageStr = null;
    java.lang.Integer errorUrl = mErrorUrl;
    int errorUrlInt = 0;

    if ((dirtyFlags & 0x7L) != 0) {


        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x5 is 4, so name and stage
        // are read. With a null info both stay null and are written as null text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (info != null) {
                    // read info.companyName
                    infoCompanyName = info.getCompanyName();
                    // read info.financingStageStr
                    infoFinancingStageStr = info.getFinancingStageStr();
                }
        }
        // The logo is read on every pass that has any bit set, because its load also depends on
        // errorUrl.
        if (info != null) {
            // read info.logo
            infoLogo = info.getLogo();
        }
        // read errorUrl
        errorUrlInt = androidx.databinding.ViewDataBinding.safeUnbox(errorUrl);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Both arguments are current on each call: the logo comes from info and errorUrl is
        // unboxed.
        com.zalrara.jyb.utils.glide.ImageHelper.loadImage(this.mboundView1, infoLogo, errorUrlInt);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoCompanyName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoFinancingStageStr);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): errorUrl
      flag 2 (0x4L): null
  flag mapping end*/
}
