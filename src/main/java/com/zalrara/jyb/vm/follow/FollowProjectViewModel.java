/*
 * Backs a screen with two project lists, the user's followed projects and a paged recommendation
 * list, plus actions to follow, dismiss a recommendation, check projects and pay. init triggers a
 * refresh and a one-off fetch of reason options, which are held in a plain list rather than
 * LiveData. The followed list comes from one large request, while recommendations build up page by
 * page in recommends as refresh and loadMore move pageNum. Each network result reaches the UI
 * through its own LiveData, and the follow and dismiss actions share followResult with different
 * success codes.
 */
package com.zalrara.jyb.vm.follow;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.AllProjectListInfo;
import com.zalrara.jyb.model.HomeProjectQuickInfo;
import com.zalrara.jyb.model.ProjectCheckBean;
import com.zalrara.jyb.model.ProjectListInfo;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowProjectViewModel extends BaseViewModel {

    /**
     * Recommendations gathered since the last refresh. Only refresh resets this list, and the same
     * instance is posted each time.
     */
    private List<ProjectListInfo> recommends = new ArrayList<>();
    private MutableLiveData<Integer> dataState = new MutableLiveData<>();
    /**
     * Followed-list state: 1 when records arrived, and 0 when the list is empty or the request
     * failed.
     */
    private MutableLiveData<Integer> followDataState = new MutableLiveData<>();
    private MutableLiveData<List<ProjectListInfo>> followList = new MutableLiveData<>();
    private MutableLiveData<List<ProjectListInfo>> recommendList = new MutableLiveData<>();
    private MutableLiveData<ProjectCheckBean> projectCheckBean = new MutableLiveData<>();
    /**
     * Shared by requestFollow, which posts 1 on success, and cancelRecommend, which posts 2 on
     * success. Either method posts -1 on failure.
     */
    private MutableLiveData<Integer> followResult = new MutableLiveData<>();
    private MutableLiveData<Integer> payResult = new MutableLiveData<>();
    /**
     * Filled by getCancelReason. It starts empty and is replaced, not merged, when a non-empty
     * list arrives.
     */
    private List<HomeProjectQuickInfo> exchangeInfo = new ArrayList<>();

    private int pageNum = 1;
    private int pageSize = 10;


    @Override
    public void init() {
        super.init();
        refresh();
        getCancelReason();
    }

    /**
     * Reloads both lists. Clearing recommends before the request keeps page 1 from being appended
     * to the old results.
     */
    public void refresh() {
        pageNum = 1;
        recommends.clear();
        requestProjectList();
        requestRecommendList();
    }

    /**
     * Only the recommendation list is paged here; the followed list is not requested again.
     */
    public void loadMore() {
        pageNum++;
        requestRecommendList();
    }

    public void requestProjectList() {
        Map<String, Object> params = new HashMap<>(16);
        // Fixed to page 1 with up to 1000 records, independent of pageNum, so one response is
        // taken as the whole followed list.
        params.put("pageNum", 1);
        params.put("pageSize", 1000);
        new ApiCall().postCall(URLConstants.API_FOLLOW_PROJECT, params, new ApiCallback<AllProjectListInfo>() {
            @Override
            public void onSuccess(AllProjectListInfo allProjectListInfo) {
                if (allProjectListInfo.getRecords() != null && allProjectListInfo.getRecords().size() > 0) {
                    followDataState.postValue(1);
                    followList.postValue(allProjectListInfo.getRecords());
                } else {
                    followDataState.postValue(0);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                CenterToastUtils.getInstance().show(msg);
                followDataState.postValue(0);
            }
        });
    }

    public void requestRecommendList() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        new ApiCall().postCall(URLConstants.API_FOLLOW_RECOMMEND, params, new ApiCallback<AllProjectListInfo>() {
            @Override
            public void onSuccess(AllProjectListInfo allProjectListInfo) {
                if (allProjectListInfo.getRecords() != null && allProjectListInfo.getRecords().size() > 0) {
                    recommends.addAll(allProjectListInfo.getRecords());
                    recommendList.postValue(recommends);
                    // 1: more pages available, 2: all loaded, 0: empty
                    if (recommends.size() < allProjectListInfo.getTotal()) {
                        dataState.postValue(1);
                    } else {
                        dataState.postValue(2);
                    }
                } else {
                    dataState.postValue(0);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                CenterToastUtils.getInstance().show(msg);
                dataState.postValue(0);
            }
        });
    }

    public void checkProject(List<Integer> list) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("projectIds", list);
        new ApiCall().postCall(URLConstants.API_FOLLOW_CHECK, params, new ApiCallback<ProjectCheckBean>() {
            @Override
            public void onSuccess(ProjectCheckBean projectCheckBean) {
                // Qualified with FollowProjectViewModel.this because the callback parameter
                // shadows the field of the same name.
                FollowProjectViewModel.this.projectCheckBean.postValue(projectCheckBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                CenterToastUtils.getInstance().show(msg);
                // Posting null on failure still notifies observers, so they receive null instead
                // of a check result.
                projectCheckBean.postValue(null);
            }
        });
    }

    public void requestFollow(String serviceId) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("serviceId", serviceId);
        params.put("followType", 1002);
        new ApiCall().postCall(URLConstants.API_FOLLOW_CBOEOPM, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String s) {
                followResult.postValue(1);
            }

            @Override
            public void onFailure(int code, String msg) {
                CenterToastUtils.getInstance().show(msg);
                followResult.postValue(-1);
            }
        });
    }

    public void getCancelReason() {
        HashMap<String, Object> params = new HashMap<>(16);
        // The groupKey goes in the URL query string, and the request body stays empty.
        new ApiCall().postCall(URLConstants.API_PARK_LEVEL + "?groupKey=JYBProjectLikeFeedback", params, new ApiCallback<List<HomeProjectQuickInfo>>(HomeProjectQuickInfo.class) {
            @Override
            public void onSuccess(List<HomeProjectQuickInfo> list) {
                if (Utils.isListNotEmpty(list)) {
                    // Failures are ignored and an empty result keeps the previous list, so
                    // getExchangeInfo returns the initial empty list if it is called before a
                    // response arrives.
                    exchangeInfo = list;
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public void cancelRecommend(String projectId, String type) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("projectId", projectId);
        params.put("type", type);
        new ApiCall().postCall(URLConstants.API_CANCEL_RECOMMEND, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String s) {
                followResult.postValue(2);
            }

            @Override
            public void onFailure(int code, String msg) {
                CenterToastUtils.getInstance().show(msg);
                followResult.postValue(-1);
            }
        });
    }

    /**
     * Sends the project ids and reports only success or failure through payResult, as 1 or -1. The
     * response body is not read.
     */
    public void requestJiejinPay(List<Integer> projects) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("projectIds", projects);
        new ApiCall().postCall(URLConstants.API_PAY_JIEJIN, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String s) {
                payResult.postValue(1);
            }

            @Override
            public void onFailure(int code, String msg) {
                CenterToastUtils.getInstance().show(msg);
                payResult.postValue(-1);
            }
        });
    }


    public MutableLiveData<List<ProjectListInfo>> getFollowList() {
        return followList;
    }

    public MutableLiveData<List<ProjectListInfo>> getRecommendList() {
        return recommendList;
    }

    public MutableLiveData<Integer> getRcommendDataState() {
        return dataState;
    }

    public MutableLiveData<Integer> getFollowDataState() {
        return followDataState;
    }

    public MutableLiveData<ProjectCheckBean> getProjectCheckBean() {
        return projectCheckBean;
    }

    public MutableLiveData<Integer> getFollowResult() {
        return followResult;
    }

    public MutableLiveData<Integer> getPayResult() {
        return payResult;
    }

    /**
     * Returns the field itself rather than LiveData, so callers see whatever list the latest
     * successful getCancelReason response has set.
     */
    public List<HomeProjectQuickInfo> getExchangeInfo() {
        return exchangeInfo;
    }
}
