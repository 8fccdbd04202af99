/*
 * Shows a paged list of negotiation parks fetched from the server, with pull-to-refresh and
 * load-more. onCreate builds the refresh layout and adapter, then starts a refresh that resets
 * pNum to 1 and calls getData. getData sends a signed request. Its callback parses a ChatParkBean
 * and passes the records to the adapter. pNum and isRefreshing are shared between the two
 * listeners and the callback. They decide which page is requested next and whether the existing
 * rows are replaced or appended to.
 */
package com.zalrara.jyb.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.ChatParkAdapter;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.ChatParkBean;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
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

@ContentView(R.layout.activity_chat_park)
public class ChatParkActivity extends BaseActivity {
    @ViewInject(R.id.header)
    private Header header;
    @ViewInject(R.id.recycler_view)
    protected RecyclerView recyclerView;
    @ViewInject(R.id.bottom_tip_tv)
    protected TextView bottomTipTv;
    @ViewInject(R.id.rl_not_content)
    protected RelativeLayout rl_not_content;
    @ViewInject(R.id.smart_refresh_layout)
    protected SmartRefreshLayout smartRefreshLayout;

    /**
     * Built once in initSmartRefresh with projectList; rows are later added through addList and
     * cleared through clearAll.
     */
    private ChatParkAdapter mAdapter = null;
    private int pSize = 10;
    /**
     * 1-based page sent as pageNum; reset on refresh and advanced only after a full page.
     */
    private int pNum = 1;
    /**
     * Marks that the pending response belongs to a pull-to-refresh, so the callback clears old
     * rows and ends the refresh instead of the load-more.
     */
    private boolean isRefreshing = false;
    private String noMoreData = "没有更多园区了";
    private String loadingMore = "加载中...";
    private List<ChatParkBean.RecordsBean> projectList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initHeader();
    }

    private void initHeader() {
        header.setRightTextVisibility(View.INVISIBLE);
        header.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes this screen through MainApp.removeAndFinish instead of
                // calling finish() directly.
                MainApp.getInstance().removeAndFinish(ChatParkActivity.class);
            }
        });
        header.setTitle("洽谈园区");
    }

    private void initData() {
        initSmartRefresh();
        // autoRefresh fires the refresh listener registered in initSmartRefresh, so that method
        // must run first.
        smartRefreshLayout.autoRefresh();
    }

    private void initSmartRefresh() {
        projectList = new ArrayList<>();
        JsonRefreshHeader smartRefreshHeader = new JsonRefreshHeader(this);
        smartRefreshLayout.setRefreshHeader(smartRefreshHeader);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Drops the no-more-data state from an earlier last page, so load-more is possible
                // again after refreshing.
                smartRefreshLayout.setNoMoreData(false);
                isRefreshing = true;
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
        mAdapter = new ChatParkAdapter(this, projectList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    private void getData() {
        JSONObject jsonObject = new JSONObject();
        long currentTimeMillis = System.currentTimeMillis();
        String token = SharedPrefsUtil.getStringPrefs(this, "access_token");
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("deviceId", Utils.getDeviceID(this));
            // sign and sendTime come from the same currentTimeMillis value.
            jsonObject.put("sign", MD5Utils.getSignKey(this, currentTimeMillis));
            jsonObject.put("accessToken", token);

            jsonObject.put("sendTime", currentTimeMillis);
            jsonObject.put("id", "");
            jsonObject.put("pageNum", pNum);
            jsonObject.put("pageSize", pSize);
        } catch (JSONException e) {
            // A JSONException is only printed; the request still goes out with the fields put so
            // far.
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_CHAT_PRARK_LIST, new IHttpInterface() {
            @Override
            public void getData(String json) {
                ChatParkBean chatParkBean = GsonUtils.changeGsonToBean(json, ChatParkBean.class);
                // A response that does not parse shows the empty view and leaves pNum and
                // isRefreshing untouched.
                if (chatParkBean == null) {
                    recyclerView.setVisibility(View.GONE);
                    rl_not_content.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    rl_not_content.setVisibility(View.GONE);

                    List<ChatParkBean.RecordsBean> list = chatParkBean.getRecords();
                    // Null records return here with the list view already made visible and the
                    // refresh state unchanged.
                    if(list==null){
                        return;
                    }
                    XLog.e("my_project: " + list.size() + "  -isRefreshing-  " + isRefreshing);
                    // A page shorter than pSize is treated as the last one. With pSize 10, a
                    // refresh of 10 records moves pNum to 2; a following load-more of 3 records
                    // marks no more data.
                    if (list.size() < pSize) {
                        if (isRefreshing) {
                            isRefreshing = false;
                            // Existing rows are cleared only when the refreshed page arrives, so
                            // they stay visible during the request.
                            mAdapter.clearAll();
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.setNoMoreData(true);
                        }
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        // The no-more-data footer text is posted 1000 ms later through a Handler.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                bottomTipTv.setText(noMoreData);
                            }
                        }, 1000);
                    } else {
                        if (isRefreshing) {
                            isRefreshing = false;
                            mAdapter.clearAll();
                            smartRefreshLayout.finishRefresh();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        // pNum is incremented only after a full page, so a failed load-more
                        // retries the same page number.
                        pNum++;
                        bottomTipTv.setText(loadingMore);
                    }

                    mAdapter.addList(list);

                    // The empty view depends on the adapter's total count after appending, so an
                    // empty later page keeps earlier rows shown.
                    if (mAdapter.getItemCount() <= 0) {
                        recyclerView.setVisibility(View.GONE);
                        rl_not_content.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        rl_not_content.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void networkErr(int errorNumber) {
                // Ends the gesture that started the request and clears isRefreshing, so a later
                // load-more appends instead of clearing.
                if (isRefreshing) {
                    smartRefreshLayout.finishRefresh();
                    isRefreshing = false;
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                XLog.e("my_project: networkErr");
            }

            @Override
            public void cancel() {
                XLog.e("my_project: cancel");
            }

            @Override
            public void finish() {
                // Ends both the load-more and the refresh animation, whichever one was active.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                XLog.e("my_project: finish");
            }
        });
    }
}
