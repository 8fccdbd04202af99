/*
 * Lists parks, one card per AllParkInfo.RecordsBean. Each card shows a banner image loaded through
 * one shared GlideEngine, a status icon picked from approveStatus, the name, the address, a match
 * percentage and an optional alliance level. update swaps in a new list and rebinds every row. A
 * tap on a card reports its position to the ItemListener.
 */
package com.zalrara.jyb.adapter.follow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.AllParkInfo;
import com.zalrara.jyb.utils.GlideEngine;
import com.zalrara.jyb.utils.Utils;

import java.util.List;

public class FollowParkAdapter extends RecyclerView.Adapter<FollowParkAdapter.ViewHolder> {
    private Context mContext;
    private List<AllParkInfo.RecordsBean> parkList;
    private ItemListener mListener;
    private GlideEngine glideEngine;

    public FollowParkAdapter(Context mContext, List<AllParkInfo.RecordsBean> parkList) {
        this.mContext = mContext;
        this.parkList = parkList;
        // Created once here and reused for every image load in onBindViewHolder.
        this.glideEngine = GlideEngine.createGlideEngine();
    }

    public void setItemListener(ItemListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound;
     * no diffing is done.
     */
    public void update(List<AllParkInfo.RecordsBean> parkList) {
        this.parkList = parkList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_follow_park, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With an empty list nothing is bound.
        if (parkList.size() > 0) {
            // 园区实体状态
            setParkState(holder, parkList.get(position));
            // 园区图片
            glideEngine.loadImage(mContext, parkList.get(position).getBannerUrl(), holder.park_img);
            // 园区名称
            holder.name_tv.setText(parkList.get(position).getName());
            // 地址信息
            holder.address_tv.setText(parkList.get(position).getAddress());
            // 匹配度
            holder.percent_tv.setText(Utils.replaceDouble(parkList.get(position).getInfoPercent()) + "%");
            // 地址信息
            holder.address_tv.setText(parkList.get(position).getAddress());
            // 联盟情况
            if (!TextUtils.isEmpty(parkList.get(position).getLeve())) {
                // The level label shows only for a non-empty value and is set to GONE otherwise,
                // so a recycled card never keeps an old level.
                holder.level_tv.setVisibility(View.VISIBLE);
                holder.level_tv.setText(parkList.get(position).getLeve());
            } else {
                holder.level_tv.setVisibility(View.GONE);
            }
            holder.ll_item.setOnClickListener(view -> {
                if (mListener != null) {
                    // position is the value captured at bind time; with no listener set, the tap
                    // does nothing.
                    mListener.callBack(position);
                }
            });
        }
    }

    private void setParkState(ViewHolder holder, AllParkInfo.RecordsBean bean) {
        // Only codes 1001, 1002 and 1003 set an icon. Any other code clears state_img.
        switch (bean.getApproveStatus()) {
            case 1001:
                // 未认证
                holder.state_img.setImageResource(R.mipmap.ic_park_not_certifled);
                break;
            case 1002:
                // 普通用户
                holder.state_img.setImageResource(R.mipmap.ic_park_certifled);
                break;
            case 1003:
                // 黄金会员
                holder.state_img.setImageResource(R.mipmap.ic_park_gold);
                break;
            default:
                holder.state_img.setImageDrawable(null);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list held at that moment, which is the one passed to the constructor or last
        // given to update.
        return parkList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView park_img; // 封面图片
        ImageView state_img; // 园区状态
        TextView name_tv; //园区名称
        TextView address_tv; //地址
        TextView level_tv; //联盟情况
        TextView percent_tv; //匹配度
        LinearLayout ll_item;

        /**
         * Looks up each card view once, so binding does no further view searches.
         */
        ViewHolder(View view) {
            super(view);
            park_img = (ImageView) view.findViewById(R.id.park_img);
            state_img = (ImageView) view.findViewById(R.id.state_img);
            name_tv = (TextView) view.findViewById(R.id.name_tv);
            address_tv = (TextView) view.findViewById(R.id.address_tv);
            level_tv = (TextView) view.findViewById(R.id.level_tv);
            percent_tv = (TextView) view.findViewById(R.id.percent_tv);
            ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
        }
    }

    /**
     * Called with the position of the tapped card.
     */
    public interface ItemListener {
        void callBack(int index);
    }
}
