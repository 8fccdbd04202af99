/*
 * Fills one question row in two parts: a "Q<n>  <title>" heading in titleTv, and the answer text
 * in a second TextView that is shown or hidden by the question's open state. Change tracking is a
 * long bitmask: setInfo sets 0x1, setPosition sets 0x2, and invalidateAll sets 0x4, and each one
 * then requests a rebind. executeBindings takes and clears the mask under the object lock and
 * updates only the views whose inputs changed. A change to position alone redraws only the
 * heading.
 */
package com.zalrara.jyb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

public class AdapterProjectProblemBindingImpl extends AdapterProjectProblemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // img and line have no bound expressions, so they are found by id and placed in slots 3
        // and 4. Slots 0 to 2 hold the root, titleTv and the answer TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.line, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterProjectProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the view array, one slot for each view listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterProjectProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves their tag free for
        // other code.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits. Bit 0x4 falls inside both
                // the 0x7 and 0x5 masks, so both view groups are rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts as all ones, so the row reports pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 and 54 are the same ids that setInfo and setPosition pass to notifyPropertyChanged.
        // Any other id returns false so the caller can tell this layout has no such variable.
        if (30 == variableId) {
            setInfo((com.zalrara.jyb.model.ProjectQuestionBean.CommonQuestionBean) variable);
        }
        else if (54 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.zalrara.jyb.model.ProjectQuestionBean.CommonQuestionBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps a change that is still pending from before, so setting position and then
            // info before a pass rebinds both.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners about the new value. requestRebind then schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so there are never field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs while views are
            // being updated sets fresh bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.jyb.model.ProjectQuestionBean.CommonQuestionBean info = mInfo;
        java.lang.Integer position = mPosition;
        int infoOpenViewVISIBLEViewGONE = 0;
        java.lang.String infoQuestionTitle = null;
        java.lang.String infoAnswerContent = null;
        java.lang.String titleTvInfoQuestionTitlePositionQ2 = null;
        boolean infoOpen = false;
        java.lang.String titleTvInfoQuestionTitlePosition = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // With info null the title stays null. String concatenation then appends the text
                // "null" to the heading.
                if (info != null) {
                    // read info.questionTitle
                    infoQuestionTitle = info.getQuestionTitle();
                }
                // The heading number is position plus one. For example, position 2 with title
                // "Tax" gives "Q3  Tax", and a null position unboxes to 0 and gives "Q1  ".
                if ((dirtyFlags & 0x7L) != 0) {
                    // read "Q" + (position + 1) + "  "
                    titleTvInfoQuestionTitlePositionQ2 = "Q" + (androidx.databinding.ViewDataBinding.safeUnbox(position) + 1) + "  ";
                    // read "Q" + (position + 1) + "  " + info.questionTitle
                    titleTvInfoQuestionTitlePosition = titleTvInfoQuestionTitlePositionQ2 + (infoQuestionTitle);
                }

            // Mask 0x5 covers info and full invalidation. Position takes no part in the answer
            // line.
            if ((dirtyFlags & 0x5L) != 0) {

                    // With info null, open stays false, so the answer is GONE and its text is
                    // null.
                    if (info != null) {
                        // read info.open
                        infoOpen = info.isOpen();
                        // read info.answerContent
                        infoAnswerContent = info.getAnswerContent();
                    }
                // The 0x10 and 0x8 bits mark which branch was taken, but only in the local copy;
                // mDirtyFlags is not touched.
                if((dirtyFlags & 0x5L) != 0) {
                    if(infoOpen) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read info.open ? View.VISIBLE : View.GONE
                    infoOpenViewVISIBLEViewGONE = ((infoOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The answer text and its visibility are written together, so a collapsed row still has
        // its current text set.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoAnswerContent);
            this.mboundView2.setVisibility(infoOpenViewVISIBLEViewGONE);
        }
        // Rewrites the heading when info, position or everything changed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, titleTvInfoQuestionTitlePosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): position
        flag 2 (0x4L): null
        flag 3 (0x8L): info.open ? View.VISIBLE : View.GONE
        flag 4 (0x10L): info.open ? View.VISIBLE : View.GONE
    flag mapping end*/
}
