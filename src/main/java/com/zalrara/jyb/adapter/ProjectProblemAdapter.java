/*
 * Expandable question list in which each item's open flag chooses an up or down arrow. Tapping the
 * title or the arrow toggles the flag on the model and rebinds only that row, so the open state
 * lives in the data and survives recycling. The divider line is hidden under the last item.
 */
package com.zalrara.jyb.adapter;

import android.view.View;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseAdapter;
import com.zalrara.jyb.databinding.AdapterProjectProblemBinding;
import com.zalrara.jyb.model.ProjectQuestionBean;

import java.util.List;

public class ProjectProblemAdapter extends BaseAdapter<ProjectQuestionBean.CommonQuestionBean, AdapterProjectProblemBinding> {

    public ProjectProblemAdapter(List<ProjectQuestionBean.CommonQuestionBean> list) {
        super(list);
    }

    @Override
    protected void onBindItem(AdapterProjectProblemBinding binding, ProjectQuestionBean.CommonQuestionBean info, int position) {
        binding.setInfo(info);
        // The position is handed to the layout binding along with the item.
        binding.setPosition(position);

        if (info.isOpen()) {
            binding.img.setImageResource(R.mipmap.ic_arrow_top_black);
        } else {
            binding.img.setImageResource(R.mipmap.ic_arrow_bottom_black);
        }

        // Visibility is set in both branches because a recycled last-row view may later show a
        // middle row.
        if (position == getItemCount() - 1) {
            binding.line.setVisibility(View.GONE);
        } else {
            binding.line.setVisibility(View.VISIBLE);
        }

        binding.titleTv.setOnClickListener(v -> {
            // The title and the arrow share the same toggle, so either tap flips the state.
            info.setOpen(!info.isOpen());
            notifyItemChanged(position);
        });

        binding.img.setOnClickListener(v -> {
            info.setOpen(!info.isOpen());
            notifyItemChanged(position);
        });

    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_project_problem;
    }
}
