/*
 * Shows the user's park alert records, one row each, with the title and a status badge. The
 * badge's background, text colour and label depend on the record's checkStatus. addAll appends to
 * the existing list, so paged loads build on each other, and clearAll empties it before a fresh
 * load. A tap on a row branches on the same status: 1001 shows a short toast, 1002 opens
 * PublishAlertsActivity for that article, and 1003 stores tracking target types in shared
 * preferences and then opens WebPolicyActivity.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.MineAlertBean;
import com.zalrara.jyb.user.PublishAlertsActivity;
import com.zalrara.jyb.utils.BuriedConstants;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.view.web.WebPolicyActivity;

import java.util.ArrayList;
import java.util.List;

public class MineParkAlertsAdapter extends RecyclerView.Adapter<MineParkAlertsAdapter.ParkAlertsHolder> {

    private Context context;
    private List<MineAlertBean.RecordsBean> listData;

    public MineParkAlertsAdapter(Context context, List<MineAlertBean.RecordsBean>listData) {
        this.context = context;
        this.listData = listData;
    }

    /**
     * Creates the backing list if the constructor was given null. A null or empty incoming page
     * causes no redraw.
     */
    public void addAll(List<MineAlertBean.RecordsBean> list) {
        if (listData == null) {
            listData = new ArrayList<>();
        }
        if (list != null && list.size() > 0) {
            listData.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * The list cleared here is the same object the caller passed to the constructor, so the
     * caller's list is emptied too.
     */
    public void clearAll() {
        if (listData != null) {
            listData.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public ParkAlertsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ParkAlertsHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_park_alerts, parent, false));
    }

    @Override
    public void onBindViewHolder(ParkAlertsHolder holder, int position) {
        MineAlertBean.RecordsBean recordsBean = listData.get(position);
        holder.tv_alerts_title.setText(recordsBean.getTitle());
        // A status other than 1001, 1002 or 1003 sets nothing on the badge, so a recycled holder
        // keeps the style and text it last showed.
        if (recordsBean.getCheckStatus() == 1001) {
            holder.tv_alerts_state.setBackgroundResource(R.drawable.bg_alert_audit);
            holder.tv_alerts_state.setTextColor(context.getResources().getColor(R.color.color_f9b31a));
            holder.tv_alerts_state.setText("审核中");
        } else if (recordsBean.getCheckStatus() == 1002) {
            holder.tv_alerts_state.setBackgroundResource(R.drawable.bg_alert_fail);
            holder.tv_alerts_state.setTextColor(context.getResources().getColor(R.color.color_f5222d));
            holder.tv_alerts_state.setText("审核失败");
        } else if (recordsBean.getCheckStatus() == 1003) {
            holder.tv_alerts_state.setBackgroundResource(R.drawable.bg_alert_publish);
            holder.tv_alerts_state.setTextColor(context.getResources().getColor(R.color.color_73d13d));
            holder.tv_alerts_state.setText("已发布");
        }
        // recordsBean is captured at bind time, so the tap acts on the record this row showed when
        // it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recordsBean.getCheckStatus() == 1001) {
                    ToastUtils.show(context, "您的园区快讯正在审核，请耐心等待", Toast.LENGTH_SHORT);
                } else if (recordsBean.getCheckStatus() == 1002) {
                    Intent intent = new Intent(context, PublishAlertsActivity.class);
                    // The article id is sent as text through string concatenation; for example, id
                    // 42 is sent as "42".
                    intent.putExtra("type", "0");
                    intent.putExtra("articleId", recordsBean.getArticleId() + "");
                    context.startActivity(intent);
                } else if (recordsBean.getCheckStatus() == 1003) {
                    Intent intent = new Intent(context, WebPolicyActivity.class);
                    String article_id = String.valueOf(recordsBean.getArticleId());
                    String channel_id = recordsBean.getChannelId() + "";
                    intent.putExtra("article_id", article_id);
                    intent.putExtra("channel_id", channel_id);
                    // The channel id goes out under two keys, channel_id and deal_type, and both
                    // carry the same string.
                    intent.putExtra("deal_type", channel_id);
                    // Both preference writes run before startActivity, so the target-type keys
                    // already hold the article and share constants when the web screen is
                    // launched.
                    SharedPrefsUtil.setIntSharedPrefs(context, "targetType", BuriedConstants.JYB_DATA_COMMEND_ARTICLE);
                    SharedPrefsUtil.setIntSharedPrefs(context, "targetType_share", BuriedConstants.JYB_DATA_COMMEND_SHARE);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null, so the adapter can be attached before any data arrives.
        return listData != null ? listData.size() : 0;
    }

    class ParkAlertsHolder extends RecyclerView.ViewHolder {
        TextView tv_alerts_title, tv_alerts_state;

        public ParkAlertsHolder(View itemView) {
            super(itemView);
            tv_alerts_title = itemView.findViewById(R.id.tv_alerts_title);
            tv_alerts_state = itemView.findViewById(R.id.tv_alerts_state);
        }
    }
}
