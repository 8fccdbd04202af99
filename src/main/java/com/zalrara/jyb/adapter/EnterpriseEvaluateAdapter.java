/*
 * Displays enterprise evaluation records, one row per record showing the evaluator, the evaluation
 * time and the comment text. The adapter works on the caller's list directly, and more rows arrive
 * through addListData, which appends and then refreshes the whole view.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.EnterpriseEvaBean;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseEvaluateAdapter extends RecyclerView.Adapter<EnterpriseEvaluateAdapter.InteractionViewHolder> {
    private Context mContext;
    private ArrayList<EnterpriseEvaBean.RecordsBean> mList;

    /**
     * The list must be non-null, because getItemCount and addListData use it without a check. It
     * is kept by reference, not copied.
     */
    public EnterpriseEvaluateAdapter(Context context, ArrayList<EnterpriseEvaBean.RecordsBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public EnterpriseEvaluateAdapter.InteractionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EnterpriseEvaluateAdapter.InteractionViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_park_evaluate, parent, false));
    }

    @Override
    public void onBindViewHolder(EnterpriseEvaluateAdapter.InteractionViewHolder holder, int position) {
        // position indexes mList directly, and each getter's value goes straight to setText. A
        // null value leaves that TextView empty.
        EnterpriseEvaBean.RecordsBean bean = mList.get(position);
        holder.mName.setText(bean.getEvaluateUser());
        holder.mTime.setText(bean.getEvaluateTi());
        holder.mContent.setText(bean.getComment());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Inner holder that caches the three TextViews, found once for each inflated row, so binding
     * does no view lookups.
     */
    class InteractionViewHolder extends RecyclerView.ViewHolder {
          TextView mName;
          TextView mTime;
          TextView mContent;

        InteractionViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.item_enter_ev_user);
            mTime = itemView.findViewById(R.id.item_enter_ev_time);
            mContent = itemView.findViewById(R.id.item_enter_ev_content);
        }
    }

    /**
     * Appends to the current rows instead of replacing them, so repeated page loads accumulate.
     * It does not reset the list.
     */
    public void addListData(List<EnterpriseEvaBean.RecordsBean> records) {
        // A null records list makes addAll throw NullPointerException. An empty one still triggers
        // a full refresh.
        this.mList.addAll(records);
        notifyDataSetChanged();
    }
}
