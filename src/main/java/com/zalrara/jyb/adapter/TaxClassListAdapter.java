/*
 * Binds tax class records to adapter_tax_class rows through data binding; the two overrides supply
 * the row layout and hand each record to the binding's info variable.
 */
package com.zalrara.jyb.adapter;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseAdapter;
import com.zalrara.jyb.databinding.AdapterTaxClassBinding;
import com.zalrara.jyb.model.TaxClassListInfo;

import java.util.List;

/**
 * Description : 财税服务
 */
public class TaxClassListAdapter extends BaseAdapter<TaxClassListInfo.RecordsBean, AdapterTaxClassBinding> {

    public TaxClassListAdapter(List<TaxClassListInfo.RecordsBean> mData) {
        super(mData);
    }

    @Override
    protected void onBindItem(AdapterTaxClassBinding binding, TaxClassListInfo.RecordsBean item, int position) {
        // Setting the whole record lets the layout read whichever fields it shows.
        binding.setInfo(item);
    }

    @Override
    protected int getLayoutId(int parent) {
        return R.layout.adapter_tax_class;
    }
}
