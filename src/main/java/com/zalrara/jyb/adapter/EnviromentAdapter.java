/*
 * Shows a list of environment report entries in which only the first row also carries the park's
 * area ranking, three advantage lines and a radar chart. The caller builds the adapter with the
 * report list, the radar axis map and a width that becomes the chart height. The caller must call
 * setParkData before row 0 is bound, because that row reads the park bean without a null check.
 * Every row inflates the same layout, the holder looks up all its views once, and onBindViewHolder
 * switches the extra views on or off by position.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.EnviromentListBean;
import com.zalrara.jyb.model.ParkDetailEnviroBean;
import com.zalrara.jyb.widget.radarchart.RadarChartView;

import java.util.ArrayList;
import java.util.Map;

public class EnviromentAdapter extends RecyclerView.Adapter<EnviromentAdapter.EnviromentViewHolder> {

    private Context mContext;
    private ArrayList<EnviromentListBean> mList;
    private ParkDetailEnviroBean mDetailEnviroBean;
    /**
     * Maps axis labels to values and is handed unchanged to the radar chart in row 0.
     */
    private Map<String, Float> mAxisMap;
    /**
     * Used in pixels as the chart's height, so the chart height follows this value rather than the
     * chart's content.
     */
    private int windowWidth;

    public EnviromentAdapter(Context context,int windowWidth, ArrayList<EnviromentListBean> list, Map<String, Float> axisMap) {
        mContext = context;
        mList = list;
        mAxisMap = axisMap;
        this.windowWidth = windowWidth;
    }

    @Override
    public EnviromentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EnviromentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_enviroment_list,parent,false));
    }

    @Override
    public void onBindViewHolder(EnviromentViewHolder holder, int position) {
        // 标题
        EnviromentListBean itemBean = mList.get(position);
        holder.mTvTitle.setText(itemBean.getReportName());
        // Appending an empty string turns the report number into text before it is set.
        holder.mTvNum.setText(itemBean.getReportNum() + "");
        // 描述
        if (TextUtils.isEmpty(itemBean.getReportIntro())) {
            holder.mTvIntro.setVisibility(View.GONE);
        }else {
            holder.mTvIntro.setVisibility(View.VISIBLE);
            holder.mTvIntro.setText(itemBean.getReportIntro());
        }

        // Rows are recycled, so both branches set the visibility of the rank, park block, chart
        // and divider; leaving one out would let a row keep the chart or the hidden divider from
        // an earlier bind.
        if (position == 0) {
            holder.mTvRank.setVisibility(View.VISIBLE);
            holder.mRlPark.setVisibility(View.VISIBLE);
            holder.mChartView.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.GONE);
            // 区域排名
            holder.mTvRank.setText("区域排名："+mDetailEnviroBean.getAreaRanking());
            holder.mTvAdvantageOne.setText(mDetailEnviroBean.getEpSuperFirst());
            holder.mTvAdvantageTwo.setText(mDetailEnviroBean.getEpSuperSecond());
            holder.mTvAdvantageThree.setText(mDetailEnviroBean.getEpSuperThree());
            // 雷达图
            holder.mChartView.setAxis(mAxisMap);
            // The chart scale runs from 0 to 100 with a mark every 20, drawn filled rather than as
            // circles only. Auto sizing is off, so the chart's size comes from the layout params
            // set below.
            holder.mChartView.setAxisMax(100f);
            holder.mChartView.setAxisTick(20f);
            holder.mChartView.setCirclesOnly(false);
            holder.mChartView.setAutoSize(false);
            holder.mChartView.setChartStyle(Paint.Style.FILL);
            // Width fills the parent and height is windowWidth, so passing 1080 gives a chart 1080
            // px tall.
            ViewGroup.LayoutParams layoutParams = holder.mChartView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = windowWidth;
            holder.mChartView.setLayoutParams(layoutParams);
        }else {
            holder.mRlPark.setVisibility(View.GONE);
            holder.mTvRank.setVisibility(View.GONE);
            holder.mChartView.setVisibility(View.GONE);
            holder.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class EnviromentViewHolder extends RecyclerView.ViewHolder {

        TextView mTvTitle;
        TextView mTvNum;
        TextView mTvIntro;
        TextView mTvRank;
        RelativeLayout mRlPark;
        TextView mTvAdvantageOne;
        TextView mTvAdvantageTwo;
        TextView mTvAdvantageThree;
        RadarChartView mChartView;
        View line;

        public EnviromentViewHolder(View itemView) {
            super(itemView);

            mRlPark = (RelativeLayout) itemView.findViewById(R.id.item_rl_intro_park);
            mTvRank = (TextView) itemView.findViewById(R.id.item_tv_rank);
            mChartView = (RadarChartView) itemView.findViewById(R.id.item_radar_chart);
            line = itemView.findViewById(R.id.item_view_line);

            mTvTitle = (TextView) itemView.findViewById(R.id.item_tv_title);
            mTvNum = (TextView) itemView.findViewById(R.id.item_tv_num);
            mTvIntro = (TextView) itemView.findViewById(R.id.item_tv_intro);
            mTvAdvantageOne = (TextView) itemView.findViewById(R.id.item_park_advantage_one);
            mTvAdvantageTwo = (TextView) itemView.findViewById(R.id.item_park_advantage_two);
            mTvAdvantageThree = (TextView) itemView.findViewById(R.id.item_park_advantage_three);
        }
    }

    /**
     * Only stores the bean and does not refresh the list, so a later call shows only once row 0 is
     * bound again.
     */
    public void setParkData(ParkDetailEnviroBean parkData) {
        mDetailEnviroBean = parkData;
    }
}
