/*
 * Loads what a project detail screen shows and sends the user's actions on that project to the
 * server, giving each result its own LiveData. init() starts eight separate POST requests. Each
 * carries the stored projectId, so setProjectId must run before init(). Every request builds a
 * fresh parameter map, and its success callback posts the parsed result with postValue. Every
 * failure callback is empty, so the matching LiveData keeps its old value or stays unset. The
 * public methods for follow, not-like, questions, chat, pay check, attendance and the agreement
 * flag follow the same pattern when called, and observers read results through the getters.
 */
package com.zalrara.jyb.vm.project;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.EaseGroupBean;
import com.zalrara.jyb.model.ProjectCheckBean;
import com.zalrara.jyb.model.ProjectDetailTopBean;
import com.zalrara.jyb.model.ProjectEnterpriseBean;
import com.zalrara.jyb.model.ProjectFallBean;
import com.zalrara.jyb.model.ProjectListInfo;
import com.zalrara.jyb.model.ProjectOverviewBean;
import com.zalrara.jyb.model.ProjectQuestionBean;
import com.zalrara.jyb.model.ShareBean;
import com.zalrara.jyb.model.SignBean;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectDetailViewModel extends BaseViewModel {
    /**
     * Each holder below is written only from a request's success callback, using postValue, so
     * observers see the latest server result and get nothing on failure.
     */
    private MutableLiveData<ShareBean> shareBean = new MutableLiveData<>();
    private MutableLiveData<SignBean> signBean = new MutableLiveData<>();
    private MutableLiveData<ProjectEnterpriseBean> projectEnterpriseBean = new MutableLiveData<>();
    private MutableLiveData<ProjectOverviewBean> projectOverviewBean = new MutableLiveData<>();
    private MutableLiveData<ProjectFallBean> projectFallBean = new MutableLiveData<>();
    private MutableLiveData<ProjectQuestionBean> projectQuestionBean = new MutableLiveData<>();
    private MutableLiveData<List<ProjectListInfo>> sameAreaList = new MutableLiveData<>();
    private MutableLiveData<List<ProjectListInfo>> sameIndustryList = new MutableLiveData<>();
    private MutableLiveData<ProjectDetailTopBean> projectDetailTopBean = new MutableLiveData<>();
    private MutableLiveData<ProjectCheckBean> projectCheckBean = new MutableLiveData<>();
    private MutableLiveData<EaseGroupBean> chatBean = new MutableLiveData<>();
    private MutableLiveData<String> askQuestionStr = new MutableLiveData<>();
    private MutableLiveData<Boolean> followResult = new MutableLiveData<>();
    private MutableLiveData<Boolean> notLikeResult = new MutableLiveData<>();
    private MutableLiveData<Integer> perfectFlag = new MutableLiveData<>();
    private MutableLiveData<Boolean> isCheckPreference = new MutableLiveData<>();

    /**
     * Project key for the project-specific requests. It is null until setProjectId runs, and each
     * request reads it when it builds its map.
     */
    private String projectId;

    @Override
    public void init() {
        super.init();
        // None of these requests waits on another, so each section of the screen fills in from its
        // own callback.
        requestShareInfo();
        requestTitle();
        requestEnterpriseData();
        requestIntroductionDetail();
        requestHopeDetail();
        requestQuestion();
        requestSameArea();
        requestSameIndustry();
    }

    /**
     * 关闭特权权益
     */
    public void closePerfect() {
        // Sends the same agreementType 1009 as requestPerfect, but to the save endpoint. Both
        // callbacks are empty, so the caller gets no confirmation and perfectFlag is not
        // refreshed.
        Map<String, Object> map = new HashMap<>(16);
        map.put("agreementType", 1009); //协议类型
        new ApiCall().postCall(URLConstants.API_SAVE_AGREEMENT, map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    public void requestPerfect() {
        Map<String, Object> map = new HashMap<>(16);
        map.put("agreementType", 1009); //协议类型
        new ApiCall().postCall(URLConstants.API_CHECK_AGREEMENT, map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // The response arrives as a raw string and is parsed here. If the text is not a
                // JSON object, or it lacks a flag convertible to int, JSONException is caught and
                // perfectFlag is left untouched.
                try {
                    int flag = new JSONObject(response).getInt("flag");
                    perfectFlag.postValue(flag);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    public void requestCheckPreference() {
        // The body is empty, so this check does not depend on projectId.
        HashMap<String, Object> map = new HashMap<>(16);
        new ApiCall().postCall(URLConstants.API_PROJECT_CHECK_PREFERENCE, map, new ApiCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // The server replies with an integer code, and only 1001 becomes true. Any other
                // code, e.g. 1002, posts false.
                isCheckPreference.postValue(result == 1001);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    private void requestSameIndustry() {
        Map<String, Object> map = new HashMap<>(16);
        map.put("projectId", projectId);
        // ProjectListInfo.class is passed because the List generic cannot carry its element type
        // at runtime.
        new ApiCall().postCall(URLConstants.API_PROJECT_SAME_INDUSTRY, map, new ApiCallback<List<ProjectListInfo>>(ProjectListInfo.class) {
            @Override
            public void onSuccess(List<ProjectListInfo> list) {
                sameIndustryList.postValue(list);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    private void requestSameArea() {
        Map<String, Object> map = new HashMap<>(16);
        map.put("projectId", projectId);
        new ApiCall().postCall(URLConstants.API_PROJECT_SAME_AREA, map, new ApiCallback<List<ProjectListInfo>>(ProjectListInfo.class) {
            @Override
            public void onSuccess(List<ProjectListInfo> list) {
                sameAreaList.postValue(list);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    private void requestQuestion() {
        Map<String, Object> map = new HashMap<>(16);
        map.put("projectId", projectId);
        // Asks for page 1 with a page size of 99 and never for a later page, so only that first
        // page reaches projectQuestionBean.
        map.put("pageNum", 1);
        map.put("pageSize", 99);
        new ApiCall().postCall(URLConstants.API_PROJECT_DETAIL_QUESTION, map, new ApiCallback<ProjectQuestionBean>() {
            @Override
            public void onSuccess(ProjectQuestionBean bean) {
                projectQuestionBean.postValue(bean);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    private void requestHopeDetail() {
        Map<String, Object> map = new HashMap<>(16);
        map.put("projectId", projectId);
        new ApiCall().postCall(URLConstants.API_PROJECT_DETAIL_FALL, map, new ApiCallback<ProjectFallBean>() {
            @Override
            public void onSuccess(ProjectFallBean obj) {
                projectFallBean.postValue(obj);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    private void requestIntroductionDetail() {
        Map<String, Object> map = new HashMap<>(16);
        map.put("projectId", projectId);
        new ApiCall().postCall(URLConstants.API_PROJECT_DETAIL_OVERVIEW, map, new ApiCallback<ProjectOverviewBean>() {
            @Override
            public void onSuccess(ProjectOverviewBean overviewBean) {
                projectOverviewBean.postValue(overviewBean);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    private void requestEnterpriseData() {
        Map<String, Object> map = new HashMap<>(16);
        map.put("projectId", projectId);
        new ApiCall().postCall(URLConstants.API_PROJECT_DETAIL_ENTERPRISE, map, new ApiCallback<ProjectEnterpriseBean>() {
            @Override
            public void onSuccess(ProjectEnterpriseBean enterpriseBean) {
                projectEnterpriseBean.postValue(enterpriseBean);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    private void requestShareInfo() {
        Map<String, Object> map = new HashMap<>(16);
        // Unlike the other requests, this one sends the project as channelId, together with a
        // fixed type 1003.
        map.put("type", 1003);
        map.put("channelId", projectId);
        new ApiCall().postCall(URLConstants.API_GET_SHARE_INFO, map, new ApiCallback<ShareBean>() {
            @Override
            public void onSuccess(ShareBean bean) {
                shareBean.postValue(bean);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    //我要入驻 查看详情申请
    public void requestGetInvited(int enterId){
        // Posts the given enterId rather than projectId. The response is discarded and no LiveData
        // changes.
        Map<String, Object> map = new HashMap<>(16);
        map.put("enterId",enterId);
        new ApiCall().postCall(URLConstants.API_INVITED_VIEW_APPLY, map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    public void requestAttendance() {
        // Sends an empty body, so the result does not depend on the project. A successful SignBean
        // goes to signBean.
        HashMap<String, Object> map = new HashMap<>(16);
        new ApiCall().postCall(URLConstants.API_TASK_ATTENDANCE, map, new ApiCallback<SignBean>() {
            @Override
            public void onSuccess(SignBean bean) {
                signBean.postValue(bean);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    private void requestTitle() {
        Map<String, Object> map = new HashMap<>(16);
        map.put("projectId", projectId);
        new ApiCall().postCall(URLConstants.API_PROJECT_DETAIL_INFO, map, new ApiCallback<ProjectDetailTopBean>() {
            @Override
            public void onSuccess(ProjectDetailTopBean obj) {
                projectDetailTopBean.postValue(obj);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    public void checkPayExchange() {
        Map<String, Object> map = new HashMap<>(16);
        // The pay/exchange check result lands in projectCheckBean, and the observer decides what
        // to do with it.
        map.put("projectId", projectId);
        new ApiCall().postCall(URLConstants.API_PAY_EXCHANGE_CHECK, map, new ApiCallback<ProjectCheckBean>() {
            @Override
            public void onSuccess(ProjectCheckBean bean) {

                projectCheckBean.postValue(bean);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    public void getChatInfo() {
        Map<String, Object> map = new HashMap<>(16);
        map.put("projectId", projectId);
        // Returns nothing itself. The group info arrives later through chatBean.
        new ApiCall().postCall(URLConstants.API_GROUP_INFO, map, new ApiCallback<EaseGroupBean>() {
            @Override
            public void onSuccess(EaseGroupBean bean) {
                chatBean.postValue(bean);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    public void askQuestion(String questionTitle, String submitUser) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("projectId", projectId);
        // The title and user are put in as given. No checks happen here, so a null argument
        // becomes a null map value.
        map.put("questionTitle", questionTitle);
        map.put("submitUser", submitUser);
        new ApiCall().postCall(URLConstants.API_PQ_SUBMIT, map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Logs and then posts the raw response string to askQuestionStr.
                LogUtils.i("post ask");
                askQuestionStr.postValue(result);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    public void requestFollow(boolean flag){
        Map<String, Object> map = new HashMap<>(16);
        // The project goes in as serviceId with followType 1002. Nothing from flag is sent, so
        // true and false produce the same request.
        map.put("serviceId", projectId);
        map.put("followType", 1002);
        new ApiCall().postCall(URLConstants.API_FOLLOW_CBOEOPM, map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Posts the caller's flag, not anything read from the response. For example,
                // requestFollow(true) posts true once the call succeeds.
                followResult.postValue(flag);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    public void requestNotLike(boolean isNotLike) {
        // true selects API_PROJECT_NOT_LIKE_CANCEL and false selects API_PROJECT_NOT_LIKE. Both
        // send only projectId.
        String url = isNotLike ? URLConstants.API_PROJECT_NOT_LIKE_CANCEL : URLConstants.API_PROJECT_NOT_LIKE;
        HashMap<String, Object> map = new HashMap<>(16);
        map.put("projectId", projectId);
        new ApiCall().postCall(url, map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // Echoes the argument back, so requestNotLike(true) posts true after the cancel
                // call succeeds.
                notLikeResult.postValue(isNotLike);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    /**
     * Must be called before init() and before any project request. A later call affects only
     * requests built after it.
     */
    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * The getters return the MutableLiveData holders themselves, not read-only views.
     */
    public MutableLiveData<ShareBean> getShareBean() {
        return shareBean;
    }

    public MutableLiveData<SignBean> getSignBean() {
        return signBean;
    }

    public MutableLiveData<ProjectEnterpriseBean> getProjectEnterpriseBean() {
        return projectEnterpriseBean;
    }

    public MutableLiveData<ProjectOverviewBean> getProjectOverviewBean() {
        return projectOverviewBean;
    }

    public MutableLiveData<ProjectFallBean> getProjectFallBean() {
        return projectFallBean;
    }

    public MutableLiveData<ProjectQuestionBean> getProjectQuestionBean() {
        return projectQuestionBean;
    }

    public MutableLiveData<List<ProjectListInfo>> getSameAreaList() {
        return sameAreaList;
    }

    public MutableLiveData<List<ProjectListInfo>> getSameIndustryList() {
        return sameIndustryList;
    }

    public MutableLiveData<ProjectDetailTopBean> getProjectDetailTopBean() {
        return projectDetailTopBean;
    }

    public MutableLiveData<ProjectCheckBean> getProjectCheckBean() {
        return projectCheckBean;
    }

    public MutableLiveData<EaseGroupBean> getChatBean() {
        return chatBean;
    }

    public MutableLiveData<String> getAskQuestionStr() {
        return askQuestionStr;
    }

    public MutableLiveData<Boolean> getFollowResult() {
        return followResult;
    }

    public MutableLiveData<Boolean> getNotLikeResult() {
        return notLikeResult;
    }

    public MutableLiveData<Boolean> getIsCheckPreference() {
        return isCheckPreference;
    }

    public MutableLiveData<Integer> getPerfectFlag() {
        return perfectFlag;
    }
}
