/*
 * Binds a TaskProgressInfo to one task row: a radio icon, a title with an optional help icon, a
 * container whose background depends on the title, and a status line that shows the task state,
 * the first task point, or nothing. Setting the model or calling invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, derives every view value from one read of the model, and writes all of them in one
 * pass. Bit 0x1 means a new model and 0x2 a full refresh; the higher bits are set only inside
 * executeBindings to steer which branches run.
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.TaskProgressInfo;

import java.util.List;

public class LayoutTaskDefaultItemBindingImpl extends LayoutTaskDefaultItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views located by id, every bound view is found through
        // the tag number it carries in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Container whose background is bg_task_item unless the task name contains the fixed text
     * literal checked in executeBindings.
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Status line whose visibility, color and text are all computed in executeBindings.
     */
    @NonNull
    private final TextView mboundView4;

    public LayoutTaskDefaultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings fills a five-slot array indexed by layout tag; slots 1 and 2 become the
        // superclass's imageView and tvHelp.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 5, sIncludes, sViewsWithIds));
    }
    private LayoutTaskDefaultItemBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The tags used to locate each view are cleared once the view has been captured.
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvHelp.setTag(null);
        setRootTag(views);
        // Schedules the first bind so the views reflect the initial null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-refresh
                // bit; executeBindings treats 0x2 like 0x1 because both fall under mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 80 is handled; any other id returns false, and a value of the wrong
            // type throws ClassCastException at the cast.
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
        // The reference is stored before the bit is set, so the next executeBindings reads this
        // object; the notification and rebind request run outside the lock.
        this.mTaskProgressInfo = TaskProgressInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observed fields exist and
        // nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String taskTypeName = null;
        Drawable tvHelpcom = null;
        Drawable mboundView3Com = null;
        String taskState = null;
        List<String> taskPoints = null;
        String taskIntroduction = null;
        Drawable imageViewCom = null;
        TaskProgressInfo taskProgressInfo = mTaskProgressInfo;
        int processState = 0;
        boolean taskNameBool = false;
        boolean taskStateEmpty = false;
        boolean processChecked = false;
        boolean taskIntroductionEmpty = false;
        int taskPointsToInt = 0;
        boolean showTaskState = false;
        boolean hideExamine = false;
        int examineVisibility = 0;
        boolean hasTaskPoints = false;
        int examineTextColor = 0;
        String firstTaskPoint = null;
        String tvExamineTxt = null;

        // Mask 0x3 covers both a new model and a full refresh; without either bit nothing below
        // changes the views. A null model leaves every value at its default: unchecked icon,
        // bg_task_item background, no help icon, and a GONE status line because the state is empty
        // and the point count is 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (taskProgressInfo != null) {
                    taskTypeName = taskProgressInfo.getTaskName();
                    taskState = taskProgressInfo.getTaskState();
                    taskPoints = taskProgressInfo.getTaskPoints();
                    processState = taskProgressInfo.getProcessState();
                    taskIntroduction = taskProgressInfo.getTaskIntroduction();
                }

                if (taskTypeName != null) {
                    taskNameBool = taskTypeName.contains("结果");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(taskNameBool) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                taskStateEmpty = TextUtils.isEmpty(taskState);
                // processState 1001 shows the checked radio icon
                processChecked = processState == 1001;
                taskIntroductionEmpty = TextUtils.isEmpty(taskIntroduction);
            if((dirtyFlags & 0x3L) != 0) {
                if(processChecked) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(taskIntroductionEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            if(taskPoints != null) {
                taskPointsToInt = taskPoints.size();
            }

                if(taskNameBool) {
                    mboundView3Com = null;
                } else {
                    mboundView3Com = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.bg_task_item);
                }
                boolean boolState = !taskStateEmpty;

                if(processChecked) {
                    imageViewCom = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.icon_radio_checked);
                } else {
                    imageViewCom = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.icon_radio_unchecked);
                }

                if(taskIntroductionEmpty) {
                    tvHelpcom = null;
                } else {
                    tvHelpcom = AppCompatResources.getDrawable(tvHelp.getContext(), R.drawable.icon_task_help);
                }

                // Example: processState 1001 with state "Done" gives showTaskState true; with
                // state "" it is false, and with points ["a","b"] hideExamine is also false
                // because the count is 2, so the line stays visible.
                showTaskState = processChecked & boolState;
                hideExamine = taskStateEmpty & taskPointsToInt == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(showTaskState) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hideExamine) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                examineVisibility = hideExamine ? View.GONE : View.VISIBLE;
        }
        // 0x4040 is set only when showTaskState is false, so the point count is examined only for
        // rows that will not show the state text; otherwise hasTaskPoints stays false.
        if((dirtyFlags & 0x4040L) != 0) {
            hasTaskPoints = taskPointsToInt > 0;
            if((dirtyFlags & 0x4000L) != 0) {
                if(hasTaskPoints) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(hasTaskPoints) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // When the state text is not shown, color_fa6400 marks rows that have points and white
            // marks rows that have none.
            if((dirtyFlags & 0x40L) != 0) {
                    if(hasTaskPoints) {
                        examineTextColor = getColorFromResource(mboundView4, R.color.color_fa6400);
                    } else {
                        examineTextColor = getColorFromResource(mboundView4, R.color.white);
                    }
            }
        }
        // A shown state overrides the color with color_8a94a7. When no model bit is dirty the
        // color resets to 0, but it is not applied because the writes below need the same mask.
        if ((dirtyFlags & 0x3L) != 0) {
            if(showTaskState) {
                examineTextColor = getColorFromResource(mboundView4, R.color.color_8a94a7);
            }
        } else {
            examineTextColor = 0;
        }
        // 0x8 is set only when hasTaskPoints is true, so the list has at least one element and
        // get(0) stays in range; for points ["a","b"] this yields "a".
        if ((dirtyFlags & 0x8L) != 0) {
            List<String> points = taskProgressInfo != null ? taskProgressInfo.getTaskPoints() : taskPoints;
            if (points != null) {
                firstTaskPoint = points.get(0);
            }
        }
        // The text is the state when it is shown, otherwise the first point; with neither it stays
        // null, which clears the status text.
        if ((dirtyFlags & 0x3L) != 0) {
            if(showTaskState) {
                tvExamineTxt = taskState;
            } else if ((dirtyFlags & 0x4000L) != 0 && hasTaskPoints) {
                tvExamineTxt = firstTaskPoint;
            }
        }
        // All seven view writes sit under one mask check, so the views receive either every
        // computed value or none of them.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, imageViewCom);
            ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Com);
            this.mboundView4.setVisibility(examineVisibility);
            this.mboundView4.setTextColor(examineTextColor);
            TextViewBindingAdapter.setText(this.mboundView4, tvExamineTxt);
            TextViewBindingAdapter.setDrawableRight(this.tvHelp, tvHelpcom);
            TextViewBindingAdapter.setText(this.tvHelp, taskTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
