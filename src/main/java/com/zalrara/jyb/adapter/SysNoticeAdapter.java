/*
 * Shows system notices in a RecyclerView, inflating one layout_sys_notice row per item and binding
 * its title, text, time and an optional sign button. The list given to the constructor is kept by
 * reference and changed in place by addAll and clearAll, each of which redraws the whole list with
 * notifyDataSetChanged. A tap on a row picks a destination activity from the item's type id and
 * starts it on the stored context. The sign button is shown only for one type id and opens
 * IntentionWebActivity with the item's channel id.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.SysNoticeItem;
import com.zalrara.jyb.ui.web.IntentionWebActivity;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.NotifyDetailActivity;
import com.zalrara.jyb.view.web.WebCelebrityActivity;
import com.zalrara.jyb.view.web.WebPolicyActivity;
import com.zalrara.jyb.view.web.WebViewActivity;

import java.util.List;

/**
 * @className: SysNoticeAdapter
 */
public class SysNoticeAdapter extends RecyclerView.Adapter<SysNoticeAdapter.SysNoticeHolder> {
    private Context context;
    private List<SysNoticeItem> dataList;
    /**
     * Type id whose rows show the sign button; the same value also gates the button's click
     * handler.
     */
    private static final int SIGH_TYPE = 2222;

    public SysNoticeAdapter(Context context, List<SysNoticeItem> list) {
        this.context = context;
        this.dataList = list;
    }

    /**
     * Appends to the list object the caller passed in; null or empty input is ignored, so no
     * redraw happens.
     */
    public void addAll(List<SysNoticeItem> list) {
        if (list != null && list.size() > 0) {
            this.dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the list in place, so the caller's reference to it is emptied too; does nothing when
     * the list is null or already empty.
     */
    public void clearAll() {
        if (dataList != null && dataList.size() > 0) {
            this.dataList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public SysNoticeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SysNoticeHolder(LayoutInflater.from(context).inflate(R.layout.layout_sys_notice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SysNoticeHolder holder, int position) {
        // Both click lambdas capture this item, so each listener acts on the data bound now;
        // rebinding a recycled holder replaces both listeners.
        SysNoticeItem item = dataList.get(position);
        holder.itemView.setOnClickListener(v -> {
            // A tap on a row whose URL is null or empty does nothing.
            if (TextUtils.isEmpty(item.getUrl()))
                return;
            Intent intent;
            if (TextUtils.isEmpty(item.getUrl())) {
                intent = new Intent(context, NotifyDetailActivity.class);
                intent.putExtra("content", item.getMsgText());
            } else {
                if (1003 == item.getTypeId()) {
                    //大咖详情跳转
                    intent = new Intent(context, WebCelebrityActivity.class);
                    // Ids are sent as strings by concatenating an empty string, e.g. a channel id
                    // of 12 becomes "12".
                    intent.putExtra("channel_id", item.getChannelId() + "");
                    intent.putExtra("article_id", item.getArticleId() + "");
                    if (!TextUtils.isEmpty(item.getUrl())) {
                        intent.putExtra("load_url", item.getUrl());
                    }
                } else if (1002 == item.getTypeId() || 1001 == item.getTypeId()) {
                    //政策点评跳转
                    intent = new Intent(context, WebPolicyActivity.class);
                    intent.putExtra("channel_id", item.getChannelId() + "");
                    intent.putExtra("article_id", item.getArticleId() + "");
                    // deal_type carries the raw type id (1001 or 1002) as an int, unlike the
                    // string ids above.
                    intent.putExtra("deal_type", item.getTypeId());
                    if (!TextUtils.isEmpty(item.getUrl())) {
                        intent.putExtra("load_url", item.getUrl());
                    }
                } else {
                    // Any other type id opens the generic web view with the item's title and URL.
                    intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("title", dataList.get(position).getTitle());
                    intent.putExtra("open_url", dataList.get(position).getUrl());
                }
            }
            context.startActivity(intent);
        });


        // Only an exact empty title hides the title view; any other title goes through Utils.ToDBC
        // before display. Visibility is set in both branches because a recycled holder keeps the
        // state of the row it showed before.
        if ("".equals(item.getTitle())) {
            holder.titleTv.setVisibility(View.GONE);
        } else {
            holder.titleTv.setVisibility(View.VISIBLE);
            holder.titleTv.setText(Utils.ToDBC(item.getTitle()));
        }

        holder.contentTv.setText(item.getMsgText());
        holder.timeTv.setText(item.getMsgTime());

        // Setting visibility in both branches stops a recycled row from a sign-type item keeping
        // its button visible.
        if (item.getTypeId() == SIGH_TYPE) {
            holder.signTv.setVisibility(View.VISIBLE);
        } else {
            holder.signTv.setVisibility(View.GONE);
        }
        holder.signTv.setOnClickListener(view -> {
            if (item.getTypeId() == SIGH_TYPE) {
                // A channel id of 0 counts as absent, and the tap is ignored.
                if (item.getChannelId() != 0) {
                    IntentionWebActivity.start(context, item.getChannelId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of failing.
        return null == dataList ? 0 : dataList.size();
    }

    /**
     * Looks up the row's views once per inflation, so binding does not repeat findViewById.
     */
    class SysNoticeHolder extends RecyclerView.ViewHolder {
        TextView titleTv, contentTv, timeTv, signTv;
        LinearLayout sysLlBottom;

        SysNoticeHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.sys_notice_title);
            contentTv = itemView.findViewById(R.id.sys_notice_content);
            timeTv = itemView.findViewById(R.id.sys_notice_time_tv);
            sysLlBottom = itemView.findViewById(R.id.sys_ll_bottom);
            signTv = itemView.findViewById(R.id.sign_tv);
        }
    }

}
