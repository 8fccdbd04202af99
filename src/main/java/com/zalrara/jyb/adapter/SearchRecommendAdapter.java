/*
 * Feeds a ViewPager with one project card per page. Until data arrives it reports three pages that
 * show Broccoli placeholders over the text fields. addAll appends data and calls
 * notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, the pager then rebuilds
 * every page, so the placeholder pages are replaced by real cards. Each real page shows the title,
 * amounts, expected address, registration form and label tags, and a tap opens the project's
 * detail screen.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zalrara.jyb.R;
import com.zalrara.jyb.manager.ActivityManager;
import com.zalrara.jyb.model.ProjectListInfo;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.utils.DensityUtil;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.widget.ShadowContainer;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

/**
 * 描述: 搜索推荐-适配器
 */
public class SearchRecommendAdapter extends PagerAdapter {
    private Context mContext;
    private ArrayList<ProjectListInfo> mList;
    /**
     * A single Broccoli instance serves every placeholder page, and each empty-state page adds its
     * fields to it.
     */
    private Broccoli broccoli;

    public SearchRecommendAdapter(Context mContext, ArrayList<ProjectListInfo> mList) {
        this.mContext = mContext;
        this.mList = mList;
        broccoli = new Broccoli();
    }

    /**
     * Creates the list if it is null. It ignores a null or empty input, so no refresh happens in
     * that case.
     */
    public void addAll(List<ProjectListInfo> list) {
        if (mList == null) {
            mList = new ArrayList<ProjectListInfo>();
        }
        if (list != null && list.size() > 0) {
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // With no data, three placeholder pages are reported so the pager is not blank while
        // loading.
        return Utils.isListNotEmpty(mList) ? mList.size() : 3;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_project_list_no_databinding, container, false);
        TagFlowLayout labelLayout = inflate.findViewById(R.id.label_layout);
        TextView tvTitle = inflate.findViewById(R.id.item_tv_project_title);
        TextView tvFinancingAmount = inflate.findViewById(R.id.item_project_recent_invest_amount);
        TextView tvSubsideAmount = inflate.findViewById(R.id.item_project_recent_tax_amount);
        TextView tvFinancingNature = inflate.findViewById(R.id.hope_address_tv);
        TextView tvProjectType = inflate.findViewById(R.id.register_type_tv);
        ShadowContainer backShadow = inflate.findViewById(R.id.back_shadow);
        // In the empty state the tap handler and margins are not set; only the four text fields
        // get placeholders.
        if (Utils.isListNotEmpty(mList) == false) {
            broccoli.addPlaceholders(tvTitle, tvFinancingAmount, tvSubsideAmount, tvFinancingNature);
            broccoli.show();
        } else {
            ProjectListInfo projectListInfo = mList.get(position);
            tvTitle.setMaxLines(1);
            tvFinancingNature.setMaxLines(1);
            tvTitle.setText(projectListInfo.getProjectName());
            String investAmount = Utils.zeroFormat(Utils.formatAmount(projectListInfo.getInvestmentAmount()));
            tvFinancingAmount.setText(investAmount + "万元");
            String taxAmount = Utils.zeroFormat(Utils.formatAmount(projectListInfo.getTaxAmount()));
            tvSubsideAmount.setText(taxAmount + "万元");
            tvFinancingNature.setText("期望落地：" + projectListInfo.getAddress());

            if (StringUtil.isNotEmpty(projectListInfo.getRegisterTagStr())) {
                tvProjectType.setText("注册形式：" + projectListInfo.getRegisterTagStr());
            } else {
                tvProjectType.setText("注册形式：/");
            }
            // The fallback tag is added into the item's own label list. A later rebuild of the
            // same page finds the list non-empty and does not add a second copy.
            if (!Utils.isListNotEmpty(projectListInfo.getLabels())) {
                projectListInfo.getLabels().add("暂无");
            }
            labelLayout.setAdapter(new TagAdapter<String>(projectListInfo.getLabels()) {
                @Override
                public View getView(FlowLayout parent, int position, String label) {
                    // Tag views are inflated from the current activity taken from ActivityManager,
                    // not from mContext.
                    TextView textView = (TextView) LayoutInflater.from(ActivityManager.getInstance().getCurrentActivity()).inflate(R.layout.label_project, labelLayout, false);
                    textView.setText(label);
                    return textView;
                }
            });

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) backShadow.getLayoutParams();
            // Every page except the last gets a right margin of minus 5dp, converted by
            // DensityUtil, which pulls its shadow container closer to the next card. The last page
            // keeps zero margins.
            if (position == getCount() - 1) {
                layoutParams.setMargins(0, 0, 0, 0);
            } else {
                layoutParams.setMargins(0, 0, DensityUtil.dp2px(-5), 0);
            }
            backShadow.setLayoutParams(layoutParams);

            inflate.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ProjectDetailActivity.class);
                // The project id is passed as a String extra; concatenating it with "" gives, for
                // example, "42" for id 42.
                intent.putExtra("project_detail_id", "" + projectListInfo.getProjectId());
                intent.putExtra("project_detail_name", projectListInfo.getProjectName());
                mContext.startActivity(intent);
            });
        }
        container.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object returned by instantiateItem is the inflated View itself, so identity is
        // the match.
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Telling the pager that every page has moved makes it destroy and re-create all pages on
        // each notifyDataSetChanged.
        return POSITION_NONE;
    }

}
