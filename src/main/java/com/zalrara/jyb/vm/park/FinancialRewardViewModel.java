/*
 * Fetches the list of financial reward entries once in init and republishes it through
 * financialList. On failure nothing is posted, so observers keep whatever value they already had.
 */
package com.zalrara.jyb.vm.park;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.FinancialListInfo;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;
import java.util.List;

public class FinancialRewardViewModel extends BaseViewModel {
    private MutableLiveData<List<FinancialListInfo>> financialList = new MutableLiveData<>();

    @Override
    public void init() {
        super.init();
        requestList();
    }

    private void requestList() {
        HashMap<String, Object> paramsMap = new HashMap<>(16);

        new ApiCall().postCall(URLConstants.API_FINANCIAL_LIST, paramsMap, new ApiCallback<List<FinancialListInfo>>(FinancialListInfo.class) {
            @Override
            public void onSuccess(List<FinancialListInfo> list) {
                // The server list is posted as received, including an empty or null list.
                financialList.postValue(list);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    public MutableLiveData<List<FinancialListInfo>> getFinancialList() {
        return financialList;
    }
}
