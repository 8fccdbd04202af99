/*
 * Backs a form that adds or edits an enterprise entry. init loads the financing-stage options and
 * the industry options for the current epId. The screen calls requestDetail separately to load an
 * existing entry by detailId. Choices arrive through setters, and checkSave requires only the
 * company name, adds each other field when it is set, and picks the add or edit endpoint from its
 * flag. A successful save notifies the optional callback.
 */
package com.zalrara.jyb.vm.park.update;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.basic.BaseViewModelCallBack;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.CommonCodeInfo;
import com.zalrara.jyb.model.IndustryEnterpriseInfo;
import com.zalrara.jyb.model.RulesIndustryBean;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnterpriseAddViewModel extends BaseViewModel {
    private MutableLiveData<List<CommonCodeInfo>> financingList = new MutableLiveData<>();
    private MutableLiveData<List<RulesIndustryBean>> industryList = new MutableLiveData<>();
    private MutableLiveData<IndustryEnterpriseInfo> detailInfo = new MutableLiveData<>();
    /**
     * Optional; when it is null a successful save finishes without any notification.
     */
    private BaseViewModelCallBack callBack;

    /**
     * An empty or null stage counts as not chosen and is then left out of the save request.
     */
    private String financingStage;    //融资阶段
    private String epId;
    /**
     * 0 means no main industry was chosen, so the field is left out of the request.
     */
    private int mainIndustryId;
    private String logo;
    /**
     * Used by requestDetail, and sent with a save only in edit mode.
     */
    private int detailId;

    @Override
    public void init() {
        super.init();
        requestFinancing();
        // requestIndustry sends epId as it is now, so setEpId must be called before init.
        requestIndustry();
    }

    /**
     * 详情
     */
    public void requestDetail(){
        // detailId is read when this runs, so setDetailId has to come first; a failed lookup posts
        // nothing.
        Map<String, Object> params = new HashMap<>(16);
        params.put("detailId", detailId);
        new ApiCall().postCall(URLConstants.API_PARK_ENTERPRISE_LIST_DETAIL, params, new ApiCallback<IndustryEnterpriseInfo>() {
            @Override
            public void onSuccess(IndustryEnterpriseInfo result) {
                detailInfo.postValue(result);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 保存
     */
    public void checkSave(String companyName,boolean eidt){
        // The company name is the only required field; every other field is optional.
        if(StringUtil.isEmpty(companyName)){
            CenterToastUtils.getInstance().show("请输入企业名称");
            return;
        }
        Map<String, Object> params = new HashMap<>(16);
        // epId is always put into the request, even when null, unlike the optional fields below
        // that are left out when empty.
        params.put("epId", epId);
        params.put("companyName", companyName);
        if(StringUtil.isNotEmpty(financingStage)){
            params.put("financingStage", financingStage);
        }
        if(StringUtil.isNotEmpty(logo)){
            params.put("logo", logo);
        }
        if(mainIndustryId != 0){
            params.put("mainIndustryId", mainIndustryId);
        }

        // With eidt true, detailId is added and the edit endpoint is used; with eidt false, the
        // same body without detailId goes to the add endpoint.
        String api = URLConstants.API_PARK_ENTERPRISE_LIST_ADD;
        if(eidt){
            params.put("detailId", detailId);
            api = URLConstants.API_PARK_ENTERPRISE_LIST_EDIT;
        }
        new ApiCall().postCall(api, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if(callBack != null){
                    callBack.onSuccess();
                }
            }

            // A failed save shows nothing and skips the callback.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 融资阶段
     */
    private void requestFinancing(){
        HashMap<String, Object> params = new HashMap<>(16);
        // The financing-stage options come from API_PARK_LEVEL, chosen by groupKey, with an empty
        // body.
        new ApiCall().postCall(URLConstants.API_PARK_LEVEL + "?groupKey=JYBPCBOxmrzjd", params, new ApiCallback<List<CommonCodeInfo>>(CommonCodeInfo.class) {
            @Override
            public void onSuccess(List<CommonCodeInfo> result) {
                financingList.postValue(result);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 服务产业
     */
    private void requestIndustry(){
        Map<String, Object> params = new HashMap<>(16);
        params.put("epId", epId);
        // These industry options are scoped by epId, unlike the financing-stage options.
        new ApiCall().postCall(URLConstants.API_PARK_ENTERPRISE_LIST_CODE, params, new ApiCallback<List<RulesIndustryBean>>(RulesIndustryBean.class) {
            @Override
            public void onSuccess(List<RulesIndustryBean> result) {
                industryList.postValue(result);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public void setFinancingStage(String financingStage) {
        this.financingStage = financingStage;
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public void setMainIndustryId(int mainIndustryId) {
        this.mainIndustryId = mainIndustryId;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public MutableLiveData<List<CommonCodeInfo>> getFinancingList() {
        return financingList;
    }

    public MutableLiveData<List<RulesIndustryBean>> getIndustryList() {
        return industryList;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public MutableLiveData<IndustryEnterpriseInfo> getDetailInfo() {
        return detailInfo;
    }

    public void setCallBack(BaseViewModelCallBack callBack) {
        this.callBack = callBack;
    }
}
