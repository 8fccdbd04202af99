/*
 * Shows the user's notify list from API_GET_NOTIFY_LIST, one page at a time. A pull refresh resets
 * pNum to 1, and a load-more asks for pNum as it stands; both call getData. On a refresh answer
 * the callback clears the old rows, moves pNum on after a full page, and switches between the list
 * and the empty view. isRefresh and lastPNum carry the refresh state from the listener to the
 * callback, so a failed refresh can restore the page it replaced.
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
import com.zalrara.jyb.adapter.NotifyAdapter;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.NotifyItem;
import com.zalrara.jyb.utils.DataFactory;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.widget.Header;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 关注消息（站内消息）, paged like SysNoticeActivity, whose layout it shares.
 */
@ContentView(R.layout.activity_sys_notice)
public class NotifyActivity extends BaseActivity {

    @ViewInject(R.id.ll_not_content)
    private LinearLayout ll_not_content;
    @ViewInject(R.id.header)
    private Header header;
    @ViewInject(R.id.recycler_view)
    private RecyclerView recyclerView;
    @ViewInject(R.id.smart_refresh_layout)
    private SmartRefreshLayout smartRefreshLayout;
    @ViewInject(R.id.bottom_tip_tv)
    private TextView bottomTipTv;

    private NotifyAdapter adapter;
    private List<NotifyItem> dataList = new ArrayList<>();
    /**
     * A page with fewer than pSize items is taken as the last one.
     */
    private int pSize = 10;
    private int pNum = 1;
    /**
     * Page number before the latest refresh; networkErr puts it back if that refresh fails.
     */
    private int lastPNum = 1;
    /**
     * Set by the refresh listener and cleared by whichever callback answers; it tells the callback
     * whether to clear rows or restore pNum.
     */
    private boolean isRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeader();
        initRecyclerView();
    }

    private void initHeader() {
        header.setLeftClickListener(v -> MainApp.getInstance().removeAndFinish(NotifyActivity.class));
        header.setTitle("关注消息");
        header.setRightTextVisibility(View.VISIBLE);
        header.setRightText("全部已读");
        // adapter is created in initRecyclerView, which onCreate calls next, before any click can
        // arrive.
        header.setRightTextClickListener(v -> adapter.setAllMsgRead());
    }

    private void initRecyclerView() {
        smartRefreshLayout.setRefreshHeader(new JsonRefreshHeader(this));
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Turns load-more back on after a short last page has turned it off.
            smartRefreshLayout.setNoMoreData(false);
            isRefresh = true;
            lastPNum = pNum;
            pNum = 1;
            getData();
        });
        // No page change here: the previous full page has already advanced pNum.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getData());

        adapter = new NotifyAdapter(this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Fires the refresh listener, which loads the first page.
        smartRefreshLayout.autoRefresh();
    }

    private void getData() {
        JSONObject jsonObject = new JSONObject();
        // sendTime and sign are both built from this one timestamp, so they must share it.
        long currentTime = System.currentTimeMillis();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(this));
            jsonObject.put("sendTime", currentTime);
            jsonObject.put("sign", MD5Utils.getSignKey(this, currentTime));
            jsonObject.put("accessToken", SharedPrefsUtil.getStringPrefs(this, "access_token"));
            jsonObject.put("userId", SharedPrefsUtil.getStringPrefs(this, "user_id"));
            jsonObject.put("pageNumb", pNum);
            jsonObject.put("pageSize", pSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_GET_NOTIFY_LIST, new IHttpInterface() {
            @Override
            public void getData(String data) {
                // A null list is handled below like a short page, which stops load-more.
                List<NotifyItem> notifyList = DataFactory.jsonToArrayList(data, NotifyItem.class);
                // Old items are cleared only when the refresh answer arrives. A full page keeps
                // load-more on and moves to the next page.
                if (isRefresh) {
                    isRefresh = false;
                    adapter.clearAll();
                    smartRefreshLayout.finishRefresh();
                }
                // With pSize 10, a 10-item answer on page 1 sets pNum to 2; a 7-item or null
                // answer leaves pNum unchanged and shows the end tip.
                if (notifyList != null && notifyList.size() >= pSize) {
                    smartRefreshLayout.finishLoadMore();
                    bottomTipTv.setText(getResources().getString(R.string.loading));
                    pNum++;
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    bottomTipTv.setText(getResources().getString(R.string.to_the_end));
                }
                adapter.addAll(notifyList);
                // A list that is empty after the answer shows ll_not_content in place of the list.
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
                // pNum stays, so the next load-more asks for the same page again.
                if (isRefresh) {
                    // The old rows were never cleared, so restoring the page reached before the
                    // refresh lets load-more continue where that list ended.
                    pNum = lastPNum;
                    isRefresh = false;
                    smartRefreshLayout.finishRefresh();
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
