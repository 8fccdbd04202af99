/*
 * Backs a form that adds or edits an enterprise's main industry and its chain links. init loads
 * the industry options for epId and the candidate list used for upstream and downstream choices.
 * requestDetail, called by the screen, loads an existing entry by mainIndustryId and epId and
 * shows any failure message as a toast. checkInput requires a chosen main industry, turns the
 * chain switch into a flag, attaches the linked id lists only when the switch is on, and then
 * posts to the add or edit endpoint.
 */
package com.zalrara.jyb.vm.park.update;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.basic.BaseViewModelCallBack;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.IndustryDetailInfo;
import com.zalrara.jyb.model.RulesIndustryBean;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndustryAddViewModel extends BaseViewModel {
    private MutableLiveData<List<RulesIndustryBean>> industryList = new MutableLiveData<>();
    private MutableLiveData<List<RulesIndustryBean>> upstreamList = new MutableLiveData<>();
    private MutableLiveData<IndustryDetailInfo> detailInfo = new MutableLiveData<>();

    private String epId;
    /**
     * 0 means no industry is chosen, and checkInput stops on it.
     */
    private int mainIndustryId;
    /**
     * Optional; when it is null a successful save gives no notification.
     */
    private BaseViewModelCallBack callBack;

    @Override
    public void init() {
        super.init();
        // requestIndustry reads epId here, so setEpId must come before init; requestUpstream sends
        // an empty body.
        requestIndustry();
        requestUpstream();
    }

    /**
     * 详情
     */
    public void requestDetail(){
        // Both ids are read when this runs, so their setters must be called first.
        Map<String, Object> params = new HashMap<>(16);
        params.put("mainIndustryId", mainIndustryId);
        params.put("epId",epId);
        new ApiCall().postCall(URLConstants.API_PARK_INDUSTRY_LIST_DETAIL, params, new ApiCallback<IndustryDetailInfo>() {
            @Override
            public void onSuccess(IndustryDetailInfo result) {
                detailInfo.postValue(result);
            }

            // Unlike the option requests, a failed detail lookup shows the server's message.
            @Override
            public void onFailure(int code, String msg) {
                CenterToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * 产业
     */
    private void requestIndustry(){
        Map<String, Object> params = new HashMap<>(16);
        params.put("epId", epId);
        new ApiCall().postCall(URLConstants.API_PARK_INDUSTRY_LIST_CODE, params, new ApiCallback<List<RulesIndustryBean>>(RulesIndustryBean.class) {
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
     * 上下游可选产业
     */
    private void requestUpstream(){
        HashMap<String, Object> params = new HashMap<>(16);
        // Upstream and downstream choices are both drawn from this one list.
        new ApiCall().postCall(URLConstants.API_PARK_EDIT_SELECT_INDUSTRY_NEW, params, new ApiCallback<List<RulesIndustryBean>>(RulesIndustryBean.class) {
            @Override
            public void onSuccess(List<RulesIndustryBean> result) {
                upstreamList.postValue(result);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 保存
     */
    public void checkInput(boolean chainBoolean, List<Integer> upstreamIds, List<Integer> downIds, boolean eidt){
        // Without a main industry nothing is sent, whatever the chain settings are.
        if(mainIndustryId == 0){
            CenterToastUtils.getInstance().show("请选择产业");
            return;
        }

        Map<String, Object> params = new HashMap<>(16);
        // For example, chainBoolean true with upstreamIds [3] and an empty downIds sends chainFlag
        // 1001 and only upstreamIds. chainBoolean false sends 1002 and no id lists, even if the
        // lists are filled.
        params.put("chainFlag", chainBoolean ? 1001 : 1002);
        params.put("mainIndustryId", mainIndustryId);
        params.put("epId", epId);

        if(chainBoolean){
            if(Utils.isListNotEmpty(upstreamIds)){
                params.put("upstreamIds", upstreamIds);
            }

            if(Utils.isListNotEmpty(downIds)){
                params.put("downstreamIds", downIds);
            }
        }

        // eidt chooses only the endpoint; the request body is the same in both modes.
        String api = eidt ? URLConstants.API_PARK_INDUSTRY_LIST_EDIT : URLConstants.API_PARK_INDUSTRY_LIST_ADD;
        new ApiCall().postCall(api, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if(callBack != null){
                    callBack.onSuccess();
                }
            }

            // A failed save shows the server message and skips the callback.
            @Override
            public void onFailure(int code, String msg) {
                CenterToastUtils.getInstance().show(msg);
            }
        });
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public void setMainIndustryId(int mainIndustryId) {
        this.mainIndustryId = mainIndustryId;
    }

    public MutableLiveData<List<RulesIndustryBean>> getIndustryList() {
        return industryList;
    }

    public MutableLiveData<List<RulesIndustryBean>> getUpstreamList() {
        return upstreamList;
    }

    public MutableLiveData<IndustryDetailInfo> getDetailInfo() {
        return detailInfo;
    }

    public void setCallBack(BaseViewModelCallBack callBack) {
        this.callBack = callBack;
    }
}
