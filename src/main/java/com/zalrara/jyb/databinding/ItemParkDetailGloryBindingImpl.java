/*
 * Writes a glory record onto the item views. Each setter stores its value, marks its dirty bit and
 * schedules a rebind; executeBindings later reads the stored values and rewrites only the views
 * whose inputs changed. The bits are 0x1 for info, 0x2 for errorUrl and 0x4 for a full refresh.
 * They are read and cleared together under the object's lock, so a setter that runs during a pass
 * is not lost.
 */
package com.zalrara.jyb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrara.jyb.model.ParkDetailSurveyBean;
import com.zalrara.jyb.utils.glide.ImageHelper;

public class ItemParkDetailGloryBindingImpl extends ItemParkDetailGloryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final RelativeLayout mboundView0;

  public ItemParkDetailGloryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // sViewsWithIds is null, so all five slots come from binding tags: slot 0 is the root and
    // slots 1 to 4 are the image and three texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemParkDetailGloryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Clears the binding tags once each view has been captured in its field.
    this.itemIvDetailGlory.setTag(null);
    this.itemTvDetailTime.setTag(null);
    this.itemTvParkName.setTag(null);
    this.itemTvParkUnit.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-refresh bit. Both masks in executeBindings (0x7 and 0x5) include it,
        // so every view is rewritten.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 30 and 14 are routed to setInfo and setErrorUrl; any other id returns false without a
    // cast.
    if (30 == variableId) {
      setInfo((ParkDetailSurveyBean.EpmGloryVOSBean) variable);
    }
    else if (14 == variableId) {
      setErrorUrl((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable ParkDetailSurveyBean.EpmGloryVOSBean Info) {
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 30 before asking for the rebind.
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  @Override
  public void setErrorUrl(@Nullable Integer ErrorUrl) {
    this.mErrorUrl = ErrorUrl;
    synchronized(this) {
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
    ParkDetailSurveyBean.EpmGloryVOSBean info = mInfo;
    Integer errorUrl = mErrorUrl;
    int errorUrlUnboxed = 0;
    String infoGetGloryTitle = null;
    String tvParkUnitBuilder = null;
    String infoGetGrantingUnit = null;
    String infoImgUrl = null;
    String infoGetGrantingTimeStr = null;

    synchronized(this) {
        // Snapshot, then clear: a setter that runs after this lock sets its bit again and gets a
        // later pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x7L) != 0) {



        // A null info leaves title, unit and time as null.
        if (info != null) {
            // read info.gloryTitle
            infoGetGloryTitle = info.getGloryTitle();
            // read info.grantingUnit
            infoGetGrantingUnit = info.getGrantingUnit();
            // read info.grantingTimeStr
            infoGetGrantingTimeStr = info.getGrantingTimeStr();
        }
        // The unit text, a fixed label prefix followed by grantingUnit, is built only when info or
        // a full refresh is dirty.
        if ((dirtyFlags & 0x5L) != 0) {
            // read ("授予单位：") + (info.grantingUnit)
            tvParkUnitBuilder = ("授予单位：") + (infoGetGrantingUnit);
        }


        // read info.imgUrl
        infoImgUrl = (info != null) ? info.getImgUrl() : null;


        // read errorUrl != null ? errorUrl : 0
        errorUrlUnboxed = ViewDataBinding.safeUnbox(errorUrl);
    }
    // Any dirty bit reloads the image, because it depends on both info and errorUrl. Example:
    // setErrorUrl alone leaves 0x2. Since 0x2 & 0x7 is non-zero the image reloads, while 0x2 & 0x5
    // is 0, so the three texts keep their values.
    if ((dirtyFlags & 0x7L) != 0) {
        ImageHelper.loadImage(this.itemIvDetailGlory, infoImgUrl, errorUrlUnboxed);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.itemTvDetailTime, infoGetGrantingTimeStr);
        TextViewBindingAdapter.setText(this.itemTvParkName, infoGetGloryTitle);
        TextViewBindingAdapter.setText(this.itemTvParkUnit, tvParkUnitBuilder);
    }
  }
  /**
   * Starts as all ones, but invalidateAll in the constructor overwrites it with 0x4 before any
   * pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): errorUrl
      flag 2 (0x4L): null
  flag mapping end*/
}
