/*
 * Builds a two-page pager that compares two park tiers side by side. Each page is inflated from
 * one layout, styled by position in setView, and filled with a vertical RecyclerView driven by
 * RightsListAdapter over that page's string array. The values field is shared between
 * instantiateItem and setView, so it must be assigned before setView runs. A click on a page's
 * more view is forwarded to the registered OnItemClickListener with the page index.
 */
package com.zalrara.jyb.adapter.park;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.zalrara.jyb.R;
import com.zalrara.jyb.utils.DensityUtil;

public class ParkRightsAdapter extends PagerAdapter {

    private Activity context;
    private OnItemClickListener mListener;
    private String[] texts = {"项目实时更新，查看全部项目","大数据精准推送项目","专业招商团队挖掘项目",
            "免费对接项目","高级风控提示","落地数量不限","348项指标纸质版营商环境报告",
            "每周定期平台运营数据分析周报","多平台推广、广告位宣传","建立园区网站、小程序"};
    /**
     * Padded with empty strings to ten entries, the same length as texts; RightsListAdapter
     * renders empty entries as invisible rows, so both pages list the same number of rows.
     */
    private String[] texts2 = {"项目定期更新，查看部分项目","付费对接项目","每年限制3个项目落地",
            "79项指标电子版营商环境报告","园区上线展示，部分项目推广","建立园区网站、小程序","","","",""};
    /**
     * Holds the array for the page currently being built; it is overwritten on every
     * instantiateItem call and handed to a new RightsListAdapter before the next page is created.
     */
    private String[] values;
    /**
     * Decides which page shows the header's right-hand text: page 0 when true, page 1 when false,
     * so only one of the two shows it.
     */
    private boolean isGoldMedal;

    public ParkRightsAdapter(Activity context,boolean isGoldMedal){
        this.context = context;
        this.isGoldMedal = isGoldMedal;
    }

    public void setOnItemClickListener(OnItemClickListener listener){

        this.mListener = listener;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // Position 0 gets texts and any other position gets texts2; this must come before setView,
        // which reads the field.
        values = (position == 0?texts:texts2);
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_park_rights,container,false);
        view.setTag(position);
        container.addView(view);
        setView(view,position);
        return view;
    }

    private void setView(View view,int position){

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayout headerLayout = view.findViewById(R.id.ll_header);
        TextView rTextView = view.findViewById(R.id.tv_header_rText);
        TextView lTextView = view.findViewById(R.id.tv_header_lText);
        LinearLayout contentLayout = view.findViewById(R.id.ll_content);
        LinearLayout amountLayout = view.findViewById(R.id.ll_amount);
        TextView moreView = view.findViewById(R.id.tv_more);
        View rightLine = view.findViewById(R.id.right_line);
        // The line's width is edited in place in each branch (35dp on page 0, 10dp on page 1) and
        // only takes effect through setLayoutParams after the branch.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rightLine.getLayoutParams();
        if (position == 0){
            lTextView.setText("金牌园区");
            headerLayout.setBackground(context.getResources().getDrawable(R.drawable.border_top4dp_e9ab5e));
            contentLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_gradient_fff8eb));
            rTextView.setBackground(context.getResources().getDrawable(R.drawable.border_1dp_ecb873));
            params.width = DensityUtil.dp2px(35);
            rTextView.setVisibility(isGoldMedal?View.VISIBLE:View.GONE);
        }else {
            lTextView.setText("认证园区");
            headerLayout.setBackground(context.getResources().getDrawable(R.drawable.border_top4dp_0084fe));
            contentLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_gradient_eef7ff));
            rTextView.setBackground(context.getResources().getDrawable(R.drawable.border_1dp_2c88fe));
            // INVISIBLE rather than GONE keeps the amount block and the more link taking up space,
            // so page 1 keeps the same spacing as page 0 while showing neither.
            amountLayout.setVisibility(View.INVISIBLE);
            moreView.setVisibility(View.INVISIBLE);
            params.width = DensityUtil.dp2px(10);
            rTextView.setVisibility(isGoldMedal?View.GONE:View.VISIBLE);
        }
        rightLine.setLayoutParams(params);
        RightsListAdapter adapter = new RightsListAdapter(context,values,position);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // position is the page index passed into setView, so the listener receives 0 or 1.
                mListener.itemClick(position);
            }
        });
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the ViewPager treat every page as changed after
        // notifyDataSetChanged, so both pages are destroyed and rebuilt through instantiateItem.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated page view itself as the key, so an identity
        // comparison is enough.
        return view == object;
    }

    public interface OnItemClickListener {

        void itemClick(int position);
    }
}
