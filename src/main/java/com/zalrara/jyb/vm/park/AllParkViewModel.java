/*
 * Loads a paged list of parks for a list screen and republishes each page through two LiveData
 * values: the page itself and whether another page may follow. Filter state (search text, drawer
 * selections, optional zone) is kept in fields. Every setter that changes a filter calls refresh,
 * which goes back to page 1, while loadMore asks for the next page using the same filters. Both
 * paths share requestList, so the page number and the filters together decide each request.
 */
package com.zalrara.jyb.vm.park;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.AllParkInfo;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;

public class AllParkViewModel extends BaseViewModel {
    private String areaId;
    private String levelId;
    private String serviceId;
    private String cardId;
    private String policyId;
    private String zoneId;
    /**
     * When true, requestList adds zoneId as the "area" parameter. A drawer choice with a non-empty
     * areaId clears it, and it is not part of isSelect.
     */
    private boolean isFromZone;

    private MutableLiveData<AllParkInfo> allParkInfo = new MutableLiveData<>();
    private MutableLiveData<Boolean> haveMore = new MutableLiveData<>();

    /**
     * One-based page counter; refresh resets it to 1 and loadMore increments it before requesting.
     */
    private int pageNum = 1;
    private String mSearchVal = "";

    @Override
    public void init() {
        super.init();
    }

    public void setIsFromZone(boolean isFromZone, String zoneId) {
        this.isFromZone = isFromZone;
        this.zoneId = zoneId;
    }

    public void setSearch(String searchVal) {
        mSearchVal = searchVal;
        refresh();
    }

    /**
     * True when any drawer filter holds text; the zone flag and the search text are not counted.
     */
    public boolean isSelect() {
        return StringUtil.isNotEmpty(areaId) || StringUtil.isNotEmpty(levelId) || StringUtil.isNotEmpty(serviceId)
                || StringUtil.isNotEmpty(cardId) || StringUtil.isNotEmpty(policyId);
    }

    public void setDrawerSelected(String areaId, String levelId, String serviceId, String cardId, String policyId) {
        LogUtils.i("areaId=" + areaId + ",levelId=" + levelId + ",serviceId=" + serviceId + ",cardId=" + cardId + ",policyId=" + policyId);
        //如果抽屉选择了参数，则取消区域选中的标签
        if (StringUtil.isNotEmpty(areaId)) {
            isFromZone = false;
        }
        // Each of the five fields starts out null, so until a drawer selection or reset fills
        // them, requestList sends null for these parameters.
        this.areaId = areaId;
        this.levelId = levelId;
        this.serviceId = serviceId;
        this.cardId = cardId;
        this.policyId = policyId;
        refresh();
    }

    /**
     * Blanks the drawer filters but leaves isFromZone and zoneId as they are, so a zone chosen
     * earlier still applies.
     */
    public void setDrawerReset() {
        this.areaId = "";
        this.levelId = "";
        this.serviceId = "";
        this.cardId = "";
        this.policyId = "";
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
        HashMap<String, Object> paramsMap = new HashMap<>(16);
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", 10);
        if (isFromZone) {
            paramsMap.put("area", zoneId);
        }
        paramsMap.put("epName", mSearchVal);
        paramsMap.put("provinceId", areaId);
        paramsMap.put("epLevel", levelId);
        paramsMap.put("serviceKey", serviceId);
        paramsMap.put("certificateKey", cardId);
        paramsMap.put("policyType", policyId);
        new ApiCall().postCall(URLConstants.API_PARK_LIST_NEW, paramsMap, new ApiCallback<AllParkInfo>() {
            @Override
            public void onSuccess(AllParkInfo info) {
                allParkInfo.postValue(info);
                // A full page of 10 records is taken as a sign that more may exist. For example,
                // 10 records post true and 7 post false, so when the total is an exact multiple of
                // 10, one extra empty page is requested.
                if (info.getRecords() != null && info.getRecords().size() == 10) {
                    haveMore.postValue(true);
                } else {
                    haveMore.postValue(false);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Posting null on failure lets observers tell a failed request apart from the
                // previous page, which would otherwise stay as the current value.
                allParkInfo.postValue(null);
                haveMore.postValue(false);
            }
        });
    }

    public MutableLiveData<AllParkInfo> getAllParkInfo() {
        return allParkInfo;
    }

    public MutableLiveData<Boolean> getHaveMore() {
        return haveMore;
    }
}
