/*
 * Shows the message centre: two summary rows (system notices and attention messages), each with an
 * unread badge, and a list of conversations below them. onCreate clears the app-wide unread
 * counter and the launcher badge, then initList sets up the header, the pull-to-refresh layout and
 * the adapter, and starts an automatic refresh. Each refresh sends two separate signed requests,
 * getData for the summary rows and getConversationList for the list, and their results arrive
 * independently. onResume fetches only the conversation list again. Tapping a summary row hides
 * its badge locally and opens the matching detail screen.
 */
package com.zalrara.jyb.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.ConversationListAdapter;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.ConversationBean;
import com.zalrara.jyb.model.MsgNotifyBean;
import com.zalrara.jyb.utils.DataFactory;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.widget.Header;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * @name 消息通知页
 */
@ContentView(R.layout.activity_conversation_list)
public class ConversationListActivity extends BaseActivity {

    @ViewInject(R.id.header)
    private Header header;

    @ViewInject(R.id.smart_refresh_layout)
    private SmartRefreshLayout smartRefreshLayout;

    @ViewInject(R.id.rv_conversion_list)
    private RecyclerView rvConversionList;

    /**
     * Shown only when the server reports a count above zero, and hidden again when the system
     * notice row is tapped.
     */
    @ViewInject(R.id.sys_notice_count_tv)
    private TextView sysNoticeNumTv;//系统消息数

    @ViewInject(R.id.sys_attention_count_tv)
    private TextView attentionNumTv;//关注消息数

    @ViewInject(R.id.ll_not_content)
    private LinearLayout ll_not_content;

    @ViewInject(R.id.notify_time)
    private TextView sysNoticeTimeTv;//系统消息时间

    @ViewInject(R.id.notify_title)
    private TextView sysNoticeContentTv;//系统消息内容

    @ViewInject(R.id.attention_time)
    private TextView attentionTimeTv;//关注消息时间

    @ViewInject(R.id.attention_title)
    private TextView attentionContentTv;//关注消息内容

    private ConversationListAdapter conversationAdapter;
    private List<ConversationBean> conversationList = new ArrayList<>();

    /**
     * Set when the system notice row is tapped and never reset within this class.
     */
    private boolean hasReaded = false;
    protected boolean isConflict;

    /**
     * Sent as pageSize by getData together with pNum; neither value changes in this class, so
     * every summary request asks for page 1 with 10 items.
     */
    private int pSize = 10;//	int	页容量，默认为10
    private int pNum = 1;//	int	页索引，默认为1

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears both counters as soon as the screen opens, before any data has loaded, so leaving
        // without a refresh still leaves the badge cleared.
        MainApp.getInstance().reSetMsgCount();
        ShortcutBadger.removeCount(this);
        initList();

    }

    public void initList() {
        header.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainApp.getInstance().removeAndFinish(ConversationListActivity.class);
            }
        });
        header.setRightTextVisibility(View.INVISIBLE);
        header.setTitle("消息中心");

        // This local variable shadows the header field, so from here to the end of initList the
        // name header means the refresh header, not the title bar.
        JsonRefreshHeader header = new JsonRefreshHeader(this);

        smartRefreshLayout.setRefreshHeader(header);

        // Both requests start together, and either can finish first. The refresh animation is
        // stopped by getData's finish or by either request's networkErr; the list request's finish
        // does nothing.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefreshLayout.setNoMoreData(false);
                getData();//消息数量数据
                getConversationList();//聊天列表
            }
        });

        conversationAdapter = new ConversationListAdapter(this, conversationList);
        rvConversionList.setLayoutManager(new LinearLayoutManager(this));
        rvConversionList.setAdapter(conversationAdapter);

        // Runs the listener above, so the first load takes the same path as a manual pull.
        // Together with onResume, a first open requests the conversation list twice.
        smartRefreshLayout.autoRefresh();

    }

    /**
     * @click 系统通知
     */
    @Event(R.id.sys_notice_tv)
    private void gotoSysNotice(View view) {
        hasReaded = true;
        // Only the local badge is hidden. The next refresh shows it again if the server still
        // reports unread notices.
        sysNoticeNumTv.setVisibility(View.GONE);
        Intent intent = new Intent(ConversationListActivity.this, SysNoticeActivity.class);
        startActivity(intent);
    }

    /**
     * @click 系统消息
     */
    @Event(R.id.attention_tv)
    private void gotoSysAttention(View view) {
        attentionNumTv.setVisibility(View.GONE);
        Intent intent = new Intent(ConversationListActivity.this, NotifyActivity.class);
        startActivity(intent);
    }

    /**
     * @desc 获取消息中心数量
     */
    private void getData() {
        // Request body: deviceId, sendTime, a sign built from that same sendTime, and accessToken
        // and userId read from shared preferences. A JSONException is only logged, so the request
        // is still sent with whatever fields were added before it.
        JSONObject jsonObject = new JSONObject();

        long sendTime = System.currentTimeMillis();

        String SECRET_KEY = SharedPrefsUtil.getStringPrefs(this, "access_token");
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(this));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(this, sendTime));
            jsonObject.put("accessToken", SECRET_KEY);
            jsonObject.put("userId", userId);
            jsonObject.put("pageNumb", pNum);//	int	页索引，默认为1
            jsonObject.put("pageSize", pSize);//	int	页容量，默认为10
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_MSG_LIST, new IHttpInterface() {
            @Override
            public void getData(String result) {
                Gson gson = new Gson();
                // The response is taken to be a single JSON object that maps onto MsgNotifyBean.
                MsgNotifyBean msgNotifyBean = gson.fromJson(result, MsgNotifyBean.class);
                //系统消息
                sysNoticeTimeTv.setText(msgNotifyBean.getSystemMsgTime());
                sysNoticeContentTv.setText(msgNotifyBean.getSystemMsgText());
                // A count of zero leaves the badge as it already is; it never hides it. A badge
                // shown earlier therefore stays visible until its row is tapped.
                if (msgNotifyBean.getSystemMsgCount() > 0) {
                    sysNoticeNumTv.setVisibility(View.VISIBLE);
                    // The empty-string concatenation turns the int into text (for example 3
                    // becomes "3"). Passing the int directly would select the setText overload
                    // that takes a string resource id.
                    sysNoticeNumTv.setText("" + msgNotifyBean.getSystemMsgCount());
                }

                //关注消息
                attentionContentTv.setText(msgNotifyBean.getInnerMsgTitle());
                attentionTimeTv.setText(msgNotifyBean.getInnerMsgTime());

                if (msgNotifyBean.getInnerMsgNotRead() > 0) {
                    attentionNumTv.setVisibility(View.VISIBLE);
                    attentionNumTv.setText("" + msgNotifyBean.getInnerMsgNotRead());
                }

            }

            @Override
            public void networkErr(int code) {
                smartRefreshLayout.finishRefresh();
            }

            // Stops the pull-to-refresh animation once the summary request ends.
            @Override
            public void finish() {
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void getConversationList() {
        JSONObject jsonObject = new JSONObject();

        long sendTime = System.currentTimeMillis();

        String SECRET_KEY = SharedPrefsUtil.getStringPrefs(this, "access_token");
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(this));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(this, sendTime));
            jsonObject.put("accessToken", SECRET_KEY);
            jsonObject.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_CONVERSATION_LIST, new IHttpInterface() {
            @Override
            public void getData(String result) {
                // Clears the adapter before adding the new items so a refresh replaces the list
                // instead of appending to it. The field is reassigned to the newly parsed list.
                conversationAdapter.clearAll();
                conversationList = DataFactory.<ConversationBean>jsonToArrayList(result, ConversationBean.class);
                conversationAdapter.addAll(conversationList);
                // Shows the empty-state layout in place of the list when the parsed response has
                // no conversations.
                if (conversationAdapter.getItemCount() <= 0) {
                    ll_not_content.setVisibility(View.VISIBLE);
                    rvConversionList.setVisibility(View.GONE);
                } else {
                    ll_not_content.setVisibility(View.GONE);
                    rvConversionList.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void networkErr(int code) {
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void cancel() {

            }

            // Left empty, so a successful list request does not stop the refresh animation; the
            // summary request's finish does that.
            @Override
            public void finish() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only the conversation list when the user returns, for example from a detail
        // screen; the summary rows and badges are not refreshed here.
        getConversationList();//更新列表

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key is written only when the flag is true, so a restored bundle without it means
        // false.
        if (isConflict) {
            outState.putBoolean("isConflict", true);
        }
    }

}
