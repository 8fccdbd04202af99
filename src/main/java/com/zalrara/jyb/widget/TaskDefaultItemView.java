package com.zalrara.jyb.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.databinding.LayoutTaskDefaultItemBinding;
import com.zalrara.jyb.model.TaskProgressInfo;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;

/**
 * Task list row for every task that is not a signing task. The binding draws the row; a tap on
 * the title shows the task's introduction when it has one (the title then carries a help icon).
 */
public class TaskDefaultItemView extends FrameLayout {

    private final LayoutTaskDefaultItemBinding binding;

    public TaskDefaultItemView(Context context) {
        super(context);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = LayoutTaskDefaultItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setData(TaskProgressInfo info) {
        binding.setTaskProgressInfo(info);
        binding.executePendingBindings();
        binding.tvHelp.setOnClickListener(v -> showIntroduction(getContext(), info));
    }

    static void showIntroduction(Context context, TaskProgressInfo info) {
        if (TextUtils.isEmpty(info.getTaskIntroduction())) {
            return;
        }
        new JYBAlertDialog(context)
                .setTitleTv(info.getTaskName())
                .setContentTv(info.getTaskIntroduction())
                .setLeftBtnShow(false)
                .setRightBtnTv("我知道了")
                .show();
    }
}
