/*
 * Collects a user's project preferences and saves them. init() loads three code lists into
 * LiveData for the pickers. The screen then stores the chosen position, registered form and
 * industry type through the setters, and requestSubmit checks these along with the demand type
 * before posting. The save outcome is not delivered as LiveData but through the
 * PreferenceInterface the screen registers.
 */
package com.zalrara.jyb.vm.project;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.CommonCodeInfo;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectPreferenceViewModel extends BaseViewModel {

    private MutableLiveData<List<CommonCodeInfo>> officeList = new MutableLiveData<>();
    private MutableLiveData<List<CommonCodeInfo>> registerList = new MutableLiveData<>();
    private MutableLiveData<List<CommonCodeInfo>> demandList = new MutableLiveData<>();
    /**
     * These three selections are null until their setters run, and requestSubmit checks each with
     * StringUtil.isEmpty.
     */
    private String position;
    private String industryType;
    private String expectRegisteredForm;
    private PreferenceInterface preferenceInterface;

    @Override
    public void init() {
        super.init();
        requestOffice();
        requestRegister();
        requestDemand();
    }

    public void requestSubmit(String expectProjectDemandType, String otherDemand) {
        // Checks run in a fixed order: position, registered form, industry type, then demand type.
        // The first empty one shows a centered toast and returns, so only one message appears and
        // no request is sent.
        if (StringUtil.isEmpty(position)) {
            CenterToastUtils.getInstance().show("请选择职位");
            return;
        } else if (StringUtil.isEmpty(expectRegisteredForm)) {
            CenterToastUtils.getInstance().show("请选择期望注册形式");
            return;
        } else if (StringUtil.isEmpty(industryType)) {
            CenterToastUtils.getInstance().show("请选择期望产业类型");
            return;
        } else if (StringUtil.isEmpty(expectProjectDemandType)) {
            CenterToastUtils.getInstance().show("请选择期望项目类型");
            return;
        }
        Map<String, Object> map = new HashMap<>(16);
        map.put("position", position);
        map.put("expectRegisteredForm",expectRegisteredForm);
        // The stored industryType is sent under the key expectIndustryType.
        map.put("expectIndustryType",industryType);
        map.put("expectProjectDemandType",expectProjectDemandType);
        // otherDemand is optional and is left out of the body when empty.
        if(StringUtil.isNotEmpty(otherDemand)) {
            map.put("otherDemand", otherDemand);
        }
        new ApiCall().postCall(URLConstants.API_PARK_PREFERENCE_SAVE, map, new ApiCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // Code 1001 calls success(), and any other code calls alert(). The listener is
                // called without a null check, so setPreferenceInterface must run before a submit.
                if (result == 1001) {
                    preferenceInterface.success();
                } else {
                    preferenceInterface.alert();
                }
            }
            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    //職務類型
    private void requestOffice() {
        HashMap<String, Object> map = new HashMap<>(16);
        // The group key goes in the query string and the body stays empty. The three loaders
        // differ only in the key and the list they fill.
        new ApiCall().postCall(URLConstants.API_PARK_LEVEL + "?groupKey=JYB_EPM_USER_PP_POSITION", map, new ApiCallback<List<CommonCodeInfo>>(CommonCodeInfo.class) {
            @Override
            public void onSuccess(List<CommonCodeInfo> list) {
                officeList.postValue(list);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    //期望注冊形式
    private void requestRegister() {
        HashMap<String, Object> map = new HashMap<>(16);
        new ApiCall().postCall(URLConstants.API_PARK_LEVEL + "?groupKey=JYB_EPM_USER_PP_QWZCXS", map, new ApiCallback<List<CommonCodeInfo>>(CommonCodeInfo.class) {
            @Override
            public void onSuccess(List<CommonCodeInfo> list) {
                registerList.postValue(list);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    //期望項目類型
    private void requestDemand() {
        HashMap<String, Object> map = new HashMap<>(16);
        new ApiCall().postCall(URLConstants.API_PARK_LEVEL + "?groupKey=JYBProjectDemandType", map, new ApiCallback<List<CommonCodeInfo>>(CommonCodeInfo.class) {
            @Override
            public void onSuccess(List<CommonCodeInfo> list) {
                demandList.postValue(list);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    public MutableLiveData<List<CommonCodeInfo>> getOfficeList() {
        return officeList;
    }

    public MutableLiveData<List<CommonCodeInfo>> getRegisterList() {
        return registerList;
    }

    public MutableLiveData<List<CommonCodeInfo>> getDemandList() {
        return demandList;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setExpectRegisteredForm(String expectRegisteredForm) {
        this.expectRegisteredForm = expectRegisteredForm;
    }

    public void setPreferenceInterface(PreferenceInterface preferenceInterface) {
        this.preferenceInterface = preferenceInterface;
    }

    /**
     * Implemented by the screen to receive the save outcome from requestSubmit.
     */
    public interface PreferenceInterface{
        void success();
        void alert();
    }
}
