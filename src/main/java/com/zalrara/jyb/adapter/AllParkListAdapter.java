/*
 * Binds a list of park records into rows that show a rounded photo, the name, the level, a
 * completion percentage and a certification icon. Tapping a row opens ParkDetailActivity for that
 * park. Before display, onBindViewHolder copies epLevel into leve and bannerUrl into mainPhoto
 * when those are non-empty. This changes the bean itself, so later rebinds see the copied values.
 * The divider under each row is hidden only at the last position.
 */
package com.zalrara.jyb.adapter;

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
import com.zalrara.jyb.model.AllParkInfo;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.utils.ImageLoadUtils;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.Utils;

import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type, so onBindViewHolder receives a plain ViewHolder and
 * checks its type before casting.
 */
public class AllParkListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Held by reference, not copied; changes the caller makes to this list show only after a
     * notify call.
     */
    private List<AllParkInfo.RecordsBean> list;


    public AllParkListAdapter(Context context, List<AllParkInfo.RecordsBean> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_all_park_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            AllParkInfo.RecordsBean recordsBean = list.get(position);
            viewHolder.titleTv.setText(recordsBean.getName());
            // A non-empty epLevel replaces any existing leve value; when epLevel is empty,
            // whatever leve already held is shown.
            if (StringUtil.isNotEmpty(recordsBean.getEpLevel())) {
                recordsBean.setLeve(recordsBean.getEpLevel());
            }
            // The same rule applies to the image: a non-empty bannerUrl replaces mainPhoto, which
            // is then passed to loadRound with a placeholder and a corner value of 2.
            if (StringUtil.isNotEmpty(recordsBean.getBannerUrl())) {
                recordsBean.setMainPhoto(recordsBean.getBannerUrl());
            }
            ImageLoadUtils.loadRound(recordsBean.getMainPhoto(), R.mipmap.ic_img_placeholder, viewHolder.image, 2);
            // With leve "A" the label reads the prefix followed by "A"; with an empty leve it
            // reads the prefix followed by "/".
            if (StringUtil.isNotEmpty(recordsBean.getLeve())) {
                viewHolder.levelTv.setText("园区级别：" + recordsBean.getLeve());
            } else {
                viewHolder.levelTv.setText("园区级别：" + "/");
            }
            // infoPercent is concatenated as it is, so 85 renders as "85%".
            viewHolder.percentTv.setText(recordsBean.getInfoPercent() + "%");
            // Codes 1001, 1002 and 1003 pick the status icon; any other code clears the image.
            switch (recordsBean.getApproveStatus()) {
                case 1001:
                    viewHolder.statusImg.setImageResource(R.mipmap.ic_park_not_certifled);
                    break;
                case 1002:
                    viewHolder.statusImg.setImageResource(R.mipmap.ic_park_certifled);
                    break;
                case 1003:
                    viewHolder.statusImg.setImageResource(R.mipmap.ic_park_gold);
                    break;
                default:
                    viewHolder.statusImg.setImageDrawable(null);
                    break;
            }
            // For a list of 3, only position 2 hides the divider; the VISIBLE branch restores it
            // on a recycled holder that last showed the final row.
            if (position == list.size() - 1) {
                viewHolder.line.setVisibility(View.GONE);
            } else {
                viewHolder.line.setVisibility(View.VISIBLE);
            }
            // The lambda captures this bean, and its epId becomes a string extra under
            // "channel_id".
            viewHolder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, ParkDetailActivity.class);
                intent.putExtra("channel_id", "" + recordsBean.getEpId());
                context.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 whenever Utils.isListNotEmpty rejects the list.
        return Utils.isListNotEmpty(list) ? list.size() : 0;
    }


    /**
     * Caches the child views, looked up once per inflated row, so binding avoids repeated
     * findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView titleTv;
        TextView levelTv;
        TextView percentTv;
        ImageView statusImg;
        View line;

        MyViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.item_iv_all_park);
            line = view.findViewById(R.id.line);
            titleTv = view.findViewById(R.id.item_tv_all_park_name);
            levelTv = view.findViewById(R.id.level_tv);
            percentTv = view.findViewById(R.id.percent_tv);
            statusImg = view.findViewById(R.id.item_tv_all_state);
        }
    }

}
