/*
 * Backs a park environment screen. init posts epId to fetch the environment detail into
 * detailInfo, and exclusiveApply separately submits a user's apply form. The two calls read
 * different state, epId and epName, so each setter must run before the call that uses it. The
 * apply result is reported only through a centered toast, never through LiveData.
 */
package com.zalrara.jyb.vm.park.detail;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.ParkDetailEnviroBean;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;
import java.util.Map;

public class ParkEnvironmentViewModel extends BaseViewModel {

    private MutableLiveData<ParkDetailEnviroBean> detailInfo;
    private String epId;
    private String epName;

    public ParkEnvironmentViewModel() {
        detailInfo = new MutableLiveData<>();
    }

    public void init() {
        super.init();
        requestEnvironmentDetail();
    }

    private void requestEnvironmentDetail() {
        Map map = new HashMap(16);
        map.put("epId", epId);
        new ApiCall().postCall(URLConstants.API_PARK_DETAIL_REPORT, map, new ApiCallback<ParkDetailEnviroBean>() {
            @Override
            public void onSuccess(ParkDetailEnviroBean t) {
                detailInfo.postValue(t);
            }

            // A failure posts nothing, so observers keep whatever detailInfo held before.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Sends the applicant name and contact way with the stored epName, and epId is not part of
     * this request. An epName that was never set is put into the map as null.
     */
    public void exclusiveApply(String applyName, String contactWay) {
        Map map = new HashMap(16);
        map.put("applyName", applyName);
        map.put("contactWay", contactWay);
        map.put("epName", epName);
        new ApiCall().postCall(URLConstants.API_EPM_REPORT_APPLY, map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String t) {
                CenterToastUtils.getInstance().show("申请成功");
            }

            @Override
            public void onFailure(int code, String msg) {
                CenterToastUtils.getInstance().show(msg);
            }
        });
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public void setEpName(String epName) {
        this.epName = epName;
    }

    public MutableLiveData<ParkDetailEnviroBean> getDetailInfo() {
        return detailInfo;
    }
}
