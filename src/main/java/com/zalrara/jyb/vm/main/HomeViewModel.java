/*
 * Sends a request to close an activity by its id. init adds nothing beyond BaseViewModel.
 */
package com.zalrara.jyb.vm.main;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 首页模型
 */
public class HomeViewModel extends BaseViewModel {

    @Override
    public void init() {
        super.init();
    }

    public void closeActivity(int activityId) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("activityId", activityId);

        // Both success and failure are ignored, so callers get no confirmation and nothing is
        // published.
        new ApiCall().postCall(URLConstants.API_HOME_ACTIVITY_CLOSE, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }
}
