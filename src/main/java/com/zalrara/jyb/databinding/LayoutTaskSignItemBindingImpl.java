/*
 * Binds a TaskProgressInfo to a task sign row: the radio icon follows processState, the title
 * comes from the task name, and a help icon appears beside the title only when the introduction is
 * non-empty. Setting the model or calling invalidateAll sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears those bits, computes the three values once,
 * and writes them together. The status text and the RecyclerView are captured as references but
 * receive no values here.
 */
package com.zalrara.jyb.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.TaskProgressInfo;

public class LayoutTaskSignItemBindingImpl extends LayoutTaskSignItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_examine and recyclerView are located by id and placed in slots 4 and 5 of the
        // six-slot bindings array, while the other four views come from layout tags 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_examine, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;

    public LayoutTaskSignItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTaskSignItemBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot order differs from the superclass parameter order: slot 5 is the RecyclerView and
        // slot 4 is the status text.
        super(bindingComponent, views[0], 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvHelp.setTag(null);
        setRootTag(views);
        // Queues the first bind so the icon and title reflect the initial null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit, which falls in the same 0x3
                // mask as a model change.
                mDirtyFlags = 0x2L;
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
            // Only id 80 is handled; any other id returns false so the caller can tell the
            // variable was not accepted.
            if (80 == variableId) {
                setTaskProgressInfo((TaskProgressInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTaskProgressInfo(@Nullable TaskProgressInfo TaskProgressInfo) {
        this.mTaskProgressInfo = TaskProgressInfo;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field-change callbacks never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so changes made during this pass set
        // new bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String taskTypeName = null;
        Drawable imageViewAndroidDrawableIcRadioMCh = null;
        Drawable tvHelpAndroidDrawableIconTaskHelp = null;
        boolean processChecked = false;
        int processState = 0;
        TaskProgressInfo taskProgressInfo = mTaskProgressInfo;
        String taskIntroduction = null;
        boolean taskIntroductionEmpty = false;

        // With a null model, processState stays 0 and the introduction stays null, giving the
        // unchecked icon, no help icon and a null title.
        if ((dirtyFlags & 0x3L) != 0) {
                if (taskProgressInfo != null) {
                    taskTypeName = taskProgressInfo.getTaskName();
                    processState = taskProgressInfo.getProcessState();
                    taskIntroduction = taskProgressInfo.getTaskIntroduction();
                }

                // processState 1001 shows the checked radio icon
                processChecked = processState == 1001;
                taskIntroductionEmpty = TextUtils.isEmpty(taskIntroduction);
            // Bits 0x4 to 0x20 only record which branch was taken and are not read again in this
            // method; the output depends only on the 0x3 mask.
            if((dirtyFlags & 0x3L) != 0) {
                if(processChecked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(taskIntroductionEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                if(processChecked) {
                    imageViewAndroidDrawableIcRadioMCh = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.icon_radio_checked);
                } else {
                    imageViewAndroidDrawableIcRadioMCh = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.icon_radio_unchecked);
                }

                // Example: an introduction of "" or null gives no right drawable, while any
                // non-empty text loads icon_task_help from tvHelp's context.
                if(taskIntroductionEmpty) {
                    tvHelpAndroidDrawableIconTaskHelp = null;
                } else {
                    tvHelpAndroidDrawableIconTaskHelp = AppCompatResources.getDrawable(tvHelp.getContext(), R.drawable.icon_task_help);
                }
        }
        // The icon, the help drawable and the title are written in one block, under the same mask
        // that guarded their computation.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, imageViewAndroidDrawableIcRadioMCh);
            TextViewBindingAdapter.setDrawableRight(this.tvHelp, tvHelpAndroidDrawableIconTaskHelp);
            TextViewBindingAdapter.setText(this.tvHelp, taskTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
