/*
 * Fetches one park's industry tab. init posts epId with type 1002 to the shared detail-tab
 * endpoint and publishes the response through detailInfo. setEpId has to be called before init
 * because the request map reads epId when it is built.
 */
package com.zalrara.jyb.vm.park.detail;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.ParkDetailIndustryBean;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;
import java.util.Map;

public class ParkIndustryViewModel extends BaseViewModel {

    private MutableLiveData<ParkDetailIndustryBean> detailInfo;
    private String epId;

    public ParkIndustryViewModel() {
        detailInfo = new MutableLiveData<>();
    }

    public void init() {
        super.init();
        requestDetail();
    }

    private void requestDetail() {
        Map map = new HashMap(16);
        map.put("epId", epId);
        // The type value selects which tab payload the shared endpoint returns, and
        // ParkSettleViewModel sends the same 1002 for its around data.
        map.put("type", 1002);
        new ApiCall().postCall(URLConstants.API_PARK_DETAIL_TAB, map, new ApiCallback<ParkDetailIndustryBean>() {
            @Override
            public void onSuccess(ParkDetailIndustryBean t) {
                detailInfo.postValue(t);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public MutableLiveData<ParkDetailIndustryBean> getDetailInfo() {
        return detailInfo;
    }

}
