/*
 * Supports declining an invitation: init loads the list of refusal reasons, and refused posts the
 * chosen reason for one invitation. The reason options come from the shared code-list endpoint
 * with a fixed group key and reach observers through getReasonList. setCallBack must be called
 * before a refusal succeeds, since the success path calls the stored callback directly. Failed
 * requests of either kind are ignored.
 */
package com.zalrara.jyb.vm.user;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.basic.BaseViewModelCallBack;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.widget.drawer.park.ParkDrawerInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefusedInviteViewModel extends BaseViewModel {

    private BaseViewModelCallBack callBack;
    /**
     * Filled with postValue, which hands the update to the main thread, so it may be set from
     * whatever thread runs the callback.
     */
    private MutableLiveData<List<ParkDrawerInfo>> reasonList = new MutableLiveData<>();


    @Override
    public void init() {
        super.init();
        requestRefusedReason();

    }

    private void requestRefusedReason() {
        Map<String, Object> param = new HashMap<>(16);
        ApiCall apiCall = new ApiCall();
        apiCall.postCall(URLConstants.API_PARK_LEVEL + "?groupKey=JYB_CI_REFUSED_REASON", param, new ApiCallback<List<ParkDrawerInfo>>(ParkDrawerInfo.class) {

            @Override
            public void onSuccess(List<ParkDrawerInfo> data) {
                reasonList.postValue(data);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    public void refused(int invitationId, String refusedReason, String refusedReasonContext) {
        Map<String, Object> param = new HashMap<>(16);
        //邀请Id
        param.put("invitationId", invitationId);
        //拒绝原因
        param.put("refusedReason", refusedReason);
        // The detail text is sent only when non-empty; the invitation id and reason code are
        // always sent, even if the reason is null.
        if (StringUtil.isNotEmpty(refusedReasonContext))
            //拒绝原因描述
            param.put("refusedReasonContext", refusedReasonContext);
        ApiCall apiCall = new ApiCall();
        apiCall.postCall(URLConstants.API_INVITATION_REFUSED, param, new ApiCallback<String>() {

            @Override
            public void onSuccess(String data) {
                // Requires a callback set through setCallBack; failures do not reach it, so the
                // caller hears only of success.
                callBack.onSuccess();
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    public void setCallBack(BaseViewModelCallBack callBack) {
        this.callBack = callBack;
    }

    public MutableLiveData<List<ParkDrawerInfo>> getReasonList() {
        return reasonList;
    }
}
