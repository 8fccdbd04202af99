/*
 * Loads a park's policy list page by page for the enterprise given through setEpId, and publishes
 * each page with a more-pages flag as LiveData. It can also cancel a single policy service.
 * refresh and loadMore only change pageNum before requestList sends it, so that counter is the
 * state they share. setEpId should run before the first request because epId is sent as it stands.
 */
package com.zalrara.jyb.vm.park.update;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.basic.BaseViewModelCallBack;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.ParkPolicyListBean;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;

public class ParkPolicyViewModel extends BaseViewModel {
    private MutableLiveData<ParkPolicyListBean> policyInfo = new MutableLiveData<>();
    private MutableLiveData<Boolean> haveMore = new MutableLiveData<>();
    private int pageNum = 1;

    private BaseViewModelCallBack callBack;
    private String epId;

    @Override
    public void init() {
        super.init();
    }

    public void refresh() {
        pageNum = 1;
        requestList();
    }

    public void loadMore() {
        pageNum++;
        requestList();
    }

    /**
     * Posts the service id to the cancel endpoint. On success it shows the server's message as a
     * toast and notifies the callback, so setCallBack must have been called first.
     */
    public void requestCancel(int serviceId) {
        HashMap map = new HashMap(16);
        map.put("serviceId", serviceId);
        new ApiCall().postCall(URLConstants.API_PARK_POLICY_CANCEL, map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CenterToastUtils.getInstance().show(result);
                callBack.onSuccess();
            }

            @Override
            public void onFailure(int error, String errorMsg) {

            }
        });
    }

    private void requestList() {
        HashMap map = new HashMap(16);
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        map.put("epId", epId);
        new ApiCall().postCall(URLConstants.API_PARK_DETAIL_POLICY_LIST, map,
                new ApiCallback<ParkPolicyListBean>() {
                    @Override
                    public void onSuccess(ParkPolicyListBean result) {
                        policyInfo.postValue(result);
                        // A full page of 10 records means another page may exist. A page of 7
                        // records, or a null list, ends paging.
                        if (result.getRecords() != null && result.getRecords().size() == 10) {
                            haveMore.postValue(true);
                        } else {
                            haveMore.postValue(false);
                        }
                    }

                    @Override
                    public void onFailure(int error, String errorMsg) {
                        // On a later page the previous flag is kept and pageNum steps back. For
                        // example, if page 3 fails, pageNum returns to 2 and the next loadMore
                        // asks for page 3 again. A failed first page reports no more pages.
                        haveMore.postValue(pageNum > 1 && Boolean.TRUE.equals(haveMore.getValue()));
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public MutableLiveData<ParkPolicyListBean> getPolicyInfo() {
        return policyInfo;
    }

    public MutableLiveData<Boolean> getHaveMore() {
        return haveMore;
    }

    public void setCallBack(BaseViewModelCallBack callBack) {
        this.callBack = callBack;
    }
}
