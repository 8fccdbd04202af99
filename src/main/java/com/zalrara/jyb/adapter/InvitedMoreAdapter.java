/*
 * Lists invitation records, showing each park's name, rounded photo, level, address, latest
 * progress, invitation count and submit time. The approval status code is mapped in two steps,
 * first to an index and then to a tag label and background. The progress label is styled grey
 * while it reads "待园区查看" and blue otherwise. The see button opens the park detail screen for the
 * record's epId.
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

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.DiscussBean;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.utils.ImageLoadUtils;
import com.zalrara.jyb.utils.Utils;

import java.util.List;

public class InvitedMoreAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<DiscussBean.RecordsBean> list;


    public InvitedMoreAdapter(Context context, List<DiscussBean.RecordsBean> list) {
        this.context = context;
        this.list=list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_invited_project_send_list, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            DiscussBean.RecordsBean info = list.get(position);

            // approveStatus must not be null, because a switch on a null String throws
            // NullPointerException. Codes that are not listed leave st at -1.
            String state = info.getApproveStatus();
            int st = -1;
            switch (state) {
                // Example: "1002" maps to st 1, which shows "已认证" on the approved tag background.
                case "1001":
                    st = 0;
                    break;
                case "1002":
                    st = 1;
                    break;
                case "1003":
                    st = 2;
                    break;
                default:
                    break;
            }
            switch (st) {
                case 0:
                    myViewHolder.statusTv.setText("未认证");
                    myViewHolder.statusTv.setBackgroundResource(R.drawable.tag_not_approve);
                    break;
                case 1:
                    myViewHolder.statusTv.setText("已认证");
                    myViewHolder.statusTv.setBackgroundResource(R.drawable.tag_approved);
                    break;
                case 2:
                    myViewHolder.statusTv.setText("金牌园区");
                    myViewHolder.statusTv.setBackgroundResource(R.drawable.tag_gold);
                    break;
                default:
                    // Unknown codes clear both the text and the background, because a recycled
                    // holder may still show the previous row's tag.
                    myViewHolder.statusTv.setText("");
                    // A resource id of 0 removes any background drawable.
                    myViewHolder.statusTv.setBackgroundResource(0);
                    break;
            }





            myViewHolder.titleTv.setText(info.getEpName());

            ImageLoadUtils.loadRound(info.getMainPhoto(),R.mipmap.icon_default_one,myViewHolder.img,2);
            myViewHolder.levelTv.setText(info.getEpLevel());
            myViewHolder.addressTv.setText(info.getAddress());
            myViewHolder.stateTv.setText(info.getLatestProgress());
            // Calling equals on the literal means a null progress falls to the blue else branch
            // instead of throwing.
            if("待园区查看".equals(info.getLatestProgress())) {
                myViewHolder.stateTv.setBackgroundResource(R.drawable.border_2dp_c1c1c1_trans);
                myViewHolder.stateTv.setTextColor(Color.parseColor("#909399"));
            }else {
                myViewHolder.stateTv.setBackgroundResource(R.drawable.border_2dp_0084fe_trans);
                myViewHolder.stateTv.setTextColor(Color.parseColor("#0084FE"));
            }
            // Example: 3 submissions give "发出邀请3次".
            myViewHolder.countTv.setText("发出邀请"+info.getSubmissions()+"次");


            myViewHolder.time_tv.setText(info.getSubmitTime());

            myViewHolder.see_tv.setOnClickListener(view -> {
                Intent intent=new Intent(context, ParkDetailActivity.class);
                // The epId is turned into a string and passed under the channel_id key.
                intent.putExtra("channel_id",""+info.getEpId());
                context.startActivity(intent);

            });

        }
    }


    @Override
    public int getItemCount() {
        // A null or empty list yields zero items.
        return Utils.isListNotEmpty(list) ? list.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView titleTv, levelTv, addressTv, stateTv, countTv,statusTv,time_tv,see_tv;
        ImageView img;

        MyViewHolder(View view) {
            super(view);
            titleTv = view.findViewById(R.id.title_tv);
            levelTv = view.findViewById(R.id.level_tv);
            addressTv = view.findViewById(R.id.address_tv);
            stateTv = view.findViewById(R.id.state_tv);
            countTv = view.findViewById(R.id.count_tv);
            statusTv=view.findViewById(R.id.item_tv_all_state);
            img=view.findViewById(R.id.img);
            time_tv=view.findViewById(R.id.time_tv);
            see_tv=view.findViewById(R.id.see_tv);

        }
    }

}
