/*
 * Binds a list of recommended projects to cards showing name, formatted investment and tax
 * amounts, address, up to three status tags and a flow of demand-type labels. The list reference
 * is held directly and swapped wholesale by update, which triggers a full rebind. Taps on a card
 * are reported to the optional ItemListener with the row position and a code for the tapped area.
 * Each bind sets every visibility it touches, since holders are reused across rows.
 */
package com.zalrara.jyb.adapter.recommend;

import android.content.Context;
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
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.Utils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class PjtRecommendAdapter extends RecyclerView.Adapter<PjtRecommendAdapter.ViewHolder>{

    private Context mContext;
    /**
     * Kept as the caller's list without copying; getItemCount reads its size, so it must not be
     * null.
     */
    private List<ProjectListInfo> dataList;
    private ItemListener mListener;

    public PjtRecommendAdapter(Context context, List<ProjectListInfo> dataList){

        this.mContext = context;
        this.dataList = dataList;
    }

    public void setItemListener(ItemListener listener){

        this.mListener = listener;
    }

    /**
     * Replaces the list reference and asks the RecyclerView to rebind every row, with no per-item
     * change information.
     */
    public void update(List<ProjectListInfo> dataList){

        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_pjt_recommend, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Shows the tag with its text when non-empty, otherwise sets it GONE so it takes no space in
     * the tag row.
     */
    private void setTagText(String tag,TextView textView){

        if (!StringUtil.isEmpty(tag)){
            textView.setVisibility(View.VISIBLE);
            textView.setText(tag);
        }else {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (dataList.size() > 0){
            ProjectListInfo infoBean = dataList.get(position);
            // The whole tag row is hidden only when all three strings are empty; otherwise each
            // tag is shown or collapsed on its own, so a project with only a stage string shows a
            // single tag.
            if (StringUtil.isEmpty(infoBean.getFallPressStr()) && StringUtil.isEmpty(infoBean.getProjectStageStr()) &&
                    StringUtil.isEmpty(infoBean.getRegisterTagStr()))
                holder.ll_tag.setVisibility(View.GONE);
            else {
                holder.ll_tag.setVisibility(View.VISIBLE);
                setTagText(infoBean.getFallPressStr(),holder.tv_fallPressStr);
                setTagText(infoBean.getProjectStageStr(),holder.tv_projectStageStr);
                setTagText(infoBean.getRegisterTagStr(),holder.tv_registerTagStr);
            }

            holder.tv_project_name.setText(infoBean.getProjectName());
            // The raw amount goes through formatAmount first and that result through zeroFormat
            // before it is displayed.
            holder.tv_investmentAmount.setText(Utils.zeroFormat(Utils.formatAmount(infoBean.getInvestmentAmount())));
            holder.tv_taxAmount.setText(Utils.zeroFormat(Utils.formatAmount(infoBean.getTaxAmount())));
            holder.tv_address.setText(infoBean.getAddress());
            // A new TagAdapter is set on every bind so the flow layout reflects this row's demand
            // types; with no demand types a placeholder text is shown instead of the flow layout.
            if (Utils.isListNotEmpty(infoBean.getDemandTypesStr())){
                holder.tag_no_content.setVisibility(View.GONE);
                holder.labelLayout.setVisibility(View.VISIBLE);
                holder.labelLayout.setAdapter(new TagAdapter<String>(infoBean.getDemandTypesStr()) {

                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        // Each label is inflated with the activity tracked by ActivityManager and
                        // laid out against this row's flow layout without being attached to it.
                        TextView tag = (TextView) LayoutInflater.from(ActivityManager.getInstance().getCurrentActivity()).inflate(R.layout.label_project,
                                holder.labelLayout, false);
                        tag.setText(o);

                        return tag;
                    }
                });
            }else {
                holder.tag_no_content.setVisibility(View.VISIBLE);
                holder.labelLayout.setVisibility(View.GONE);
            }

            // position is captured when the row is bound; code 2 marks a tap on the top-right area
            // and code 1 a tap on the card body, and taps are ignored while no listener is set.
            holder.ll_top_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null)
                        mListener.callBack(position,2);
                }
            });
            holder.ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null)
                        mListener.callBack(position,1);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView iv_radio;
        TagFlowLayout labelLayout;
        LinearLayout ll_tag, ll_content,ll_top_right;
        TextView tv_fallPressStr,tv_projectStageStr,tv_registerTagStr,tv_project_name,
                tv_investmentAmount,tv_taxAmount,tv_address,tag_no_content;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            iv_radio = itemView.findViewById(R.id.iv_radio);
            labelLayout = itemView.findViewById(R.id.label_layout);
            ll_tag = itemView.findViewById(R.id.ll_tag);
            ll_top_right = itemView.findViewById(R.id.ll_top_right);
            tv_fallPressStr = itemView.findViewById(R.id.tv_fallPressStr);
            tv_projectStageStr = itemView.findViewById(R.id.tv_projectStageStr);
            tv_registerTagStr = itemView.findViewById(R.id.tv_registerTagStr);
            tv_project_name = itemView.findViewById(R.id.tv_project_name);
            tv_investmentAmount = itemView.findViewById(R.id.tv_investmentAmount);
            tv_taxAmount = itemView.findViewById(R.id.tv_taxAmount);
            tv_address = itemView.findViewById(R.id.tv_address);
            tag_no_content = itemView.findViewById(R.id.tag_no_content);
            ll_content = itemView.findViewById(R.id.ll_content);
        }
    }
    public interface ItemListener{

        /**
         * itemPosition carries the tapped area code: 1 for the card content, 2 for the top-right
         * area.
         */
        void callBack(int position,int itemPosition);
    }
}
