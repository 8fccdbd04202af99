/*
 * Fetches the tab list once during init with a fixed types value of 1003, and publishes the result
 * through tabList. There is no refresh or paging.
 */
package com.zalrara.jyb.vm.home;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.TaxClassTabInfo;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaxClassViewModel extends BaseViewModel {

    private MutableLiveData<List<TaxClassTabInfo>> tabList = new MutableLiveData<>();

    @Override
    public void init() {
        super.init();
        requestTab();
    }

    private void requestTab() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("types",1003);

        new ApiCall().postCall(URLConstants.API_HOME_PARK_CLASS_TAB, params, new ApiCallback<List<TaxClassTabInfo>>(TaxClassTabInfo.class) {
            @Override
            public void onSuccess(List<TaxClassTabInfo> response) {
                // The list is posted as received, with no filtering or empty check.
                tabList.postValue(response);
            }

            // Failures are ignored, so tabList keeps its previous value, which is null if no tab
            // list ever arrived.
            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }

    public MutableLiveData<List<TaxClassTabInfo>> getTabList() {
        return tabList;
    }
}
