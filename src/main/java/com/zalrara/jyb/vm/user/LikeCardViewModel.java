/*
 * Backs a preference form for a landing project: it loads the user's saved answers, fills the
 * picker option lists and selections from them, and posts the edited form back. When requestEcho
 * is called, it stores the saved answers first and only then starts the four code-list requests
 * and the industry-tree request, so their callbacks can pre-select from those answers. Pickers
 * write selections through the listener fields. save reads every LiveData plus the stored industry
 * id to build its request. The saved answers and secondId are state shared across these
 * asynchronous callbacks.
 */
package com.zalrara.jyb.vm.user;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.CommonCodeInfo;
import com.zalrara.jyb.model.EchoInfo;
import com.zalrara.jyb.model.RulesIndustryBean;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.park.LeaderIndustryActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LikeCardViewModel extends BaseViewModel {

    //输入的内容
    public MutableLiveData<String> inputContent = new MutableLiveData<>();
    /**
     * Landing-cycle text; prefilled from the saved answers and sent as fallGroundCycle on save.
     */
    public MutableLiveData<String> inputPeriod = new MutableLiveData<>();

    //通用是否
    public MutableLiveData<List<CommonCodeInfo>> whetherListLiveData = new MutableLiveData<>();

    //意向注册类型
    public MutableLiveData<List<CommonCodeInfo>> registerTypeLiveData = new MutableLiveData<>();
    //需求
    public MutableLiveData<List<CommonCodeInfo>> demandListLiveData = new MutableLiveData<>();
    //意向行业分类
    public MutableLiveData<String> industryTypeLiveData = new MutableLiveData<>();
    //税费需求
    public MutableLiveData<List<CommonCodeInfo>> taxDemandLevelLiveData = new MutableLiveData<>();

    //期望落地-意向注册类型
    public MutableLiveData<CommonCodeInfo> expectRegisterSelected = new MutableLiveData<>();
    //法人是否随同注册
    public MutableLiveData<CommonCodeInfo> legalRegisterSelected = new MutableLiveData<>();
    //是否需要代记账业务
    public MutableLiveData<CommonCodeInfo> commissionRegisterSelected = new MutableLiveData<>();
    //税费需求 最小
    public MutableLiveData<CommonCodeInfo> taxDemandsMinSelected = new MutableLiveData<>();
    //税费需求 最大
    public MutableLiveData<CommonCodeInfo> taxDemandsMaxSelected = new MutableLiveData<>();

    //接收、回显的信息
    private EchoInfo echoInfo;

    /**
     * Industry ids sent as expectIndustryType on save; set from the saved answers in
     * getIndustryTree or through setIndustryType, and null until one of them runs.
     */
    private String secondId;

    /**
     * Fires four independent code-list requests; each result lands in its own LiveData in whatever
     * order the responses arrive, so observers must not assume one list is ready when another is.
     */
    public void getCode() {
        requestCode("JYB_EPM_USER_PP_QWZCXS", registerTypeLiveData);
        requestCode("JYBProjectDemandType", demandListLiveData);
        requestCode("JYBCommonStatus", whetherListLiveData);
        requestCode("JYBTaxDemandLevel", taxDemandLevelLiveData);
    }

    /**
     * The view's context must be an Activity, otherwise the cast throws ClassCastException.
     */
    public void startFromPreference(View view) {
        LeaderIndustryActivity.startFromPreference((Activity) view.getContext());

    }

    /**
     * Overwrites any id taken from the saved answers, so the last value set here is what save
     * sends.
     */
    public void setIndustryType(String id) {
        secondId = id;
    }

    private void requestCode(String codeApi, MutableLiveData<List<CommonCodeInfo>> liveData) {

        Map<String, Object> param = new HashMap<>(16);
        ApiCall apiCall = new ApiCall();
        // The group key is passed as a query string on one shared endpoint, with an empty body.
        apiCall.postCall(URLConstants.API_PARK_LEVEL + "?groupKey=" + codeApi, param, new ApiCallback<List<CommonCodeInfo>>(CommonCodeInfo.class) {

            @Override
            public void onSuccess(List<CommonCodeInfo> data) {
                //意向需求回显
                if ("JYBProjectDemandType".equals(codeApi)) {
                    // Pre-checks the saved demand types; echoInfo is null when the saved-answer
                    // request failed, and then every item stays unchecked.
                    EchoInfo echoInfo = getEchoInfo();
                    if (echoInfo != null) {
                        String split = echoInfo.getExpectProjectDemandType();
                        String[] strings = split == null ? new String[0] : split.split(",");
                        for (CommonCodeInfo demandInfo : data) {
                            for (String s : strings) {
                                // The guard keeps an item checked once any saved key matched it;
                                // without it a later non-matching key would clear the flag again.
                                // With saved value "2,5" and item key "5", key "2" sets false,
                                // then "5" sets true and the item stays checked.
                                if (!demandInfo.isChecked()) {
                                    demandInfo.setChecked(demandInfo.getKey().equals(s));
                                }
                            }
                        }
                    }
                }
                liveData.setValue(data);
            }

            // Failure publishes nothing, so the LiveData keeps its previous value, null at first.
            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    /**
     * 请求回显信息
     */
    public void requestEcho() {
        Map<String, Object> param = new HashMap<>(16);
        ApiCall apiCall = new ApiCall();
        apiCall.postCall(URLConstants.API_EPP_ECHO, param, new ApiCallback<EchoInfo>() {

            @Override
            public void onSuccess(EchoInfo data) {

                // Stored before the follow-up requests start so their callbacks can read it
                // through getEchoInfo.
                echoInfo = data;
                inputPeriod.setValue(data.getFallGroundCycle());
                inputContent.setValue(data.getOtherDemand());

                getCode();
                getIndustryTree();
            }

            @Override
            public void onFailure(int code, String message) {

                // Without saved answers the option lists still load, but the industry tree is not
                // requested, so industryTypeLiveData and secondId stay unset.
                getCode();
            }
        });
    }

    //意向注册类型 刷新选中情况
    public void setExpectRegisterSelected(List<CommonCodeInfo> commonCodeInfoList) {
        // Picks the list item whose key equals the saved form value turned into text by + ""; a
        // null field becomes the text "null". If several keys match, the last one wins.
        EchoInfo echo = getEchoInfo();
        if (echo != null) {
            for (CommonCodeInfo info : commonCodeInfoList) {
                if (info.getKey().equals(echo.getExpectRegisteredForm() + "")) {
                    expectRegisterSelected.setValue(info);
                }
            }
        }
    }

    //税费需求 刷新选中情况
    public void setTaxDemandLevel(List<CommonCodeInfo> commonCodeInfoList) {
        EchoInfo echo = getEchoInfo();
        if (echo != null) {
            for (CommonCodeInfo info : commonCodeInfoList) {
                // Minimum and maximum are checked independently against the same list, so one item
                // can be selected for both when the saved bounds are equal.
                if (info.getKey().equals(echo.getTaxDemandsMin() + "")) {
                    taxDemandsMinSelected.setValue(info);
                }

                if (info.getKey().equals(echo.getTaxDemandsMax() + "")) {
                    taxDemandsMaxSelected.setValue(info);
                }
            }
        }
    }

    //法定、代理 刷新选中情况
    public void setLegalAndCommissionRegister(List<CommonCodeInfo> commonCodeInfoList) {
        EchoInfo echo = getEchoInfo();
        if (echo != null) {
            for (CommonCodeInfo info : commonCodeInfoList) {
                // Both yes/no answers are matched against the same common-status list.
                if (info.getKey().equals(echo.getWhetherLegalPresent() + "")) {
                    legalRegisterSelected.setValue(info);
                }

                if (info.getKey().equals(echo.getWhetherCourseAgency() + "")) {
                    commissionRegisterSelected.setValue(info);
                }
            }
        }
    }

    //法人是否随同注册
    public OnOptionsSelectListener legalRegisterListener = (options1, options2, options3, v) -> legalRegisterSelected.setValue(whetherListLiveData.getValue().get(options1));
    //是否需要代记账业务
    public OnOptionsSelectListener commissionRegisterListener = (options1, options2, options3, v) -> commissionRegisterSelected.setValue(whetherListLiveData.getValue().get(options1));
    //期望落地意向注册类型
    public OnOptionsSelectListener registerTypeListener = (options1, options2, options3, v) -> expectRegisterSelected.setValue(registerTypeLiveData.getValue().get(options1));
    //税费需求 最大值
    public OnOptionsSelectListener taxDemandsMaxListener = (options1, options2, options3, v) -> taxDemandsMaxSelected.setValue(taxDemandLevelLiveData.getValue().get(options1));
    //税费需求 最小值
    public OnOptionsSelectListener taxDemandsMinListener = (options1, options2, options3, v) -> taxDemandsMinSelected.setValue(taxDemandLevelLiveData.getValue().get(options1));

    public EchoInfo getEchoInfo() {
        return echoInfo;
    }

    /**
     * Only second-level entries are searched: each saved id is compared with the id of every child
     * under each top-level industry, and matching names are collected in tree order. Saved ids
     * "12,30" matching children A and B give "A,B" once the trailing comma is cut; if nothing
     * matches the text is empty.
     */
    public void getIndustryTree() {
        Map<String, Object> param = new HashMap<>();
        ApiCall apiCall = new ApiCall();
        apiCall.postCall(URLConstants.API_PARK_EDIT_SELECT_INDUSTRY_NEW, param, new ApiCallback<List<RulesIndustryBean>>(RulesIndustryBean.class) {


            @Override
            public void onSuccess(List<RulesIndustryBean> data) {
                EchoInfo echoInfo = getEchoInfo();
                if (echoInfo != null) {
                    String expectIndustryType = echoInfo.getExpectIndustryType();
                    if (!TextUtils.isEmpty(expectIndustryType)) {
                        // The raw id string is kept for save even if none of its ids is found in
                        // the tree.
                        setIndustryType(expectIndustryType);
                        String[] ids = expectIndustryType.split(",");
                        StringBuilder builder = new StringBuilder();
                        for (RulesIndustryBean bean : data) {
                            for (RulesIndustryBean.SonsBean sonsBean : bean.getIndustryTreeResp()) {
                                for (String id : ids) {
                                    if (id.equals("" + sonsBean.getId())) {
                                        builder.append(sonsBean.getCnName()).append(",");
                                    }
                                }
                            }
                        }
                        // 去掉末尾的逗号
                        industryTypeLiveData.setValue(builder.length() > 0 ? builder.toString().substring(0, builder.toString().length() - 1) : "");
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Unlike the code-list requests, a failed tree load is shown to the user.
                CenterToastUtils.getInstance().show(message);
            }
        });

    }

    /**
     * The view's context must be a BaseActivity, because progress is shown and hidden on it and
     * the screen is closed on success.
     */
    public void save(View view) {
        List<CommonCodeInfo> demandList = demandListLiveData.getValue();
        StringBuilder demands = new StringBuilder();

        if (demandList != null) {
            List<String> keys = new ArrayList<>(); //列表形式使用`,`隔开
            // Checked demand keys are joined with commas and no trailing comma: checked keys 1 and
            // 4 give "1,4", and none checked gives an empty string.
            for (int i = 0; i < demandList.size(); i++) {
                if (demandList.get(i).isChecked()) {
                    keys.add(demandList.get(i).getKey());
                }
            }
            for (int i = 0; i < keys.size(); i++) {
                if (i == keys.size() - 1) {
                    demands.append(keys.get(i));
                } else {
                    demands.append(keys.get(i)).append(",");
                }
            }

        }


        // Pickers left untouched are sent as empty strings, otherDemand is left out entirely when
        // blank, and expectIndustryType may be null.
        Map<String, Object> param = new HashMap<>(16);
        //意向行业
        param.put("expectIndustryType", secondId);
        //意向需求
        param.put("expectProjectDemandType", demands);
        //期望落地意向注册类型
        param.put("expectRegisteredForm", expectRegisterSelected.getValue() != null ? expectRegisterSelected.getValue().getKey() : "");
        //落地周期
        param.put("fallGroundCycle", inputPeriod.getValue());
        //税费需求 下限
        param.put("taxDemandsMin", taxDemandsMinSelected.getValue() != null ? taxDemandsMinSelected.getValue().getKey() : "");
        //税费需求 上限
        param.put("taxDemandsMax", taxDemandsMaxSelected.getValue() != null ? taxDemandsMaxSelected.getValue().getKey() : "");
        //其他需求 选填
        if (!TextUtils.isEmpty(inputContent.getValue())) {
            param.put("otherDemand", inputContent.getValue());
        }
        //是否需要代记账业务
        param.put("whetherCourseAgency", commissionRegisterSelected.getValue() != null ? commissionRegisterSelected.getValue().getKey() : "");
        //法人是否随同注册
        param.put("whetherLegalPresent", legalRegisterSelected.getValue() != null ? legalRegisterSelected.getValue().getKey() : "");

        Log.e("ZLL", param.toString());
        ApiCall apiCall = new ApiCall();
        apiCall.postCall(URLConstants.API_EPP_SAVE, param, new ApiCallback<String>() {


            @Override
            public void onStart() {
                ((BaseActivity) view.getContext()).showProgress();
            }


            @Override
            public void onSuccess(String data) {
                ((BaseActivity) view.getContext()).hideProgress();
                Log.e("ZL", "requestCode=====" + data.toString());
                ((Activity) view.getContext()).finish();
            }

            @Override
            public void onFailure(int code, String message) {
                ((BaseActivity) view.getContext()).hideProgress();
                // On failure the screen stays open and the server's message is shown.
                CenterToastUtils.getInstance().show(message);
            }
        });
    }
}
