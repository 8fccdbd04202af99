/*
 * Shows financial reward entries by handing each item to the binding's info variable, while
 * BaseAdapter holds the list and inflates the one layout from getLayoutId for every row.
 */
package com.zalrara.jyb.adapter;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseAdapter;
import com.zalrara.jyb.databinding.AdapterFinancialRewardBinding;
import com.zalrara.jyb.model.FinancialListInfo;

import java.util.List;

public class FinancialRewardAdapter extends BaseAdapter<FinancialListInfo, AdapterFinancialRewardBinding> {

    public FinancialRewardAdapter(List<FinancialListInfo> dataList) {
        super(dataList);
    }

    @Override
    protected void onBindItem(AdapterFinancialRewardBinding binding, FinancialListInfo item, int position) {
        // All display logic lives in the bound layout, and nothing else is set here.
        binding.setInfo(item);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_financial_reward;
    }
}
