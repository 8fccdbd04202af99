/*
 * Lists the enterprises of one industry group, showing only the first until setShowAll(true)
 * expands it to all size entries.
 */
package com.zalrara.jyb.adapter;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseAdapter;
import com.zalrara.jyb.databinding.AdapterParkIndustryListBinding;
import com.zalrara.jyb.model.IndustryEnterpriseInfo;

import java.util.List;

public class ParkIndustryListAdapter extends BaseAdapter<IndustryEnterpriseInfo, AdapterParkIndustryListBinding> {

    private boolean showAll = false;
    /**
     * Must be set through setSize; at its default of 0 no rows show, whatever the data list holds.
     */
    private int size;

    ParkIndustryListAdapter(List<IndustryEnterpriseInfo> dataList) {
        super(dataList);
    }

    @Override
    protected void onBindItem(AdapterParkIndustryListBinding mBinding, IndustryEnterpriseInfo item, int position) {
        mBinding.setInfo(item);
        mBinding.setErrorUrl(R.mipmap.icon_enterprise_logo_new);
    }

    public void setSize(int size) {
        this.size = size;
        notifyDataSetChanged();
    }

    void setShowAll(boolean showAll) {
        this.showAll = showAll;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With size 5 the list shows 1 row collapsed and 5 expanded; a size of 0 or 1 is shown as
        // is.
        return size > 1 && !showAll ? 1 : size;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_park_industry_list;
    }
}
