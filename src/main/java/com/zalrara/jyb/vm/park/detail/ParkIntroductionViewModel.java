/*
 * Loads a park's introduction tab. init starts two independent requests keyed by epId, one for the
 * survey detail and one for similar parks. The survey response feeds two LiveData, the whole bean
 * and its honor list. The similar parks are converted into AllParkInfo.RecordsBean before they are
 * posted. setEpId must be called before init.
 */
package com.zalrara.jyb.vm.park.detail;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.AllParkInfo;
import com.zalrara.jyb.model.ParkDetailLikeBean;
import com.zalrara.jyb.model.ParkDetailSurveyBean;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParkIntroductionViewModel extends BaseViewModel {

    private MutableLiveData<ParkDetailSurveyBean> detailInfo;
    private MutableLiveData<List<ParkDetailSurveyBean.EpmGloryVOSBean>> honorList;
    private MutableLiveData<List<AllParkInfo.RecordsBean>> sameList;
    private String epId;

    public ParkIntroductionViewModel() {
        detailInfo = new MutableLiveData<>();
        honorList = new MutableLiveData<>();
        sameList = new MutableLiveData<>();
    }

    public void init() {
        super.init();
        requestDetail();
        requestSamePark();
    }

    private void requestDetail() {
        Map map = new HashMap(16);
        map.put("epId", epId);
        // Type 1001 picks the survey payload from the same tab endpoint that the other park tabs
        // query with 1002 and 1003.
        map.put("type", 1001);
        new ApiCall().postCall(URLConstants.API_PARK_DETAIL_TAB, map, new ApiCallback<ParkDetailSurveyBean>() {
            @Override
            public void onSuccess(ParkDetailSurveyBean t) {
                detailInfo.postValue(t);
                // The honor list is taken from the same response, so both LiveData update together
                // from one call.
                honorList.postValue(t.getEpmGloryVOS());
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void requestSamePark() {
        Map map = new HashMap(16);
        map.put("epId", epId);
        new ApiCall().postCall(URLConstants.API_PARK_DETAIL_LIKE, map, new ApiCallback<List<ParkDetailLikeBean>>(ParkDetailLikeBean.class) {
            @Override
            public void onSuccess(List<ParkDetailLikeBean> t) {
                // Nothing is posted unless Utils.isListNotEmpty accepts the list, so sameList
                // keeps its last value when no similar parks come back.
                if (Utils.isListNotEmpty(t)) {
                    List<AllParkInfo.RecordsBean> resultList = new ArrayList<>();
                    for (int i = 0; i < t.size(); i++) {
                        ParkDetailLikeBean parkDetailLikeBean = t.get(i);
                        // Copies only the fields the record needs, with bannerUrl becoming
                        // mainPhoto, and any field not set here keeps RecordsBean's default. For
                        // example, three similar parks give three records in the same order.
                        AllParkInfo.RecordsBean result = new AllParkInfo.RecordsBean();
                        result.setMainPhoto(parkDetailLikeBean.getBannerUrl());
                        result.setName(parkDetailLikeBean.getName());
                        result.setLeve(parkDetailLikeBean.getLeve());
                        result.setInfoPercent(parkDetailLikeBean.getInfoPercent());
                        result.setEpId(parkDetailLikeBean.getEpId());
                        result.setApproveStatus(parkDetailLikeBean.getApproveStatus());
                        result.setAddress(parkDetailLikeBean.getAddress());
                        resultList.add(result);
                    }
                    // The converted list is posted once, after the loop, not once per item.
                    sameList.postValue(resultList);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public MutableLiveData<ParkDetailSurveyBean> getDetailInfo() {
        return detailInfo;
    }

    public MutableLiveData<List<ParkDetailSurveyBean.EpmGloryVOSBean>> getHonorList() {
        return honorList;
    }

    public MutableLiveData<List<AllParkInfo.RecordsBean>> getSameList() {
        return sameList;
    }

}
