/*
 * Renders a conversation history in which each row carries a sender-and-time title and one of
 * three bodies: text, an image or a business card. onBindViewHolder picks the body from the
 * message's type string, shows its view and hides the other two. The title is coloured by whether
 * the message is the user's own. The card body is parsed from the message's JSON text into
 * BusinessCardBean, and tapping the image opens ShowBigImageActivity with the message URL.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.BusinessCardBean;
import com.zalrara.jyb.model.ConversationHistoryBean;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.utils.ImageLoadUtils;
import com.zalrara.jyb.view.ShowBigImageActivity;

import java.util.ArrayList;
import java.util.List;

public class ChatHistoryAdapter extends RecyclerView.Adapter<ChatHistoryAdapter.HistoryHolder> {

    private Context context;
    private List<ConversationHistoryBean> listData;

    public ChatHistoryAdapter(Context context, List<ConversationHistoryBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    /**
     * Creates the list if none exists; a null or empty page adds nothing and skips the refresh.
     */
    public void addList(List<ConversationHistoryBean> list) {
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

    @NonNull
    @Override
    public HistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_chat_history, parent, false);
        return new HistoryHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryHolder holder, int position) {
        ConversationHistoryBean bean = listData.get(position);
        // The nickname and the time are separated by two spaces.
        holder.titleTv.setText(bean.getNickName() + "  " + bean.getTime());
        // Own messages use color_558DFF and all others color_909399; both branches set a colour so
        // a recycled title never keeps the wrong one.
        if (bean.isMe()) {
            holder.titleTv.setTextColor(context.getResources().getColor(R.color.color_558DFF));
        } else {
            holder.titleTv.setTextColor(context.getResources().getColor(R.color.color_909399));
        }
        // Type strings are matched exactly, so "IMG" or a null type matches none of the three
        // branches.
        if ("img".equals(bean.getType())) {
            holder.tvMessage.setVisibility(View.GONE);
            holder.ivMessage.setVisibility(View.VISIBLE);
            holder.rlCard.setVisibility(View.GONE);
            ImageLoadUtils.load(bean.getUrl(), R.mipmap.icon_default_one, holder.ivMessage);
        } else if ("txt".equals(bean.getType())) {
            holder.tvMessage.setVisibility(View.VISIBLE);
            holder.ivMessage.setVisibility(View.GONE);
            holder.rlCard.setVisibility(View.GONE);
            holder.tvMessage.setText(bean.getMsg());
        } else if ("businesscard".equals(bean.getType())) {
            holder.tvMessage.setVisibility(View.GONE);
            holder.ivMessage.setVisibility(View.GONE);
            holder.rlCard.setVisibility(View.VISIBLE);
            // The card is parsed from msg on every bind, and its fields are filled only when
            // parsing yields a bean.
            BusinessCardBean scardBean = GsonUtils.changeGsonToBean(bean.getMsg(), BusinessCardBean.class);
            if (scardBean != null) {
                ImageLoadUtils.load(scardBean.getUserPict(), holder.ivHead);
                holder.tvName.setText(scardBean.getUserName());
                holder.tvTel.setText(scardBean.getTel());
                holder.tvPark.setText(scardBean.getEpName());
            }
        }

        // Attached on every bind, but the image view is GONE for text and card rows, so it
        // receives taps only on image rows.
        holder.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShowBigImageActivity.class);
                intent.putExtra("uri", bean.getUrl());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty.
        return listData == null ? 0 : listData.size();
    }

    /**
     * One holder keeps the views for all three body kinds, because visibility, not view type,
     * decides what shows.
     */
    class HistoryHolder extends RecyclerView.ViewHolder {
        TextView titleTv, tvName, tvTel, tvPark, tvMessage;
        ImageView ivMessage;
        ImageView ivHead;
        RelativeLayout rlCard;

        public HistoryHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.tv_chat_title);
            tvMessage = itemView.findViewById(R.id.tv_chat_message);
            ivMessage = itemView.findViewById(R.id.tv_chat_img);
            rlCard = itemView.findViewById(R.id.rl_card);
            ivHead = itemView.findViewById(R.id.image);
            tvName = itemView.findViewById(R.id.tv_card_title);
            tvTel = itemView.findViewById(R.id.tv_card_tel);
            tvPark = itemView.findViewById(R.id.tv_card_park);
        }
    }
}
