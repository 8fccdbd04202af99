/*
 * Loads the award exchange period options, then the sign sheet for a project, and saves the sheet
 * back to the server. requestExchange fills exchangeInfo and the string list pickerList from the
 * options. Only after that does it call querySheet, so the sheet is fetched only when the options
 * lookup succeeds with items. Results reach the caller through the signInfo and callBack LiveData.
 * cycleKey is only stored and returned.
 */
package com.zalrara.jyb.vm.sign;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.HomeProjectQuickInfo;
import com.zalrara.jyb.model.request.SignInfoBean;
import com.zalrara.jyb.utils.BeanUtil;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfirmRewardViewModel extends BaseViewModel {

    private MutableLiveData<SignInfoBean> signInfo = new MutableLiveData<>();
    private MutableLiveData<Integer> callBack = new MutableLiveData<>();
    private List<HomeProjectQuickInfo> exchangeInfo = new ArrayList<>();

    public List<String> getPickerList() {
        return pickerList;
    }

    /**
     * After a successful lookup, holds each option's value in response order, matching
     * exchangeInfo index for index.
     */
    private List<String> pickerList = new ArrayList<>();

    private String cycleKey;

    @Override
    public void init() {
        super.init();
    }

    /**
     * 查询悬赏兑换周期，成功后查询签约信息
     */
    public void requestExchange(int projectId) {
        HashMap<String, Object> map = new HashMap<>(16);
        new ApiCall().postCall(URLConstants.API_PARK_LEVEL + "?groupKey=JYBAwardExchangePeriod", map, new ApiCallback<List<HomeProjectQuickInfo>>(HomeProjectQuickInfo.class) {
            @Override
            public void onSuccess(List<HomeProjectQuickInfo> result) {
                if (Utils.isListNotEmpty(result)) {
                    exchangeInfo = result;
                    // Cleared first so that a repeated call does not append a second copy of the
                    // options.
                    pickerList.clear();
                    for (HomeProjectQuickInfo info : result) {
                        pickerList.add(info.getValue());
                    }
                    querySheet(projectId);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Posts the bean converted to a map by BeanUtil. On success callBack receives the caller's
     * tag; on failure it shows the message and posts -1, so a tag of -1 cannot be told apart from
     * a failure.
     */
    public void saveSheet(SignInfoBean baseBenBaoBean, int tag) {

        new ApiCall().postCall(URLConstants.API_SAVE_SHEEt, BeanUtil.convertToMap(baseBenBaoBean), new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (callBack != null) {
                    callBack.postValue(tag);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                CenterToastUtils.getInstance().show(msg);
                if (callBack != null) {
                    callBack.postValue(-1);
                }
            }
        });

    }

    public void querySheet(int projectId) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        new ApiCall().postCall(URLConstants.API_GET_SHEEt, params, new ApiCallback<SignInfoBean>() {
            @Override
            public void onSuccess(SignInfoBean signListBean) {
                if (signInfo != null) {
                    // The bean is posted as received, with no null check on it.
                    signInfo.postValue(signListBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure only a toast appears, and signInfo keeps its previous value.
                CenterToastUtils.getInstance().show(msg);
            }
        });
    }


    public MutableLiveData<Integer> addCallBack() {
        return callBack;
    }

    public MutableLiveData<SignInfoBean> getSignInfo() {
        return signInfo;
    }


    public List<HomeProjectQuickInfo> getExchangeInfo() {
        return exchangeInfo;
    }

    /**
     * Not sent in any request here; it only holds the value for the caller.
     */
    public void setCycleKey(String cycleKey) {
        this.cycleKey = cycleKey;
    }

    public String getCycleKey() {
        return cycleKey;
    }
}
