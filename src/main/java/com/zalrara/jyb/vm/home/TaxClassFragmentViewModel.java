/*
 * Loads one module's list from the server ten records at a time, and publishes each page and a
 * has-more flag through LiveData. Call setModuleId before init; otherwise moduleId is sent as 0.
 * init and refresh request page 1, and loadMore raises the page counter before requesting. Each
 * response replaces the list value, so observers get only the latest page, not all pages loaded so
 * far.
 */
package com.zalrara.jyb.vm.home;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.TaxClassListInfo;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;
import java.util.Map;

public class TaxClassFragmentViewModel extends BaseViewModel {

    /**
     * Shared by refresh and loadMore; it holds the page number the next request sends.
     */
    private int pageNum = 1;
    private int moduleId;

    private MutableLiveData<TaxClassListInfo> listInfo = new MutableLiveData<>();
    private MutableLiveData<Boolean> haveMore = new MutableLiveData<>();

    @Override
    public void init() {
        super.init();
        requestList();
    }

    public void refresh() {
        pageNum = 1;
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
        params.put("moduleId", moduleId);

        new ApiCall().postCall(URLConstants.API_HOME_PARK_CLASS_LIST, params, new ApiCallback<TaxClassListInfo>() {
            @Override
            public void onSuccess(TaxClassListInfo response) {
                listInfo.postValue(response);
                // A full page of exactly 10 records means another page may exist. For example, 7
                // records or a null record list sets haveMore to false.
                if (response.getRecords() != null && response.getRecords().size() == 10) {
                    haveMore.postValue(true);
                } else {
                    haveMore.postValue(false);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // Posting null on failure lets observers tell a failed load from a successful one,
                // and it also stops further paging.
                listInfo.postValue(null);
                haveMore.postValue(false);
            }
        });
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public MutableLiveData<TaxClassListInfo> getListInfo() {
        return listInfo;
    }

    public MutableLiveData<Boolean> getHaveMore() {
        return haveMore;
    }
}
