/*
 * Loads a paged list of park records for an area code and a type chosen by the caller. Each record
 * is copied into an AllParkInfo.RecordsBean, and the page and a has-more flag are published
 * through LiveData. Call setType before setAdCode: setAdCode resets to page 1 and requests the
 * list at once through init, so a type set later only affects later loadMore calls. Until setType
 * runs, type is 0.
 */
package com.zalrara.jyb.vm.home;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.AllParkInfo;
import com.zalrara.jyb.model.TaxParkListInfo;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaxQuickViewModel extends BaseViewModel {

    private String adCode;
    private int type;
    /**
     * Starts at 1, goes up with each loadMore, and goes back to 1 on every setAdCode.
     */
    private int pageNum = 1;

    private MutableLiveData<List<AllParkInfo.RecordsBean>> listInfo = new MutableLiveData<>();
    private MutableLiveData<Boolean> haveMore = new MutableLiveData<>();

    @Override
    public void init() {
        super.init();
        requestList();
    }


    public void loadMore() {
        pageNum = pageNum + 1;
        requestList();
    }

    private void requestList() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("adcode", adCode);
        params.put("type", type);

        new ApiCall().postCall(URLConstants.API_HOME_PARK_TAX_PARK_LIST, params, new ApiCallback<TaxParkListInfo>() {
            @Override
            public void onSuccess(TaxParkListInfo response) {
                // A new list is built on every response. An empty or null source list posts an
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
                        // An approval status is set only when authSt is non-empty; for example,
                        // "1" becomes 1. Otherwise the RecordsBean default stays.
                        if (StringUtil.isNotEmpty(bean.getAuthSt())) {
                            record.setApproveStatus(Integer.parseInt(bean.getAuthSt()));
                        }
                        record.setEpId(bean.getEpId());
                        record.setAddress(bean.getAddress());
                        records.add(record);
                    }
                }
                listInfo.postValue(records);
                // Exactly 10 source records means another page may exist. Fewer, or null, ends
                // paging.
                if (response.getRecords() != null && response.getRecords().size() == 10) {
                    haveMore.postValue(true);
                } else {
                    haveMore.postValue(false);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // Unlike the policy list, a failure here posts null and sets haveMore to false, so
                // observers can stop loading.
                listInfo.postValue(null);
                haveMore.postValue(false);
            }
        });
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        pageNum = 1;
        init();
    }

    public void setType(int type) {
        this.type = type;
    }

    public MutableLiveData<Boolean> getHaveMore() {
        return haveMore;
    }

    public MutableLiveData<List<AllParkInfo.RecordsBean>> getListInfo() {
        return listInfo;
    }
}
