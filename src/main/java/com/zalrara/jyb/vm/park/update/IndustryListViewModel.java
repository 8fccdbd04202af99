/*
 * Loads an enterprise's industry entries and deletes one entry by its main industry id. init
 * already requests the list, so setEpId must be called before init; requestList can be called
 * again later to refresh. A delete sends epId together with the id and reports success only
 * through the optional callback, without reloading the list.
 */
package com.zalrara.jyb.vm.park.update;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.basic.BaseViewModelCallBack;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.IndustryListInfo;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndustryListViewModel extends BaseViewModel {
    private MutableLiveData<List<IndustryListInfo>> industryList = new MutableLiveData<>();
    private BaseViewModelCallBack callBack;

    private String epId;

    @Override
    public void init() {
        super.init();
        requestList();
    }

    public void requestList(){
        Map<String, Object> params = new HashMap<>(16);
        // epId is read on each call, so a refresh after setEpId fetches the new enterprise's
        // entries.
        params.put("epId", epId);
        new ApiCall().postCall(URLConstants.API_PARK_INDUSTRY_LIST, params, new ApiCallback<List<IndustryListInfo>>(IndustryListInfo.class) {
            @Override
            public void onSuccess(List<IndustryListInfo> result) {
                industryList.postValue(result);
            }

            // A failed request leaves industryList unchanged, so observers keep the previous list.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 删除
     */
    public void requesDelete(int mainIndustryId){
        Map<String, Object> params = new HashMap<>(16);
        // The delete is keyed by the pair of epId and mainIndustryId, so epId must already be set.
        params.put("epId", epId);
        params.put("mainIndustryId", mainIndustryId);
        new ApiCall().postCall(URLConstants.API_PARK_INDUSTRY_LIST_DELETE, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if(callBack != null){
                    callBack.onSuccess();
                }
            }

            // A failed delete shows nothing and does not call the callback.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public MutableLiveData<List<IndustryListInfo>> getIndustryList() {
        return industryList;
    }

    public void setCallBack(BaseViewModelCallBack callBack) {
        this.callBack = callBack;
    }
}
