/*
 * Loads the content blocks of a park home page: a banner, a class list, a case list, a map summary
 * for a region and a flag for a special section. init fires four independent requests at once.
 * Their responses can arrive in any order, and each is posted to its own LiveData. The map data is
 * not part of init and is loaded only when a caller supplies a region code through requestMap.
 */
package com.zalrara.jyb.vm.home;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.BannerAdBean;
import com.zalrara.jyb.model.HomeParkCaseInfo;
import com.zalrara.jyb.model.HomeParkMapInfo;
import com.zalrara.jyb.model.TaxClassListInfo;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeParkViewModel extends BaseViewModel {

    private MutableLiveData<List<BannerAdBean>> bannerList = new MutableLiveData<>();
    private MutableLiveData<List<TaxClassListInfo.RecordsBean>> classList = new MutableLiveData<>();
    private MutableLiveData<List<HomeParkCaseInfo>> caseList = new MutableLiveData<>();
    private MutableLiveData<HomeParkMapInfo> mapInfo = new MutableLiveData<>();
    private MutableLiveData<Boolean> showSpecial = new MutableLiveData<>();

    @Override
    public void init() {
        super.init();

        requestBanner();
        requestClass();
        requestCase();
        requestShowSpecial();
    }

    private void requestBanner() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("locationType", 1020);
        // Uses the same banner endpoint as HomeProjectViewModel, but with locationType 1020
        // instead of 1022.
        new ApiCall().postCall(URLConstants.API_HOME_BANNER_AD, params, new ApiCallback<List<BannerAdBean>>(BannerAdBean.class) {
            @Override
            public void onSuccess(List<BannerAdBean> list) {
                // Posts the response as it is, including null or empty. Failures are ignored and
                // leave the previous value.
                bannerList.postValue(list);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void requestClass() {
        HashMap<String, Object> params = new HashMap<>(16);
        // Sends an empty body. Like the banner, the list is posted unfiltered and errors are
        // silent.
        new ApiCall().postCall(URLConstants.API_HOME_PARK_CLASS, params, new ApiCallback<List<TaxClassListInfo.RecordsBean>>(TaxClassListInfo.RecordsBean.class) {
            @Override
            public void onSuccess(List<TaxClassListInfo.RecordsBean> list) {
                classList.postValue(list);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Case list request, with the same empty body and unfiltered posting as the class list.
     */
    private void requestCase() {
        HashMap<String, Object> params = new HashMap<>(16);
        new ApiCall().postCall(URLConstants.API_HOME_PARK_CASE, params, new ApiCallback<List<HomeParkCaseInfo>>(HomeParkCaseInfo.class) {
            @Override
            public void onSuccess(List<HomeParkCaseInfo> list) {
                caseList.postValue(list);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public void requestMap(String adcode) {
        // An empty or null code returns without a request, leaving mapInfo on its previous value.
        if (StringUtil.isEmpty(adcode)) {
            return;
        }
        Map<String, Object> params = new HashMap<>(16);
        params.put("adcode", adcode);
        new ApiCall().postCall(URLConstants.API_HOME_PARK_MAP, params, new ApiCallback<HomeParkMapInfo>() {
            @Override
            public void onSuccess(HomeParkMapInfo homeParkMapInfo) {
                mapInfo.postValue(homeParkMapInfo);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * The key is a fixed string, and the response is read as an integer code.
     */
    private void requestShowSpecial() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("key", "outbreak-topic");
        new ApiCall().postCall(URLConstants.API_HOME_PARK_SPECIAL_SHOW, params, new ApiCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // The section is shown only when the server returns 1001. Any other value, and any
                // failure below, posts false, so observers get a value either way.
                if (integer == 1001) {
                    showSpecial.postValue(true);
                } else {
                    showSpecial.postValue(false);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                showSpecial.postValue(false);
            }
        });
    }

    public MutableLiveData<List<BannerAdBean>> getBannerList() {
        return bannerList;
    }

    public MutableLiveData<List<TaxClassListInfo.RecordsBean>> getClassList() {
        return classList;
    }

    public MutableLiveData<List<HomeParkCaseInfo>> getCaseList() {
        return caseList;
    }

    /**
     * Has no value until requestMap succeeds at least once.
     */
    public MutableLiveData<HomeParkMapInfo> getMapInfo() {
        return mapInfo;
    }

    public MutableLiveData<Boolean> getShowSpecial() {
        return showSpecial;
    }
}
