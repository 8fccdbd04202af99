/*
 * Loads share details and a QR code string for a special-topic article. Both requests are started
 * by the caller with an article id, because init starts none.
 */
package com.zalrara.jyb.vm.home;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.SpecialShareInfo;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;
import java.util.Map;

public class SpecialSubjectPosterViewModel extends BaseViewModel {

    private MutableLiveData<SpecialShareInfo> shareInfo = new MutableLiveData<>();
    private MutableLiveData<String> qrCodeStr = new MutableLiveData<>();

    @Override
    public void init() {
        super.init();
    }

    public void requestShare(int id) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("articleId", id);
        new ApiCall().postCall(URLConstants.API_HOME_PARK_SPECIAL, params, new ApiCallback<SpecialShareInfo>() {
            @Override
            public void onSuccess(SpecialShareInfo bean) {
                // Failures are ignored, so shareInfo keeps any earlier value.
                shareInfo.postValue(bean);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public void requestQr(int id, String adCode, String tab) {
        // adCode and tab are sent as given, with no check for null or empty values.
        Map<String, Object> params = new HashMap<>(16);
        params.put("articleId", id);
        params.put("adCode", adCode);
        params.put("tab", tab);
        new ApiCall().postCall(URLConstants.API_HOME_PARK_SPECIAL_QR, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String s) {
                qrCodeStr.postValue(s);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure posts an empty string, so observers still get a value and can tell
                // that the QR code did not load.
                qrCodeStr.postValue("");
            }
        });
    }

    public MutableLiveData<SpecialShareInfo> getShareInfo() {
        return shareInfo;
    }

    public MutableLiveData<String> getQrCodeStr() {
        return qrCodeStr;
    }

}
