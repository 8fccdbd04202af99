/*
 * Lists selectable quick options for a bottom sheet. Checked items show a check mark and blue
 * text; unchecked items show grey text. The adapter only draws the checked flags it is given, and
 * tapping a row reports the row's position to the registered ItemListener. Nothing here changes
 * the checked state, so a redraw needs new data passed to update.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.HomeProjectQuickInfo;
import com.zalrara.jyb.utils.StringUtil;

import java.util.List;

public class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetAdapter.ViewHolder> {

    private Context mContext;
    private List<HomeProjectQuickInfo> dataList;
    /**
     * Optional; while it is unset, taps on rows do nothing.
     */
    private ItemListener mListener;

    public BottomSheetAdapter(Context mContext, List<HomeProjectQuickInfo> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setItemListener(ItemListener listener){
        this.mListener = listener;
    }

    /**
     * Replaces the held list reference rather than merging into it, then redraws every row.
     */
    public void update(List<HomeProjectQuickInfo> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.adapter_bottom_sheet, viewGroup, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // An empty value clears whatever text a recycled holder already had.
        if (StringUtil.isNotEmpty(dataList.get(position).getValue())) {
            holder.tv_text.setText(dataList.get(position).getValue());
        } else {
            holder.tv_text.setText("");
        }
        // Both branches set visibility and colour so a recycled row never keeps the previous
        // item's checked look; #0084FE marks a checked row and #303133 an unchecked one.
        if (dataList.get(position).isChecked()){
            holder.iv_checked.setVisibility(View.VISIBLE);
            holder.tv_text.setTextColor(Color.parseColor("#0084FE"));
        }else{
            holder.iv_checked.setVisibility(View.GONE);
            holder.tv_text.setTextColor(Color.parseColor("#303133"));
        }

        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the bound position, not the item, so the receiver has to index into its
                // own copy of the data.
                if (mListener!=null){
                    mListener.callBack(position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_text;
        ImageView iv_checked;
        LinearLayout ll_item;

        ViewHolder(View view) {
            super(view);
            tv_text = view.findViewById(R.id.tv_text);
            iv_checked = view.findViewById(R.id.iv_checked);
            ll_item = view.findViewById(R.id.ll_item);
        }
    }

    /**
     * A single-method callback that receives the tapped row's adapter position.
     */
    public interface ItemListener{
        void callBack(int position);
    }

}
