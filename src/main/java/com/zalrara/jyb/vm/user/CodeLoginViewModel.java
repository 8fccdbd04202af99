/*
 * Drives phone-based sign-in and registration: it checks whether a number is registered, requests
 * SMS codes, logs in by code or password, and registers. Each method posts a request and reports
 * through its own LiveData, which the screen observes; nothing is returned directly. Both login
 * methods share loginResult and signal failure with null, and register does the same with
 * registerResult.
 */
package com.zalrara.jyb.vm.user;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.utils.Constants;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;
import java.util.Map;

public class CodeLoginViewModel extends BaseViewModel {

    /**
     * Holds the inverse of the server's answer from checkPhone, so true means the number still
     * needs registering.
     */
    private MutableLiveData<Boolean> isRegister = new MutableLiveData<>();
    private MutableLiveData<String> loginResult = new MutableLiveData<>();
    private MutableLiveData<String> registerResult = new MutableLiveData<>();
    private MutableLiveData<Boolean> sendSuccess = new MutableLiveData<>();

    @Override
    public void init() {
        super.init();
    }

    public void checkPhone(String tel) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("tel", tel);

        ApiCall apiCall = new ApiCall();
        apiCall.postCall(URLConstants.API_LOGIN_CHECK_PHONE, map, new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // The server reply is inverted: true from the server posts false, and false posts
                // true. Failures post nothing, so observers keep the previous value.
                if (result == true) {
                    isRegister.postValue(false);
                } else {
                    isRegister.postValue(true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });

    }


    //1-登录 2-注册
    public void sendCode(String tel, String dxToken, boolean isLogin) {
        Map<String, Object> map = new HashMap<>(16);
        // Login and registration codes differ only by codeFlag, and the password-reset screen uses
        // 3 on the same endpoint.
        map.put("codeFlag", isLogin ? 1 : 2);
        map.put("tel", tel);
        map.put("dxToken", dxToken);
        ApiCall apiCall = new ApiCall();
        apiCall.postCall(URLConstants.API_GET_CODE, map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Observers get true on success and false on any failure; the server message is
                // dropped.
                sendSuccess.postValue(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                sendSuccess.postValue(false);
            }
        });
    }


    public void codeLogin(String tel, String code, String deviceToken) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("phoneType", Constants.PHONE_TYPE);
        // loginType 1002 selects code login; passWordLogin sends 1001 with pwd instead of code to
        // the same endpoint.
        map.put("loginType", 1002);
        map.put("tel", tel);
        map.put("code", code);
        map.put("deviceToken", deviceToken);
        ApiCall apiCall = new ApiCall();
        apiCall.postCall(URLConstants.API_LOGIN, map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The raw result string is forwarded, and failure posts null, which is how
                // observers detect it.
                loginResult.postValue(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                loginResult.postValue(null);
            }
        });
    }

    public void passWordLogin(String tel, String pwd, String deviceToken) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("phoneType", Constants.PHONE_TYPE);
        map.put("loginType", 1001);
        map.put("tel", tel);
        map.put("pwd", pwd);
        map.put("deviceToken", deviceToken);
        ApiCall apiCall = new ApiCall();
        apiCall.postCall(URLConstants.API_LOGIN, map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                loginResult.postValue(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                loginResult.postValue(null);
            }
        });
    }

    /**
     * Unlike login, registration sends no deviceToken or loginType.
     */
    public void register(String tel, String code) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("phoneType", Constants.PHONE_TYPE);
        map.put("tel", tel);
        map.put("code", code);
        ApiCall apiCall = new ApiCall();
        apiCall.postCall(URLConstants.API_REGISTER, map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                registerResult.postValue(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                registerResult.postValue(null);
            }
        });
    }

    public MutableLiveData<Boolean> getIsRegister() {
        return isRegister;
    }

    public MutableLiveData<String> getLoginResult() {
        return loginResult;
    }

    public MutableLiveData<Boolean> getSendSuccess() {
        return sendSuccess;
    }

    public MutableLiveData<String> getRegisterResult() {
        return registerResult;
    }
}
