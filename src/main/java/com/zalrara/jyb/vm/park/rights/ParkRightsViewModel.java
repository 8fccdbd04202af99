/*
 * Sends the park rights actions. upgrade and getMore each post an empty map to their own endpoint
 * and report the outcome through one shared Integer LiveData. No state needs to be set first, and
 * init does nothing beyond the base class.
 */
package com.zalrara.jyb.vm.park.rights;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;

public class ParkRightsViewModel extends BaseViewModel {

    /**
     * Shared result code: 1 after a successful upgrade, 2 after a successful getMore, and -1 after
     * either one fails. A failure alone does not say which call it came from.
     */
    private MutableLiveData<Integer> callBack;

    public ParkRightsViewModel() {
        callBack = new MutableLiveData<>();
    }

    public void init() {
        super.init();
    }

    public void upgrade() {
        HashMap map = new HashMap(16);
        new ApiCall().postCall(URLConstants.API_POST_UPGRADE, map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String t) {
                callBack.postValue(1);
            }

            @Override
            public void onFailure(int code, String msg) {
                CenterToastUtils.getInstance().show(msg);
                callBack.postValue(-1);
            }
        });
    }

    public void getMore() {
        HashMap map = new HashMap(16);
        new ApiCall().postCall(URLConstants.API_POST_MORE, map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String t) {
                callBack.postValue(2);
            }

            @Override
            public void onFailure(int code, String msg) {
                CenterToastUtils.getInstance().show(msg);
                callBack.postValue(-1);
            }
        });
    }

    public MutableLiveData<Integer> addCallBack() {
        return callBack;
    }
}
