/*
 * Binds one DiscussBean.RecordsBean to the send-invitation views. setInfo stores the record, marks
 * dirty bit 0x1 and requests a rebind, and invalidateAll marks bit 0x2; executeBindings later
 * takes and clears mDirtyFlags under the lock and, if either bit is set, reads the record once and
 * writes texts and visibilities into the views. The operation status decides which view groups
 * show and which of two fixed texts appear, and both amounts are shown as whole numbers. The
 * constructor first resolves the views into an array, hands them to the base class, then forces a
 * first full bind.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

public class LayoutSendInvitationBindingImpl extends LayoutSendInvitationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by plain id get array slots 12 to 19 here; slots 0 to 11 are filled from the
        // layout's tagged views, which is why mapBindings is sized for 20 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.money_rl, 12);
        sViewsWithIds.put(R.id.price_title1, 13);
        sViewsWithIds.put(R.id.center_view, 14);
        sViewsWithIds.put(R.id.price_title2, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.time_layout1, 17);
        sViewsWithIds.put(R.id.circle_view1, 18);
        sViewsWithIds.put(R.id.circle_view2, 19);
    }
    // views
    @NonNull
    private final android.view.View mboundView7;

    public LayoutSendInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Used when the layout is inflated: mapBindings walks root and fills the 20-slot array
        // indexed as described above, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutSendInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 has no field in the base class, so it is kept only as the private mboundView7; a
        // local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.zalrara.jyb.widget.ShadowContainer) bindings[0]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used to locate these views, so they no longer carry those markers once
        // the binding holds them.
        this.backImg.setTag(null);
        this.backShadow.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.timeLayout2.setTag(null);
        this.timeTv1.setTag(null);
        this.timeTv2.setTag(null);
        this.timeTv3.setTag(null);
        this.timeTvContent2.setTag(null);
        this.tvAcceptDiscuss.setTag(null);
        this.tvDiscussTitle.setTag(null);
        this.tvPreMoney.setTag(null);
        this.tvPreTax.setTag(null);
        // Tags the root with this binding so later lookups on the root find this instance instead
        // of creating another.
        setRootTag(root);
        // Must come last: it marks bit 0x2 and schedules the first executeBindings, which needs
        // every field above already set; with mInfo still null that first pass shows the null
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs any pending bits, since bit 0x2 alone is enough to make
                // the next pass rewrite every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 belongs to this layout; any other id returns false and leaves the
        // binding unchanged, so callers can offer one id to several bindings.
        if (30 == variableId) {
            setInfo((com.zalrara.jyb.model.DiscussBean.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.zalrara.jyb.model.DiscussBean.RecordsBean Info) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 reads the new
        // record.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for id 30, then schedules the rebind; the
        // views themselves are not touched until executeBindings runs.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so a change made inside the record never triggers a
        // rebind; setInfo has to be called again after editing it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the bits under the same lock the setters use, so a bit set during this
        // pass stays for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoTaxAmountString = null;
        java.lang.String infoInvestmentAmountString = null;
        java.lang.String infoProjectName = null;
        java.lang.String infoSendTi = null;
        java.lang.String infoOperationTi = null;
        // Read once into a local so the whole pass works from one record even if setInfo runs
        // meanwhile.
        com.zalrara.jyb.model.DiscussBean.RecordsBean info = mInfo;
        boolean infoOperationStatus1001 = false;
        boolean infoOperationStatus1003 = false;
        int infoOperationStatus1001ViewGONEViewVISIBLE = 0;
        int infoOperationStatus1003ViewVISIBLEViewGONE = 0;
        java.lang.String infoOperationStatus1003ContentText = null;
        java.lang.String infoOperationStatus1003ButtonText = null;
        // Defaults used when info is null: amounts of 0.0 show as "0", and status 0 matches
        // neither 1001 nor 1003.
        double infoInvestmentAmount = 0.0;
        double infoTaxAmount = 0.0;
        int infoOperationStatus = 0;

        // Bit 0x1 from setInfo or bit 0x2 from invalidateAll means recompute; with neither set
        // this pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null record skips all getters and keeps the defaults. From here, status 1001
                // hides mboundView7, timeLayout2 and tvAcceptDiscuss; status 1003 shows backImg
                // and timeTv3 and selects the first of each pair of fixed texts; any other status,
                // such as 1002, keeps the 1001 group visible, hides backImg and timeTv3 and
                // selects the second texts. Amounts are cast to int before formatting, so 1234.9
                // shows as "1234" and -2.5 as "-2".
                if (info != null) {
                    // read info.investmentAmount
                    infoInvestmentAmount = info.getInvestmentAmount();
                    // read info.operationStatus
                    infoOperationStatus = info.getOperationStatus();
                    // read info.projectName
                    infoProjectName = info.getProjectName();
                    // read info.sendTi
                    infoSendTi = info.getSendTi();
                    // read info.operationTi
                    infoOperationTi = info.getOperationTi();
                    // read info.taxAmount
                    infoTaxAmount = info.getTaxAmount();
                }


                // read info.operationStatus == 1001
                infoOperationStatus1001 = (infoOperationStatus) == (1001);
                // read info.operationStatus == 1003
                infoOperationStatus1003 = (infoOperationStatus) == (1003);
            if((dirtyFlags & 0x3L) != 0) {
                if(infoOperationStatus1001) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoOperationStatus1003) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read String.valueOf((int) info.investmentAmount)
                infoInvestmentAmountString = java.lang.String.valueOf((int) (infoInvestmentAmount));
                // read info.operationStatus == 1001 ? View.GONE : View.VISIBLE
                infoOperationStatus1001ViewGONEViewVISIBLE = ((infoOperationStatus1001) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read info.operationStatus == 1003 ? "企业方已退回你的邀请" : "企业方接受了洽谈邀请"
                infoOperationStatus1003ContentText = ((infoOperationStatus1003) ? ("\u4f01\u4e1a\u65b9\u5df2\u9000\u56de\u4f60\u7684\u9080\u8bf7") : ("\u4f01\u4e1a\u65b9\u63a5\u53d7\u4e86\u6d3d\u8c08\u9080\u8bf7"));
                // read info.operationStatus == 1003 ? "删除邀请" : "立即洽谈"
                infoOperationStatus1003ButtonText = ((infoOperationStatus1003) ? ("\u5220\u9664\u9080\u8bf7") : ("\u7acb\u5373\u6d3d\u8c08"));
                // read info.operationStatus == 1003 ? View.VISIBLE : View.GONE
                infoOperationStatus1003ViewVISIBLEViewGONE = ((infoOperationStatus1003) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read String.valueOf((int) info.taxAmount)
                infoTaxAmountString = java.lang.String.valueOf((int) (infoTaxAmount));
        }

        if ((dirtyFlags & 0x3L)!= 0) {

            // backImg and timeTv3 share the 1003 visibility while mboundView7, timeLayout2 and
            // tvAcceptDiscuss share the inverse of the 1001 test, so both groups are visible
            // together only for status 1003.
            this.backImg.setVisibility(infoOperationStatus1003ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(infoOperationStatus1001ViewGONEViewVISIBLE);
            this.timeLayout2.setVisibility(infoOperationStatus1001ViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText avoids rewriting a text that has not changed, which
            // keeps repeated passes cheap.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv1, infoSendTi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv2, infoOperationTi);
            this.timeTv3.setVisibility(infoOperationStatus1003ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTvContent2, infoOperationStatus1003ContentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAcceptDiscuss, infoOperationStatus1003ButtonText);
            this.tvAcceptDiscuss.setVisibility(infoOperationStatus1001ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscussTitle, infoProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreMoney, infoInvestmentAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreTax, infoTaxAmountString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
