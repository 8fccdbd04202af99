/*
 * Binds each financial interval item to its data-binding layout. BaseAdapter holds the list and
 * calls onBindItem for the data and getLayoutId for the single layout.
 */
package com.zalrara.jyb.adapter;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseAdapter;
import com.zalrara.jyb.databinding.AdapterFinancialIntervalBinding;
import com.zalrara.jyb.model.FinancialIntervalInfo;
import com.zalrara.jyb.utils.watcher.PriceTextWatcher;

import java.util.List;

public class FinancialIntervalAdapter extends BaseAdapter<FinancialIntervalInfo, AdapterFinancialIntervalBinding> {

    public FinancialIntervalAdapter(List<FinancialIntervalInfo> dataList) {
        super(dataList);
    }

    @Override
    protected void onBindItem(AdapterFinancialIntervalBinding binding, FinancialIntervalInfo item, int position) {
        binding.setInfo(item);
        // Each bind attaches a new PriceTextWatcher to the percent field, built with that field
        // and null as its arguments.
        binding.percentEdit.addTextChangedListener(new PriceTextWatcher(binding.percentEdit, null));
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_financial_interval;
    }
}
