/*
 * Shows policy search results as cards with a title and an expiry date. Tapping a card opens
 * WebPolicyActivity with the article and channel ids, then writes two tracking targets to shared
 * preferences. addAll and clearAll change the constructor's list in place, so the caller and the
 * adapter share that list. Both refresh the whole view only when something actually changed.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.PolicyBean;
import com.zalrara.jyb.utils.BuriedConstants;
import com.zalrara.jyb.utils.DensityUtil;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.view.web.WebPolicyActivity;
import com.zalrara.jyb.widget.ShadowContainer;

import java.util.List;

public class PolicySearchAdapter extends RecyclerView.Adapter<PolicySearchAdapter.PolicyLibraryHolder> {
    private Context context;
    private List<PolicyBean> dataList;

    public PolicySearchAdapter(Context context, List<PolicyBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Null or empty input is ignored, so no redundant refresh happens; the backing list must be
     * mutable.
     */
    public void addAll(List<PolicyBean> list) {
        if(list != null && list.size() > 0) {
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Clears the caller's list in place and does nothing when it is null or already empty.
     */
    public void clearAll() {
        if(dataList != null && dataList.size() > 0) {
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public PolicyLibraryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_policy_unscramble, parent, false);
        return new PolicyLibraryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PolicyLibraryHolder holder, int position) {
        PolicyBean data = dataList.get(position);
        holder.itemTvTitle.setText(data.getTitle());
        // The label reads "expected expiry date:" followed by the item's formatted time.
        holder.itemTvTime.setText("预计失效日期：" + data.getTimeStr());

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.backShadow.getLayoutParams();
        // Every card except the last gets a -4dp bottom margin, which pulls the next card up so
        // the shadow containers overlap; the last card keeps zero margin. Both branches set the
        // margin because holders are recycled between positions.
        if(position == getItemCount() - 1) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, 0, DensityUtil.dp2px(-4));
        }
        holder.backShadow.setLayoutParams(layoutParams);

        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, WebPolicyActivity.class);
            // Ids are sent as strings through "" concatenation; tab_type carries the literal "park
            // policy" label.
            intent.putExtra("article_id", "" + data.getArticleId());
            intent.putExtra("channel_id", "" + data.getChannelId());
            intent.putExtra("policy_type", 1);
            intent.putExtra("tab_type","园区政策");
            context.startActivity(intent);
            // These keys are written after the activity starts, so the opened page and later reads
            // see the policy article and share targets.
            SharedPrefsUtil.setIntSharedPrefs(context, "targetType", BuriedConstants.JYB_DATA_POLICY_ARTICLE);
            SharedPrefsUtil.setIntSharedPrefs(context, "targetType_share", BuriedConstants.JYB_DATA_POLICY_SHARE);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    class PolicyLibraryHolder extends RecyclerView.ViewHolder {
        TextView itemTvTitle;
        TextView itemTvTime;
        ShadowContainer backShadow;

        PolicyLibraryHolder(View itemView) {
            super(itemView);
            itemTvTitle = itemView.findViewById(R.id.tv_police_title);
            itemTvTime = itemView.findViewById(R.id.tv_policy_time);
            backShadow = itemView.findViewById(R.id.back_shadow);
        }
    }
}
