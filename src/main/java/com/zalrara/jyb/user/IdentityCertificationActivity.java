/*
 * Shows the author, institution and park certification entries, and routes each tap by that
 * entry's status from the server. onCreate wires the click listeners and starts an article-data
 * fetch. Every onResume posts a signed status request; its reply fills the three status strings
 * and calls setStatus. setStatus turns those strings into lock flags and into badge, icon and
 * text-colour choices. onClick reads the same strings and flags to open CertificationActivity or
 * CommitStateActivity, show a toast, or do nothing.
 */
package com.zalrara.jyb.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.WriteArticleBean;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.CommitStateActivity;
import com.zalrara.jyb.widget.Header;
import com.zalrara.jyb.widget.dialog.PermissionsInstructionsDialog;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 身份认证首页
 */
@ContentView(R.layout.activity_identity_certification)
public class IdentityCertificationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Bound by ViewInject to the layout named in ContentView; onCreate touches these views only
     * after calling super.onCreate.
     */
    @ViewInject(R.id.header)
    private Header header;
    @ViewInject(R.id.rl_ic_author) //作者认证
    private RelativeLayout rlAuthor;
    @ViewInject(R.id.rl_ic_institutions) //机构认证
    private RelativeLayout rlInstitutions;
    @ViewInject(R.id.rl_ic_park) //园区认证
    private RelativeLayout rlPark;
    @ViewInject(R.id.iv_ic_author) //作者认证
    private ImageView ivAuthor;
    @ViewInject(R.id.iv_ic_institutions) //机构认证
    private ImageView ivInstitutions;
    @ViewInject(R.id.iv_ic_park) //园区认证
    private ImageView ivPark;
    @ViewInject(R.id.tv_ic_author) //作者认证
    private TextView tvAuthor;
    @ViewInject(R.id.tv_ic_institutions) //机构认证
    private TextView tvInstitutions;
    @ViewInject(R.id.tv_ic_park) //园区认证
    private TextView tvPark;
    /**
     * State badges: set to GONE when an entry has no recognised status, otherwise showing the
     * review, certified or not-pass image chosen in setStatus.
     */
    @ViewInject(R.id.iv_ic_author_state) //作者认证
    private ImageView ivAuthorState;
    @ViewInject(R.id.iv_ic_institutions_state) //机构认证
    private ImageView ivInstitutionsState;
    @ViewInject(R.id.iv_ic_park_state) //园区认证
    private ImageView ivParkState;

    /**
     * Raw status codes from the status reply, null until the first reply parses. "1000" is treated
     * as not yet applied. For author, "1003" is certified and "1002" is not-pass. For institution
     * and park, "1002" is certified and "1003" is not-pass. "1001" is pending review for all
     * three.
     */
    private String authorStatus;
    private String institutionStatus;
    private String epmInfoStatus;

    /**
     * Lock flags derived in setStatus. They start false and setStatus only ever sets them to true,
     * so once set they stay true for this activity instance, even if a later reply returns "1000".
     * isAuthorAuth and isIntruAuth mean any author or institution code other than "1000".
     * isAuthorSuccess means author "1003". isParkAuth means any park code other than "1000".
     */
    private boolean isAuthorAuth = false;
    private boolean isAuthorSuccess = false;
    private boolean isIntruAuth = false;
    private boolean isParkAuth = false;

    /**
     * getArticleData fills this in onCreate, and again on a rejected-author tap while it is still
     * null. It stays null if no user id is stored or no data comes back. Only the rejected-author
     * tap reads it.
     */
    private WriteArticleBean mArticleBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Header and listeners are set up once here. The status request is left to onResume, so it
        // runs again whenever the activity returns to the foreground.
        super.onCreate(savedInstanceState);
        initHeader();
        initData();
    }

    private void initData() {
        rlAuthor.setOnClickListener(this);
        rlInstitutions.setOnClickListener(this);
        rlPark.setOnClickListener(this);

        getArticleData();
    }

    private void initHeader() {
        header.setTitle("身份认证");
        header.setRightImgVisibility(View.VISIBLE);
        header.setRightImgResource(R.mipmap.icon_instructions);
        header.setLeftClickListener(v -> {
            MainApp.getInstance().removeAndFinish(IdentityCertificationActivity.class);
        });

        // Each tap builds and shows a new instructions dialog.
        header.setRightImgClickListener(v -> {
            PermissionsInstructionsDialog permissionsInstructionsDialog = new PermissionsInstructionsDialog(IdentityCertificationActivity.this, R.style.dialog_evaluation);
            permissionsInstructionsDialog.show();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reruns on every return to the foreground, so a status changed on a certification screen
        // is redrawn here.
        initState();
    }

    private void initState(){
        // The dialog is closed only by the request callback's finish(), which is its one place of
        // dismissal.
        showLoadingDialog();
        String userId = SharedPrefsUtil.getStringPrefs(IdentityCertificationActivity.this, "user_id");
        long currentTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(IdentityCertificationActivity.this, "access_token");

        // The sign is derived from the same currentTime that is sent as sendTime, so both values
        // come from one reading of the clock.
        JSONObject object = new JSONObject();
        try {
            object.put("deviceId", Utils.getDeviceID(IdentityCertificationActivity.this));
            object.put("sendTime", currentTime);
            object.put("sign", MD5Utils.getSignKey(IdentityCertificationActivity.this, currentTime));
            object.put("userId", userId);
            object.put("accessToken", accessToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(IdentityCertificationActivity.this).httpRequest(object, URLConstants.API_AUTHENTIC_STATUS, new IHttpInterface() {
            @Override
            public void getData(String result) {
                try {
                    // getString throws when any of the three keys is missing, which lands in the
                    // catch below. In that case setStatus is not called and the previous status
                    // values and flags stay as they were.
                    JSONObject jsonObject = new JSONObject(result);
                    authorStatus = jsonObject.getString("authorStatus");
                    institutionStatus = jsonObject.getString("institutionStatus");
                    epmInfoStatus = jsonObject.getString("epmInfoStatus");

                    setStatus();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void finish() {
                // Closes the dialog opened at the top of initState; networkErr and cancel leave
                // that to this callback.
                dimissLoadingDialog();
            }

            @Override
            public void networkErr(int info) {

            }

            @Override
            public void cancel() {

            }
        });

    }

    /**
     * 获取作者信息
     */
    private void getArticleData() {
        // With no stored user id no request is sent, and mArticleBean keeps its current value.
        String userId = SharedPrefsUtil.getStringPrefs(MainApp.getInstance().getApplicationContext(), "user_id");
        if(TextUtils.isEmpty(userId)){
            return;
        }
        long currentTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(MainApp.getInstance().getApplicationContext(), "access_token");
        JSONObject object = new JSONObject();
        try {
            object.put("deviceId", Utils.getDeviceID(MainApp.getInstance().getApplicationContext()));
            object.put("sendTime", currentTime);
            object.put("sign", MD5Utils.getSignKey(MainApp.getInstance().getApplicationContext(), currentTime));
            object.put("userId", userId);
            object.put("accessToken", accessToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(IdentityCertificationActivity.this).httpReqWithNoToast(object, URLConstants.API_WRITE_ARTICLE, new IHttpInterface() {
            @Override
            public void getData(String result) {
                // Overwrites any earlier bean with whatever the Gson conversion returns.
                mArticleBean = GsonUtils.changeGsonToBean(result, WriteArticleBean.class);
            }

            @Override
            public void networkErr(int info) {
            }

            @Override
            public void finish() {
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * The flags are computed before any painting because each entry's fallback branch reads
     * another entry's flag. An entry with a badged status uses the active icon and #222222. An
     * entry without one is active when unlocked and grey #999999 when locked. Example: author
     * "1002", institution "1000", park "1000" sets only isAuthorAuth. Author then shows the
     * not-pass badge, institution stays active, and park goes grey with no badge.
     */
    private void setStatus(){
        if(!"1000".equals(authorStatus)){
            isAuthorAuth = true;
        }
        if("1003".equals(authorStatus)){
            isAuthorSuccess = true;
        }
        if(!"1000".equals(institutionStatus)){
            isIntruAuth = true;
        }
        if(!"1000".equals(epmInfoStatus)){
            isParkAuth = true;
        }
        if ("1001".equals(authorStatus)){ //待审核
            ivAuthorState.setVisibility(View.VISIBLE);
            ivAuthorState.setImageResource(R.mipmap.icon_certification_review);

            ivAuthor.setImageResource(R.mipmap.icon_certificated_author);
            tvAuthor.setTextColor(Color.parseColor("#222222"));
        }else if("1003".equals(authorStatus)){ //已认证
            ivAuthorState.setVisibility(View.VISIBLE);
            ivAuthorState.setImageResource(R.mipmap.icon_certification_certified);

            ivAuthor.setImageResource(R.mipmap.icon_certificated_author);
            tvAuthor.setTextColor(Color.parseColor("#222222"));
        }else if ("1002".equals(authorStatus)){ //未通过
            ivAuthorState.setVisibility(View.VISIBLE);
            ivAuthorState.setImageResource(R.mipmap.icon_certification_not_pass);

            ivAuthor.setImageResource(R.mipmap.icon_certificated_author);
            tvAuthor.setTextColor(Color.parseColor("#222222"));
        }else {
            // No recognised author code, such as "1000": the entry is greyed only when park
            // already has a status.
            ivAuthorState.setVisibility(View.GONE);
            if(isParkAuth){
                ivAuthor.setImageResource(R.mipmap.icon_unauthorized_author);
                tvAuthor.setTextColor(Color.parseColor("#999999"));
            }else {
                //可认证
                ivAuthor.setImageResource(R.mipmap.icon_certificated_author);
                tvAuthor.setTextColor(Color.parseColor("#222222"));
            }
        }

        if ("1001".equals(institutionStatus)){ //待审核
            ivInstitutionsState.setVisibility(View.VISIBLE);
            ivInstitutionsState.setImageResource(R.mipmap.icon_certification_review);

            ivInstitutions.setImageResource(R.mipmap.icon_certificated_institutions);
            tvInstitutions.setTextColor(Color.parseColor("#222222"));
        }else if ("1002".equals(institutionStatus)){ //已认证
            ivInstitutionsState.setVisibility(View.VISIBLE);
            ivInstitutionsState.setImageResource(R.mipmap.icon_certification_certified);

            ivInstitutions.setImageResource(R.mipmap.icon_certificated_institutions);
            tvInstitutions.setTextColor(Color.parseColor("#222222"));
        }else if ("1003".equals(institutionStatus)){ //未通过
            ivInstitutionsState.setVisibility(View.VISIBLE);
            ivInstitutionsState.setImageResource(R.mipmap.icon_certification_not_pass);

            ivInstitutions.setImageResource(R.mipmap.icon_certificated_institutions);
            tvInstitutions.setTextColor(Color.parseColor("#222222"));
        }else {
            ivInstitutionsState.setVisibility(View.GONE);
            // Institution is greyed by the same park rule as author.
            if(isParkAuth){
                ivInstitutions.setImageResource(R.mipmap.icon_unauthorized_institutions);
                tvInstitutions.setTextColor(Color.parseColor("#999999"));
            }else {
                //可认证
                ivInstitutions.setImageResource(R.mipmap.icon_certificated_institutions);
                tvInstitutions.setTextColor(Color.parseColor("#222222"));
            }
        }

        if ("1001".equals(epmInfoStatus)) { //待审核
            ivParkState.setVisibility(View.VISIBLE);
            ivParkState.setImageResource(R.mipmap.icon_certification_review);

            ivPark.setImageResource(R.mipmap.icon_certificated_park);
            tvPark.setTextColor(Color.parseColor("#222222"));
        } else if ("1002".equals(epmInfoStatus)) { //已认证
            ivParkState.setVisibility(View.VISIBLE);
            ivParkState.setImageResource(R.mipmap.icon_certification_certified);

            ivPark.setImageResource(R.mipmap.icon_certificated_park);
            tvPark.setTextColor(Color.parseColor("#222222"));
        } else if ("1003".equals(epmInfoStatus)) { //未通过
            ivParkState.setVisibility(View.VISIBLE);
            ivParkState.setImageResource(R.mipmap.icon_certification_not_pass);

            ivPark.setImageResource(R.mipmap.icon_certificated_park);
            tvPark.setTextColor(Color.parseColor("#222222"));
        } else {
            ivParkState.setVisibility(View.GONE);
            // Park is greyed when author or institution has any code other than "1000".
            if(isAuthorAuth||isIntruAuth){
                ivPark.setImageResource(R.mipmap.icon_unauthorized_park);
                tvPark.setTextColor(Color.parseColor("#999999"));
            }else {
                //可认证
                ivPark.setImageResource(R.mipmap.icon_certificated_park);
                tvPark.setTextColor(Color.parseColor("#222222"));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_ic_author: //作者
                // Author is locked when park has any status, and also once the author is certified
                // ("1003"), so tapping a certified author does nothing.
                if (isParkAuth||isAuthorSuccess) {
                    return;
                }
                // Not yet applied: opens CertificationActivity with type "author". The institution
                // and park cases pass "instructions" and "park".
                if ("1000".equals(authorStatus)) {
                    Intent intent1 = new Intent(this, CertificationActivity.class);
                    intent1.putExtra("type", "author");
                    startActivity(intent1);
                } else if ("1001".equals(authorStatus)) { //待审核
                    Intent intent2 = new Intent(this, CommitStateActivity.class);
                    // Pending review sends the fixed check_state 1007, not the status code itself.
                    // The institution and park cases do the same.
                    intent2.putExtra("check_state", 1007);
                    startActivity(intent2);
                } else if ("1002".equals(authorStatus)) { //未通过
                    // A rejected author needs mArticleBean for check_state and check_content. If
                    // it is still null, the tap only starts a new fetch and returns, so the user
                    // must tap again once the data has arrived.
                    if (mArticleBean == null) {
                        getArticleData();
                        return;
                    }
                    Intent intent2 = new Intent(this, CommitStateActivity.class);
                    intent2.putExtra("check_state", mArticleBean.getCheckStatus());
                    intent2.putExtra("check_content", mArticleBean.getCheckContent());
                    startActivity(intent2);
                }
                break;
            case R.id.rl_ic_institutions: //机构
                // Institution taps are blocked once park has any status. Also, an institution code
                // of "1002" matches no branch below, so that tap does nothing.
                if (isParkAuth) {  //先园区
                    return;
                }
                if ("1000".equals(institutionStatus)) { //未认证
                    Intent intent1 = new Intent(this, CertificationActivity.class);
                    intent1.putExtra("type", "instructions");
                    startActivity(intent1);
                } else if ("1001".equals(institutionStatus)) { //待审核
                    Intent intent2 = new Intent(this, CommitStateActivity.class);
                    intent2.putExtra("check_state", 1007);
                    startActivity(intent2);
                } else if ("1003".equals(institutionStatus)) { //未通过
                    ToastUtils.show(this, "很抱歉，您的认证未通过，请在pc端重新提交认证信息。", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.rl_ic_park: //园区
                // Park taps are blocked while author or institution has any status. A park code of
                // "1002" likewise matches no branch and does nothing.
                if (isAuthorAuth||isIntruAuth) { //先作者和机构
                    return;
                }
                if ("1000".equals(epmInfoStatus)) { //未认证
                    Intent intent1 = new Intent(this, CertificationActivity.class);
                    intent1.putExtra("type", "park");
                    startActivity(intent1);
                } else if ("1001".equals(epmInfoStatus)) { //待审核
                    Intent intent2 = new Intent(this, CommitStateActivity.class);
                    intent2.putExtra("check_state", 1007);
                    startActivity(intent2);
                } else if ("1003".equals(epmInfoStatus)) { //未通过
                    ToastUtils.show(this, "很抱歉，您的认证未通过，请在pc端重新提交认证信息。", Toast.LENGTH_SHORT);
                }
                break;
        }
    }
}
