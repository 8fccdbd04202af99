/*
 * Binds each park record to adapter_park_list and picks a certification badge from its approval
 * status.
 */
package com.zalrara.jyb.adapter;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseAdapter;
import com.zalrara.jyb.databinding.AdapterParkListBinding;
import com.zalrara.jyb.model.AllParkInfo;

import java.util.List;

public class ParkListAdapter extends BaseAdapter<AllParkInfo.RecordsBean, AdapterParkListBinding> {
    public ParkListAdapter(List<AllParkInfo.RecordsBean> dataList) {
        super(dataList);
    }

    @Override
    protected void onBindItem(AdapterParkListBinding mBinding, AllParkInfo.RecordsBean infoBean, int position) {
        mBinding.setInfo(infoBean);
        // Status 1001 shows the not-certified icon, 1002 the certified one and 1003 the gold one;
        // any other value clears the image, so a recycled row never keeps an earlier badge.
        switch (infoBean.getApproveStatus()){
            case 1001:
                mBinding.stateImg.setImageResource(R.mipmap.ic_park_not_certifled);
                break;
            case 1002:
                mBinding.stateImg.setImageResource(R.mipmap.ic_park_certifled);
                break;
            case 1003:
                mBinding.stateImg.setImageResource(R.mipmap.ic_park_gold);
                break;
            default:
                mBinding.stateImg.setImageDrawable(null);
                break;
        }
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_park_list;
    }
}
