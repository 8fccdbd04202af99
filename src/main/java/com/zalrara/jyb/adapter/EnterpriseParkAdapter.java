/*
 * Lists enterprise park records as cards with a photo, name, optional address, cooperation project
 * and approval badge, and opens ParkDetailActivity when a card is tapped. Data comes in through
 * the constructor or addAll and is emptied by clearAll, and each change refreshes the whole list.
 * onBindViewHolder maps a record onto its holder's cached views. The click handler passes the
 * record's epId as a string extra.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.EnterpriseParkBean;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.utils.ImageLoadUtils;
import com.zalrara.jyb.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseParkAdapter extends RecyclerView.Adapter<EnterpriseParkAdapter.AllParkHolder> {
    /**
     * May be null: addAll creates it on first use, and getItemCount reports zero while it is null.
     */
    private List<EnterpriseParkBean.RecordsBean> listData;
    private Context context;

    public EnterpriseParkAdapter(Context mContext, List<EnterpriseParkBean.RecordsBean> mList) {
        this.context = mContext;
        this.listData = mList;
    }

    /**
     * Appends, so repeated page loads grow the list, and clearAll must run first to replace the
     * contents. A null or empty list changes nothing and skips the refresh.
     */
    public void addAll(List<EnterpriseParkBean.RecordsBean> list) {
        if (listData == null) {
            listData = new ArrayList<>();
        }
        if (list != null && list.size() > 0) {
            listData.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clearAll() {
        if (listData != null) {
            listData.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public AllParkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AllParkHolder(LayoutInflater.from(context).inflate(R.layout.item_enterprise_park, parent, false));
    }

    @Override
    public void onBindViewHolder(AllParkHolder holder, int position) {
        final EnterpriseParkBean.RecordsBean recordsBean = listData.get(position);
        ImageLoadUtils.load(recordsBean.getMainPhoto(), R.mipmap.icon_default_one, holder.item_iv_all_park);
        // Visibility is set in both branches because holders are recycled. Otherwise a row without
        // an address would keep the pin icon and text of an earlier row.
        if (TextUtils.isEmpty(recordsBean.getAddress())) {
            holder.item_iv_gps.setVisibility(View.GONE);
            holder.item_tv_all_address.setVisibility(View.GONE);
        } else {
            holder.item_iv_gps.setVisibility(View.VISIBLE);
            holder.item_tv_all_address.setVisibility(View.VISIBLE);
            holder.item_tv_all_address.setText(recordsBean.getAddress());
        }

        // The label is joined to getProjectName directly, so a null project name appears as the
        // literal text null.
        holder.item_tv_all_info.setText("合作项目：" + recordsBean.getProjectName());
        holder.item_tv_all_park_name.setText(recordsBean.getEpName());
        // approveStatus must be a numeric string, otherwise parseInt throws. Values other than
        // 1001–1003 clear the label.
        if (Integer.parseInt(recordsBean.getApproveStatus()) == 1003) {
            holder.item_tv_all_state.setText("金牌");
            holder.item_tv_all_state.setBackgroundResource(R.drawable.round_2dp_ffab00);
        } else if (Integer.parseInt(recordsBean.getApproveStatus()) == 1002) {
            // For example, an approveStatus of "1002" parses to 1002, fails the 1003 test and gets
            // this text with the round_2dp_0084fe background.
            holder.item_tv_all_state.setText("认证");
            holder.item_tv_all_state.setBackgroundResource(R.drawable.round_2dp_0084fe);
        } else if (Integer.parseInt(recordsBean.getApproveStatus()) == 1001) {
            holder.item_tv_all_state.setText("未认证");
            holder.item_tv_all_state.setBackgroundResource(R.drawable.round_2dp_9ea6b0);
        } else {
            // Both text and background are reset because holders are recycled. Otherwise the
            // previous row's badge would remain.
            holder.item_tv_all_state.setText("");
            holder.item_tv_all_state.setBackgroundResource(0);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, ParkDetailActivity.class);
                // The empty-string prefix turns epId into a String, so ParkDetailActivity always
                // receives channel_id as a string extra, whatever type getEpId returns.
                intent.putExtra("channel_id", "" + recordsBean.getEpId());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData != null ? listData.size() : 0;
    }


    /**
     * Caches the six row views once for each inflated row, so binding does no lookups.
     */
    class AllParkHolder extends RecyclerView.ViewHolder {
        RoundImageView item_iv_all_park;
        ImageView item_iv_gps;
        TextView item_tv_all_park_name;
        TextView item_tv_all_address;
        TextView item_tv_all_info;
        TextView item_tv_all_state;

        public AllParkHolder(View itemView) {
            super(itemView);
            item_iv_all_park = itemView.findViewById(R.id.item_iv_all_park);
            item_tv_all_park_name = itemView.findViewById(R.id.item_tv_all_park_name);
            item_tv_all_address = itemView.findViewById(R.id.item_tv_all_address);
            item_tv_all_info = itemView.findViewById(R.id.item_tv_all_info);
            item_tv_all_state = itemView.findViewById(R.id.item_tv_all_state);
            item_iv_gps = itemView.findViewById(R.id.item_iv_gps);
        }
    }
}
