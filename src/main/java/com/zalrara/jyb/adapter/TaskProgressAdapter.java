/*
 * Lists task progress entries with two row kinds: entries whose task name contains "签署" use a
 * TaskSginItemView that also receives the group id, and the rest use a TaskDefaultItemView.
 * getItemViewType decides the kind, onCreateViewHolder builds the matching view wrapped in a
 * BaseViewHolder, and onBindViewHolder casts holder.itemView back to that view to set its data.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.adapter.viewholder.BaseViewHolder;
import com.zalrara.jyb.model.TaskProgressInfo;
import com.zalrara.jyb.widget.TaskDefaultItemView;
import com.zalrara.jyb.widget.TaskSginItemView;

import java.util.List;

public class TaskProgressAdapter extends RecyclerView.Adapter {

    private List<TaskProgressInfo> taskProgressInfos;
    private Context context;
    private String groupId;

    public TaskProgressAdapter(Context mContext, List<TaskProgressInfo> taskProgressInfos, String groupId) {
        this.taskProgressInfos = taskProgressInfos;
        this.context = mContext;
        this.groupId = groupId;
    }

    @Override
    public int getItemViewType(int position) {
        // The task name must be non-null for contains to work; the returned code drives both view
        // creation and binding.
        if (taskProgressInfos.get(position).getTaskName().contains("签署")) {
            return 1001;
        } else {
            return 1002;
        }
    }

    /**
     * Replaces the list reference wholesale and redraws every row; passing null leaves the adapter
     * with zero rows.
     */
    public void notData(List<TaskProgressInfo> taskProgressInfos) {
        this.taskProgressInfos = taskProgressInfos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1001) {
            return new BaseViewHolder(new TaskSginItemView(context));
        } else {
            return new BaseViewHolder(new TaskDefaultItemView(context));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast matches the view built in onCreateViewHolder because both use the same type
        // code for this position.
        if (getItemViewType(position) == 1001) {
            TaskSginItemView view = (TaskSginItemView) holder.itemView;
            view.setData(taskProgressInfos.get(position), groupId);
        } else {
            TaskDefaultItemView view = (TaskDefaultItemView) holder.itemView;
            view.setData(taskProgressInfos.get(position));
        }
    }

    @Override
    public int getItemCount() {
        if (taskProgressInfos != null) {
            return taskProgressInfos.size();
        }
        return 0;
    }
}
