/*
 * Shows a paged following or followers list for the signed-in user or for another user. The choice
 * comes from the attention_type extra and the stored attention_custom_id. getLayoutId fills mType,
 * mUserId and mCustomId, and the title, the empty-hint text, the endpoint and the request body all
 * read these fields. Refresh and load-more call getData, whose callback appends the parsed page to
 * the adapter and advances pNum on full pages. onResume reacts to shared-preference flags by
 * patching the adapter or triggering a refresh, and onDestroy clears two of those flags.
 */
package com.zalrara.jyb.user;

import android.os.Bundle;
import android.os.Handler;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.MyAttentionAdapter;
import com.zalrara.jyb.base.BaseListActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.inter.IUpdateListListener;
import com.zalrara.jyb.model.MyAttentionBean;
import com.zalrara.jyb.utils.DataFactory;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.NetUtil;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAttentionActivity extends BaseListActivity {
    /**
     * 1001 selects the following list and its endpoint; any other value, including the default 0,
     * selects followers.
     */
    protected int mType;
    private String mUserId;
    /**
     * Id of the user whose list is shown; when it is 0, no customId is sent.
     */
    private int mCustomId;
    private MyAttentionAdapter adapter = null;
    private boolean isRefresh = false;
    private int pNum = 1;
    /**
     * Page saved before a refresh and restored if that refresh fails.
     */
    private int lastPNum = 1;
    private int total = 0;
    private int pSize = 10;

    @Override
    protected int getHintContentImg() {
        return R.mipmap.icon_not_date;
    }

    @Override
    protected int getLayoutId() {
        // getBaseTitle, getHintContent and getData read the fields that are set here.
        mUserId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        mType = getIntent().getIntExtra("attention_type", 0);
        mCustomId = SharedPrefsUtil.getIntPrefs(this, "attention_custom_id", 0);
        return R.layout.activity_my_attention;
    }

    @Override
    protected String getBaseTitle() {
        if (mType == 1001) {
            // Compares the stored user id string with the numeric custom id as text, e.g. user id
            // "42" and custom id 42 give the own-list title; a different custom id, or 0, gives
            // the other-user title.
            return mUserId.equals(mCustomId + "") ? "我的关注" : "TA的关注";
        } else {
            return mUserId.equals(mCustomId + "") ? "我的粉丝" : "TA的粉丝";
        }
    }

    @Override
    protected String getHintContent() {
        if (mType == 1001) {
            return mUserId.equals(mCustomId + "") ? "您还没有关注哟~" : "TA还没有关注哟~";
        } else {
            return mUserId.equals(mCustomId + "") ? "您还没有粉丝哟~" : "TA还没有粉丝哟~";
        }
    }

    @Override
    protected Class getBaseActivity() {
        return MyAttentionActivity.class;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        initSmartRefreshLayout();
        XLog.e("MyAttentionActivity-id:  " + mCustomId);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Acts only when attention_state_android is set: with attention_delete the matching view
        // is removed from the adapter, otherwise a fans view is added on the followers list; the
        // following list ignores the add case.
        if (SharedPrefsUtil.getBooleanPrefs(this, "attention_state_android", false)) {
            if (SharedPrefsUtil.getBooleanPrefs(this, "attention_delete", false)) {
                if (mType == 1001) {
                    adapter.deleteAttentionView();
                } else {
                    adapter.deleteFansView();
                }
            } else {
                if (mType != 1001) {
                    adapter.addFansView();
                }
            }
        }
        // attention_state_list forces a full reload, and onDestroy does not reset it.
        if (SharedPrefsUtil.getBooleanPrefs(this, "attention_state_list", false)) {
            smartRefreshLayout.autoRefresh();
        }

    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefreshLayout.setNoMoreData(false);
                isRefresh = true;
                lastPNum = pNum;
                pNum = 1;
                total = 0;
                // When NetUtil reports state 0, the error view is shown in place of the request.
                if (NetUtil.getNetworkState(MyAttentionActivity.this) == 0) {
                    showNetWorkErrorView();
                } else {
                    getData();
                }
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }
        });
        // Starts with an empty list; the adapter's updateList callback runs the same refresh path
        // as a user's pull.
        adapter = new MyAttentionAdapter(MyAttentionActivity.this, mType, new ArrayList<>(), new IUpdateListListener() {
            @Override
            public void updateList() {
                smartRefreshLayout.autoRefresh();
            }
        });
        setAdapter(adapter);
    }

    private void getData() {
        JSONObject jsonObject = new JSONObject();
        long time = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(this));
            jsonObject.put("sendTime", time);
            jsonObject.put("sign", MD5Utils.getSignKey(this, time));
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("userId", userId);
            jsonObject.put("pageSize", pSize);
            jsonObject.put("currentPage", pNum);
            // customId is sent only when it is nonzero, so an id of 0 leaves it out of the
            // request.
            if (mCustomId != 0) {
                jsonObject.put("customId", mCustomId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(jsonObject, mType == 1001 ? URLConstants.API_MY_ATTENTION : URLConstants.API_MY_FANS, new IHttpInterface() {
            @Override
            public void getData(String data) {
                List<MyAttentionBean> myAttentionBean = DataFactory.jsonToArrayList(data, MyAttentionBean.class);
                // A null parse result returns without touching the list or the paging state.
                if (myAttentionBean == null) {
                    return;
                }
                // Fewer than pSize items marks the last page, e.g. 4 of 10 stops paging and leaves
                // pNum unchanged; a full 10 advances pNum.
                if (myAttentionBean.size() < pSize) {
                    if (isRefresh) {
                        adapter.clearAll();
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.setNoMoreData(true);
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        isRefresh = false;
                    } else {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            bottomTipTv.setText(getResources().getString(R.string.to_the_end));
                        }
                    }, 1000);
                } else {
                    if (isRefresh) {
                        smartRefreshLayout.finishRefresh();
                        // Old items are cleared only now, after the new first page has arrived.
                        adapter.clearAll();
                        isRefresh = false;
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    pNum++;
                    bottomTipTv.setText(getResources().getString(R.string.loading));
                }
                // The page is appended in both branches; on a refresh it follows clearAll, so the
                // list then holds just page 1.
                adapter.addList(myAttentionBean);
                // If the list is empty after the append, the no-data view is shown; otherwise the
                // error or empty view is hidden.
                if (adapter.getItemCount() <= 0) {
                    showNotDataView();
                } else {
                    hideErrorView();
                }
            }

            @Override
            public void networkErr(int type) {
                if (isRefresh) {
                    // Restores the page saved before the refresh, so paging continues from the
                    // earlier position.
                    pNum = lastPNum;
                    smartRefreshLayout.finishRefresh();
                    isRefresh = false;
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the delete and state flags so the next instance does not replay the same adapter
        // change.
        SharedPrefsUtil.setBooleanSharedPrefs(this, "attention_delete", false);
        SharedPrefsUtil.setBooleanSharedPrefs(this, "attention_state_android", false);
    }
}
