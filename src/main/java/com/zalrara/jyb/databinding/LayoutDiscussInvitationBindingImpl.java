/*
 * Concrete binding for the discussion-invitation layout: it locates the views, keeps the current
 * RecordsBean and copies the record's fields into the views on each rebind. setInfo and
 * invalidateAll set bits in mDirtyFlags under the object lock and then ask for a rebind.
 * executeBindings later takes and clears those bits under the same lock. If bit 0x1 or 0x2 was
 * set, it reads the record and updates the text, image and visibility of the views. The record's
 * operationStatus chooses the two captions and decides which of the back image, the accept view
 * and the back-invitation view are shown.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.DiscussBean;
import com.zalrara.jyb.utils.glide.ImageHelper;
import com.zalrara.jyb.widget.ShadowContainer;

public class LayoutDiscussInvitationBindingImpl extends LayoutDiscussInvitationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no expression, so they are mapped to fixed slots in the
        // bindings array: state_tv goes to slot 9, level_layout to 10 and content_tv to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_tv, 9);
        sViewsWithIds.put(R.id.level_layout, 10);
        sViewsWithIds.put(R.id.content_tv, 11);
    }

    public LayoutDiscussInvitationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array from the root's view tree. The id-only views land in
        // the slots given by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutDiscussInvitationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, not the order of the constructor parameters. Slot 0 is
        // the shadow container at the root, slot 1 the park image, slot 2 the name and slot 3 the
        // back image. The 0 passed for local fields means no observable is watched, which matches
        // onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ShadowContainer) bindings[0]
            , (TextView) bindings[11]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // them afterwards.
        this.backImg.setTag(null);
        this.backShadow.setTag(null);
        this.ivInvitationPark.setTag(null);
        this.timeTv.setTag(null);
        this.tvAcceptDiscuss.setTag(null);
        this.tvBackInvitation.setTag(null);
        this.tvParkArea.setTag(null);
        this.tvParkLevel.setTag(null);
        this.tvParkName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first rebind fills every view even if setInfo is
        // never called. With a null record, the texts become null and the status counts as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the full-refresh bit, and a pending 0x1 adds
                // nothing to it, because executeBindings handles 0x1 and 0x2 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views have not yet caught up with the record.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id this binding uses for info. Any other id leaves the binding unchanged and
        // returns false.
        if (30 == variableId) {
            setInfo((DiscussBean.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable DiscussBean.RecordsBean info) {
        this.mInfo = info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that info changed, then asks for the rebind that
        // executeBindings carries out.
        notifyPropertyChanged(30);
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
            // Takes a snapshot of the flags and clears them under the lock. A setInfo that arrives
            // during the rebind then sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one record even if setInfo replaces
        // it in the meantime.
        DiscussBean.RecordsBean info = mInfo;
        int infoOperationStatus = 0;
        java.lang.String infoMainPhoto = null;
        java.lang.String infoEpName = null;
        java.lang.String infoAddress = null;
        java.lang.String infoSendTi = null;
        java.lang.String infoEpLevel = null;
        java.lang.String backInvitationText = null;
        java.lang.String acceptDiscussText = null;
        int acceptDiscussVisibility = 0;
        int backImgVisibility = 0;
        int backInvitationVisibility = 0;

        // 0x3 covers both the info bit and the full-refresh bit. The higher bits are set only on
        // the local copy below.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record, every string stays null and the status stays 0, which
                // matches none of 1001, 1002 or 1003.
                if (info != null) {
                    // read info.operationStatus
                    infoOperationStatus = info.getOperationStatus();
                    // read info.mainPhoto
                    infoMainPhoto = info.getMainPhoto();
                    // read info.epName
                    infoEpName = info.getEpName();
                    // read info.address
                    infoAddress = info.getAddress();
                    // read info.sendTi
                    infoSendTi = info.getSendTi();
                    // read info.epLevel
                    infoEpLevel = info.getEpLevel();
                }

                // Examples: status 1003 hides the accept view and shows the back image. Status
                // 1002 hides the back-invitation view. Status 1001 keeps both views visible, hides
                // the back image and uses the first caption of each pair. Status 0 shows both
                // views with the second captions.
                boolean status1001 = infoOperationStatus == 1001;
                boolean status1003 = infoOperationStatus == 1003;
                boolean status1002 = infoOperationStatus == 1002;

                if ((dirtyFlags & 0x3L) != 0) {
                    if (status1001) {
                        dirtyFlags |= 0x8L | 0x20L;
                    } else {
                        dirtyFlags |= 0x4L | 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (status1003) {
                        dirtyFlags |= 0x200L | 0x800L;
                    } else {
                        dirtyFlags |= 0x100L | 0x400L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= status1002 ? 0x80L : 0x40L;
                }

                // "退回邀请" (return invitation) for status 1001, otherwise "删除邀请" (delete invitation)
                backInvitationText = status1001 ? "\u9000\u56de\u9080\u8bf7" : "\u5220\u9664\u9080\u8bf7";
                acceptDiscussVisibility = status1003 ? View.GONE : View.VISIBLE;
                // "接受洽谈" (accept discussion) for status 1001, otherwise "立即洽谈" (discuss now)
                acceptDiscussText = status1001 ? "\u63a5\u53d7\u6d3d\u8c08" : "\u7acb\u5373\u6d3d\u8c08";
                backImgVisibility = status1003 ? View.VISIBLE : View.GONE;
                backInvitationVisibility = status1002 ? View.GONE : View.VISIBLE;
        }
        // All views are written in one block, so any change to the record refreshes every field
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
                this.backImg.setVisibility(backImgVisibility);
                ImageHelper.loadRound(this.ivInvitationPark, infoMainPhoto, 0.0f);
                TextViewBindingAdapter.setText(this.timeTv, infoSendTi);
                TextViewBindingAdapter.setText(this.tvAcceptDiscuss, acceptDiscussText);
                this.tvAcceptDiscuss.setVisibility(acceptDiscussVisibility);
                TextViewBindingAdapter.setText(this.tvBackInvitation, backInvitationText);
                this.tvBackInvitation.setVisibility(backInvitationVisibility);
                TextViewBindingAdapter.setText(this.tvParkArea, infoAddress);
                TextViewBindingAdapter.setText(this.tvParkLevel, infoEpLevel);
                TextViewBindingAdapter.setText(this.tvParkName, infoEpName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
