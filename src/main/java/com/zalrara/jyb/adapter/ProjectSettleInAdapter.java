/*
 * Single-choice list of project cards. checkIndex holds the selected position, the selected card
 * gets a highlighted border and every other card a plain one. Tapping a card stores its position
 * and redraws the whole list, so the previous selection loses its highlight. Cards with labels
 * show them as flow-layout chips; cards without hide the chip row.
 */
package com.zalrara.jyb.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseAdapter;
import com.zalrara.jyb.databinding.ItemProjectListBinding;
import com.zalrara.jyb.manager.ActivityManager;
import com.zalrara.jyb.model.ProjectListInfo;
import com.zalrara.jyb.utils.Utils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class ProjectSettleInAdapter extends BaseAdapter<ProjectListInfo, ItemProjectListBinding> {

    /**
     * -1 means nothing is selected, and getCheckIndex exposes the choice. It is a position, not an
     * id, so reordering the list changes which item it refers to.
     */
    private int checkIndex = -1;

    public ProjectSettleInAdapter(List<ProjectListInfo> list) {
        super(list);
    }

    public int getCheckIndex() {
        return checkIndex;
    }

    @Override
    protected void onBindItem(ItemProjectListBinding binding, ProjectListInfo info, int position) {
        binding.setInfo(info);
        // For example, after row 2 is tapped checkIndex is 2, and only row 2 binds the highlighted
        // border.
        if (position == checkIndex) {
            binding.backLayout.setBackgroundResource(R.drawable.border_2dp_0084fe_fff);
        } else {
            binding.backLayout.setBackgroundResource(R.drawable.border_2dp_ececec_fff);
        }

        if (Utils.isListNotEmpty(info.getLabels())) {

            binding.labelLayout.setVisibility(View.VISIBLE);
            binding.labelLayout.setAdapter(new TagAdapter<String>(info.getLabels()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView lable_tv = (TextView) LayoutInflater.from(ActivityManager.getInstance().getCurrentActivity()).inflate(R.layout.label_project, binding.labelLayout, false);
                    lable_tv.setText(s);
                    return lable_tv;
                }
            });

        } else {
            // Hidden rather than cleared, so stale chips from a recycled card are not visible.
            binding.labelLayout.setVisibility(View.GONE);
        }

        binding.backLayout.setOnClickListener(view -> {
            checkIndex = position;
            // A full refresh is needed because the previously selected row must also rebind to
            // drop its highlight.
            notifyDataSetChanged();
        });
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_project_list;
    }
}
