/*
 * Shows a list of projects, one row per ProjectListInfo with the project name and a tax amount in
 * 万元 inside a shadow container. The bottom margins of the shadows let neighbouring cards overlap.
 * The optional OnItemClickListener fires only from the "see" text, and it receives the bound
 * position.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.inter.OnItemClickListener;
import com.zalrara.jyb.model.ProjectListInfo;
import com.zalrara.jyb.utils.DensityUtil;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.widget.ShadowContainer;

import java.util.List;

/**
 * class Functional description：活动项目列表
 */

public class ActivityProjectAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ProjectListInfo> list;
    private OnItemClickListener onItemClickListener;

    public ActivityProjectAdapter(Context context, List<ProjectListInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_activity_project, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            ProjectListInfo info = list.get(position);
            myViewHolder.titleTv.setText(info.getProjectName());
            // The tax amount is formatted by Utils.formatAmount, then passed through
            // Utils.zeroFormat, then given the unit 万元.
            myViewHolder.taxTv.setText(Utils.zeroFormat(Utils.formatAmount(info.getTaxAmount())) + "万元");

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) myViewHolder.backShadow.getLayoutParams();
            // Every card except the last gets a -5dp bottom margin so that it overlaps the next
            // card by 5dp. With 3 items, positions 0 and 1 get -5dp and position 2 gets 0. Margins
            // are set on every bind because recycled holders keep whatever margin they had before.
            if (position == getItemCount() - 1) {
                params.setMargins(DensityUtil.dp2px(5), 0, DensityUtil.dp2px(5), 0);
            } else {
                params.setMargins(DensityUtil.dp2px(5), 0, DensityUtil.dp2px(5), DensityUtil.dp2px(-5));
            }
            myViewHolder.backShadow.setLayoutParams(params);
            // Only seeTv is clickable here. A tap elsewhere on the row does nothing.
            myViewHolder.seeTv.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, with no empty-state view.
        return Utils.isListNotEmpty(list) ? list.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        TextView taxTv;
        TextView seeTv;
        ShadowContainer backShadow;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title_tv);
            taxTv = itemView.findViewById(R.id.tax_tv);
            seeTv = itemView.findViewById(R.id.see_tv);
            backShadow = itemView.findViewById(R.id.back_shadow);
        }
    }
}
