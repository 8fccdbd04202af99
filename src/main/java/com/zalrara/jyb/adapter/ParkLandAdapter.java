/*
 * Binds each EpLandCarriers entry to the adapter_park_land layout through data binding, leaving
 * storage and view creation to BaseAdapter.
 */
package com.zalrara.jyb.adapter;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseAdapter;
import com.zalrara.jyb.databinding.AdapterParkLandBinding;
import com.zalrara.jyb.model.ParkDetailServiceBean;

import java.util.List;

public class ParkLandAdapter extends BaseAdapter<ParkDetailServiceBean.EpLandCarriers, AdapterParkLandBinding> {
    public ParkLandAdapter(List<ParkDetailServiceBean.EpLandCarriers> dataList) {
        super(dataList);
    }

    @Override
    protected void onBindItem(AdapterParkLandBinding mBinding, ParkDetailServiceBean.EpLandCarriers infoBean, int position) {
        // Only the info variable is set; no error image is supplied here.
        mBinding.setInfo(infoBean);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_park_land;
    }
}
