/*
 * Lists park chat questions, one row per DetailsBean, showing how many times park users asked it
 * and the question text. Items come from the constructor and addAll, and clearAll empties the same
 * list in place.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.ParkChatBean;

import java.util.ArrayList;
import java.util.List;

public class ParkChatAdapter extends RecyclerView.Adapter<ParkChatAdapter.AllParkHolder> {
    private List<ParkChatBean.DetailsBean> listData;
    private Context context;

    public ParkChatAdapter(Context context, List<ParkChatBean.DetailsBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    /**
     * 加载更多
     */
    public void addAll(List<ParkChatBean.DetailsBean> list) {
        // A null list is replaced by a new ArrayList, so paging can start on an adapter built
        // without data; a null or empty page changes nothing and skips the refresh.
        if (listData == null) {
            listData = new ArrayList<>();
        }
        if (list != null && list.size() > 0) {
            listData.addAll(list);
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

    @Override
    public AllParkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_park_chat, parent, false);
        return new AllParkHolder(view);
    }

    @Override
    public void onBindViewHolder(AllParkHolder holder, int position) {
        ParkChatBean.DetailsBean detailsBean = listData.get(position);
        // The count is spliced into a fixed sentence, so a num of 3 reads "园区用户向您发起3次该问题".
        holder.mTvNum.setText("园区用户向您发起" + detailsBean.getNum() + "次该问题");
        holder.mTvContent.setText(detailsBean.getMsg());
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list exists yet.
        return listData != null ? listData.size() : 0;
    }


    class AllParkHolder extends RecyclerView.ViewHolder {
        TextView mTvNum;
        TextView mTvContent;

        public AllParkHolder(View itemView) {
            super(itemView);
            mTvNum = itemView.findViewById(R.id.item_park_chat_num);
            mTvContent = itemView.findViewById(R.id.item_park_chat_content);
        }
    }
}
