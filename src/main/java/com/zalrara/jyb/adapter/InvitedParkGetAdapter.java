/*
 * Binds invitation records to a data-binding layout through BaseAdapter. The see button first
 * marks the record's progress as "1002" and redraws that row, then opens the project detail screen
 * through the current activity. Each card's bottom margin is adjusted so that cards overlap except
 * after the last one.
 */
package com.zalrara.jyb.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseAdapter;
import com.zalrara.jyb.databinding.AdapterInvitedParkGetBinding;
import com.zalrara.jyb.manager.ActivityManager;
import com.zalrara.jyb.model.DiscussBean;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.utils.DensityUtil;

import java.util.List;

public class InvitedParkGetAdapter extends BaseAdapter<DiscussBean.RecordsBean, AdapterInvitedParkGetBinding> {
    public InvitedParkGetAdapter(List<DiscussBean.RecordsBean> datas) {
        super(datas);
    }

    @Override
    protected void onBindItem(AdapterInvitedParkGetBinding binding, DiscussBean.RecordsBean item, int position) {
        binding.setInfo(item);
        binding.seeTv.setOnClickListener(view -> {
            // The record is marked only once. Later clicks skip the update and the redraw, and go
            // straight to the detail screen.
            if (!"1002".equals(item.getLatestProgress())) {
                item.setLatestProgress("1002");
                notifyItemChanged(position);
            }
            // The current activity from ActivityManager serves as the context, since this adapter
            // holds none of its own.
            Intent intent = new Intent(ActivityManager.getInstance().getCurrentActivity(), ProjectDetailActivity.class);
            intent.putExtra("project_detail_id", "" + item.getProjectId());
            intent.putExtra("project_detail_name", item.getProjectName());
            intent.putExtra("isGetInvited", true);
            intent.putExtra("enterId", item.getEnterId());
            ActivityManager.getInstance().getCurrentActivity().startActivity(intent);
        });

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.backShadow.getLayoutParams();
        // Rows other than the last get a -10dp bottom margin, which pulls the next card up over
        // this one's shadow. Both branches set the margin because recycled views keep old params.
        if (position == getItemCount() - 1) {
            layoutParams.setMargins(0, 0,0,  0);
        } else {
            layoutParams.setMargins(0, 0, 0, DensityUtil.dp2px(-10));
        }
        binding.backShadow.setLayoutParams(layoutParams);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_invited_park_get;
    }
}
