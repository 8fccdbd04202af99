/*
 * Shows a park's service texts and opens the editors that change them. onResume calls getData each
 * time the screen comes to the front, so text saved in UpdateParkServeActivity or
 * UpdateProjectActivity appears on return. getData posts a signed request carrying the stored user
 * id, the access token and the "park_detail_id" extra as epId. The reply fills epServiceShow and
 * otherService, and the other-service row forwards otherService to its editor as "content".
 */
package com.zalrara.jyb.view.park;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.utils.DetailUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.widget.Header;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/*
   @描述:更新园区服务
*/
@ContentView(R.layout.activity_park_service)
public class ParkServeActivity extends BaseActivity {
    @ViewInject(R.id.header)
    private Header header;
    @ViewInject(R.id.rl_park_service)
    private RelativeLayout rlParkService;
    @ViewInject(R.id.rl_other_service)
    private RelativeLayout rlOtherService;
    @ViewInject(R.id.tv_park_service)
    private TextView tvParkService;
    @ViewInject(R.id.tv_other_service)
    private TextView tvOtherService;

    /**
     * Plain text from the last reply, shown in tvParkService; null until the first reply arrives.
     */
    private String epServiceShow;
    /**
     * HTML from the last reply, passed as "content" to the other-service editor, so a tap before
     * the first reply sends null.
     */
    private String otherService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeader();
    }

    private void initHeader() {
        // The back button goes through MainApp's removeAndFinish for this class rather than
        // calling finish directly.
        header.setLeftClickListener(v -> MainApp.getInstance().removeAndFinish(ParkServeActivity.class));
        header.setRightTextVisibility(View.INVISIBLE);
        header.setTitle("更新园区服务");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate makes the screen refresh after every return from an
        // editor it launched.
        getData();
    }

    @Override
    protected void initView() {
        super.initView();
        // The park-service row passes only the park id; UpdateParkServeActivity receives no
        // content extra.
        rlParkService.setOnClickListener(v -> startActivity(new Intent(ParkServeActivity.this,
                UpdateParkServeActivity.class).putExtra("park_detail_id",
                getIntent().getStringExtra("park_detail_id"))));
        rlOtherService.setOnClickListener(v -> {
            Intent intent = new Intent(ParkServeActivity.this, UpdateProjectActivity.class);
            // This screen uses editType 6 for the other-service field; UpdateParkInfoActivity
            // opens the same editor with 2–5 and 7–9 for its own fields.
            intent.putExtra("editType", 6);
            intent.putExtra("content", otherService);
            intent.putExtra("park_detail_id", getIntent().getStringExtra("park_detail_id"));
            startActivity(intent);
        });
    }

    private void getData() {
        // Closed by the finish callback below.
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        String userIds = SharedPrefsUtil.getStringPrefs(this, "user_id");
        String access_token = SharedPrefsUtil.getStringPrefs(this, "access_token");
        long sendTime = System.currentTimeMillis();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(this));
            // sendTime and sign are built from the same reading, so both must use one timestamp.
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(this, sendTime));
            jsonObject.put("userId", userIds);
            jsonObject.put("accessToken", access_token);
            jsonObject.put("epId", getIntent().getStringExtra("park_detail_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_GET_EP_SERVICE, new IHttpInterface() {
            @Override
            public void getData(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws when a key is absent, and both fields are read before any
                    // view is set, so a reply missing either key leaves both text views unchanged.
                    epServiceShow=jsonObject.getString("epServiceShow");
                    otherService=jsonObject.getString("otherService");
                    if(TextUtils.isEmpty(epServiceShow)){
                        tvParkService.setText("暂无内容");
                    }else{
                        // epServiceShow is shown as plain text, while otherService goes through
                        // DetailUtils.setFormHtml.
                        tvParkService.setText(epServiceShow);
                    }
                    // An empty otherService, like an empty epServiceShow, falls back to a
                    // placeholder.
                    if(!TextUtils.isEmpty(otherService)){
                        DetailUtils.setFormHtml(tvOtherService,otherService);
                    }else{
                        tvOtherService.setText("暂无内容");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network errors show nothing to the user, and the loading dialog is still closed in
            // finish.
            @Override
            public void networkErr(int code) {

            }

            @Override
            public void finish() {
                dimissLoadingDialog();
            }

            @Override
            public void cancel() {

            }
        });
    }
}
