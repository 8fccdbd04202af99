/*
 * Shows a list of parks in a RecyclerView, one row per HomeParkListInfo with a rounded photo, the
 * name, an approval badge and the location. The list is the caller's own reference, so the caller
 * changes its contents and must notify this adapter. Row clicks go to the optional
 * OnItemClickListener along with the adapter position.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.inter.OnItemClickListener;
import com.zalrara.jyb.model.HomeParkListInfo;
import com.zalrara.jyb.utils.ImageLoadUtils;
import com.zalrara.jyb.utils.Utils;

import java.util.List;

/**
 * class Functional description：活动园区列表
 */

public class ActivityParkAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The caller's list is stored as given, not copied, so later changes to it appear here once
     * the adapter is notified.
     */
    private List<HomeParkListInfo> list;
    private OnItemClickListener onItemClickListener;

    public ActivityParkAdapter(Context context, List<HomeParkListInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_activity_park, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // position is always below getItemCount, which is 0 for an empty list, so this get
            // stays in range.
            HomeParkListInfo info = list.get(position);
            // Loads the main photo with rounded corners of 2, showing ic_img_placeholder until the
            // image arrives.
            ImageLoadUtils.loadRound(info.getMainPhoto(), R.mipmap.ic_img_placeholder, myViewHolder.parkImg, 2);
            myViewHolder.titleTv.setText(info.getEpName());
            // approveStatus must not be null, because a switch on a null String throws. Codes
            // 1001, 1002 and 1003 set the label and background. Any other code clears the label
            // and its background.
            switch (info.getApproveStatus()) {
                case "1001":
                    myViewHolder.stateTv.setText("未认证");
                    myViewHolder.stateTv.setBackgroundResource(R.drawable.tag_not_approve);
                    break;
                case "1002":
                    myViewHolder.stateTv.setText("已认证");
                    myViewHolder.stateTv.setBackgroundResource(R.drawable.tag_approved);
                    break;
                case "1003":
                    myViewHolder.stateTv.setText("金牌园区");
                    myViewHolder.stateTv.setBackgroundResource(R.drawable.tag_gold);
                    break;
                default:
                    myViewHolder.stateTv.setText("");
                    myViewHolder.stateTv.setBackgroundResource(0);
                    break;
            }
            // String concatenation turns a null address into the text "null" after the prefix.
            myViewHolder.areaTv.setText("所在地域：" + info.getAddress());
            // The lambda captures position at bind time. If items are inserted or removed without
            // rebinding, the reported index can refer to a different item.
            myViewHolder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns the list size when Utils.isListNotEmpty accepts the list, otherwise 0, so a null
        // list shows no rows and does not throw.
        return Utils.isListNotEmpty(list) ? list.size() : 0;
    }

    /**
     * Caches the four child views found once per inflated row so that binding does not search the
     * view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        TextView stateTv;
        TextView areaTv;
        ImageView parkImg;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title_tv);
            stateTv = itemView.findViewById(R.id.state_tv);
            areaTv = itemView.findViewById(R.id.area_tv);
            parkImg = itemView.findViewById(R.id.park_img);
        }
    }
}
