/*
 * Binds followed projects into list rows. Each row is a LeftSlideView that holds the project card
 * as its content and a delete layout as its slide-out menu. Binding fills in optional tag texts,
 * formatted investment and tax amounts, demand-type labels in a flow layout, a check icon and, for
 * some fall and sign states, a seal with muted text colors. Clicks on the card, on the top-right
 * area and on the delete menu all go to a single ItemListener, and the code argument tells them
 * apart. Because every click checks the listener for null, setItemListener can be called at any
 * time.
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

public class FollowProjectAdapter extends RecyclerView.Adapter<FollowProjectAdapter.ViewHolder> {

    /**
     * Held by reference rather than copied, so changes the caller makes to the list show only
     * after update or another notify call; getItemCount reads its size, so it must not be null.
     */
    private List<ProjectListInfo> dataList;
    private ItemListener mListener;
    private Context mContext;
    /**
     * Handed to every LeftSlideView through setRecyclerView when the row is created.
     */
    private RecyclerView mRecyclerView;
    private LeftSlideView leftSlideView;
    private LeftSlideView mLeftSlideView;

    public FollowProjectAdapter(Context context, RecyclerView mRecyclerView, List<ProjectListInfo> list) {
        mContext = context;
        this.dataList = list;
        this.mRecyclerView = mRecyclerView;
    }

    public void setItemListener(ItemListener listener) {
        mListener = listener;
    }

    /**
     * Swaps in the new list reference and rebinds every visible row, with no item-level change
     * events.
     */
    public void update(List<ProjectListInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row's root is a LeftSlideView built in code instead of inflated, so the card layout
        // and the delete layout become its content and menu children.
        leftSlideView = new LeftSlideView(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_follow_project, parent, false);
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.delete_layout, parent, false);
        // Every row is fixed at 190dp, converted to pixels for the current screen by
        // DisplayUtils.dip2px, so the card layout has to fit in that height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(mContext, 190));
        leftSlideView.setLayoutParams(params);
        leftSlideView.addContentView(view);
        leftSlideView.addMenuView(view1);
        leftSlideView.setRecyclerView(mRecyclerView);
        leftSlideView.setStatusChangeLister(new LeftSlideView.OnDelViewStatusChangeLister() {
            @Override
            public void onStatusChange(boolean open) {
                if (open) mLeftSlideView = leftSlideView;
            }
        });
        final ViewHolder viewHolder = new ViewHolder(leftSlideView);
        // The delete menu reads getAdapterPosition when it is clicked, not when the row was bound,
        // so it reports the row's current position after moves; RecyclerView returns NO_POSITION
        // (-1) while the row is being removed.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.callBack(viewHolder.getAdapterPosition(), 3);
            }
        });
        return viewHolder;
    }

    /**
     * A tag with a non-empty value is shown with that text; an empty one is set to GONE so it
     * takes up no space in the tag row.
     */
    private void setTagText(String tag, TextView textView) {
        if (!StringUtil.isEmpty(tag)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(tag);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (dataList.size() > 0) {
            final ProjectListInfo listInfo = dataList.get(position);
            // The whole tag row is hidden only when all three strings are empty. Otherwise each
            // tag decides its own visibility: for example, if only the project stage is set, the
            // row shows and the other two tags are GONE.
            if (StringUtil.isEmpty(listInfo.getFallPressStr()) && StringUtil.isEmpty(listInfo.getProjectStageStr()) &&
                    StringUtil.isEmpty(listInfo.getRegisterTagStr())) {
                holder.ll_tag.setVisibility(View.GONE);
            } else {
                holder.ll_tag.setVisibility(View.VISIBLE);
                setTagText(listInfo.getFallPressStr(), holder.tv_fallPressStr);
                setTagText(listInfo.getProjectStageStr(), holder.tv_projectStageStr);
                setTagText(listInfo.getRegisterTagStr(), holder.tv_registerTagStr);
            }

            holder.tv_project_name.setText(listInfo.getProjectName());
            // Amounts go through formatAmount first and then zeroFormat before they are shown.
            holder.tv_investmentAmount.setText(Utils.zeroFormat(Utils.formatAmount(listInfo.getInvestmentAmount())));
            holder.tv_taxAmount.setText(Utils.zeroFormat(Utils.formatAmount(listInfo.getTaxAmount())));
            holder.tv_address.setText(listInfo.getAddress());
            // When there are demand types, a new TagAdapter is built on every bind from that row's
            // list. Otherwise a placeholder text replaces the flow layout.
            if (Utils.isListNotEmpty(listInfo.getDemandTypesStr())) {
                holder.tag_no_content.setVisibility(View.GONE);
                holder.labelLayout.setVisibility(View.VISIBLE);
                TagAdapter<String> labelAdapter = new TagAdapter<String>(listInfo.getDemandTypesStr()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String value) {
                        // Label views are inflated from the activity that ActivityManager reports
                        // as current, not from mContext.
                        TextView textView = (TextView) LayoutInflater.from(ActivityManager.getInstance().getCurrentActivity())
                                .inflate(R.layout.label_project, holder.labelLayout, false);
                        textView.setText(value);
                        return textView;
                    }
                };
                holder.labelLayout.setAdapter(labelAdapter);
            } else {
                holder.tag_no_content.setVisibility(View.VISIBLE);
                holder.labelLayout.setVisibility(View.GONE);
            }

            // Both branches set an image, so a recycled row never keeps the previous item's check
            // state.
            if (listInfo.isChecked()) {
                holder.iv_radio.setImageResource(R.mipmap.icon_radio_checked);
            } else {
                holder.iv_radio.setImageResource(R.mipmap.icon_radio_unchecked);
            }
            // The fall state is checked before the sign flag, so an item matching both shows the
            // first seal. Each branch sets the seal's visibility and the text colors, because a
            // recycled row may still carry the seal and colors of the item it showed before.
            if (listInfo.getFallState() == 1003) {
                holder.iv_seal.setVisibility(View.VISIBLE);
                holder.iv_seal.setImageResource(R.mipmap.icon_follow_seal);
                setGreyStyle(holder);
            } else if (listInfo.getIsSign() == 1001) {
                holder.iv_seal.setVisibility(View.VISIBLE);
                holder.iv_seal.setImageResource(R.mipmap.icon_follow_seal2);
                setGreyStyle(holder);
            } else {
                holder.iv_seal.setVisibility(View.GONE);
                recoveryStyle(holder);
            }

            // The top-right click sends code 2 only when the exchange flag is 1001; otherwise it
            // shows a short toast, and with no listener it does nothing. It reports the position
            // captured at bind time.
            holder.ll_top_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        if (listInfo.getExchangeFlag() == 1001) {
                            mListener.callBack(position, 2);
                        } else {
                            ToastUtils.showShort(mContext, "该项目不可购买");
                        }
                    }
                }
            });

            // Tapping the card content sends code 1 with the position captured at bind time.
            holder.ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null)
                        mListener.callBack(position, 1);
                }
            });
        }
    }

    /**
     * Puts one shared color on the two unit labels, the name, both amounts and the address.
     */
    private void setGreyStyle(FollowProjectAdapter.ViewHolder holder) {
        holder.tv_touzi_danwei.setTextColor(Color.parseColor("#8A94A7"));
        holder.tv_shuishou_danwei.setTextColor(Color.parseColor("#8A94A7"));
        holder.tv_project_name.setTextColor(Color.parseColor("#8A94A7"));
        holder.tv_investmentAmount.setTextColor(Color.parseColor("#8A94A7"));
        holder.tv_taxAmount.setTextColor(Color.parseColor("#8A94A7"));
        holder.tv_address.setTextColor(Color.parseColor("#8A94A7"));
    }

    /**
     * Undoes setGreyStyle by setting one color on the unit labels and amounts and another on the
     * name and address. It covers the same six views, so switching back and forth restores them
     * fully.
     */
    private void recoveryStyle(FollowProjectAdapter.ViewHolder holder) {
        holder.tv_touzi_danwei.setTextColor(Color.parseColor("#F35B3B"));
        holder.tv_shuishou_danwei.setTextColor(Color.parseColor("#F35B3B"));
        holder.tv_project_name.setTextColor(Color.parseColor("#343942"));
        holder.tv_investmentAmount.setTextColor(Color.parseColor("#F35B3B"));
        holder.tv_taxAmount.setTextColor(Color.parseColor("#F35B3B"));
        holder.tv_address.setTextColor(Color.parseColor("#343942"));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the card's views once by id, searching under the LeftSlideView root, so bind calls
     * can reuse them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_radio, iv_seal;
        LinearLayout ll_tag, ll_top_right, ll_content;
        TextView tv_fallPressStr, tv_projectStageStr, tv_registerTagStr, tv_project_name, tv_investmentAmount,
                tv_taxAmount, tv_address, tag_no_content, tv_touzi, tv_touzi_danwei, tv_shuishou, tv_shuishou_danwei, tv_qiwang, tv_xuqiu;
        TagFlowLayout labelLayout;

        ViewHolder(View view) {
            super(view);
            iv_radio = view.findViewById(R.id.iv_radio);
            iv_seal = view.findViewById(R.id.iv_seal);
            tv_touzi = view.findViewById(R.id.tv_touzi);
            tv_touzi_danwei = view.findViewById(R.id.tv_touzi_danwei);
            tv_shuishou = view.findViewById(R.id.tv_shuishou);
            tv_shuishou_danwei = view.findViewById(R.id.tv_shuishou_danwei);
            tv_qiwang = view.findViewById(R.id.tv_qiwang);
            tv_xuqiu = view.findViewById(R.id.tv_xuqiu);
            ll_top_right = view.findViewById(R.id.ll_top_right);
            ll_content = view.findViewById(R.id.ll_content);
            ll_tag = view.findViewById(R.id.ll_tag);
            labelLayout = view.findViewById(R.id.label_layout);
            tv_fallPressStr = view.findViewById(R.id.tv_fallPressStr);
            tv_projectStageStr = view.findViewById(R.id.tv_projectStageStr);
            tv_registerTagStr = view.findViewById(R.id.tv_registerTagStr);
            tv_project_name = view.findViewById(R.id.tv_project_name);
            tv_investmentAmount = view.findViewById(R.id.tv_investmentAmount);
            tv_taxAmount = view.findViewById(R.id.tv_taxAmount);
            tv_address = view.findViewById(R.id.tv_address);
            tag_no_content = view.findViewById(R.id.tag_no_content);
        }
    }

    // code: 1 = item content clicked, 2 = top-right action, 3 = delete menu
    public interface ItemListener {
        void callBack(int position, int code);
    }
}
