/*
 * Writes a project record and two visibility switches into the list item views. Each setter stores
 * its value, ORs its dirty bit into mDirtyFlags (0x1 info, 0x2 showFallState, 0x4 showTag; 0x8
 * means refresh everything) and schedules a rebind. executeBindings snapshots and clears the bits
 * under the lock, then works in three independent groups keyed by masks 0x9, 0xa and 0xc. The info
 * group fills the texts and per-field visibilities, showFallState shows or hides mboundView11, and
 * showTag does the same for mboundView1, so a change to one value rewrites only its own group.
 */
package com.zalrara.jyb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrara.jyb.model.ProjectListInfo;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.Utils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ItemProjectListBindingImpl extends ItemProjectListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemProjectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are looked up by id; all 14 slots come from binding tags, with slot 0 being the
        // root backLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemProjectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast matches a superclass field in order: slot 8 is hopeAddressTv, 13 intentionTv,
        // 6 and 7 the invest and tax amounts, 5 the title, 10 labelLayout and 9 tagNoContent.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TagFlowLayout) bindings[10]
            , (TextView) bindings[9]
            );
        this.backLayout.setTag(null);
        this.hopeAddressTv.setTag(null);
        this.intentionTv.setTag(null);
        this.itemProjectRecentInvestAmount.setTag(null);
        this.itemProjectRecentTaxAmount.setTag(null);
        this.itemTvProjectTitle.setTag(null);
        this.labelLayout.setTag(null);
        // Slots 1, 11, 12, 2, 3 and 4 have no public field, so they are held privately for
        // executeBindings to write.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tagNoContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks (0x9, 0xa and 0xc), so the pass after this
                // rewrites every bound view.
                mDirtyFlags = 0x8L;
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
        // Ids 30, 68 and 74 are routed to the three setters; a value of the wrong type makes the
        // cast throw ClassCastException.
        if (30 == variableId) {
            setInfo((ProjectListInfo) variable);
        }
        else if (68 == variableId) {
            setShowFallState((Boolean) variable);
        }
        else if (74 == variableId) {
            setShowTag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable ProjectListInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setShowFallState(@Nullable Boolean ShowFallState) {
        this.mShowFallState = ShowFallState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setShowTag(@Nullable Boolean ShowTag) {
        this.mShowTag = ShowTag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ProjectListInfo info = mInfo;
        Boolean showFallState = mShowFallState;
        Boolean showTag = mShowTag;
        // These defaults apply when info is null: amounts 0, hasContract false, and strings and
        // list null.
        double investmentAmount = 0;
        double taxAmount = 0;
        boolean hasContract = false;
        List<String> demandTypesStr = null;
        String projectName = null;
        String registerTagStr = null;
        String projectStageStr = null;
        String fallStateStr = null;
        String address = null;
        String fallPressStr = null;
        String investmentAmountStr = null;
        String taxAmountStr = null;
        String mboundView12StringBuilder = null;
        boolean demandTypesNotEmpty = false;
        boolean registerTagStrNotEmpty = false;
        boolean projectStageStrNotEmpty = false;
        boolean fallPressStrNotEmpty = false;
        int intentionTvVisibility = 0;
        int labelLayoutVisibility = 0;
        int tagNoContentVisibility = 0;
        int registerTagStrVisibility = 0;
        int projectStageStrVisibility = 0;
        int fallPressStrVisibility = 0;
        int showFallStateViewGONEVISIBLE = 0;
        int showTagViewGONEVISIBLE = 0;

        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during the pass sets its
            // bit again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The info group runs when info changed or on a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {

                // All info fields are read in this one place; if info is null they keep the
                // defaults above.
                if (info != null) {
                    // read info.investmentAmount
                    investmentAmount = info.getInvestmentAmount();
                    // read info.demandTypesStr
                    demandTypesStr = info.getDemandTypesStr();
                    // read info.projectName
                    projectName = info.getProjectName();
                    // read info.hasContract
                    hasContract = info.isHasContract();
                    // read info.registerTagStr
                    registerTagStr = info.getRegisterTagStr();
                    // read info.projectStageStr
                    projectStageStr = info.getProjectStageStr();
                    // read info.fallStateStr
                    fallStateStr = info.getFallStateStr();
                    // read info.address
                    address = info.getAddress();
                    // read info.fallPressStr
                    fallPressStr = info.getFallPressStr();
                    // read info.taxAmount
                    taxAmount = info.getTaxAmount();
                }
            if ((dirtyFlags & 0x9L) != 0) {
                if(hasContract) {
                    // Branch results are ORed into bits above 0x8 of the local copy only.
                    // mDirtyFlags is not touched, and the view writes below test only 0x9, 0xa and
                    // 0xc.
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
                // Each amount takes two steps: formatAmount turns the double into text, and later
                // zeroFormat is applied to that text.
                investmentAmountStr = Utils.formatAmount(investmentAmount);
                demandTypesNotEmpty = Utils.isListNotEmpty(demandTypesStr);
                // Example: hasContract true makes intentionTv VISIBLE, and false makes it GONE.
                intentionTvVisibility = hasContract ? View.VISIBLE : View.GONE;
                registerTagStrNotEmpty = StringUtil.isNotEmpty(registerTagStr);
                projectStageStrNotEmpty = StringUtil.isNotEmpty(projectStageStr);
                // read ("落地状态：") + (info.fallStateStr)
                mboundView12StringBuilder = ("落地状态：") + (fallStateStr);
                fallPressStrNotEmpty = StringUtil.isNotEmpty(fallPressStr);
                taxAmountStr = Utils.formatAmount(taxAmount);
            if ((dirtyFlags & 0x9L) != 0) {
                if(demandTypesNotEmpty) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(registerTagStrNotEmpty) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(projectStageStrNotEmpty) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(fallPressStrNotEmpty) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
                investmentAmountStr = Utils.zeroFormat(investmentAmountStr);
                // tagNoContent and labelLayout always take opposite values: with a non-empty
                // demand list the tags show and the placeholder hides, and otherwise the reverse.
                tagNoContentVisibility = demandTypesNotEmpty ? View.GONE : View.VISIBLE;
                labelLayoutVisibility = demandTypesNotEmpty ? View.VISIBLE : View.GONE;
                // The register, stage and fall-press texts are each hidden (GONE, not INVISIBLE)
                // when their string is empty, so the row collapses instead of leaving a blank gap.
                registerTagStrVisibility = registerTagStrNotEmpty ? View.VISIBLE : View.GONE;
                projectStageStrVisibility = projectStageStrNotEmpty ? View.VISIBLE : View.GONE;
                fallPressStrVisibility = fallPressStrNotEmpty ? View.VISIBLE : View.GONE;
                taxAmountStr = Utils.zeroFormat(taxAmountStr);
        }

        // The fall-state group runs for bit 0x2 or a full refresh; safeUnbox maps null to false,
        // so a null showFallState hides mboundView11.
        if ((dirtyFlags & 0xaL) != 0) {
                boolean showFallStateUnboxed = ViewDataBinding.safeUnbox(showFallState);
            if ((dirtyFlags & 0xaL) != 0) {
                if(showFallStateUnboxed) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
                // read (showFallState) ? (View.VISIBLE) : (View.GONE)
                showFallStateViewGONEVISIBLE = ((showFallStateUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // Same rule for showTag and mboundView1. Example: setShowTag(true) alone leaves 0x4. 0x4 &
        // 0x9 and 0x4 & 0xa are both 0, but 0x4 & 0xc is not, so only mboundView1 changes,
        // becoming VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
                boolean showTagUnboxed = ViewDataBinding.safeUnbox(showTag);
            if ((dirtyFlags & 0xcL) != 0) {
                if(showTagUnboxed) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
                // read (showTag) ? (View.VISIBLE) : (View.GONE)
                showTagViewGONEVISIBLE = ((showTagUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // Every view driven by info is written here, including both the text and the visibility of
        // mboundView2, 3 and 4.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.hopeAddressTv, address);
            this.intentionTv.setVisibility(intentionTvVisibility);
            TextViewBindingAdapter.setText(this.itemProjectRecentInvestAmount, investmentAmountStr);
            TextViewBindingAdapter.setText(this.itemProjectRecentTaxAmount, taxAmountStr);
            TextViewBindingAdapter.setText(this.itemTvProjectTitle, projectName);
            this.labelLayout.setVisibility(labelLayoutVisibility);
            // mboundView12 shows a fixed label prefix followed by fallStateStr.
            TextViewBindingAdapter.setText(this.mboundView12, mboundView12StringBuilder);
            TextViewBindingAdapter.setText(this.mboundView2, fallPressStr);
            this.mboundView2.setVisibility(fallPressStrVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, projectStageStr);
            this.mboundView3.setVisibility(projectStageStrVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, registerTagStr);
            this.mboundView4.setVisibility(registerTagStrVisibility);
            this.tagNoContent.setVisibility(tagNoContentVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Written only when showTag or a full refresh is dirty.
            this.mboundView1.setVisibility(showTagViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView11.setVisibility(showFallStateViewGONEVISIBLE);
        }
    }
    /**
     * Starts as all ones; invalidateAll in the constructor replaces it with 0x8 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): showFallState
        flag 2 (0x4L): showTag
        flag 3 (0x8L): null
    flag mapping end*/
}
