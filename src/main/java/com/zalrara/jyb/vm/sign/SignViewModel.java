package com.zalrara.jyb.vm.sign;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.IntentionSignInfo;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles the investment intention letter: status query, refusal, recall and sign state.
 */
public class SignViewModel extends BaseViewModel {
    private final MutableLiveData<IntentionSignInfo> signInfo;
    private int projectId;
    private final MutableLiveData<Boolean> refuseSuccess;//拒绝状态
    private final MutableLiveData<Boolean> signState;//用于加载签署状态
    @Override
    public void init() {
        super.init();

    }

    public SignViewModel() {
        refuseSuccess = new MutableLiveData<>();
        signState=new MutableLiveData<>();
        signInfo = new MutableLiveData<>();
    }

    public void requestStatus(int projectId) {
        // Stored for requestRecall, which sends this id. Until requestStatus has been called,
        // recall sends 0.
        this.projectId = projectId;
        Map<String, Object> map = new HashMap<>(16);
        map.put("projectId", projectId);
        new ApiCall().postCall(URLConstants.API_INTENTION_SIGN_QUERY, map, new ApiCallback<IntentionSignInfo>() {
            @Override
            public void onSuccess(IntentionSignInfo intentionSignInfo) {
                signInfo.postValue(intentionSignInfo);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 拒绝签署意向书
     *
     * @param reason 签署拒绝理由
     */
    public void refuse(int projectId, String reason) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("projectId", projectId);
        map.put("reason", reason);
        new ApiCall().postCall(URLConstants.API_INTENTION_SIGN_REFUSE, map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                refuseSuccess.postValue(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                CenterToastUtils.getInstance().show(msg);
                // false follows the toast, so observers see both outcomes of the refusal.
                refuseSuccess.postValue(false);
            }
        });
    }

    /**
     * 撤回签署流程
     */
    public void recall(View view) {
        // The recall request is sent only after the user taps confirm in the dialog.
        new JYBAlertDialog(view.getContext()).setTitleTv("提示").setContentTv("点击【确认】将撤回您发起的投资意向书签署，项目方无法完成签署，" +
                "若想继续签署，则需您再次发起。").setLeftBtnShow(true).setLeftBtnTv("取消").setRightBtnTv("确认")
                .setOnRightClickListener(() -> requestRecall(view)).show();
    }

    /**
     * The view's context must be a BaseActivity, because every callback casts it. Progress is
     * shown on start and hidden on both outcomes; success also finishes the activity.
     */
    public void requestRecall(View view) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("projectId", projectId);
        new ApiCall().postCall(URLConstants.API_EPSIGN_REVOKE, map, new ApiCallback<String>() {
            @Override
            public void onStart() {
                ((BaseActivity) view.getContext()).showProgress();
            }

            @Override
            public void onSuccess(String result) {
                ((BaseActivity) view.getContext()).hideProgress();
                ((BaseActivity) view.getContext()).finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                ((BaseActivity) view.getContext()).hideProgress();
                CenterToastUtils.getInstance().show(msg);
            }
        });
    }



    public void loadSignState(int projectId) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("projectId", projectId);
        new ApiCall().postCall(URLConstants.API_GET_SIGN_STATE, map, new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isSign) {
                signState.postValue(isSign);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure is posted as false, which observers cannot tell apart from not signed.
                signState.postValue(false);
            }
        });
    }

    public MutableLiveData<Boolean> getRefuseSuccess() {
        return refuseSuccess;
    }

    public MutableLiveData<IntentionSignInfo> getSignInfo() {
        return signInfo;
    }

    public MutableLiveData<Boolean> getSignState() {
        return signState;
    }

}
