/*
 * Shows park entries in a list, each with a rounded cover image, an auth-status tag, a title, a
 * grade, an advantage line and an address. Tapping a row opens ParkDetailActivity for that park.
 * setData appends a page of results to the list passed in, so that list must accept additions.
 */
package com.zalrara.jyb.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.HomeParkBusinessInfo;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.utils.ImageLoadUtils;
import com.zalrara.jyb.utils.Utils;

import java.util.List;

/**
 * Uses the raw Adapter type, so onBindViewHolder receives a plain ViewHolder and checks its type
 * before casting.
 */
public class HomeParkBusinessAdapter2 extends RecyclerView.Adapter {

    private Context context;
    private List<HomeParkBusinessInfo> list;

    public HomeParkBusinessAdapter2(Context context, List<HomeParkBusinessInfo> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Appends rather than replaces, so the constructor's list must be non-null and mutable; then
     * every row is rebound.
     */
    public void setData(List<HomeParkBusinessInfo> addList) {
        this.list.addAll(addList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_park_business2, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;

            HomeParkBusinessInfo info = list.get(position);
            // Rounds part of the image corners with radius argument 2 and falls back to the
            // top-round default drawable.
            ImageLoadUtils.loadRoundPortion(info.getMainPhoto(), R.mipmap.bg_default_topround, myViewHolder.image, 2);

            // Only the values 1001, 1002 and 1003 set the status tag's text and background; any other value clears them.
            switch (info.getAuthSt()) {
                case 1001:
                    myViewHolder.statusTv.setText("未认证");
                    myViewHolder.statusTv.setBackgroundResource(R.drawable.tag_not_approve);
                    break;
                case 1002:
                    myViewHolder.statusTv.setText("已认证");
                    myViewHolder.statusTv.setBackgroundResource(R.drawable.tag_approved);
                    break;
                case 1003:
                    myViewHolder.statusTv.setText("金牌园区");
                    myViewHolder.statusTv.setBackgroundResource(R.drawable.tag_gold);
                    break;
                default:
                    myViewHolder.statusTv.setText("");
                    myViewHolder.statusTv.setBackgroundResource(0);
                    break;
            }
            myViewHolder.titleTv.setText(info.getEpName());
            myViewHolder.gradeTv.setText(info.getEpmGrade());
            myViewHolder.tagTv.setText(info.getAdvantage());
            myViewHolder.addressTv.setText(info.getAddress());
            // The park id goes into the intent as a string under "channel_id": for example, epId
            // 42 becomes "42".
            myViewHolder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, ParkDetailActivity.class);
                intent.putExtra("channel_id", "" + info.getEpId());
                context.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reports 0 whenever Utils.isListNotEmpty rejects the list, so an empty list draws no
        // rows.
        return Utils.isListNotEmpty(list) ? list.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView titleTv;
        TextView gradeTv;
        TextView tagTv;
        TextView statusTv;
        TextView addressTv;

        MyViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            titleTv = view.findViewById(R.id.title_tv);
            gradeTv = view.findViewById(R.id.grade_tv);
            tagTv = view.findViewById(R.id.tag_tv);
            statusTv = view.findViewById(R.id.status_tv);
            addressTv = view.findViewById(R.id.address_tv);
        }
    }
}
