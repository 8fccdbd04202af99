/*
 * Shows park policy records, each with a title, an expiry date, a reward remark and two action
 * buttons. A tap on the row opens the article in WebCelebrityActivity. The two buttons only pass
 * the row position to a GetPolicyInterface set through setGetPolicyInterface, whose onlyGet or
 * getAndAdd does the rest. addAll appends to the list given at construction, and clearAll empties
 * that same list.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.inter.IUpdateListListener;
import com.zalrara.jyb.model.ParkPolicyListBean;
import com.zalrara.jyb.utils.DensityUtil;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.view.web.WebCelebrityActivity;
import com.zalrara.jyb.widget.ShadowContainer;

import java.util.List;

/**
 * 园区政策适配器
 */
public class MyParkPolicyAdapter extends RecyclerView.Adapter<MyParkPolicyAdapter.ParkPolicyViewHolder> {
    private Context context;
    private List<ParkPolicyListBean.RecordsBean> dataList;
    private GetPolicyInterface getPolicyInterface;
    private int type;
    private IUpdateListListener listener;

    public MyParkPolicyAdapter(Context context, List<ParkPolicyListBean.RecordsBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public MyParkPolicyAdapter(Context context, List<ParkPolicyListBean.RecordsBean> dataList, int type) {
        this.context = context;
        this.dataList = dataList;
        this.type = type;
    }

    public MyParkPolicyAdapter(Context context, List<ParkPolicyListBean.RecordsBean> dataList, int type, IUpdateListListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.type = type;
        this.listener = listener;
    }

    /**
     * dataList must be non-null before this is called. A null or empty page is ignored and causes
     * no redraw.
     */
    public void addAll(List<ParkPolicyListBean.RecordsBean> list) {
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * When there is nothing to clear, no redraw is triggered.
     */
    public void clearAll() {
        if (dataList != null && dataList.size() > 0) {
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    public void setGetPolicyInterface(GetPolicyInterface getPolicyInterface) {
        this.getPolicyInterface = getPolicyInterface;
    }

    @Override
    public ParkPolicyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ParkPolicyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_park_policy, parent, false));
    }

    @Override
    public void onBindViewHolder(ParkPolicyViewHolder holder, int position) {
        ParkPolicyListBean.RecordsBean recordsBean = dataList.get(position);
        holder.tvTitle.setText(recordsBean.getArticleTitle());
        holder.tvTime.setText("预计失效日期：" + recordsBean.getExpiryDateStr());
        // Every row except the last gets a -4dp bottom margin, so it overlaps the next row's
        // shadow; the last row keeps zero margin. This is reset on each bind because recycled
        // holders move between last and non-last positions; for example, with 3 rows only position
        // 2 gets a zero margin.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.backShadow.getLayoutParams();
        if (position == getItemCount() - 1) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, 0, DensityUtil.dp2px(-4f));
        }
        holder.backShadow.setLayoutParams(layoutParams);
        holder.alertTv.setText(recordsBean.getRewardRemark());

        // The position is fixed at bind time, while the interface is looked up at click time. With
        // no interface set, both buttons do nothing.
        holder.tvGetPolicy.setOnClickListener(v -> {
            if (getPolicyInterface != null)
                getPolicyInterface.onlyGet(position);
        });

        holder.addRulesTv.setOnClickListener(v -> {
            if (getPolicyInterface != null)
                getPolicyInterface.getAndAdd(position);
        });

        holder.itemView.setOnClickListener(v -> {
            // The attention_state_h5 flag is stored before the activity starts, so it is already
            // set when the article screen opens.
            SharedPrefsUtil.setBooleanSharedPrefs(context, "attention_state_h5", true);
            Intent finalIntent = new Intent(context, WebCelebrityActivity.class);
            // Both ids are sent as strings, and tab_type is always the same fixed text.
            finalIntent.putExtra("article_id", recordsBean.getArticleId() + "");
            finalIntent.putExtra("channel_id", recordsBean.getChannelId() + "");
            finalIntent.putExtra("tab_type", "文章");
            context.startActivity(finalIntent);
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, which keeps RecyclerView from binding any rows.
        return dataList == null ? 0 : dataList.size();
    }

    class ParkPolicyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvGetPolicy;
        ShadowContainer backShadow;
        TextView addRulesTv,alertTv;

        ParkPolicyViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.title_tv);
            tvTime = itemView.findViewById(R.id.tv_policy_time);
            tvGetPolicy = itemView.findViewById(R.id.tv_get_policy);
            backShadow = itemView.findViewById(R.id.back_shadow);
            addRulesTv = itemView.findViewById(R.id.add_rules_tv);
            alertTv = itemView.findViewById(R.id.alert_tv);
        }
    }

    /**
     * getAndAdd is triggered by the add-rules button and onlyGet by the get-policy button, and
     * each receives the bound row position.
     */
    public interface GetPolicyInterface {
        void getAndAdd(int position);

        void onlyGet(int position);
    }
}
