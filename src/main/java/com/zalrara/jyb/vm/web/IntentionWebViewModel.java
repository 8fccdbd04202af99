/*
 * Sends two project-scoped POST requests and hands their results to the UI through LiveData.
 * requestStatus queries the sign information and posts the parsed IntentionSignInfo to signInfo;
 * refuse sends a reason and posts true or false to refuseSuccess. postValue is used, so the
 * callbacks may arrive on any thread.
 */
package com.zalrara.jyb.vm.web;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.IntentionSignInfo;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;
import java.util.Map;

public class IntentionWebViewModel extends BaseViewModel {
    private MutableLiveData<IntentionSignInfo> signInfo = new MutableLiveData<>();
    private MutableLiveData<Boolean> refuseSuccess = new MutableLiveData<>();

    @Override
    public void init() {
        super.init();
    }

    public void requestStatus(int projectId) {
        Map<String, Object> parameters = new HashMap<>(16);
        parameters.put("projectId", projectId);
        new ApiCall().postCall(URLConstants.API_INTENTION_SIGN_QUERY, parameters, new ApiCallback<IntentionSignInfo>(){
            @Override
            public void onSuccess(IntentionSignInfo intentionSignInfo) {
                signInfo.postValue(intentionSignInfo);
            }

            // A failed status query is dropped without posting a value, so observers of signInfo
            // keep whatever they last received.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    public void refuse(int projectId, String reason) {
        Map<String, Object> parameters = new HashMap<>(16);
        parameters.put("projectId", projectId);
        parameters.put("reason", reason);
        new ApiCall().postCall(URLConstants.API_INTENTION_SIGN_REFUSE, parameters, new ApiCallback<String>(){
            // The response body is not read; any success reply counts as a completed refusal.
            @Override
            public void onSuccess(String s) {
                refuseSuccess.postValue(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure shows the server message in a toast and then posts false, so observers
                // get a result either way.
                CenterToastUtils.getInstance().show(msg);
                refuseSuccess.postValue(false);
            }
        });
    }


    public MutableLiveData<Boolean> getRefuseSuccess() {
        return refuseSuccess;
    }

    public MutableLiveData<IntentionSignInfo> getSignInfo() {
        return signInfo;
    }
}
