/*
 * Loads the enterprise entries for an epId and deletes single entries by detailId. init does not
 * load anything, so the screen has to call requestList after setEpId and then watch
 * enterpriseList. requestDelete only notifies the optional callback on success and does not reload
 * the list, so any refresh is up to the caller.
 */
package com.zalrara.jyb.vm.park.update;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.basic.BaseViewModelCallBack;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.IndustryEnterpriseInfo;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndustryEnterpriseViewModel extends BaseViewModel {
    private MutableLiveData<List<IndustryEnterpriseInfo>> enterpriseList = new MutableLiveData<>();
    private BaseViewModelCallBack callBack;

    private String epId;

    @Override
    public void init() {
        super.init();
    }

    /**
     * 列表
     */
    public void requestList(){
        Map<String, Object> params = new HashMap<>(16);
        // epId is read each time the list is requested, so a new setEpId takes effect on the next
        // call.
        params.put("epId", epId);
        new ApiCall().postCall(URLConstants.API_PARK_ENTERPRISE_LIST, params, new ApiCallback<List<IndustryEnterpriseInfo>>(IndustryEnterpriseInfo.class) {
            @Override
            public void onSuccess(List<IndustryEnterpriseInfo> result) {
                enterpriseList.postValue(result);
            }

            // A failed request leaves enterpriseList unchanged, so observers keep the previous
            // list.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 删除
     */
    public void requestDelete(int detailId){
        // The delete is keyed by detailId alone and does not send epId.
        Map<String, Object> params = new HashMap<>(16);
        params.put("detailId", detailId);
        new ApiCall().postCall(URLConstants.API_PARK_ENTERPRISE_LIST_DELETE, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The callback is optional; when it is null a successful delete gives no
                // notification.
                if(callBack != null){
                    callBack.onSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public MutableLiveData<List<IndustryEnterpriseInfo>> getEnterpriseList() {
        return enterpriseList;
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public void setCallBack(BaseViewModelCallBack callBack) {
        this.callBack = callBack;
    }
}
