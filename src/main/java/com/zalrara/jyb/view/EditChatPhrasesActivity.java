/*
 * Manages the user's quick-reply phrases: loads the list from the server and lets the user add new
 * phrases through a dialog. initView sets up the header with an add button, a pull-to-refresh
 * layout with load-more turned off, and an adapter whose edit-success callback triggers a refresh.
 * Every change, whether created here or edited through the adapter, ends with autoRefresh, so the
 * whole list is fetched again from API_QM_LIST instead of being patched locally. Each request is
 * signed with the current time and carries the device id, user id and access token read from
 * shared preferences.
 */
package com.zalrara.jyb.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.EditPhrasesAdapter;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.ChatPhrasesBean;
import com.zalrara.jyb.utils.DataFactory;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.widget.Header;
import com.zalrara.jyb.widget.dialog.EditPhrasesDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 快捷消息设置
 */
@ContentView(R.layout.activity_edit_chat_phrases)
public class EditChatPhrasesActivity extends BaseActivity {
    private EditPhrasesAdapter adapter = null;
    /**
     * Stays null until initView creates it, then is replaced by the parsed list after each
     * successful fetch.
     */
    private List<ChatPhrasesBean> dataList;
    @ViewInject(R.id.header)
    private Header header;

    // 快捷消息列表recyclerView
    @ViewInject(R.id.recycler_view)
    private RecyclerView recyclerView;
    //刷新控件
    @ViewInject(R.id.smart_refresh_layout)
    private SmartRefreshLayout smartRefreshLayout;
    @ViewInject(R.id.ll_not_content)
    private LinearLayout ll_not_content;


    private boolean isRefresh= false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        super.initView();
        header.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainApp.getInstance().removeAndFinish(EditChatPhrasesActivity.class);
            }
        });
        header.setRightImgVisibility(View.VISIBLE);
        header.setRightImgResource(R.mipmap.icon_add_phrases);
        header.setTitle("快捷消息设置");
        // Opens an empty phrase editor. The confirmed text goes to qmCreate, whose success reloads
        // the list.
        header.setRightImgClickListener((view)->{
            EditPhrasesDialog dialog = new EditPhrasesDialog(this,"");
            dialog.setOnCommonClickListener((text) -> {
               qmCreate(text);
            });
            dialog.show();

        });

        JsonRefreshHeader mRefreshHeader = new JsonRefreshHeader(this);

        smartRefreshLayout.setRefreshHeader(mRefreshHeader);

        //设置 Footer 为 经典样式
        ClassicsFooter mRefreshFooter = new ClassicsFooter(this);
        mRefreshFooter.setTextSizeTitle(11);
        smartRefreshLayout.setRefreshFooter(mRefreshFooter);
        // The list request carries no paging fields, so only pull-down refresh is enabled, even
        // though a footer is configured above.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                smartRefreshLayout.setNoMoreData(false);
                isRefresh = true;
                getQMList();
            }
        });

        // Creates the list only if it does not exist yet, so the adapter always receives a
        // non-null list.
        if(dataList == null) dataList = new ArrayList<>();
        // Edits made inside the adapter report success here, and the list is reloaded from the
        // server instead of updating the row in place.
        adapter = new EditPhrasesAdapter(this, dataList,new EditPhrasesAdapter.EditSuccess() {
            @Override
            public void onSuccess() {
                smartRefreshLayout.autoRefresh();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.autoRefresh();
    }

    /**
     * Matches the header's back button by finishing through MainApp's removeAndFinish;
     * super.onBackPressed is not called.
     */
    @Override
    public void onBackPressed() {

        MainApp.getInstance().removeAndFinish(EditChatPhrasesActivity.class);

    }

    /**
     * 获取快捷消息列表
     */
    private void getQMList() {

        String userId = SharedPrefsUtil.getStringPrefs(EditChatPhrasesActivity.this, "user_id");
        long sendTime = System.currentTimeMillis();
        String SECRET_KEY = SharedPrefsUtil.getStringPrefs(EditChatPhrasesActivity.this, "access_token");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(EditChatPhrasesActivity.this));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(EditChatPhrasesActivity.this, sendTime));
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", SECRET_KEY);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(EditChatPhrasesActivity.this).httpRequest(jsonObject, URLConstants.API_QM_LIST, new IHttpInterface() {

            @Override
            public void getData(String result) {
                // Clears the adapter before adding the parsed items so each reload replaces the
                // list rather than duplicating it.
                adapter.clearAll();
                dataList = DataFactory.<ChatPhrasesBean>jsonToArrayList(result, ChatPhrasesBean.class);
                adapter.addAll(dataList);
            }

            @Override
            public void finish() {
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void networkErr(int code) {
            }

            @Override
            public void cancel() {

            }
        });


    }
    /**
     * 创建快捷消息
     */
    private void qmCreate(String content) {

        String userId = SharedPrefsUtil.getStringPrefs(EditChatPhrasesActivity.this, "user_id");
        long sendTime = System.currentTimeMillis();
        String SECRET_KEY = SharedPrefsUtil.getStringPrefs(EditChatPhrasesActivity.this, "access_token");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(EditChatPhrasesActivity.this));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(EditChatPhrasesActivity.this, sendTime));
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", SECRET_KEY);
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(EditChatPhrasesActivity.this).httpRequest(jsonObject, URLConstants.API_QM_CREATE, new IHttpInterface() {

            @Override
            public void getData(String result) {

                smartRefreshLayout.autoRefresh();
            }

            @Override
            public void finish() {
            }

            @Override
            public void networkErr(int code) {
            }

            @Override
            public void cancel() {

            }
        });


    }
}
