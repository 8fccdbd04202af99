/*
 * Fills a projects home page with quick category entries, hot areas, an image banner, a text
 * banner and three project lists that share one endpoint. init starts seven requests in parallel,
 * each writing only its own LiveData, so the page fills in as responses arrive in any order. The
 * three lists differ only by the queryType sent: 1001, 1002 or 1003. requestNewest and
 * requestRecommend are public and can be called again on their own. requestCheckPreference is not
 * called from init and runs only when a caller invokes it.
 */
package com.zalrara.jyb.vm.home;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.AreaHotBean;
import com.zalrara.jyb.model.BannerAdBean;
import com.zalrara.jyb.model.HomeProjectQuickInfo;
import com.zalrara.jyb.model.ProjectListInfo;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeProjectViewModel extends BaseViewModel {

    /**
     * Each LiveData below is written by exactly one request method.
     */
    private MutableLiveData<List<HomeProjectQuickInfo>> quickList = new MutableLiveData<>();
    private MutableLiveData<List<AreaHotBean>> hotList = new MutableLiveData<>();
    private MutableLiveData<List<BannerAdBean>> bannerList = new MutableLiveData<>();
    private MutableLiveData<List<String>> textBannerList = new MutableLiveData<>();
    private MutableLiveData<List<ProjectListInfo>> newestList = new MutableLiveData<>();
    private MutableLiveData<List<ProjectListInfo>> urgentList = new MutableLiveData<>();
    private MutableLiveData<List<ProjectListInfo>> recommendList = new MutableLiveData<>();
    /**
     * Set only by requestCheckPreference, and it has no value until that call succeeds.
     */
    private MutableLiveData<Boolean> isCheckPreference = new MutableLiveData<>();

    @Override
    public void init() {
        super.init();
        requestQuick();
        requestHot();
        requestBanner();
        requestTextBanner();
        requestUrgent();
        requestNewest();
        requestRecommend();
    }

    public void requestCheckPreference() {
        HashMap<String, Object> params = new HashMap<>(16);
        new ApiCall().postCall(URLConstants.API_PROJECT_CHECK_PREFERENCE, params, new ApiCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // Posts true when the server returns 1001 and false for any other value. Failures
                // post nothing, so observers get no update on error.
                isCheckPreference.postValue(integer == 1001);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    private void requestQuick() {
        HashMap<String, Object> params = new HashMap<>(16);
        // Same reference-data endpoint as the cancel-reason lookup in FollowProjectViewModel, but
        // with a different groupKey in the URL query.
        new ApiCall().postCall(URLConstants.API_PARK_LEVEL + "?groupKey=JYBProjectDemandType", params, new ApiCallback<List<HomeProjectQuickInfo>>(HomeProjectQuickInfo.class) {
            @Override
            public void onSuccess(List<HomeProjectQuickInfo> list) {
                quickList.postValue(list);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Hot areas request: the body is empty, and the list is posted as it arrives.
     */
    private void requestHot() {
        HashMap<String, Object> params = new HashMap<>(16);
        new ApiCall().postCall(URLConstants.API_PROJECT_HOT, params, new ApiCallback<List<AreaHotBean>>(AreaHotBean.class) {
            @Override
            public void onSuccess(List<AreaHotBean> bean) {
                hotList.postValue(bean);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void requestBanner() {
        Map<String, Object> params = new HashMap<>(16);
        // Same banner endpoint as HomeParkViewModel, requested with locationType 1022 instead of
        // 1020.
        params.put("locationType", 1022);
        new ApiCall().postCall(URLConstants.API_HOME_BANNER_AD, params, new ApiCallback<List<BannerAdBean>>(BannerAdBean.class) {
            @Override
            public void onSuccess(List<BannerAdBean> list) {
                bannerList.postValue(list);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void requestTextBanner() {
        HashMap<String, Object> params = new HashMap<>(16);
        // Each list-typed callback here is built with its element class, and for the text banner
        // that class is String.
        new ApiCall().postCall(URLConstants.API_PROJECT_TXTBANNER, params, new ApiCallback<List<String>>(String.class) {
            @Override
            public void onSuccess(List<String> list) {
                textBannerList.postValue(list);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void requestUrgent() {
        Map<String, Object> params = new HashMap<>(16);
        // Posted to urgentList. requestNewest and requestRecommend call the same endpoint with
        // 1002 and 1003.
        params.put("queryType", 1001);
        new ApiCall().postCall(URLConstants.API_PROJECT_LIST, params, new ApiCallback<List<ProjectListInfo>>(ProjectListInfo.class) {
            @Override
            public void onSuccess(List<ProjectListInfo> list) {
                // Any result, including null or empty, replaces the previous list. Every failure
                // callback in this class is empty, so errors leave the lists unchanged.
                urgentList.postValue(list);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Public, so a caller can reload the newest list alone without running init again.
     */
    public void requestNewest() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("queryType", 1002);
        new ApiCall().postCall(URLConstants.API_PROJECT_LIST, params, new ApiCallback<List<ProjectListInfo>>(ProjectListInfo.class) {
            @Override
            public void onSuccess(List<ProjectListInfo> list) {
                newestList.postValue(list);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Public like requestNewest, and each call replaces recommendList rather than appending to it.
     */
    public void requestRecommend() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("queryType", 1003);
        new ApiCall().postCall(URLConstants.API_PROJECT_LIST, params, new ApiCallback<List<ProjectListInfo>>(ProjectListInfo.class) {
            @Override
            public void onSuccess(List<ProjectListInfo> list) {
                recommendList.postValue(list);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public MutableLiveData<List<BannerAdBean>> getBannerList() {
        return bannerList;
    }

    public MutableLiveData<List<String>> getTextBannerList() {
        return textBannerList;
    }

    public MutableLiveData<List<ProjectListInfo>> getNewestList() {
        return newestList;
    }

    public MutableLiveData<List<HomeProjectQuickInfo>> getQuickList() {
        return quickList;
    }

    public MutableLiveData<List<ProjectListInfo>> getUrgentList() {
        return urgentList;
    }

    public MutableLiveData<List<ProjectListInfo>> getRecommendList() {
        return recommendList;
    }

    public MutableLiveData<List<AreaHotBean>> getHotList() {
        return hotList;
    }

    public MutableLiveData<Boolean> getIsCheckPreference() {
        return isCheckPreference;
    }
}
