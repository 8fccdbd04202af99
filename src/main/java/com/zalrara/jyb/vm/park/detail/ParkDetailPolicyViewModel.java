/*
 * Loads a park's policy page. init fires two independent POST requests keyed by epId, one for tax
 * figures and one for the policy list, and posts each response to its own LiveData. setEpId must
 * run before init because both request maps read epId when they are built. The two responses can
 * arrive in either order.
 */
package com.zalrara.jyb.vm.park.detail;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.FinancialDetailInfo;
import com.zalrara.jyb.model.ParkPolicyListBean;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParkDetailPolicyViewModel extends BaseViewModel {

    /**
     * Holds the policy list, or null when that request fails, so observers must handle a null
     * value.
     */
    private MutableLiveData<ParkPolicyListBean> listInfo;
    private MutableLiveData<List<FinancialDetailInfo>> taxList;
    private String epId;

    public ParkDetailPolicyViewModel() {
        listInfo = new MutableLiveData<>();
        taxList = new MutableLiveData<>();
    }

    public void init() {
        super.init();
        requestTax();
        requestList();
    }

    private void requestTax() {
        Map map = new HashMap(16);
        map.put("epId", epId);
        new ApiCall().postCall(URLConstants.API_PARK_DETAIL_TAX, map, new ApiCallback<List<FinancialDetailInfo>>(FinancialDetailInfo.class) {
            @Override
            public void onSuccess(List<FinancialDetailInfo> t) {
                // Only a success updates taxList, so a failure leaves its previous value, unlike
                // the policy list, which is set to null.
                taxList.postValue(t);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    private void requestList() {
        Map map = new HashMap(16);
        // Asks for the first page only, with up to 99 entries, so the list comes back in a single
        // call.
        map.put("pageSize", 99);
        map.put("pageNum", 1);
        map.put("epId", epId);
        new ApiCall().postCall(URLConstants.API_PARK_POLICY_LIST, map, new ApiCallback<ParkPolicyListBean>() {
            @Override
            public void onSuccess(ParkPolicyListBean t) {
                listInfo.postValue(t);
            }

            @Override
            public void onFailure(int code, String msg) {
                listInfo.postValue(null);
            }
        });
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public MutableLiveData<ParkPolicyListBean> getListInfo() {
        return listInfo;
    }

    public MutableLiveData<List<FinancialDetailInfo>> getTaxList() {
        return taxList;
    }

}
