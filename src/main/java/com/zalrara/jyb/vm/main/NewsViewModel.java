/*
 * Feeds the news screen. init requests banners for location type 1019 and the first page of news,
 * ten per page. refresh and loadMore change the shared page counter before requesting again. Each
 * news page replaces the LiveData value, so observers get one page at a time. scanCode sends a
 * scanned code and reads a status from the JSON response body. Depending on that status it shows
 * the server's message as a toast or publishes the code through scanResult.
 */
package com.zalrara.jyb.vm.main;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.BannerAdBean;
import com.zalrara.jyb.model.HomeNewsInfo;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsViewModel extends BaseViewModel {

    private MutableLiveData<List<BannerAdBean>> bannerBean = new MutableLiveData<>();
    private MutableLiveData<List<HomeNewsInfo>> newsList = new MutableLiveData<>();
    private MutableLiveData<Boolean> haveMore = new MutableLiveData<>();
    private MutableLiveData<String> scanResult = new MutableLiveData<>();

    /**
     * Shared by refresh and loadMore. It holds the page number the next list request sends.
     */
    private int pageNum = 1;

    @Override
    public void init() {
        super.init();
        requestBanner();
        requestList();
    }

    public void refresh() {
        pageNum = 1;
        requestList();
    }

    public void loadMore() {
        pageNum = pageNum + 1;
        requestList();
    }

    private void requestBanner() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("locationType", 1019);

        new ApiCall().postCall(URLConstants.API_HOME_BANNER_AD, params, new ApiCallback<List<BannerAdBean>>(BannerAdBean.class) {
            @Override
            public void onSuccess(List<BannerAdBean> response) {
                // A failed banner request posts nothing, so bannerBean keeps its last value.
                bannerBean.postValue(response);
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }

    private void requestList() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("showFlag", true);

        new ApiCall().postCall(URLConstants.API_NEWS_LIST, params, new ApiCallback<List<HomeNewsInfo>>(HomeNewsInfo.class) {
            @Override
            public void onSuccess(List<HomeNewsInfo> response) {
                newsList.postValue(response);
                // Any non-empty page keeps paging on. An empty or null response or a
                // failure stops it.
                if (response != null && !response.isEmpty()) {
                    haveMore.postValue(true);
                } else {
                    haveMore.postValue(false);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // Null marks a failed load, unlike an empty list posted on success.
                newsList.postValue(null);
                haveMore.postValue(false);
            }
        });
    }

    public void scanCode(String code) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("code", code);
        params.put("type", "JYBScan");
        new ApiCall().postCall(URLConstants.API_SCAN_QR_CODE, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    // The body is parsed as raw JSON, not as a model, so the status is read from
                    // its code field.
                    JSONObject object = new JSONObject(response);
                    int state = object.getInt("code");
                    LogUtils.i("state-->" + state);
                    // States 1001, 1002 and 1005 show the server's msg text. State 1003 publishes
                    // the scanned code. Any other state has no visible effect.
                    if (state == 1001 || state == 1002 || state == 1005) {
                        CenterToastUtils.getInstance().show(object.getString("msg"));
                    } else if (state == 1003) {
                        // Here code is scanCode's argument, the scanned string, not the status
                        // read above.
                        scanResult.postValue(code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The parameter code shadows the scanned string here. Failures show no toast and leave
            // scanResult unchanged.
            @Override
            public void onFailure(int code, String errorMsg) {
            }
        });
    }

    public MutableLiveData<List<BannerAdBean>> getBannerBean() {
        return bannerBean;
    }

    public MutableLiveData<List<HomeNewsInfo>> getNewsList() {
        return newsList;
    }

    public MutableLiveData<Boolean> getHaveMore() {
        return haveMore;
    }

    public MutableLiveData<String> getScanResult() {
        return scanResult;
    }
}
