/*
 * Shows one RecyclerView list that mixes two kinds of project card drawn from a shared list of
 * ProjectListInfo. Each item's itemType picks its view type in getItemViewType. onCreateViewHolder
 * then builds either a swipeable follow card (the card plus a delete menu inside a LeftSlideView)
 * or a plain recommend card, and onBindViewHolder sends each holder to the bind method for its
 * class. Both bind methods fill the same tag row, name, amounts, address and demand-type labels.
 * They then wire clicks to the one OnItemListener, passing the position and a number that says
 * which action was taken.
 */
package com.zalrara.jyb.adapter.follow;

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
import com.zalrara.jyb.manager.ActivityManager;
import com.zalrara.jyb.model.ProjectListInfo;
import com.zalrara.jyb.utils.DisplayUtils;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.LeftSlideView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 我的项目 推荐项目
 */
public class FollowMergeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Replaced by the new LeftSlideView on every createFollowHolder call; the status listener
     * reads this field at the moment it fires.
     */
    private LeftSlideView leftSlideView;
    /**
     * Only use here is being handed to each LeftSlideView through setRecyclerView.
     */
    private RecyclerView recyclerView;
    /**
     * Held by reference, not copied, so the caller must notify the adapter after changing it;
     * every position argument indexes straight into it.
     */
    private List<ProjectListInfo> dataList;
    /**
     * Receives every click callback; while it is null, all clicks are ignored.
     */
    private OnItemListener mListener;
    /**
     * Assigned from the leftSlideView field whenever a slide view reports a true status.
     */
    private LeftSlideView mLeftSlideView;
    /**
     * View type values returned by getItemViewType: itemType 1 maps to ITEM_FOLLOW and itemType 2
     * maps to ITEM_RECOMMEND.
     */
    private int ITEM_FOLLOW = 1; // 关注
    private int ITEM_RECOMMEND = 2; // 推荐


    /**
     * The second argument tells the action apart: on follow cards 1 is the content area, 2 is a
     * buy request and 3 is the delete menu; on recommend cards 1 is the content area and 2 is the
     * top-right area.
     */
    public interface OnItemListener {
        void onFollowBack(int index, int tag); // 我的项目

        void onRecommendBack(int index, int tag); // 推荐项目
    }

    public FollowMergeAdapter(Context context, List<ProjectListInfo> dataList, RecyclerView recyclerView) {
        this.mContext = context;
        this.dataList = dataList;
        this.recyclerView = recyclerView;
    }

    public void setOnItemListener(OnItemListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Only ITEM_FOLLOW gets the swipe card; any other value, including the 0 returned for an
        // unknown itemType, gets a recommend card.
        if (viewType == ITEM_FOLLOW) {
            return createFollowHolder(viewGroup);
        }
        return createRecommendHolder(viewGroup);
    }

    /**
     * Wraps the follow card layout and a delete menu layout in a new LeftSlideView with a fixed
     * height of 190dp, converted to pixels by DisplayUtils.dip2px; the holder then uses that slide
     * view as its item view.
     */
    private FollowViewHolder createFollowHolder(ViewGroup viewGroup) {
        leftSlideView = new LeftSlideView(mContext);
        View bodyView = LayoutInflater.from(mContext).inflate(R.layout.adapter_follow_project, viewGroup, false);
        View menuView = LayoutInflater.from(mContext).inflate(R.layout.delete_layout, viewGroup, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(mContext, 190.0F));
        leftSlideView.setLayoutParams(params);
        leftSlideView.addContentView(bodyView);
        leftSlideView.addMenuView(menuView);
        leftSlideView.setRecyclerView(recyclerView);
        leftSlideView.setStatusChangeLister(new LeftSlideView.OnDelViewStatusChangeLister() {
            @Override
            public void onStatusChange(boolean status) {
                if (status) {
                    mLeftSlideView = leftSlideView;
                }
            }
        });
        FollowViewHolder viewHolder = new FollowViewHolder(leftSlideView);
        //删除项目
        menuView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onFollowBack(viewHolder.getAdapterPosition(), 3);
            }
        });
        return viewHolder;
    }

    private RecommendViewHolder createRecommendHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_pjt_recommend, viewGroup, false);
        return new RecommendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatch is by holder class, so the kind of card chosen in onCreateViewHolder decides
        // which bind method runs.
        if (viewHolder instanceof FollowViewHolder) {
            onBindFollowHolder((FollowViewHolder) viewHolder, position);
        } else if (viewHolder instanceof RecommendViewHolder) {
            onBindRecommendHolder((RecommendViewHolder) viewHolder, position);
        }
    }

    private void onBindFollowHolder(@NonNull final FollowViewHolder holder, int position) {
        // With an empty list nothing is bound and the views keep whatever they last showed.
        if (dataList.size() > 0) {
            final ProjectListInfo listInfo = dataList.get(position);
            // The whole tag row is hidden only when all three strings are empty; otherwise
            // setTagText shows or hides each of the three labels on its own.
            if (StringUtil.isEmpty(listInfo.getFallPressStr()) && StringUtil.isEmpty(listInfo.getProjectStageStr()) && StringUtil.isEmpty(listInfo.getRegisterTagStr())) {
                holder.ll_tag.setVisibility(View.GONE);
            } else {
                holder.ll_tag.setVisibility(View.VISIBLE);
                /**
                 * 落地状态 fallPressStr
                 * 项目阶段 projectStageStr
                 * 毕业情况 registerTagStr
                 */
                setTagText(listInfo.getFallPressStr(), holder.tv_fallPressStr);
                setTagText(listInfo.getProjectStageStr(), holder.tv_projectStageStr);
                setTagText(listInfo.getRegisterTagStr(), holder.tv_registerTagStr);
            }
            // 项目名称
            holder.tv_project_name.setText(listInfo.getProjectName());
            // 投资金额
            holder.tv_investmentAmount.setText(Utils.zeroFormat(Utils.formatAmount(listInfo.getInvestmentAmount())));
            // 税收金额
            holder.tv_taxAmount.setText(Utils.zeroFormat(Utils.formatAmount(listInfo.getTaxAmount())));
            // 项目地址
            holder.tv_address.setText(listInfo.getAddress());
            // 需求类型
            if (Utils.isListNotEmpty(listInfo.getDemandTypesStr())) {
                // When demand types exist, the placeholder is hidden and a new TagAdapter is set.
                // It inflates one label_project TextView per string, using the current activity
                // from ActivityManager as the inflater's context.
                holder.tag_no_content.setVisibility(View.GONE);
                holder.labelLayout.setAdapter(new TagAdapter<String>(listInfo.getDemandTypesStr()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String mData) {
                        TextView closeTv = (TextView) LayoutInflater.from(ActivityManager.getInstance().getCurrentActivity()).inflate(R.layout.label_project, holder.labelLayout, false);
                        closeTv.setText(mData);
                        return closeTv;
                    }
                });
            } else {
                // Without demand types the placeholder shows, and removeAllViews clears any labels
                // left over from the item this recycled holder showed before.
                holder.tag_no_content.setVisibility(View.VISIBLE);
                holder.labelLayout.removeAllViews();
            }
            // 是否选中
            if (listInfo.isChecked()) {
                // Both branches set an icon, so a recycled holder never keeps the previous item's
                // checked state.
                holder.iv_radio.setImageResource(R.mipmap.icon_radio_checked);
            } else {
                holder.iv_radio.setImageResource(R.mipmap.icon_radio_unchecked);
            }
            // fallState  1003:落地  exchangeFlag  1001: 招商 有房源可以购买
            if (listInfo.getFallState() == 1003 || listInfo.getExchangeFlag() == 1002) {
                // A card is greyed and stamped when fallState is 1003 or exchangeFlag is 1002.
                // Both branches set the seal and every colour, so a recycled holder never keeps
                // the previous item's style.
                holder.iv_seal.setVisibility(View.VISIBLE);
                // 置灰
                setGreyStyle(holder);
            } else {
                holder.iv_seal.setVisibility(View.GONE);
                // 恢复
                recoveryStyle(holder);
            }
            // 购买项目
            holder.ll_top_right.setOnClickListener(view -> {
                if (mListener != null) {
                    // Only exchangeFlag 1001 sends a buy request, with tag 2; any other value
                    // shows a toast instead. With no listener set, neither happens.
                    if (listInfo.getExchangeFlag() == 1001) {
                        mListener.onFollowBack(position, 2);
                    } else {
                        ToastUtils.showShort(mContext, "该项目不可购买");
                    }
                }
            });
            // 项目详情
            holder.ll_content.setOnClickListener(view -> {
                if (mListener != null) {
                    // position here is the value captured when this card was bound.
                    mListener.onFollowBack(position, 1);
                }
            });
        }

    }

    /**
     * fallState  1003:落地  exchangeFlag  1002: 无房源不可购买 这两个满足其中一个，就置灰
     */
    private void setGreyStyle(FollowViewHolder holder) {
        // All six text views, including both unit labels, take the same grey #8A94A7.
        holder.tv_touzi_danwei.setTextColor(Color.parseColor("#8A94A7"));
        holder.tv_shuishou_danwei.setTextColor(Color.parseColor("#8A94A7"));
        holder.tv_project_name.setTextColor(Color.parseColor("#8A94A7"));
        holder.tv_investmentAmount.setTextColor(Color.parseColor("#8A94A7"));
        holder.tv_taxAmount.setTextColor(Color.parseColor("#8A94A7"));
        holder.tv_address.setTextColor(Color.parseColor("#8A94A7"));
    }

    /**
     * 文字颜色恢复
     */
    private void recoveryStyle(FollowViewHolder holder) {
        // Restores the normal colours: the two unit labels and both amounts in #F35B3B, and the
        // name and address in #343942.
        holder.tv_touzi_danwei.setTextColor(Color.parseColor("#F35B3B"));
        holder.tv_shuishou_danwei.setTextColor(Color.parseColor("#F35B3B"));
        holder.tv_project_name.setTextColor(Color.parseColor("#343942"));
        holder.tv_investmentAmount.setTextColor(Color.parseColor("#F35B3B"));
        holder.tv_taxAmount.setTextColor(Color.parseColor("#F35B3B"));
        holder.tv_address.setTextColor(Color.parseColor("#343942"));
    }

    private void setTagText(String tag, TextView textView) {

        // A non-empty tag shows the view with that text; an empty one sets GONE, so the label
        // takes no space in the row.
        if (!StringUtil.isEmpty(tag)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(tag);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same tag-row, text and demand-type logic as onBindFollowHolder, but sets no seal,
     * radio icon or grey styling.
     */
    private void onBindRecommendHolder(@NonNull RecommendViewHolder viewHolder, int position) {
        if (dataList.size() > 0) {
            final ProjectListInfo info = dataList.get(position);
            if (StringUtil.isEmpty(info.getFallPressStr()) && StringUtil.isEmpty(info.getProjectStageStr()) && StringUtil.isEmpty(info.getRegisterTagStr())) {
                viewHolder.ll_tag.setVisibility(View.GONE);
            } else {
                viewHolder.ll_tag.setVisibility(View.VISIBLE);
                /**
                 * 落地状态 fallPressStr
                 * 项目阶段 projectStageStr
                 * 毕业情况 registerTagStr
                 */
                setTagText(info.getFallPressStr(), viewHolder.tv_fallPressStr);
                setTagText(info.getProjectStageStr(), viewHolder.tv_projectStageStr);
                setTagText(info.getRegisterTagStr(), viewHolder.tv_registerTagStr);
            }
            // 项目名称
            viewHolder.tv_project_name.setText(info.getProjectName());
            // 投资金额
            viewHolder.tv_investmentAmount.setText(Utils.zeroFormat(Utils.formatAmount(info.getInvestmentAmount())));
            // 税收金额
            viewHolder.tv_taxAmount.setText(Utils.zeroFormat(Utils.formatAmount(info.getTaxAmount())));
            // 项目地址
            viewHolder.tv_address.setText(info.getAddress());

            // 需求类型
            if (Utils.isListNotEmpty(info.getDemandTypesStr())) {
                viewHolder.tag_no_content.setVisibility(View.GONE);
                viewHolder.labelLayout.setAdapter(new TagAdapter<String>(info.getDemandTypesStr()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String mData) {
                        TextView tv = (TextView) LayoutInflater.from(ActivityManager.getInstance().getCurrentActivity()).inflate(R.layout.label_project, viewHolder.labelLayout, false);
                        tv.setText(mData);
                        return tv;
                    }
                });
            } else {
                viewHolder.tag_no_content.setVisibility(View.VISIBLE);
                viewHolder.labelLayout.removeAllViews();
            }

            // 不喜欢
            viewHolder.ll_top_right.setOnClickListener(view -> {
                // Tag 2 for the top-right area; position is the value captured at bind time.
                if (mListener != null) {
                    mListener.onRecommendBack(position, 2);
                }
            });
            // 想要
            viewHolder.ll_content.setOnClickListener(view -> {
                if (mListener != null) {
                    // Tag 1 for the content area.
                    mListener.onRecommendBack(position, 1);
                }
            });
        }
    }


    @Override
    public int getItemViewType(int position) {
        // An unknown itemType falls through to super, which returns 0. For example, itemType 3
        // gives 0, and onCreateViewHolder then builds a recommend card for it.
        if (dataList.get(position).getItemType() == 1) {
            // 我的项目
            return ITEM_FOLLOW;
        } else if (dataList.get(position).getItemType() == 2) {
            // 推荐项目
            return ITEM_RECOMMEND;
        }
        return super.getItemViewType(position);
    }


    @Override
    public int getItemCount() {
        // A null or empty list both give a count of 0.
        return dataList != null && dataList.size() > 0 ? dataList.size() : 0;
    }

    /**
     * Looks up the follow card's views once, from the item view it is given, which is the
     * LeftSlideView that wraps the card.
     */
    private static class FollowViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_seal; // 落地已购印章
        TextView tv_touzi_danwei; // 投资金额单位
        TextView tv_touzi; // 投资额
        TextView tv_shuishou_danwei; // 税收单位
        TextView tv_shuishou; // 税收贡献
        TextView tv_qiwang; // 基本信息期望颜色布局
        ImageView iv_radio;
        TagFlowLayout labelLayout;
        LinearLayout ll_tag;
        TextView tv_fallPressStr;
        TextView tv_projectStageStr;
        TextView tv_registerTagStr;
        LinearLayout ll_top_right;
        TextView tv_project_name; //项目名称
        TextView tv_investmentAmount; // 投资金额
        TextView tv_taxAmount; // 税收金额
        TextView tv_address; // 项目地址
        TextView tv_xuqiu;
        TextView tag_no_content; // 需求类型
        LinearLayout ll_content;

        public FollowViewHolder(View itemView) {
            super(itemView);
            iv_radio = (ImageView) itemView.findViewById(R.id.iv_radio);
            labelLayout = (TagFlowLayout) itemView.findViewById(R.id.label_layout);
            ll_tag = (LinearLayout) itemView.findViewById(R.id.ll_tag);
            ll_top_right = (LinearLayout) itemView.findViewById(R.id.ll_top_right);
            tv_fallPressStr = (TextView) itemView.findViewById(R.id.tv_fallPressStr);
            tv_projectStageStr = (TextView) itemView.findViewById(R.id.tv_projectStageStr);
            tv_registerTagStr = (TextView) itemView.findViewById(R.id.tv_registerTagStr);
            tv_project_name = (TextView) itemView.findViewById(R.id.tv_project_name);
            tv_investmentAmount = (TextView) itemView.findViewById(R.id.tv_investmentAmount);
            tv_taxAmount = (TextView) itemView.findViewById(R.id.tv_taxAmount);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            tag_no_content = (TextView) itemView.findViewById(R.id.tag_no_content);
            ll_content = (LinearLayout) itemView.findViewById(R.id.ll_content);
            iv_seal = (ImageView) itemView.findViewById(R.id.iv_seal);
            tv_touzi = (TextView) itemView.findViewById(R.id.tv_touzi);
            tv_touzi_danwei = (TextView) itemView.findViewById(R.id.tv_touzi_danwei);
            tv_shuishou = (TextView) itemView.findViewById(R.id.tv_shuishou);
            tv_shuishou_danwei = (TextView) itemView.findViewById(R.id.tv_shuishou_danwei);
            tv_qiwang = (TextView) itemView.findViewById(R.id.tv_qiwang);
            tv_xuqiu = (TextView) itemView.findViewById(R.id.tv_xuqiu);
        }
    }

    /**
     * Holds the views of the recommend card layout; it has no seal or unit-label fields, so the
     * grey styling cannot be applied to it.
     */
    private static class RecommendViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tag;
        ImageView iv_radio;
        TextView tv_fallPressStr;
        TextView tv_projectStageStr;
        TextView tv_registerTagStr;
        LinearLayout ll_top_right;
        TextView tv_project_name;
        TextView tv_investmentAmount;
        TextView tv_taxAmount;
        TextView tv_address;
        TextView tag_no_content;
        TagFlowLayout labelLayout;
        LinearLayout ll_content;


        public RecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_radio = (ImageView) itemView.findViewById(R.id.iv_radio);
            labelLayout = (TagFlowLayout) itemView.findViewById(R.id.label_layout);
            ll_tag = (LinearLayout) itemView.findViewById(R.id.ll_tag);
            ll_top_right = (LinearLayout) itemView.findViewById(R.id.ll_top_right);
            tv_fallPressStr = (TextView) itemView.findViewById(R.id.tv_fallPressStr);
            tv_projectStageStr = (TextView) itemView.findViewById(R.id.tv_projectStageStr);
            tv_registerTagStr = (TextView) itemView.findViewById(R.id.tv_registerTagStr);
            tv_project_name = (TextView) itemView.findViewById(R.id.tv_project_name);
            tv_investmentAmount = (TextView) itemView.findViewById(R.id.tv_investmentAmount);
            tv_taxAmount = (TextView) itemView.findViewById(R.id.tv_taxAmount);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            tag_no_content = (TextView) itemView.findViewById(R.id.tag_no_content);
            ll_content = (LinearLayout) itemView.findViewById(R.id.ll_content);
        }
    }
}
