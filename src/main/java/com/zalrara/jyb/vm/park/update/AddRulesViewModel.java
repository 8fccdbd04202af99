/*
 * Gathers and checks the fields of a park policy rule form, then posts them to a save endpoint.
 * init starts five separate requests: the policy detail and four option lists. Their results reach
 * the screen through LiveData, can arrive in any order, and a failed request posts nothing. The
 * screen passes the user's choices back through the setters. checkInput reads those stored choices
 * together with its own arguments and stops at the first missing field with a toast. The policy id
 * has to be set before init, because requestDetail reads it at that moment.
 */
package com.zalrara.jyb.vm.park.update;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.basic.BaseViewModelCallBack;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.CommonCodeInfo;
import com.zalrara.jyb.model.ParkPolicyDetailInfo;
import com.zalrara.jyb.model.RulesIndustryBean;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddRulesViewModel extends BaseViewModel {
    /**
     * Each of these option lists is filled once, by its own request in init, and holds no value if
     * that request fails.
     */
    private MutableLiveData<List<CommonCodeInfo>> permissionList = new MutableLiveData<>();
    private MutableLiveData<List<CommonCodeInfo>> foreignList = new MutableLiveData<>();
    private MutableLiveData<List<CommonCodeInfo>> discountList = new MutableLiveData<>();  //优惠类型
    private MutableLiveData<List<RulesIndustryBean>> industryList = new MutableLiveData<>();
    private MutableLiveData<ParkPolicyDetailInfo> detailInfo = new MutableLiveData<>();
    /**
     * Run only after a successful save, and called without a null check, so setCallBack must be
     * called before any save can finish.
     */
    private BaseViewModelCallBack callBack;

    /**
     * These three strings hold codes chosen on the screen; checkInput treats a value that
     * StringUtil.isEmpty reports as empty as not chosen yet.
     */
    private String viewPermission;   //查看权限
    private String foreignUse;       //外资适用
    private String rewardType;       //优惠类型
    /**
     * Sent as serviceId for the detail lookup and as policeClaimId when saving; it stays 0 until
     * setPoliceClaimId runs.
     */
    private int policeClaimId;

    @Override
    public void init() {
        super.init();
        // requestDetail reads policeClaimId here, so calling setPoliceClaimId after init does not
        // change the detail already requested.
        requestDetail();
        requestPermission();
        requestForeign();
        requestIndustry();
        requestDiscount();
    }

    /**
     * 政策详情
     */
    private void requestDetail() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("serviceId", policeClaimId);
        // postValue hands the result to observers on the main thread, so the callback does not
        // have to run there.
        new ApiCall().postCall(URLConstants.API_PARK_POLICY_DETAIL, params, new ApiCallback<ParkPolicyDetailInfo>() {
            @Override
            public void onSuccess(ParkPolicyDetailInfo result) {
                detailInfo.postValue(result);
            }

            // A failed lookup leaves detailInfo without a value, so observers are not notified.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 保存
     */
    public void checkInput(List<Integer> industryIds, String supportInterMin, String supportInterMax, String usageRules, String queueLine
            , int defaultPosition, String discountInterMin, String discountInterMax ) {
        // The checks run in a fixed order and return at the first gap, so each attempt shows one
        // toast and sends nothing until every check passes.
        if (StringUtil.isEmpty(viewPermission)) {
            CenterToastUtils.getInstance().show("请选择查看权限");
            return;
        }
        if (StringUtil.isEmpty(foreignUse)) {
            CenterToastUtils.getInstance().show("请选择外资适用");
            return;
        }
        if (!Utils.isListNotEmpty(industryIds)) {
            CenterToastUtils.getInstance().show("请选择意向产业");
            return;
        }
        if(StringUtil.isEmpty(rewardType)){
            CenterToastUtils.getInstance().show("请选择优惠类型");
            return;
        }

        // Only two codes need a range: 1001 needs both support bounds and 1002 needs both reward
        // bounds, while any other code, such as 1003, skips range checks. For example, rewardType
        // "1002" with discountInterMin "5" and an empty discountInterMax stops with the
        // maximum-reward toast.
        switch (rewardType){
            case "1001":
                if (StringUtil.isEmpty(supportInterMin)) {
                    CenterToastUtils.getInstance().show("请输入最小扶持区间");
                    return;
                }
                if (StringUtil.isEmpty(supportInterMax)) {
                    CenterToastUtils.getInstance().show("请输入最大扶持区间");
                    return;
                }
                break;
            case "1002":
                if(StringUtil.isEmpty(discountInterMin)){
                    CenterToastUtils.getInstance().show("请输入最小奖励区间");
                    return;
                }
                if(StringUtil.isEmpty(discountInterMax)){
                    CenterToastUtils.getInstance().show("请输入最大奖励区间");
                    return;
                }
                break;
            default:
                break;
        }
        // The usage rules are checked after the range, so a missing range is reported first.
        if (StringUtil.isEmpty(usageRules)) {
            CenterToastUtils.getInstance().show("请输入申报条件");
            return;
        }

        // Only the range pair that matches rewardType goes into the request. For 1001 the reward
        // bounds are left out even if filled, and for 1003 neither pair is sent. The bounds are
        // passed as the strings typed.
        Map<String, Object> params = new HashMap<>(16);
        params.put("policeClaimId", policeClaimId);
        params.put("viewPermission", viewPermission);
        params.put("foreignUse", foreignUse);
        params.put("industryParams", industryIds);
        params.put("rewardType", rewardType);
        switch (rewardType){
            case "1001":
                params.put("intervalMin", supportInterMin);
                params.put("intervalMax", supportInterMax);
                break;
            case "1002":
                params.put("reIntervalMin", discountInterMin);
                params.put("reIntervalMax", discountInterMax);
                break;
            case "1003":
                break;
            default:
                break;
        }
        params.put("executiveRules", usageRules);
        // The optional material is left out of the request when empty, not sent as a blank value.
        if (StringUtil.isNotEmpty(queueLine)) {
            params.put("declareMaterial", queueLine);
        }
        // defaultPosition is sent unchanged under the key preferentialFlag.
        params.put("preferentialFlag", defaultPosition);
        new ApiCall().postCall(URLConstants.API_PARK_POLICY_SAVE, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The server's result string becomes the toast text, shown before the callback
                // runs.
                CenterToastUtils.getInstance().show(result);
                callBack.onSuccess();
            }

            // A failed save shows no toast and does not call callBack.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 查看权限
     */
    private void requestPermission() {
        // The permission, foreign-use and discount lists all use the API_PARK_LEVEL endpoint with
        // an empty body and differ only in the groupKey query parameter.
        HashMap<String, Object> params = new HashMap<>(16);
        new ApiCall().postCall(URLConstants.API_PARK_LEVEL + "?groupKey=JYBPolicySupViewPremission", params, new ApiCallback<List<CommonCodeInfo>>(CommonCodeInfo.class) {
            @Override
            public void onSuccess(List<CommonCodeInfo> result) {
                permissionList.postValue(result);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 外资适用
     */
    private void requestForeign() {
        HashMap<String, Object> params = new HashMap<>(16);
        new ApiCall().postCall(URLConstants.API_PARK_LEVEL + "?groupKey=JYBCommonStatus", params, new ApiCallback<List<CommonCodeInfo>>(CommonCodeInfo.class) {
            @Override
            public void onSuccess(List<CommonCodeInfo> result) {
                foreignList.postValue(result);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 意向产业
     */
    private void requestIndustry() {
        HashMap<String, Object> params = new HashMap<>(16);
        // Industry options come from their own endpoint with an empty body; IndustryAddViewModel
        // fills its upstream list from the same endpoint.
        new ApiCall().postCall(URLConstants.API_PARK_EDIT_SELECT_INDUSTRY_NEW, params, new ApiCallback<List<RulesIndustryBean>>(RulesIndustryBean.class) {
            @Override
            public void onSuccess(List<RulesIndustryBean> result) {
                industryList.postValue(result);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 优惠类型
     */
    private void requestDiscount(){
        HashMap<String, Object> params = new HashMap<>(16);
        new ApiCall().postCall(URLConstants.API_PARK_LEVEL + "?groupKey=JYBPolicyRewardType", params, new ApiCallback<List<CommonCodeInfo>>(CommonCodeInfo.class) {
            @Override
            public void onSuccess(List<CommonCodeInfo> result) {
                discountList.postValue(result);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Must be called before init, since the detail request reads this id during init.
     */
    public void setPoliceClaimId(int policeClaimId) {
        this.policeClaimId = policeClaimId;
    }

    public MutableLiveData<List<CommonCodeInfo>> getPermissionList() {
        return permissionList;
    }

    public MutableLiveData<List<CommonCodeInfo>> getForeignList() {
        return foreignList;
    }

    public MutableLiveData<List<RulesIndustryBean>> getIndustryList() {
        return industryList;
    }

    /**
     * The setters only store the choice; nothing is checked until checkInput.
     */
    public void setForeignUse(String foreignUse) {
        this.foreignUse = foreignUse;
    }

    public void setViewPermission(String viewPermission) {
        this.viewPermission = viewPermission;
    }

    public void setCallBack(BaseViewModelCallBack callBack) {
        this.callBack = callBack;
    }

    public MutableLiveData<ParkPolicyDetailInfo> getDetailInfo() {
        return detailInfo;
    }

    public MutableLiveData<List<CommonCodeInfo>> getDiscountList() {
        return discountList;
    }

    /**
     * rewardType decides which range pair checkInput requires and which pair it sends.
     */
    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }
}
