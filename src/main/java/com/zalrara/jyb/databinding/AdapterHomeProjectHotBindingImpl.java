/*
 * Binds one hot-area row: a shadow container, an image loaded from info.icon, the area name with a
 * fixed suffix, and the project count as text. Each setter records its value, sets one bit in
 * mDirtyFlags and requests a rebind, while invalidateAll sets the third bit. executeBindings reads
 * and clears the bits under the lock. It then reruns the image load when any bit is set, and
 * rewrites the two text views only when info changed or everything was invalidated.
 */
package com.zalrara.jyb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AdapterHomeProjectHotBindingImpl extends AdapterHomeProjectHotBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both are null, so every bound view is reached by its layout tag and none by id alone.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ImageView mboundView1;

  public AdapterHomeProjectHotBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 shadow container, 1 image, 2 name text, 3 count text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AdapterHomeProjectHotBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zalrara.jyb.widget.ShadowContainer) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mDirtyFlags = -1L;
    this.backShadow.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.nameTv.setTag(null);
    this.numTv.setTag(null);
    setRootTag(root);
    // Leaves only bit 0x4 set, which passes both the 0x7 and 0x5 tests, so the first pass fills
    // every view.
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
    // Ids 30 and 14 match the ids that setInfo and setErrorUrl report through
    // notifyPropertyChanged.
    if (30 == variableId) {
      setInfo((com.zalrara.jyb.model.AreaHotBean) variable);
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
  public void setInfo(@Nullable com.zalrara.jyb.model.AreaHotBean Info) {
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
        // Bit 0x2 on its own reruns the image load but not the text setters.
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
    com.zalrara.jyb.model.AreaHotBean info = mInfo;
    java.lang.Integer errorUrl = mErrorUrl;
    java.lang.String infoIcon = null;
    java.lang.String infoAreaName = null;
    int projectNum = 0;
    java.lang.String infoProjectNumInfoAreaName = null;
    java.lang.String javaLangStringInfoProjectNum = null;
    int errorUrlInt = 0;

    if ((dirtyFlags & 0x7L) != 0) {


        // Example: after only setErrorUrl the flags are 0x2. Since 0x2 & 0x7 is 2 the outer block
        // runs, but 0x2 & 0x5 is 0, so name and count are not recomputed and both text views keep
        // their values.
        if ((dirtyFlags & 0x5L) != 0) {

                if (info != null) {
                    // read info.areaName
                    infoAreaName = info.getAreaName();
                    // read info.projectNum
                    projectNum = info.getProjectNum();
                }
                // read (info.areaName) + ("\u9879\u76ee")
                infoProjectNumInfoAreaName = (infoAreaName) + ("\u9879\u76ee");
                // read String.valueOf(info.projectNum)
                javaLangStringInfoProjectNum = java.lang.String.valueOf(projectNum);
        }
        // Read outside the 0x5 block because the image load depends on both info and errorUrl.
        if (info != null) {
            // read info.icon
            infoIcon = info.getIcon();
        }
        // read errorUrl
        errorUrlInt = androidx.databinding.ViewDataBinding.safeUnbox(errorUrl);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        com.zalrara.jyb.utils.glide.ImageHelper.loadImage(this.mboundView1, infoIcon, errorUrlInt);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, infoProjectNumInfoAreaName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numTv, javaLangStringInfoProjectNum);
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
