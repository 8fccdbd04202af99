/*
 * Presents park services as a checkable list: each row shows a service's name and remark and
 * mirrors its chooseFlag in a checkbox. Tapping a row flips that flag on the bean itself.
 * getListData hands out the live list, so the caller reads the chosen services straight from the
 * beans.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.ParkServeBean;

import java.util.ArrayList;
import java.util.List;

public class ParkServeAdapter extends RecyclerView.Adapter<ParkServeAdapter.ParkServeHolder> {
    private List<ParkServeBean.EpServicesBean> listData;
    private Context context;

    public ParkServeAdapter(Context context, List<ParkServeBean.EpServicesBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    /**
     * 加载更多
     */
    public void addAll(List<ParkServeBean.EpServicesBean> listData) {
        // A null list is replaced by a new ArrayList before appending; a null or empty page
        // changes nothing and skips the refresh.
        if (this.listData == null) {
            this.listData = new ArrayList<>();
        }
        if (listData != null && listData.size() > 0) {
            this.listData.addAll(listData);
            notifyDataSetChanged();
        }
    }

    /**
     * 清空全部
     */
    public void clearAll() {
        if (listData != null) {
            listData.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's own list reference, so the choose flags set by taps are visible to the
     * caller.
     */
    public List<ParkServeBean.EpServicesBean> getListData() {
        return listData;
    }

    @Override
    public ParkServeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_park_serve, parent, false);
        return new ParkServeHolder(view);
    }

    @Override
    public void onBindViewHolder(ParkServeHolder holder, int position) {
        ParkServeBean.EpServicesBean data = listData.get(position);
        holder.title.setText(data.getName());
        holder.tvTitle.setText(data.getRemark());
        // Setting the checkbox from the bean on every bind keeps a recycled row from showing
        // another service's state.
        holder.cbTitle.setChecked(data.isChooseFlag());

        // The whole row is the tap target. A tap flips chooseFlag and the checkbox together, then
        // redraws all rows, which rebinds each checkbox from its flag.
        holder.itemView.setOnClickListener((v) -> {
            if (listData.get(position).isChooseFlag()){
                holder.cbTitle.setChecked(false);
                listData.get(position).setChooseFlag(false);
            }else {
                holder.cbTitle.setChecked(true);
                listData.get(position).setChooseFlag(true);
            }
            notifyDataSetChanged();
        });
    }


    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    class ParkServeHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        CheckBox cbTitle;
        TextView title;

        public ParkServeHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_serve_title);
            cbTitle = itemView.findViewById(R.id.cb_serve_title);
            title = itemView.findViewById(R.id.title);
        }
    }
}
