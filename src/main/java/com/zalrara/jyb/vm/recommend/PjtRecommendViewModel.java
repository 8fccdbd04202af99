/*
 * Pages through a list of recommended projects from the server and publishes the collected rows,
 * the total count and a load state through LiveData. It also sends per-project recommendation
 * dismissals. init creates the collecting list before the first page request, so it must run
 * before refresh, loadMore or any response handling. refresh resets to page 1 and clears the rows,
 * and loadMore moves to the next page; both reuse requestPjtList, whose success handler appends to
 * that shared list. A separate lookup fills exchangeInfo with dismissal reasons.
 */
package com.zalrara.jyb.vm.recommend;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.AllProjectListInfo;
import com.zalrara.jyb.model.HomeProjectQuickInfo;
import com.zalrara.jyb.model.ProjectListInfo;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PjtRecommendViewModel extends BaseViewModel {

    private MutableLiveData<Integer> dataNum = new MutableLiveData<>();
    /**
     * Load state posted after each page request: 1 means more rows remain on the server, 2 means
     * every row is loaded, and 0 means the page came back empty or the request failed.
     */
    private MutableLiveData<Integer> dataState = new MutableLiveData<>();
    private MutableLiveData<List<ProjectListInfo>> pjtList = new MutableLiveData<>();
    private MutableLiveData<Integer> followResult = new MutableLiveData<>();
    /**
     * Rows from every page loaded since the last refresh, in arrival order; null until init
     * creates it.
     */
    private List<ProjectListInfo> dataList;
    private List<HomeProjectQuickInfo> exchangeInfo = new ArrayList<>();
    /**
     * Page index sent to the server, starting at 1; loadMore increments it before requesting.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public void init() {
        super.init();
        dataList = new ArrayList<>();
        requestPjtList();
        getCancelReason();
    }


    public void refresh() {
        pageNum = 1;
        // Cleared before the request so the first page is not appended after rows from the
        // previous round.
        dataList.clear();
        requestPjtList();
    }

    public void loadMore() {
        // The increment stands whatever the response is, so the next call asks for the page after
        // this one.
        pageNum++;
        requestPjtList();
    }

    public void requestPjtList() {
        Map<String, Object> map = new HashMap<String, Object>(16);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("isRead", true);
        new ApiCall().postCall(URLConstants.API_PROJECT_RECOMMEND, map, new ApiCallback<AllProjectListInfo>() {
            @Override
            public void onSuccess(AllProjectListInfo allProjectListInfo) {
                // A missing or empty records list posts state 0 and leaves pjtList and dataNum
                // unchanged.
                if (allProjectListInfo.getRecords() != null && allProjectListInfo.getRecords().size() > 0) {
                    dataList.addAll(allProjectListInfo.getRecords());
                    // Example: with a total of 25 and pageSize 10, the first two pages give 10 and
                    // 20 rows and post 1 each time; the third brings the count to 25 and posts 2.
                    if (dataList.size() < allProjectListInfo.getTotal()) {
                        dataState.postValue(1);
                    } else {
                        dataState.postValue(2);
                    }
                    // The same list instance is posted each time, so observers see every row
                    // loaded so far, not just the new page.
                    pjtList.postValue(dataList);
                    dataNum.postValue(allProjectListInfo.getTotal());
                } else {
                    dataState.postValue(0);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                CenterToastUtils.getInstance().show(msg);
                // A failed request shows the server message and reports the same state 0 as an
                // empty page.
                dataState.postValue(0);
            }
        });
    }


    /**
     * Sends the project id and type to the close-recommend endpoint. It posts 1 to followResult on
     * success, or -1 after showing the message on failure. The loaded rows are not changed here.
     */
    public void cancelRecommend(String id,String type) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("projectId", id);
        map.put("type", type);
        new ApiCall().postCall(URLConstants.API_CLOSE_RECOMMEND, map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                followResult.postValue(1);
            }

            @Override
            public void onFailure(int code, String msg) {
                CenterToastUtils.getInstance().show(msg);
                followResult.postValue(-1);
            }
        });
    }

    /**
     * 获取关闭推荐项目原因
     */
    public void getCancelReason() {
        HashMap<String, Object> map = new HashMap<>(16);
        // The reasons come from a fixed group key in the query string, sent with an empty body.
        new ApiCall().postCall(URLConstants.API_PARK_LEVEL + "?groupKey=JYBProjectLikeFeedback", map, new ApiCallback<List<HomeProjectQuickInfo>>(HomeProjectQuickInfo.class) {
            @Override
            public void onSuccess(List<HomeProjectQuickInfo> result) {
                if (Utils.isListNotEmpty(result)) {
                    // Replaced only when the response has items; after an empty result or a
                    // failure, the previous list (initially empty) stays.
                    exchangeInfo = result;
                }

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    public MutableLiveData<List<ProjectListInfo>> getPjtList() {
        return pjtList;
    }

    public MutableLiveData<Integer> getDataNum() {
        return dataNum;
    }

    public MutableLiveData<Integer> getDataState() {
        return dataState;
    }


    public MutableLiveData<Integer> getFollowResult() {
        return followResult;
    }

    /**
     * Callers that read this before the lookup completes get the initial empty list.
     */
    public List<HomeProjectQuickInfo> getExchangeInfo() {
        return exchangeInfo;
    }

}
