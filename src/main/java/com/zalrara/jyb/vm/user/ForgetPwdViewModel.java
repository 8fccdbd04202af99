/*
 * Runs the password-reset flow: sendCode requests an SMS code, and resetPassWord submits the
 * phone, code and new password. Each posts a boolean LiveData, true on success and false on any
 * failure, and the server message is dropped.
 */
package com.zalrara.jyb.vm.user;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;
import java.util.Map;

public class ForgetPwdViewModel extends BaseViewModel {

    private MutableLiveData<Boolean> sendSuccess = new MutableLiveData<>();
    private MutableLiveData<Boolean> resetSuccess = new MutableLiveData<>();

    @Override
    public void init() {
        super.init();
    }


    public void sendCode(String tel, String dxToken) {
        Map<String, Object> map = new HashMap<>(16);
        // codeFlag 3 on the shared code endpoint, which the login screen calls with 1 and 2.
        map.put("codeFlag", 3);
        map.put("tel", tel);
        map.put("dxToken", dxToken);
        ApiCall apiCall = new ApiCall();
        apiCall.postCall(URLConstants.API_GET_CODE, map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                sendSuccess.postValue(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                sendSuccess.postValue(false);
            }
        });
    }


    public void resetPassWord(String tel, String auth, String pwd) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("tel", tel);
        // The auth parameter is sent under the key code.
        map.put("code", auth);
        map.put("pwd", pwd);
        ApiCall apiCall = new ApiCall();
        apiCall.postCall(URLConstants.API_FORGOT_PWD, map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                resetSuccess.postValue(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                resetSuccess.postValue(false);
            }
        });
    }

    public MutableLiveData<Boolean> getSendSuccess() {
        return sendSuccess;
    }

    public MutableLiveData<Boolean> getResetSuccess() {
        return resetSuccess;
    }

}
