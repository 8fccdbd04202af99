/*
 * Submits an investment intention for a group, with a prompt flag taken from a checkbox state. On
 * success it marks the intention on the passed bean according to the user's role and opens the
 * investment screen. init must run first because it gives checked its starting false value, which
 * onChecked and sign unbox.
 */
package com.zalrara.jyb.vm.project;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.SheetIntenBean;
import com.zalrara.jyb.ui.factory.InvestmentFactory;
import com.zalrara.jyb.utils.RoleUtils;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;

public class InvestmentPurposeViewModel extends BaseViewModel {
    /**
     * 是否已勾选，决定提交时的 nPrompt 值
     */
    public MutableLiveData<Boolean> checked = new MutableLiveData<>();

    @Override
    public void init() {
        super.init();
        checked.setValue(false);
    }

    public void onChecked() {
        // Toggles between true and false, starting from the false set in init.
        checked.setValue(!checked.getValue());
    }

    public void sign(String projectId, Context context, String groupId, SheetIntenBean sheetIntenBean) {
        HashMap map = new HashMap(16);
        map.put("groupId", groupId);
        // Checked sends 1001 and unchecked sends 1002.
        map.put("nPrompt", checked.getValue() ? 1001 : 1002);
        new ApiCall().postCall(URLConstants.API_SUBMIT_INTENTION, map,
                new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // Park-role users get the enterprise-side intention flag and others get
                        // the project-side one. projectId is not part of the request and is only
                        // passed on to the navigation.
                        if (RoleUtils.isParkRole()) {
                            sheetIntenBean.setEpmSigningIntention(true);
                        } else {
                            sheetIntenBean.setProjectSigningIntention(true);
                        }
                        InvestmentFactory.toInvestment(projectId,
                                sheetIntenBean, context, groupId);
                    }

                    @Override
                    public void onFailure(int error, String errorMsg) {

                    }
                });
    }
}
