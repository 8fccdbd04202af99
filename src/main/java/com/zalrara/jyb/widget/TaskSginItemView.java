/*
 * Shows one signing-task row with its list of signing steps, and starts the signing flow from it.
 * setData binds the task to the row layout, copies its steps into processList and refreshes the
 * nested ProcessAdapter, which reads that same list for its count and rows. The action button is
 * shown only while the task is unfinished. Tapping it posts the group id to the sheet-intention
 * endpoint and hands the reply, with the project id, to InvestmentFactory.
 */
package com.zalrara.jyb.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.databinding.LayoutSignItemBinding;
import com.zalrara.jyb.databinding.LayoutTaskSignItemBinding;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.SheetIntenBean;
import com.zalrara.jyb.model.TaskProgressInfo;
import com.zalrara.jyb.ui.factory.InvestmentFactory;
import com.zalrara.jyb.utils.URLConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Task list row for the signing task. Below the title it lists each party's signing step; while
 * the task is not done, "去签署" opens the investment-intention flow of the chat group, as the
 * chat screen does.
 */
public class TaskSginItemView extends FrameLayout {

    private final LayoutTaskSignItemBinding binding;
    /**
     * Owned by this row and read directly by ProcessAdapter. setData replaces the contents of this
     * list, not the list itself, so the adapter always sees the current steps.
     */
    private final List<TaskProgressInfo.SignProcessBean> processList = new ArrayList<>();

    public TaskSginItemView(Context context) {
        super(context);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = LayoutTaskSignItemBinding.inflate(LayoutInflater.from(context), this, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is off, so the step list does not scroll on its own inside the outer
        // list.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(new ProcessAdapter());
    }

    public void setData(TaskProgressInfo info, String groupId) {
        binding.setTaskProgressInfo(info);
        binding.executePendingBindings();
        binding.tvHelp.setOnClickListener(v -> TaskDefaultItemView.showIntroduction(getContext(), info));

        // Cleared first so that steps from an earlier setData call on this same view do not
        // remain. A null step list leaves it empty, and the list is then hidden.
        processList.clear();
        if (info.getSignProcess() != null) {
            processList.addAll(info.getSignProcess());
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        binding.recyclerView.setVisibility(processList.isEmpty() ? View.GONE : View.VISIBLE);

        // processState 1001 marks a finished task.
        if (info.getProcessState() == 1001) {
            binding.tvExamine.setVisibility(View.GONE);
        } else {
            // Visibility, text and listener are all set here because setData may be called again
            // on this view. A finished task hides the button, and a later unfinished one must show
            // it again.
            binding.tvExamine.setVisibility(View.VISIBLE);
            binding.tvExamine.setText("去签署");
            binding.tvExamine.setOnClickListener(v -> toSign(String.valueOf(info.getProjectId()), groupId));
        }
    }

    /**
     * Sends only the group id. The callback keeps projectId and passes it on with the reply, so
     * the investment flow gets both.
     */
    private void toSign(String projectId, String groupId) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("groupId", groupId);
        new ApiCall().postCall(URLConstants.API_SHEET_INTENTION, map, new ApiCallback<SheetIntenBean>() {
            @Override
            public void onSuccess(SheetIntenBean result) {
                InvestmentFactory.toInvestment(projectId, result, getContext(), groupId);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    private class ProcessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutSignItemBinding itemBinding = LayoutSignItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated row root.
            return new RecyclerView.ViewHolder(itemBinding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // inflate attached the binding to the root in onCreateViewHolder, so it is fetched
            // back here instead of being kept in the holder.
            LayoutSignItemBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);
            itemBinding.setSignProcessBean(processList.get(position));
            itemBinding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return processList.size();
        }
    }
}
