/*
 * Binds one quick-project row: a linear layout, an image loaded from info.remark together with
 * errorUrl, and a text view showing info.value. The flag bits are 0x1 for info, 0x2 for errorUrl
 * and 0x4 for a full invalidate. Each setter sets its bit and requests a rebind, and
 * executeBindings clears the bits under the lock before writing views. Any bit reruns the image
 * load, and only 0x1 or 0x4 rewrites the text.
 */
package com.zalrara.jyb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AdapterHomeProjectQuickBindingImpl extends AdapterHomeProjectQuickBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // There are no id-only views; all three are found through their layout tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  public AdapterHomeProjectQuickBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slots 0 to 2 hold the layout, image and text view in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AdapterHomeProjectQuickBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // This value is overwritten at once by invalidateAll below, which keeps only bit 0x4.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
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
    // Any other id returns false and changes nothing.
    if (30 == variableId) {
      setInfo((com.zalrara.jyb.model.HomeProjectQuickInfo) variable);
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
  public void setInfo(@Nullable com.zalrara.jyb.model.HomeProjectQuickInfo Info) {
    this.mInfo = Info;
    synchronized(this) {
        // The lock is shared with executeBindings, so a flag set during a pass survives for the
        // next one.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void setErrorUrl(@Nullable java.lang.Integer ErrorUrl) {
    this.mErrorUrl = ErrorUrl;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String infoValue = null;
    com.zalrara.jyb.model.HomeProjectQuickInfo info = mInfo;
    java.lang.Integer errorUrl = mErrorUrl;
    java.lang.String infoRemark = null;
    int errorUrlInt = 0;

    if ((dirtyFlags & 0x7L) != 0) {


        // Example: setInfo then setErrorUrl before a pass gives flags 0x3. Since 0x3 & 0x5 is 1,
        // value is read; the image load also runs, because 0x3 & 0x7 is 3.
        if ((dirtyFlags & 0x5L) != 0) {

                if (info != null) {
                    // read info.value
                    infoValue = info.getValue();
                }
        }
        // The image source is info.remark, read whenever any bit is set, since the load is rerun
        // even when only errorUrl changed.
        if (info != null) {
            // read info.remark
            infoRemark = info.getRemark();
        }
        // read errorUrl
        errorUrlInt = androidx.databinding.ViewDataBinding.safeUnbox(errorUrl);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        com.zalrara.jyb.utils.glide.ImageHelper.loadImage(this.mboundView1, infoRemark, errorUrlInt);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoValue);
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
