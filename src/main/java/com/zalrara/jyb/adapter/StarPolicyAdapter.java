/*
 * Lists saved policy articles, each with its title and expected expiry date. addAll and clearAll
 * change the backing list and then call notifyDataSetChanged. A tap opens WebPolicyActivity with
 * the article and channel ids as Strings, a policy_type of 1 and a tab label. The tap then writes
 * two tracking target types into shared preferences.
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

/**
 * 收藏的政策适配器
 */
public class StarPolicyAdapter extends RecyclerView.Adapter<StarPolicyAdapter.PolicyLibraryHolder> {

    private Context context;
    private List<PolicyBean> dataList;

    public StarPolicyAdapter(Context context, List<PolicyBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Needs a non-null dataList, since it calls addAll on it directly. A null or empty input
     * changes nothing and skips the refresh.
     */
    public void addAll(List<PolicyBean> policyBeans) {
        if (policyBeans != null && policyBeans.size() > 0) {
            // notifyDataSetChanged rebinds every row, so the former last row picks up the negative
            // margin it now needs.
            dataList.addAll(policyBeans);
            notifyDataSetChanged();
        }
    }

    public void clearAll() {
        // Skips the clear and the refresh when there is nothing to remove.
        if (dataList == null || dataList.size() <= 0) {
            return;
        }
        dataList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PolicyLibraryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PolicyLibraryHolder(LayoutInflater.from(context).inflate(R.layout.item_policy_unscramble, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PolicyLibraryHolder holder, int position) {
        final PolicyBean bean = dataList.get(position);
        holder.itemTvTitle.setText(bean.getArticleTitle());
        holder.itemTvTime.setText("预计失效日期：" + bean.getExpiryDateStr());
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.backShadow.getLayoutParams();
        // Every row except the last gets a minus 4dp bottom margin, converted by DensityUtil, so
        // the shadow containers overlap. The last row keeps zero margins.
        if (position == getItemCount() - 1) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, 0, DensityUtil.dp2px(-4));
        }
        holder.backShadow.setLayoutParams(layoutParams);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, WebPolicyActivity.class);
            // The ids are concatenated with "" so they travel as String extras; for example, 15
            // becomes "15".
            intent.putExtra("article_id", "" + bean.getArticleId());
            intent.putExtra("channel_id", "" + bean.getChannelId());
            intent.putExtra("policy_type", 1);
            intent.putExtra("tab_type", "园区政策");
            context.startActivity(intent);
            // The two preference writes run right after startActivity is called, and they record
            // the article and share target types from BuriedConstants.
            SharedPrefsUtil.setIntSharedPrefs(context, "targetType", BuriedConstants.JYB_DATA_POLICY_ARTICLE);
            SharedPrefsUtil.setIntSharedPrefs(context, "targetType_share", BuriedConstants.JYB_DATA_POLICY_SHARE);
        });
    }

    @Override
    public int getItemCount() {
        // Gives zero rows for a null list.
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
