/*
 * Shows the user's invitation figures and lets them share an invite link to WeChat or open the
 * contact picker. onCreate records an is_from_invite flag, reads sourceType and the access token,
 * then requests the invite data. The parsed InvitedBean is kept in a field that both share actions
 * read. Each share action first checks that WeChat is installed and that the data has arrived, and
 * the contact screen receives the same sourceType.
 */
package com.zalrara.jyb.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.InvitedBean;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.WechatShareUtil;
import com.zalrara.jyb.widget.Header;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_invite)
public class InviteActivity extends BaseActivity {

    @ViewInject(R.id.header)
    private Header header;
    @ViewInject(R.id.earn_count_tv)
    private TextView earnTv;
    @ViewInject(R.id.invited_count_tv)
    private TextView countTv;
    @ViewInject(R.id.tv_reward_count)
    private TextView tvRewardCount;
    /**
     * Read once in onCreate and sent by getData.
     */
    private String accessToken;
    /**
     * Null until a response parses; both share handlers return early while it is null.
     */
    private InvitedBean inviteBean;
    /**
     * Overwritten in onCreate from the sourceType intent extra, which itself falls back to 1001.
     */
    private int sourceType = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set to true on every creation of this screen; this class never clears it.
        SharedPrefsUtil.setBooleanSharedPrefs(this, "is_from_invite",true);
        sourceType = getIntent().getIntExtra("sourceType", 1001);
        accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");
        header.setRightTextVisibility(View.INVISIBLE);
        header.setTitle("邀请好友");
        header.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainApp.getInstance().removeAndFinish(InviteActivity.class);
            }
        });
        // Runs once per creation; the counters keep their layout values until a usable response
        // arrives.
        getData();


    }

    private void getData() {
        JSONObject jsonObject = new JSONObject();
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        long now = System.currentTimeMillis();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(this));
            jsonObject.put("sendTime", now);
            // Signed with the same timestamp that is sent as sendTime.
            jsonObject.put("sign", MD5Utils.getSignKey(this, now));
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("sourceType", sourceType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(InviteActivity.this).httpRequest(jsonObject, URLConstants.API_INVITE, new IHttpInterface() {
            @Override
            public void getData(String json) {
                Gson gson = new Gson();
                // Gson maps the whole response string; a null result leaves the counters
                // unchanged.
                inviteBean = gson.fromJson(json, InvitedBean.class);
                // A non-empty linkUrl is taken as the mark of a usable response, and only then are
                // the three counters written; each number is concatenated to a string so setText
                // does not treat it as a resource id.
                if (inviteBean != null && !TextUtils.isEmpty(inviteBean.getLinkUrl())) {
                    countTv.setText("" + inviteBean.getUserCount());
                    earnTv.setText("" + inviteBean.getGoldEarn());
                    tvRewardCount.setText("" + inviteBean.getRewardCount());
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public void networkErr(int errorCode) {

            }

            @Override
            public void finish() {

            }
        });




    }

    @Event(R.id.invite_friend_share_rl)
    private void shareFriend(View view) {
        // A new API object is created per click, and isWechatInstalled registers it before
        // checking.
        IWXAPI weChatAppApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        if (!InviteActivity.isWechatInstalled(this, weChatAppApi)) return;
        // invite data not loaded yet
        if (inviteBean == null) return;
        // Shares the invite link as a web page with the localized title and subtitle; the final
        // false is what sets this apart from the timeline share below.
        WechatShareUtil.sharedWebpage(this, weChatAppApi, inviteBean.getLinkUrl(), getResources().getString(R.string.invite_title), getResources().getString(R.string.invite_sub_title), "", false);
    }

    @Event(R.id.invite_timeline_share_rl)
    private void shareTimeLine(View view) {
        IWXAPI weChatAppApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        if (!InviteActivity.isWechatInstalled(this, weChatAppApi)) return;
        // invite data not loaded yet
        if (inviteBean == null) return;
        // Same call as the friend share, except that the final flag is true.
        WechatShareUtil.sharedWebpage(this, weChatAppApi, inviteBean.getLinkUrl(), getResources().getString(R.string.invite_title), getResources().getString(R.string.invite_sub_title), "", true);
    }

    /**
     * Public and static, taking the context and API as arguments; it registers the app id on the
     * given API, then shows a long toast and returns false when WeChat is missing.
     */
    public static boolean isWechatInstalled(Context context, IWXAPI weChatAppApi) {
        weChatAppApi.registerApp("YOUR_WECHAT_APP_ID");
        if (!WechatShareUtil.getInstance(context).isWXAppInstalled(weChatAppApi)) {
            Toast.makeText(context, "您还未安装微信！", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    @Event(R.id.get_from_addressbook)
    private void gotoContact(View view){
        Intent intent = new Intent(this,ContactActivity.class);
        // Passes sourceType under the key source_type, which differs from the sourceType extra
        // this screen reads.
        intent.putExtra("source_type",sourceType);
        startActivity(intent);
    }
}
