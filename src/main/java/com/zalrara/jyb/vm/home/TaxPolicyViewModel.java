/*
 * Loads a policy detail and a paged list of park records for one area code. Each list record is
 * copied into an AllParkInfo.RecordsBean before it is published. setAdCode stores the code, resets
 * to page 1 and calls init, which sends the detail and list requests together. loadMore then
 * fetches later pages with the same code. The list type is fixed at 1001. Each page is posted by
 * itself, so the list LiveData holds only the latest page.
 */
package com.zalrara.jyb.vm.home;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.AllParkInfo;
import com.zalrara.jyb.model.TaxParkListInfo;
import com.zalrara.jyb.model.TaxPolicyInfo;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaxPolicyViewModel extends BaseViewModel {
    /**
     * Null until setAdCode runs. Both requests read it.
     */
    private String adCode;
    private int pageNum = 1;

    private MutableLiveData<TaxPolicyInfo> detailInfo = new MutableLiveData<>();
    private MutableLiveData<List<AllParkInfo.RecordsBean>> listInfo = new MutableLiveData<>();
    private MutableLiveData<Boolean> haveMore = new MutableLiveData<>();

    @Override
    public void init() {
        super.init();
        requestDetail();
        requestList();
    }


    /**
     * This class has no refresh; setAdCode resets the counter to page 1 instead.
     */
    public void loadMore() {
        pageNum = pageNum + 1;
        requestList();
    }

    private void requestDetail() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("adcode", adCode);

        new ApiCall().postCall(URLConstants.API_HOME_PARK_TAX_POLICY, params, new ApiCallback<TaxPolicyInfo>() {
            @Override
            public void onSuccess(TaxPolicyInfo response) {
                detailInfo.postValue(response);
            }

            // A failed detail request posts nothing, so detailInfo keeps its last value.
            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }

    private void requestList() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("adcode", adCode);
        params.put("type", 1001);

        new ApiCall().postCall(URLConstants.API_HOME_PARK_TAX_PARK_LIST, params, new ApiCallback<TaxParkListInfo>() {
            @Override
            public void onSuccess(TaxParkListInfo response) {
                // A new list is built on every response. An empty or null record list posts an
                // empty list, not null.
                List<AllParkInfo.RecordsBean> records = new ArrayList<>();
                if (Utils.isListNotEmpty(response.getRecords())) {
                    for (int i = 0; i < response.getRecords().size(); i++) {
                        AllParkInfo.RecordsBean record = new AllParkInfo.RecordsBean();
                        TaxParkListInfo.RecordsBean bean = response.getRecords().get(i);
                        record.setMainPhoto(bean.getEpImage());
                        record.setName(bean.getEpName());
                        record.setLeve(bean.getEpLevelStr());
                        record.setInfoPercent(bean.getInfoPercent());
                        record.setAddress(bean.getAddress());
                        // authSt is parsed as an integer only when it is non-empty; for example,
                        // "2" becomes 2. Otherwise approveStatus keeps the RecordsBean default.
                        if (StringUtil.isNotEmpty(bean.getAuthSt())) {
                            record.setApproveStatus(Integer.parseInt(bean.getAuthSt()));
                        }
                        record.setEpId(bean.getEpId());
                        records.add(record);
                    }
                }
                listInfo.postValue(records);
                // The has-more test uses the size of the source record list. Exactly 10 means
                // another page may follow.
                if (response.getRecords() != null && response.getRecords().size() == 10) {
                    haveMore.postValue(true);
                } else {
                    haveMore.postValue(false);
                }
            }

            // A failed list request posts nothing, so the list and haveMore keep their last
            // values.
            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        pageNum = 1;
        // Because init runs here, every new area code sends both requests again from page 1.
        init();
    }

    public MutableLiveData<TaxPolicyInfo> getDetailInfo() {
        return detailInfo;
    }

    public MutableLiveData<List<AllParkInfo.RecordsBean>> getListInfo() {
        return listInfo;
    }

    public MutableLiveData<Boolean> getHaveMore() {
        return haveMore;
    }
}
