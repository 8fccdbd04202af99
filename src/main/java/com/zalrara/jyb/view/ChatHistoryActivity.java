/*
 * Shows a paged list of chat history records for the conversation named in the launching intent.
 * onCreate wires the refresh layout and adapter, then triggers a refresh, which resets the page to
 * 1 and calls getData. getData posts a signed request and hands the parsed page to the adapter.
 * The fields pNum, isRefreshing and timeStamp are shared between the refresh and load-more
 * listeners and the response callback. They decide which page is asked for, whether old rows are
 * cleared, and which time cutoff is sent.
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
import com.zalrara.jyb.adapter.ChatHistoryAdapter;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.ConversationHistoryBean;
import com.zalrara.jyb.utils.DataFactory;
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
public class ChatHistoryActivity extends BaseActivity {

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

    private ChatHistoryAdapter adapter = null;
    /**
     * True from a pull-to-refresh until its response; tells the callback to clear old rows and end
     * the refresh rather than the load-more.
     */
    private boolean isRefreshing = false;
    /**
     * Next page to request, starting at 1. It is reset on refresh and advanced only after a full
     * page arrives.
     */
    private int pNum = 1;
    private int pSize = 10;
    /**
     * Cutoff sent with every page. It is set when page 1 is requested and reused for later pages,
     * so all pages share one time window.
     */
    private long timeStamp;

    private String noMoreData = "没有更多消息了";
    private String loadingMore = "加载中...";
    private List<ConversationHistoryBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initHeader();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void initHeader() {
        header.setRightTextVisibility(View.INVISIBLE);
        header.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes this screen through MainApp.removeAndFinish instead of
                // calling finish() directly.
                MainApp.getInstance().removeAndFinish(ChatHistoryActivity.class);
            }
        });
        header.setTitle("历史记录");
    }

    private void initData() {
        initSmartRefreshLayout();
        // autoRefresh fires the refresh listener set just above, which loads page 1, so the
        // listeners must be registered before this call.
        smartRefreshLayout.autoRefresh();
    }

    private void initSmartRefreshLayout() {
        list = new ArrayList<>();
        JsonRefreshHeader smartRefreshHeader = new JsonRefreshHeader(this);
        smartRefreshLayout.setRefreshHeader(smartRefreshHeader);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears the no-more-data state left by an earlier last page, so load-more works
                // again after a refresh.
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
        adapter = new ChatHistoryAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void getData() {
        JSONObject jsonObject = new JSONObject();
        long currentTimeMillis = System.currentTimeMillis();
        String token = SharedPrefsUtil.getStringPrefs(this, "access_token");
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("deviceId", Utils.getDeviceID(this));
            // sign and sendTime are both built from the one currentTimeMillis value taken above.
            jsonObject.put("sign", MD5Utils.getSignKey(this, currentTimeMillis));
            jsonObject.put("accessToken", token);
            jsonObject.put("sendTime", currentTimeMillis);

            jsonObject.put("currentPage", pNum);
            jsonObject.put("pageSize", pSize);
            jsonObject.put("conversationId", getIntent().getStringExtra("conversationId"));
            jsonObject.put("username", getIntent().getStringExtra("userId"));
            // Example: 3 * 24 * 3600 * 1000 = 259,200,000 ms, which still fits in int arithmetic.
            // Later pages keep this value instead of recomputing it.
            if (pNum == 1) {
                // history starts three days back
                timeStamp = System.currentTimeMillis() - (3 * 24 * 3600 * 1000);
            }
            jsonObject.put("timeStamp", timeStamp);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_CHAT_RECORD, new IHttpInterface() {
            @Override
            public void getData(String json) {
                // This local list shadows the field of the same name and holds only the page just
                // received.
                List<ConversationHistoryBean> list = DataFactory.jsonToArrayList(json, ConversationHistoryBean.class);
                // An unparsable response returns early, leaving the rows, pNum and isRefreshing as
                // they were.
                if (list == null) {
                    return;
                }
                // A page shorter than pSize is taken as the last one. With pSize 10, a refresh
                // returning 10 rows moves pNum to 2; a load-more then returning 4 rows marks no
                // more data.
                if (list.size() < pSize) {
                    if (isRefreshing) {
                        isRefreshing = false;
                        // Old rows are cleared only once the refreshed page arrives, so they stay
                        // on screen while the request runs.
                        adapter.clearAll();
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.setNoMoreData(true);
                    }
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    // The footer text is set 1000 ms later through a Handler rather than
                    // immediately.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bottomTipTv.setText(noMoreData);
                        }
                    }, 1000);
                } else {
                    if (isRefreshing) {
                        isRefreshing = false;
                        adapter.clearAll();
                        smartRefreshLayout.finishRefresh();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    // pNum advances only after a full page, so a page whose request fails is asked
                    // for again with the same number.
                    pNum++;
                    bottomTipTv.setText(loadingMore);
                }

                adapter.addList(list);

                // The empty view is chosen from the adapter's total count after appending, not
                // from this page alone.
                if (adapter.getItemCount() <= 0) {
                    recyclerView.setVisibility(View.GONE);
                    rl_not_content.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    rl_not_content.setVisibility(View.GONE);
                }
            }

            @Override
            public void networkErr(int errorNumber) {
                // Ends whichever gesture started the request and resets isRefreshing, so a later
                // load-more does not clear the list.
                if (isRefreshing) {
                    smartRefreshLayout.finishRefresh();
                    isRefreshing = false;
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void cancel() {
                XLog.e("conversation: cancel");
            }

            @Override
            public void finish() {
                // Ends both the refresh and the load-more animation, whichever one was running.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
