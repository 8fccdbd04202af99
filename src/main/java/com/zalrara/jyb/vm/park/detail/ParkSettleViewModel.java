/*
 * Loads a park's settle tab from the shared detail-tab endpoint with two independent requests
 * keyed by epId. Type 1003 returns the service detail into detailInfo. Type 1002 returns the same
 * industry-shaped payload that ParkIndustryViewModel reads, stored here as aroundInfo. Both
 * requests start from init, so setEpId must be called first. The responses can arrive in either
 * order, and each one updates only its own LiveData.
 */
package com.zalrara.jyb.vm.park.detail;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.ParkDetailIndustryBean;
import com.zalrara.jyb.model.ParkDetailServiceBean;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;
import java.util.Map;

public class ParkSettleViewModel extends BaseViewModel {

    private MutableLiveData<ParkDetailServiceBean> detailInfo;
    private MutableLiveData<ParkDetailIndustryBean> aroundInfo;
    private String epId;

    public ParkSettleViewModel() {
        detailInfo = new MutableLiveData<>();
        aroundInfo = new MutableLiveData<>();
    }

    public void init() {
        super.init();
        requestDetail();
        requestAround();
    }

    private void requestDetail() {
        Map map = new HashMap(16);
        map.put("epId", epId);
        map.put("type", 1003);
        new ApiCall().postCall(URLConstants.API_PARK_DETAIL_TAB, map, new ApiCallback<ParkDetailServiceBean>() {
            @Override
            public void onSuccess(ParkDetailServiceBean t) {
                detailInfo.postValue(t);
            }

            // A failure posts nothing, leaving detailInfo unchanged.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void requestAround() {
        Map map = new HashMap(16);
        map.put("epId", epId);
        // Reuses type 1002, so this callback is typed ParkDetailIndustryBean rather than the
        // service bean requested above.
        map.put("type", 1002);
        new ApiCall().postCall(URLConstants.API_PARK_DETAIL_TAB, map, new ApiCallback<ParkDetailIndustryBean>() {
            @Override
            public void onSuccess(ParkDetailIndustryBean t) {
                aroundInfo.postValue(t);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public MutableLiveData<ParkDetailServiceBean> getDetailInfo() {
        return detailInfo;
    }

    public MutableLiveData<ParkDetailIndustryBean> getAroundInfo() {
        return aroundInfo;
    }

}
