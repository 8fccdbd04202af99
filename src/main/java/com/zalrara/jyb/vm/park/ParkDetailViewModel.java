/*
 * Backs a park detail screen keyed by epId, which setEpId must provide before init because init
 * immediately requests share info and the top section. Remind, follow, enter-project and
 * available-project requests run only when the screen calls them. Results reach the screen through
 * LiveData, the remindSuccess callback, or toasts on failure.
 */
package com.zalrara.jyb.vm.park;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.basic.BaseViewModelCallBack;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.ParkDetailTopBean;
import com.zalrara.jyb.model.ProjectListInfo;
import com.zalrara.jyb.model.ShareBean;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParkDetailViewModel extends BaseViewModel {
    private String epId;
    /**
     * Callback invoked when a remind request succeeds; it is called without a null check, so
     * setRemindSuccess must come before requestRemind.
     */
    private BaseViewModelCallBack remindSuccess;

    private MutableLiveData<ShareBean> shareInfo = new MutableLiveData<>();
    private MutableLiveData<ParkDetailTopBean> topInfo = new MutableLiveData<>();
    private MutableLiveData<List<ProjectListInfo>> availableProjectList = new MutableLiveData<>();
    private MutableLiveData<Boolean> followFlag = new MutableLiveData<>();

    @Override
    public void init() {
        // Both requests read epId, so setEpId has to come first. Share info is skipped when epId
        // is empty, while the top data request is sent either way.
        super.init();
        requestShareInfo();
        requestTopData();
    }

    public void requestRemind() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("epId", epId);

        new ApiCall().postCall(URLConstants.API_REMIND_PARKINFO, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String s) {
                remindSuccess.onSuccess();

            }

            @Override
            public void onFailure(int code, String msg) {
                CenterToastUtils.getInstance().show(msg);

            }
        });
    }

    /**
     * The request carries no follow/unfollow flag of its own. The passed value is only echoed into
     * followFlag after the server accepts it, and on failure the flag keeps its old value and a
     * toast shows the message.
     */
    public void requestFollow(boolean follow) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("serviceId", epId);
        params.put("followType", 1001);

        new ApiCall().postCall(URLConstants.API_FOLLOW_CBOEOPM, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String s) {
                followFlag.postValue(follow);
            }

            @Override
            public void onFailure(int code, String msg) {
                CenterToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * Sends an entry request that links projectId to this park; the outcome is reported only by
     * toast, with a fixed message on success.
     */
    public void requestEnterEp(int projectId) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("enterSource", 1001);
        params.put("epId", epId);
        params.put("projectId", projectId);

        new ApiCall().postCall(URLConstants.API_PROJECT_ENTER, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String s) {
                CenterToastUtils.getInstance().show("申请成功，请等待园区回复\n您可以在“项目邀请”-“发出的邀请”查看进度哦");
            }

            @Override
            public void onFailure(int code, String msg) {
                CenterToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * Posts the projects the server returns for this park. On failure it shows a toast and keeps
     * the previous list.
     */
    public void requestAvailableProject() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("epId", epId);

        new ApiCall().postCall(URLConstants.API_PROJECT_AVAILABLE, params, new ApiCallback<List<ProjectListInfo>>(ProjectListInfo.class) {
            @Override
            public void onSuccess(List<ProjectListInfo> list) {
                availableProjectList.postValue(list);
            }

            @Override
            public void onFailure(int code, String msg) {
                CenterToastUtils.getInstance().show(msg);
            }
        });
    }

    private void requestShareInfo() {
        if (TextUtils.isEmpty(epId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>(16);
        params.put("type", 1001);
        params.put("channelId", epId);

        new ApiCall().postCall(URLConstants.API_GET_SHARE_INFO, params, new ApiCallback<ShareBean>() {
            @Override
            public void onSuccess(ShareBean infoDto) {
                shareInfo.postValue(infoDto);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    private void requestTopData() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("epId", epId);

        new ApiCall().postCall(URLConstants.API_PARK_DETAIL_TOP, params, new ApiCallback<ParkDetailTopBean>() {
            @Override
            public void onSuccess(ParkDetailTopBean infoDto) {
                topInfo.postValue(infoDto);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Posting null on failure lets the screen react to a failed load instead of
                // waiting for data.
                topInfo.postValue(null);
            }
        });
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public MutableLiveData<ShareBean> getShareInfo() {
        return shareInfo;
    }

    public MutableLiveData<ParkDetailTopBean> getTopInfo() {
        return topInfo;
    }

    public MutableLiveData<List<ProjectListInfo>> getAvailableProjectList() {
        return availableProjectList;
    }

    public MutableLiveData<Boolean> getFollowFlag() {
        return followFlag;
    }

    public void setRemindSuccess(BaseViewModelCallBack remindSuccess) {
        this.remindSuccess = remindSuccess;
    }
}
