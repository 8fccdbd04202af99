/*
 * Loads a project's candidate signers and its current signer, and saves the chosen signer and,
 * optionally, the contract. getSigner posts the full list and builds display strings, then calls
 * querySigner, whose result goes to signerResult. The caller sets signerUserId before saveSigner.
 * saveSigner may chain into saveContract, and both report through the one callBack LiveData.
 */
package com.zalrara.jyb.vm.sign;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.SignerBean;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.URLConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfirmSignerViewModel extends BaseViewModel {
    /**
     * Codes: 1 means the signer was saved without a contract, 2 means the contract was saved, 3
     * means the contract request failed with server code 2, and 4 means any other failure of
     * either save.
     */
    private MutableLiveData<Integer> callBack = new MutableLiveData<>();
    private MutableLiveData<List<SignerBean>> signerInfo = new MutableLiveData<>();
    private MutableLiveData<SignerBean> signerResult = new MutableLiveData<>();
    /**
     * Signers from the last non-empty getSigner response; null until then.
     */
    private List<SignerBean> signerList;
    /**
     * One display string per signer, in list order: the name, a space, then the phone, so "A" with
     * tel "100" becomes "A 100". A picker index therefore maps to the same index in signerList.
     */
    private List<String> dataList;
    /**
     * Sent as signerUserId by both save calls; stays 0 unless setSignerUserId is called first.
     */
    private int signerUserId = 0;


    @Override
    public void init() {
        super.init();
    }


    public void querySigner(int projectId) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        new ApiCall().postCall(URLConstants.API_GET_SIGNERINFO, params, new ApiCallback<SignerBean>() {
            @Override
            public void onSuccess(SignerBean mSignerBean) {
                // A null signer posts nothing, leaving signerResult unchanged.
                if (mSignerBean != null) {
                    signerResult.postValue(mSignerBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                CenterToastUtils.getInstance().show(msg);
            }
        });
    }

    public void getSigner(int projectId) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        new ApiCall().postCall(URLConstants.API_GET_SIGNER, params, new ApiCallback<List<SignerBean>>(SignerBean.class) {
            @Override
            public void onSuccess(List<SignerBean> mSignerList) {

                // Posted before the empty check, so an empty list still reaches observers while
                // dataList and signerList keep their old values.
                signerInfo.postValue(mSignerList);
                if (mSignerList != null && mSignerList.size() > 0) {
                    // A new list on each response, so a list returned earlier by getDataList is
                    // not changed.
                    dataList = new ArrayList<>();
                    signerList = mSignerList;
                    setSignerList(signerList);
                    for (SignerBean signerBean : mSignerList) {
                        dataList.add(signerBean.getUserName() + " " + signerBean.getTel());
                    }
                    LogUtils.e("dataList =============>" + new Gson().toJson(dataList));
                    setDataList(dataList);
                    // Called only after a non-empty list arrives, so dataList and signerList are
                    // already set when the current signer comes back.
                    querySigner(projectId);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                CenterToastUtils.getInstance().show(msg);
            }
        });
    }


    public void saveSigner(boolean isSaveContract, int projectId) {
        Map<String, Object> params = new HashMap<>();
        params.put("signerUserId", getSignerUserId());
        params.put("projectId", projectId);
        new ApiCall().postCall(URLConstants.API_GET_SAVESIGNER, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String isSuccess) {
                // When isSaveContract is true, nothing is posted here; saveContract reports the
                // outcome instead.
                if (isSaveContract) {
                    saveContract(projectId);
                } else {
                    if (callBack != null) {
                        callBack.postValue(1);
                    }
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                CenterToastUtils.getInstance().show(msg);
                if (callBack != null) {
                    // A failed signer save posts 4 whether or not a contract save was requested,
                    // and saveContract is never attempted.
                    callBack.postValue(4);
                }
            }
        });
    }


    public void saveContract(int projectId) {
        Map<String, Object> params = new HashMap<>();
        params.put("signerUserId", getSignerUserId());
        params.put("projectId", projectId);
        new ApiCall().postCall(URLConstants.API_GET_SAVECONTRACT, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String isSuccess) {
                if (callBack != null) {
                    callBack.postValue(2);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Server code 2 posts 3 without a toast; every other failure shows the message and
                // posts 4.
                if (code == 2) {
                    if (callBack != null) {
                        callBack.postValue(3);
                    }
                } else {
                    CenterToastUtils.getInstance().show(msg);
                    if (callBack != null) {
                        callBack.postValue(4);
                    }
                }
            }
        });
    }


    public List<SignerBean> getSignerList() {
        return signerList;
    }

    public void setSignerList(List<SignerBean> signerList) {
        this.signerList = signerList;
    }

    public List<String> getDataList() {
        return dataList;
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
    }

    public void setSignerUserId(int signerUserId) {
        this.signerUserId = signerUserId;
    }

    public int getSignerUserId() {
        return signerUserId;
    }

    public MutableLiveData<Integer> addCallBack() {
        return callBack;
    }

    public MutableLiveData<List<SignerBean>> getSignerInfo() {
        return signerInfo;
    }

    public MutableLiveData<SignerBean> getSignerResult() {
        return signerResult;
    }
}
