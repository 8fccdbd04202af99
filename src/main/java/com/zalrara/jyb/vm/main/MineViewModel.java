/*
 * Sends a click report for a red point and checks a park state. Only the park state is published,
 * through parkState. init adds nothing beyond BaseViewModel.
 */
package com.zalrara.jyb.vm.main;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;
import java.util.Map;

public class MineViewModel extends BaseViewModel {

    private MutableLiveData<Boolean> parkState = new MutableLiveData<>();

    @Override
    public void init() {
        super.init();
    }

    public void clickRedPoint() {
        Map<String, Object> params = new HashMap<>(16);
        // Both values are sent as strings, not numbers.
        params.put("buttonType", "1002");
        params.put("platformSource", "1001");

        // The click report is sent and forgotten; neither callback does anything.
        new ApiCall().postCall(URLConstants.API_CLICK_POINT, params, new ApiCallback<String>() {
            @Override
            public void onFailure(int code, String errorMsg) {

            }

            @Override
            public void onSuccess(String response) {

            }
        });
    }

    public void checkParkState() {
        Map<String, Object> params = new HashMap<>(16);
        new ApiCall().postCall(URLConstants.API_GET_PARKSTATE, params, new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                // postValue lets this be called from any thread.
                parkState.postValue(response);
            }

            // On failure parkState keeps its last value, which is null before any success.
            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }

    public MutableLiveData<Boolean> getParkState() {
        return parkState;
    }
}
