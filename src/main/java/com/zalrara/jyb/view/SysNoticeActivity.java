/*
 * Shows the signed-in user's system notices as a paged list with pull-to-refresh and load-more,
 * and separately tells the server that all of them have been read. Opening the screen triggers an
 * automatic refresh, which requests page 1 through getData. Each getData response either advances
 * pNum or marks the end of the list, and appends its items to the adapter. The isRefresh flag is
 * shared between the listeners and the response callback. It tells the callback to clear old items
 * first, and on a network error it says whether to roll pNum back to lastPNum.
 */
package com.zalrara.jyb.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.SysNoticeAdapter;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.SysNoticeItem;
import com.zalrara.jyb.utils.DataFactory;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.widget.Header;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 系统推送
 */
@ContentView(R.layout.activity_sys_notice)
public class SysNoticeActivity extends BaseActivity {

    @ViewInject(R.id.ll_not_content)
    private LinearLayout ll_not_content;
    @ViewInject(R.id.header)
    private Header header;
    @ViewInject(R.id.recycler_view)
    private RecyclerView recyclerView;
    @ViewInject(R.id.smart_refresh_layout)
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Wraps dataList, so adding to or clearing the adapter is how the list contents change.
     */
    private SysNoticeAdapter adapter = null;
    private List<SysNoticeItem> dataList;
    /**
     * pNum is the next page to request and starts at 1. lastPNum keeps the page counter from
     * before the latest refresh so a failed refresh can put it back.
     */
    private int pSize = 10;
    private int pNum = 1;
    private int lastPNum = 1;
    /**
     * Set by the refresh listener and cleared by whichever response or error ends that refresh.
     */
    private boolean isRefresh = false;
    @ViewInject(R.id.bottom_tip_tv)
    private TextView bottomTipTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before initRecyclerView hands it to the adapter.
        dataList = new ArrayList<>();

        initHeader();
        initRecyclerView();
        initData();
    }

    private void initHeader() {
        header.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainApp.getInstance().removeAndFinish(SysNoticeActivity.class);
            }
        });
        header.setRightTextVisibility(View.INVISIBLE);
        header.setTitle("系统推送");
    }

    private void initRecyclerView() {
        JsonRefreshHeader header = new JsonRefreshHeader(this);
        smartRefreshLayout.setRefreshHeader(header);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears an earlier end-of-list state so load-more works again after a refresh.
                smartRefreshLayout.setNoMoreData(false);
                isRefresh = true;
                // Saves the current page so networkErr can restore it if this refresh fails.
                lastPNum = pNum;
                pNum = 1;
                getData();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getData();
            }
        });

        adapter = new SysNoticeAdapter(this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Starts the first load of page 1 through the refresh listener above, so onCreate never
        // calls getData directly.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Sends the same signed identity fields as getData, with no paging, to the all-read endpoint.
     * Every callback is empty, so the result and any failure are ignored.
     */
    private void initData() {
        JSONObject jsonObject = new JSONObject();

        long currentTime = System.currentTimeMillis();
        String user_id = SharedPrefsUtil.getStringPrefs(this, "user_id");
        String access_token = SharedPrefsUtil.getStringPrefs(this, "access_token");
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(this));
            jsonObject.put("sendTime", currentTime);
            // The sign depends on currentTime, so it is paired with the same sendTime value sent
            // above.
            jsonObject.put("sign", MD5Utils.getSignKey(this, currentTime));
            jsonObject.put("accessToken", access_token);
            jsonObject.put("userId", user_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_SYSTEM_ALLREAD, new IHttpInterface() {
            @Override
            public void getData(String data) {
            }

            @Override
            public void finish() {
            }

            @Override
            public void networkErr(int flag) {
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * Requests page pNum with pageSize pSize using the stored user id and access token, then
     * updates the list and footer from the response.
     */
    private void getData() {
        JSONObject jsonObject = new JSONObject();

        long currentTime = System.currentTimeMillis();
        String user_id = SharedPrefsUtil.getStringPrefs(this, "user_id");
        String access_token = SharedPrefsUtil.getStringPrefs(this, "access_token");
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(this));
            jsonObject.put("sendTime", currentTime);
            jsonObject.put("sign", MD5Utils.getSignKey(this, currentTime));
            jsonObject.put("accessToken", access_token);
            jsonObject.put("userId", user_id);

            jsonObject.put("pageNumb", pNum);
            jsonObject.put("pageSize", pSize);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_SYS_MSG_LIST, new IHttpInterface() {
            @Override
            public void getData(String data) {
                // A null result, for example from unparsable data, is handled below like a short
                // page: it ends the list but adds nothing.
                List<SysNoticeItem> sysNoticeItemList = DataFactory.jsonToArrayList(data, SysNoticeItem.class);
                // A full page of at least 10 items means more may follow. For example, page 1
                // returns 10 items, pNum becomes 2, and the next load-more asks for page 2.
                if (sysNoticeItemList != null && sysNoticeItemList.size() >= 10) {
                    if (isRefresh) {
                        isRefresh = false;
                        // Old items are cleared only once a response arrives, so a failed refresh
                        // leaves the current list on screen.
                        adapter.clearAll();
                        smartRefreshLayout.finishRefresh();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    bottomTipTv.setText(getResources().getString(R.string.loading));
                    pNum++;
                } else {
                    // A short page ends the list and pNum does not advance. For example, 7 items
                    // on page 2 show the to_the_end text and disable further load-more.
                    if (isRefresh) {
                        isRefresh = false;
                        adapter.clearAll();
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.setNoMoreData(true);
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    bottomTipTv.setText(getResources().getString(R.string.to_the_end));
                }
                // Items are appended after any clearing above, so a refresh replaces the list with
                // the new page.
                if (sysNoticeItemList != null) {
                    adapter.addAll(sysNoticeItemList);
                }
                // Shows the empty-content layout in place of the list when nothing has been
                // loaded, including after a refresh that returned no items.
                if (adapter.getItemCount() <= 0) {
                    ll_not_content.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    ll_not_content.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void finish() {
            }

            @Override
            public void networkErr(int flag) {
                // Only a failed refresh restores pNum, because a failed load-more never changed
                // it.
                if (isRefresh) {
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
        });
    }
}
