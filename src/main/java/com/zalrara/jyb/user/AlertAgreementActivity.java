/*
 * Shows the agreement screen. Tapping agree posts a read record with the device id, a timestamp, a
 * signature, the stored token and the user id. When response data arrives, the app opens
 * PublishAlertsActivity and closes this screen. On network error or cancel the user stays on this
 * screen, and the back button removes it through MainApp.
 */
package com.zalrara.jyb.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.widget.Header;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_argrrment)
public class AlertAgreementActivity extends BaseActivity {

    @ViewInject(R.id.header)
    private Header header;

    /**
     * initHeader runs after super.onCreate, so the header must already be bound by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeader();
    }

    private void initHeader() {
        header.setLeftClickListener(view -> {
            MainApp.getInstance().removeAndFinish(AlertAgreementActivity.class);
        });
        header.setTitle("协议");
        header.setRightTextVisibility(View.INVISIBLE);
    }


    /**
     * xUtils binds the tv_agree click to this method through the annotation.
     */
    @Event(R.id.tv_agree)
    private void setAgree(View view) {
        getInsertRead();
    }

    private void getInsertRead() {
        String user_id = SharedPrefsUtil.getStringPrefs(this, "user_id");
        // Without a stored user id, nothing is sent and the screen stays open.
        if (TextUtils.isEmpty(user_id)) {
            return;
        }
        JSONObject object = new JSONObject();
        // The same timestamp goes into the body and into the signature, so both match.
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");

        try {
            object.put("deviceId", Utils.getDeviceID(this));
            object.put("sendTime", sendTime);
            object.put("sign", MD5Utils.getSignKey(this, sendTime));
            object.put("accessToken", accessToken);
            object.put("userId", user_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(this).httpRequest(object, URLConstants.API_ARTICLE_INSERT_READ, new IHttpInterface() {

            @Override
            public void networkErr(int errCode) {
            }

            @Override
            public void getData(String result) {
                // The response text is not checked; any delivered data leads to navigation.
                Intent intent = new Intent(AlertAgreementActivity.this, PublishAlertsActivity.class);
                startActivity(intent);
                MainApp.getInstance().removeAndFinish(AlertAgreementActivity.class);
            }

            @Override
            public void cancel() {
            }

            @Override
            public void finish() {
            }
        });

    }
}
