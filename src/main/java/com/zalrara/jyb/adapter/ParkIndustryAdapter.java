/*
 * Shows at most ten industry groups, each row hosting a nested ParkIndustryListAdapter of
 * enterprises that starts collapsed to one entry. Expansion is remembered per row position in
 * openPositions, so it survives recycling and rebinding. Rows are stacked with a negative bottom
 * margin so that each overlaps the next.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseAdapter;
import com.zalrara.jyb.databinding.AdapterParkIndustryBinding;
import com.zalrara.jyb.model.IndustryListInfo;
import com.zalrara.jyb.utils.DensityUtil;
import com.zalrara.jyb.utils.Utils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ParkIndustryAdapter extends BaseAdapter<IndustryListInfo, AdapterParkIndustryBinding> {

    /**
     * Holds only the state produced by the most recent toggle; per-row state lives in
     * openPositions.
     */
    private boolean isIndustryOpen = false;
    private final Set<Integer> openPositions = new HashSet<>();
    private Context context;

    public ParkIndustryAdapter(List<IndustryListInfo> dataList, Context context) {
        super(dataList);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Caps the list at ten rows: 15 items show 10, while 7 fall through to BaseAdapter's
        // count.
        if (getDataList().size() >= 10)
            return 10;
        else
            return super.getItemCount();
    }

    @Override
    protected void onBindItem(final AdapterParkIndustryBinding mBinding, IndustryListInfo infoBean, int position) {
        mBinding.setInfo(infoBean);

        if (Utils.isListNotEmpty(infoBean.getDetails())){
            // A new nested adapter is made on every bind, so the expanded state is reapplied from
            // openPositions rather than kept in the adapter.
            final ParkIndustryListAdapter mAdapter = new ParkIndustryListAdapter(infoBean.getDetails());
            mBinding.industryRv.setLayoutManager(new LinearLayoutManager(context));
            mBinding.industryRv.setAdapter(mAdapter);
            mAdapter.setSize(infoBean.getDetails().size());
            boolean rowOpen = openPositions.contains(position);
            mBinding.industryOpenTv.setText(rowOpen ? "收起" : "展开");
            mAdapter.setShowAll(rowOpen);
            mBinding.industryOpenTv.setOnClickListener(view -> {
                // The open state is kept per row position, so each tap flips only this row.
                isIndustryOpen = !openPositions.remove(position);
                if (isIndustryOpen) openPositions.add(position);
                if (isIndustryOpen) {
                    mBinding.industryOpenTv.setText("收起");
                } else {
                    mBinding.industryOpenTv.setText("展开");
                }
                mAdapter.setShowAll(isIndustryOpen);
            });
        }

        // Every row but the last gets a -4dp bottom margin; the last is reset to 0 because holders
        // are recycled. The check uses the capped count, so with 15 items the tenth row counts as
        // the last.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.backShadow.getLayoutParams();
        if (position != getItemCount()-1){
            params.setMargins(0,0,0, DensityUtil.dp2px(-4));
        }else {
            params.setMargins(0,0,0,0);
        }
        mBinding.backShadow.setLayoutParams(params);

    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_park_industry;
    }

}
