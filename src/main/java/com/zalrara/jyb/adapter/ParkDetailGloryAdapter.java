/*
 * Binds each EpmGloryVOSBean to item_park_detail_glory through data binding, leaving list storage
 * and view creation to BaseAdapter.
 */
package com.zalrara.jyb.adapter;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseAdapter;
import com.zalrara.jyb.databinding.ItemParkDetailGloryBinding;
import com.zalrara.jyb.model.ParkDetailSurveyBean;

import java.util.List;

public class ParkDetailGloryAdapter extends BaseAdapter<ParkDetailSurveyBean.EpmGloryVOSBean, ItemParkDetailGloryBinding> {
    public ParkDetailGloryAdapter(List<ParkDetailSurveyBean.EpmGloryVOSBean> dataList) {
        super(dataList);
    }

    @Override
    protected void onBindItem(ItemParkDetailGloryBinding mBinding, ParkDetailSurveyBean.EpmGloryVOSBean infoBean, int position) {
        mBinding.setInfo(infoBean);
        // R.mipmap.icon_default_one is handed to the binding as its errorUrl variable on every
        // bind.
        mBinding.setErrorUrl(R.mipmap.icon_default_one);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_park_detail_glory;
    }

}
