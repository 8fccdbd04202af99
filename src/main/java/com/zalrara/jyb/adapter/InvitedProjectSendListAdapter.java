/*
 * Shows park invitation records as RecyclerView rows and opens a park's detail page when a row or
 * its view button is tapped. onCreateViewHolder inflates each row and MyViewHolder looks up its
 * views once. onBindViewHolder then fills them from the InvitationsBean at that position:
 * certification tag, name, photo, level, address, progress, invitation count and submit time. The
 * list is read only at bind time, so the owner must call the RecyclerView notify methods after
 * changing it.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.InvitedProjectSendInfo;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.utils.ImageLoadUtils;
import com.zalrara.jyb.utils.Utils;

import java.util.List;

/**
 * The adapter uses the raw RecyclerView.Adapter type, so onBindViewHolder receives a plain
 * ViewHolder and has to check and cast it itself.
 */
public class InvitedProjectSendListAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, not copied: rows always reflect whatever the caller's list holds when a
     * bind happens.
     */
    private List<InvitedProjectSendInfo.RecordsBean.InvitationsBean> list;
    private Context context;

    public InvitedProjectSendListAdapter(Context context, List<InvitedProjectSendInfo.RecordsBean.InvitationsBean> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_invited_project_send_list, parent, false);
        return new InvitedProjectSendListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder only ever creates MyViewHolder, so this check exists to make the cast
        // below type-safe and should never return early in practice.
        if (!(holder instanceof InvitedProjectSendListAdapter.MyViewHolder))
            return;

        InvitedProjectSendListAdapter.MyViewHolder myHolder = ((InvitedProjectSendListAdapter.MyViewHolder) holder);
        InvitedProjectSendInfo.RecordsBean.InvitationsBean recordsBean = list.get(position);

        //状态标签 1001  未认证  1002  已认证  1003  金牌园区
        String approveStatus = recordsBean.getApproveStatus();
        int category = -1;
        // Any code other than the three below leaves category at -1, and statusTv is then
        // cleared.
        switch (approveStatus) {
            case "1001":
                category = 0;
                break;
            case "1002":
                category = 1;
                break;
            case "1003":
                category = 2;
                break;
        }
        // Each branch sets both the text and the background, because holders are recycled and a
        // row would otherwise keep the previous row's tag; resource id 0 removes the background
        // entirely.
        switch (category) {
            case 0:
                myHolder.statusTv.setText("未认证");
                myHolder.statusTv.setBackgroundResource(R.drawable.tag_not_approve);
                break;
            case 1:
                myHolder.statusTv.setText("已认证");
                myHolder.statusTv.setBackgroundResource(R.drawable.tag_approved);
                break;
            case 2:
                myHolder.statusTv.setText("金牌园区");
                myHolder.statusTv.setBackgroundResource(R.drawable.tag_gold);
                break;
            default:
                myHolder.statusTv.setText("");
                myHolder.statusTv.setBackgroundResource(0);
                break;
        }

        //得到标题
        myHolder.titleTv.setText(recordsBean.getEpName());

        //填充图片
        ImageLoadUtils.loadRound(recordsBean.getMainPhoto(), R.mipmap.icon_default_one, myHolder.img, 2);

        //填充园区级别
        myHolder.levelTv.setText(recordsBean.getEpLevel());

        //填充地址
        myHolder.addressTv.setText(recordsBean.getAddress());

        //填充状态
        myHolder.stateTv.setText(recordsBean.getLatestProgress());

        //根据不同的状态设置不同的背景
        if ("待园区查看".equals(recordsBean.getLatestProgress())) {
            // The grey border and #909399 text are used only when the progress text matches that
            // exact literal; any other value, including null, gets the blue style. Setting both
            // properties in both branches keeps recycled rows from mixing styles.
            myHolder.stateTv.setBackgroundResource(R.drawable.border_2dp_c1c1c1_trans);
            myHolder.stateTv.setTextColor(Color.parseColor("#909399"));
        } else {
            myHolder.stateTv.setBackgroundResource(R.drawable.border_2dp_0084fe_trans);
            myHolder.stateTv.setTextColor(Color.parseColor("#0084FE"));
        }

        //设置邀请次数
        myHolder.countTv.setText("发出邀请" + recordsBean.getSubmissions() + "次");

        //设置时间
        myHolder.time_tv.setText(recordsBean.getSubmitTime());

        // The view button and the whole row launch the same ParkDetailActivity; appending "" turns
        // getEpId() into the String that the "channel_id" extra carries.
        myHolder.see_tv.setOnClickListener(v -> {
            Intent intent = new Intent(context, ParkDetailActivity.class);
            intent.putExtra("channel_id", recordsBean.getEpId() + "");
            context.startActivity(intent);
        });

        myHolder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ParkDetailActivity.class);
            intent.putExtra("channel_id", recordsBean.getEpId() + "");
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // The count falls back to 0 whenever Utils.isListNotEmpty rejects the list; only then is
        // list.size() skipped.
        return Utils.isListNotEmpty(list) ? list.size() : 0;
    }

    /**
     * Caches the row's child views so binding does no findViewById calls; statusTv is the
     * certification tag (item_tv_all_state), distinct from stateTv, which shows progress.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView titleTv;   //标题园区名字控件
        TextView levelTv;   //园区级别控件
        TextView addressTv; //园区地址
        TextView stateTv;   //进度
        TextView countTv;   //邀请次数
        TextView statusTv;
        ImageView img;   //图片
        TextView time_tv;
        TextView see_tv;

        MyViewHolder(View v) {
            super(v);
            titleTv = v.findViewById(R.id.title_tv);
            levelTv = v.findViewById(R.id.level_tv);
            addressTv = v.findViewById(R.id.address_tv);
            stateTv = v.findViewById(R.id.state_tv);
            countTv = v.findViewById(R.id.count_tv);
            statusTv = v.findViewById(R.id.item_tv_all_state);
            img = v.findViewById(R.id.img);
            time_tv = v.findViewById(R.id.time_tv);
            see_tv = v.findViewById(R.id.see_tv);
        }
    }
}
