/*
 * Binds each EpOtherCarriers entry to the adapter_park_other layout through data binding, leaving
 * storage and view creation to BaseAdapter.
 */
package com.zalrara.jyb.adapter;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseAdapter;
import com.zalrara.jyb.databinding.AdapterParkOtherBinding;
import com.zalrara.jyb.model.ParkDetailServiceBean;

import java.util.List;

public class ParkOtherAdapter extends BaseAdapter<ParkDetailServiceBean.EpOtherCarriers, AdapterParkOtherBinding> {
    public ParkOtherAdapter(List<ParkDetailServiceBean.EpOtherCarriers> dataList) {
        super(dataList);
    }

    @Override
    protected void onBindItem(AdapterParkOtherBinding mBinding, ParkDetailServiceBean.EpOtherCarriers infoBean, int position) {
        // Only the info variable is set; no error image is supplied here.
        mBinding.setInfo(infoBean);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_park_other;
    }
}
