/*
 * Shows saved chat phrases as a single-choice list; the chosen row gets a grey background and a
 * visible check icon. checkPosition holds the chosen index and starts at -1, so no row starts out
 * chosen. A tap stores the new index, passes the phrase to CheckListener and redraws every row, so
 * the old choice loses its highlight.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.ChatPhrasesBean;

import java.util.ArrayList;
import java.util.List;

public class ChatPhrasesAdapter extends RecyclerView.Adapter<ChatPhrasesAdapter.PhrasesHolder> {

    private Context context;
    private List<ChatPhrasesBean> listData;
    /**
     * -1 means nothing is chosen; an index equal to a bound position highlights that row.
     */
    private int checkPosition = -1;
    private CheckListener checkListener;

    /**
     * The listener is called on every tap without a null check, so a non-null one has to be
     * supplied.
     */
    public ChatPhrasesAdapter(Context context, List<ChatPhrasesBean> listData, CheckListener listener) {
        this.context = context;
        this.listData = listData;
        this.checkListener = listener;
    }

    public interface CheckListener {
        void onClick(ChatPhrasesBean phrasesBean);
    }

    public void addAll(List<ChatPhrasesBean> list) {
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
    public PhrasesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_chat_phrase, parent, false);
        return new PhrasesHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull PhrasesHolder holder, int position) {
        ChatPhrasesBean phrasesBean = listData.get(position);
        holder.tvTitle.setText(phrasesBean.getContent());

        if (checkPosition == position) {
            holder.rlRoot.setBackgroundColor(Color.parseColor("#F5F5F5"));
            holder.ivCheck.setVisibility(View.VISIBLE);
        } else {
            holder.rlRoot.setBackgroundColor(Color.parseColor("#ffffff"));
            // INVISIBLE keeps the check icon's space, so the text stays aligned whether or not the
            // row is chosen.
            holder.ivCheck.setVisibility(View.INVISIBLE);
        }

        holder.rlRoot.setOnClickListener(v -> {
            // Choosing row 3 after row 1 sets checkPosition to 3; the full refresh then redraws
            // row 1 white and row 3 grey.
            checkPosition = position;
            checkListener.onClick(phrasesBean);
            // A full refresh is needed because the previously chosen row, wherever it is, has to
            // be redrawn without its highlight.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return listData != null ? listData.size() : 0;
    }

    class PhrasesHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        RelativeLayout rlRoot;
        ImageView ivCheck;

        public PhrasesHolder(View itemView) {
            super(itemView);
            rlRoot = itemView.findViewById(R.id.rl_root);
            tvTitle = itemView.findViewById(R.id.tv_content);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }
}
