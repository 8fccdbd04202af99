/*
 * Builds a fixed six-row table of project metrics, one row per label in yearList, with columns for
 * the first, second and third year. Each bind walks every ProjectFormsBean and routes it to a
 * column by its year code. setYearData then picks the field for the row position, and getYearData
 * formats it. The label order in yearList and the position branches in setYearData must stay
 * aligned.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.ProjectOverviewBean;
import com.zalrara.jyb.utils.Utils;

import java.util.ArrayList;

public class ProjectDetailYearAdapter extends RecyclerView.Adapter<ProjectDetailYearAdapter.DetailViewHolder> {

    /**
     * Year codes compared with getYear(); a bean with any other code fills no column.
     */
    private static final int DATA_ONE_YEAR = 1001;
    private static final int DATA_TWO_YEAR = 1002;
    private static final int DATA_THREE_YEAR = 1003;

    /**
     * Row labels: investment amount, headcount, expected sales after cooperation, individual
     * income tax, value-added tax and corporate income tax. Index i here is position i in
     * setYearData.
     */
    private ArrayList<String> yearList = new ArrayList<>();

    private Context mContext;
    /**
     * The row count comes from yearList, not this list; the beans only fill the three columns.
     */
    private ArrayList<ProjectOverviewBean.ProjectFormsBean> mList;

    public ProjectDetailYearAdapter(Context mContext, ArrayList<ProjectOverviewBean.ProjectFormsBean> list){
        this.mContext = mContext;
        this.mList = list;

        yearList.add("投资金额");
        yearList.add("人数");
        yearList.add("合作后预计销售额");
        yearList.add("税-个人所得税");
        yearList.add("税-增值税");
        yearList.add("税-企业所得税");
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DetailViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_project_year, parent,false));
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {
        holder.mYearName.setText(yearList.get(position));
        // Position is zero-based, so odd positions are the 2nd, 4th and 6th displayed rows.
        if (position % 2 == 1) {
            //偶数行设置暗色背景
            holder.mLinearLayout.setBackgroundColor(Color.parseColor("#F9F9F9"));
        } else {
            holder.mLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // Every bean is checked on each bind; if two beans share a year code, the later one's text
        // ends up in that column.
        for (int i = 0; i < mList.size(); i++) {
            ProjectOverviewBean.ProjectFormsBean mBean = mList.get(i);
            switch (mBean.getYear()) {
                case DATA_ONE_YEAR:
                    setYearData(holder.mTvOneYear, position, mBean);
                    break;
                case DATA_TWO_YEAR:
                    setYearData(holder.mTvTwoYear, position, mBean);
                    break;
                case DATA_THREE_YEAR:
                    setYearData(holder.mTvThreeYear, position, mBean);
                    break;
                default:
            }
        }
    }

    @Override
    public int getItemCount() {
        return yearList.size();
    }

    class DetailViewHolder extends RecyclerView.ViewHolder {
        TextView mYearName;
        LinearLayout mLinearLayout;
        TextView mTvOneYear;
        TextView mTvTwoYear;
        TextView mTvThreeYear;

        DetailViewHolder(View itemView) {
            super(itemView);
            mYearName = itemView.findViewById(R.id.item_project_year_name);
            mLinearLayout = itemView.findViewById(R.id.item_ll_background);
            mTvOneYear = itemView.findViewById(R.id.item_tv_one_year);
            mTvTwoYear = itemView.findViewById(R.id.item_tv_two_year);
            mTvThreeYear = itemView.findViewById(R.id.item_tv_three_year);
        }
    }

    /**
     * Position selects the metric using the same order as yearList; positions outside 0 to 5 leave
     * the view untouched.
     */
    private void setYearData(TextView view, int position, ProjectOverviewBean.ProjectFormsBean bean) {
        if (position == 0) {
            //投资金额
            getYearData(view, bean.getInvAmount());
        } else if (position == 1) {
            //人数
            getYearData(view, bean.getNumber());
        } else if (position == 2) {
            //合作后预计销售额
            getYearData(view, bean.getIncome());
        } else if (position == 3) {
            //税-个人所得税
            getYearData(view, bean.getIncomeTax());
        } else if (position == 4) {
            //税-增值税
            getYearData(view, bean.getAddedTax());
        } else if (position == 5) {
            //税-企业所得税
            getYearData(view, bean.getCompanyTax());
        }
    }

    /**
     * A value of exactly 0 is shown as "/", and any other value goes through Utils.formatAmount.
     * For example, 0.0 gives "/".
     */
    private void getYearData(TextView view, double value) {
        String str = "";
        if (value == 0) {
            str = "/";
        } else {
            str = Utils.formatAmount(value);
        }
        view.setText(str);
    }
}
