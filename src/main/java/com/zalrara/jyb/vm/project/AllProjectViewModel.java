/*
 * Loads the all-projects list in pages of 10, filtered by area, urgency and the drawer choices. It
 * publishes the result, a more-pages flag and a request to show the preference dialog.
 * setDrawerSelected and setDrawerReset restart from page 1, while the other setters only store
 * values until the next refresh. For logged-in park-role users, init asks the server whether
 * preferences are set. A successful later-page load then asks for the dialog when they are not.
 */
package com.zalrara.jyb.vm.project;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.AllProjectListInfo;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.RoleUtils;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;

public class AllProjectViewModel extends BaseViewModel {
    private MutableLiveData<AllProjectListInfo> allProjectInfo = new MutableLiveData<>();
    private MutableLiveData<Boolean> haveMore = new MutableLiveData<>();
    private MutableLiveData<Boolean> showCustom = new MutableLiveData<>();//偏好弹窗

    private int pageNum = 1;
    private boolean isUrgent = false;//是否紧急
    private String areaCode;//当前城市

    //抽屉筛选数据
    private String mHopeId;
    private String mRegisterId;
    private String mDemandId;
    private String mMinPreset;
    private String mMaxPreset;
    private String mMinTax;
    private String mMaxTax;
    private boolean isCheckPreference = false;//是否已设置过偏好
    private boolean isLogin = false;//是否登录

    /**
     * setLogin must be called before init; otherwise isLogin is still false and the preference
     * check is skipped.
     */
    @Override
    public void init() {
        super.init();
        if (isLogin && RoleUtils.isParkRole()) {
            requestCheckPreference();
        }
    }

    //查询是否设置偏好
    private void requestCheckPreference() {
        HashMap map = new HashMap(16);
        new ApiCall().postCall(URLConstants.API_PROJECT_CHECK_PREFERENCE, map,
                new ApiCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        // A result of 1001 means preferences exist. Any other code leaves the
                        // dialog eligible to show.
                        isCheckPreference = result == 1001;
                    }

                    @Override
                    public void onFailure(int error, String errorMsg) {

                    }
                });
    }

    //判断是否筛选过
    public boolean isSelect() {
        // Only the hope, register and demand ids count as a filter, so amount or tax ranges set on
        // their own return false.
        return StringUtil.isNotEmpty(mHopeId) || StringUtil.isNotEmpty(mRegisterId)
                || StringUtil.isNotEmpty(mDemandId);
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setDemandId(String demandId) {
        mDemandId = demandId;
    }

    public void setUrgent(boolean urgent) {
        isUrgent = urgent;
    }

    /**
     * Stores all seven drawer values, logs them, and reloads from page 1 so the list reflects the
     * new filter at once.
     */
    public void setDrawerSelected(String hopeId, String demandId, String registerId, String minPreset,
                                  String maxPreset, String minTax, String maxTax) {
        LogUtils.i("hopeId:" + hopeId + ",demandId:" + demandId + ",registerId:" + registerId + ","
                + "minPreset:" + minPreset + ",maxPreset:" + maxPreset + ",minTax:" +
                minTax + ",maxTax:" + maxTax);
        mHopeId = hopeId;
        mDemandId = demandId;
        mRegisterId = registerId;
        mMinPreset = minPreset;
        mMaxPreset = maxPreset;
        mMinTax = minTax;
        mMaxTax = maxTax;
        refresh();
    }

    /**
     * Clears the ranges and the hope and register ids to empty strings, then reloads page 1.
     * mDemandId is left untouched, so a demand type set through setDemandId still applies after
     * the reset.
     */
    public void setDrawerReset() {
        mHopeId = "";
        mRegisterId = "";
        mMinPreset = "";
        mMaxPreset = "";
        mMinTax = "";
        mMaxTax = "";
        refresh();
    }

    public void refresh() {
        pageNum = 1;
        requestList();
    }

    public void loadMore() {
        pageNum++;
        requestList();
    }

    private void requestList() {
        HashMap map = new HashMap(16);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        // Unset filters go in as null, or as empty strings after a reset, and are passed on
        // unchanged.
        map.put("cityId", mHopeId);
        map.put("registerTag", mRegisterId);
        map.put("minTenderAmount", mMinPreset);
        map.put("maxTenderAmount", mMaxPreset);
        map.put("minTaxMoney", mMinTax);
        map.put("maxTaxMoney", mMaxTax);
        map.put("projectDemandType", mDemandId);//项目需求
        map.put("areaCode", areaCode);
        // The urgency key is added only when urgent, so a non-urgent request leaves it out rather
        // than sending another value.
        if (isUrgent) {
            map.put("fallPress", 1001);//是否紧急
        }
        new ApiCall().postCall(URLConstants.API_PROJECT_ALL_LIST, map,
                new ApiCallback<AllProjectListInfo>() {
                    @Override
                    public void onSuccess(AllProjectListInfo result) {
                        allProjectInfo.postValue(result);
                        if (result.getRecords() != null && result.getRecords().size() == 10) {
                            haveMore.postValue(true);
                        } else {
                            haveMore.postValue(false);
                        }
                        //已登录 && 园区 && 非第一次加载数据 && 未设置偏好 -> 弹出偏好弹窗
                        if (isLogin && RoleUtils.isParkRole() && pageNum > 1 && !isCheckPreference) {
                            showCustom.postValue(true);
                        }
                    }

                    @Override
                    public void onFailure(int error, String errorMsg) {
                        // On failure, observers receive null and paging ends. pageNum keeps its
                        // value, so the next loadMore asks for the page after the one that failed.
                        allProjectInfo.postValue(null);
                        haveMore.postValue(false);
                    }
                });
    }

    public MutableLiveData<AllProjectListInfo> getAllProjectInfo() {
        return allProjectInfo;
    }

    public MutableLiveData<Boolean> getHaveMore() {
        return haveMore;
    }

    public MutableLiveData<Boolean> getShowCustom() {
        return showCustom;
    }

    /**
     * Setting this to true stops later page loads from asking for the preference dialog.
     */
    public void setCheckPreference(boolean checkPreference) {
        isCheckPreference = checkPreference;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }
}
