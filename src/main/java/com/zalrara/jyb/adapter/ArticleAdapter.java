/*
 * Shows article cards with a title, content and, for one list type, a time; tapping a card's
 * detail area opens a web page activity. The type passed to the constructor is fixed for the
 * adapter's life and decides whether the time appears. Each article's own type picks which
 * activity opens. addAll and clearAll change the held list and refresh the whole view.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.CelebrityArticleBean;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.view.web.WebCelebrityActivity;
import com.zalrara.jyb.view.web.WebPolicyActivity;

import java.util.ArrayList;
import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleHolder> {

    private Context context;
    private List<CelebrityArticleBean> listData;
    /**
     * Only the value 1001 shows the time line; any other value hides it.
     */
    private int type;

    public ArticleAdapter(Context context, List<CelebrityArticleBean> listData, int type) {
        this.context = context;
        this.listData = listData;
        this.type = type;
    }

    /**
     * Creates the list on first use; a null or empty argument changes nothing and skips the
     * refresh.
     */
    public void addAll(List<CelebrityArticleBean> list) {
        if (listData == null) {
            listData = new ArrayList<>();
        }
        if (list != null && list.size() > 0) {
            listData.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Clears the same list object passed to the constructor, so the caller's list is emptied too.
     */
    public void clearAll() {
        if (listData != null) {
            listData.clear();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ArticleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_article_item, parent, false);
        return new ArticleHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleHolder holder, int position) {
        CelebrityArticleBean articleBean = listData.get(position);
        if (type == 1001) {
            holder.timeTv.setVisibility(View.VISIBLE);
            holder.timeTv.setText(articleBean.getTime());
        } else {
            // GONE is set explicitly so a recycled holder never keeps a time from an earlier bind.
            holder.timeTv.setVisibility(View.GONE);
        }
        holder.titleTv.setText(articleBean.getTitle());
        holder.contentTv.setText(articleBean.getContent());
        holder.mAttentionDetail.setOnClickListener(view -> {
            // Writes the "attention_state_h5" flag as true on every tap, before launching.
            SharedPrefsUtil.setBooleanSharedPrefs(context, "attention_state_h5", true);
            Intent intent;
            // Article type 1003 opens WebCelebrityActivity; every other type opens
            // WebPolicyActivity.
            if (articleBean.getType() == 1003) {
                intent = new Intent(context, WebCelebrityActivity.class);
            } else {
                intent = new Intent(context, WebPolicyActivity.class);
            }
            // Both ids are sent as strings built by concatenation, together with a fixed tab
            // label.
            intent.putExtra("article_id", "" + articleBean.getArticleId());
            intent.putExtra("channel_id", "" + articleBean.getChannelId());
            intent.putExtra("tab_type", "文章");
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return listData != null ? listData.size() : 0;
    }

    class ArticleHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        TextView contentTv;
        TextView timeTv;
        private final LinearLayout mAttentionDetail;

        ArticleHolder(View view) {
            super(view);
            titleTv = view.findViewById(R.id.article_title_tv);
            contentTv = view.findViewById(R.id.article_content_tv);
            timeTv = view.findViewById(R.id.time_tv);
            mAttentionDetail = view.findViewById(R.id.ll_attention_detail);
        }
    }
}
