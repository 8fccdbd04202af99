/*
 * Shows the current user's park news in a paged, pull-to-refresh RecyclerView, and lets the user
 * start publishing from the header. Pull-to-refresh and load-more both call getData. getData sends
 * a signed request with the stored token and user id for page pNum. Its callback appends the
 * records to the adapter, advances pNum on a full page and switches the footer text and the empty
 * view. isRefresh, pNum and lastPNum are shared between the listeners and the callbacks, so a
 * refresh sets them before calling getData. The header's right text calls checkRead, which picks
 * the next screen from the server's reply.
 */
package com.zalrara.jyb.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.MineParkAlertsAdapter;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.MineAlertBean;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.JsonRefreshHeader;
import com.zalrara.jyb.widget.Header;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_mine_alerts)
public class MineParkAlertsActivity extends BaseActivity {
    @ViewInject(R.id.header_base)
    protected Header mHeader;
    @ViewInject(R.id.smart_refresh_layout)
    protected SmartRefreshLayout smartRefreshLayout;
    @ViewInject(R.id.recycler_view)
    protected RecyclerView recyclerView;
    @ViewInject(R.id.bottom_tip_tv)
    protected TextView bottomTipTv;
    @ViewInject(R.id.rl_not_content)
    protected RelativeLayout rl_not_content;
    @ViewInject(R.id.hint_not_img)
    protected ImageView hint_not_img;
    @ViewInject(R.id.hint_not_title)
    protected TextView hint_not_title;

    /**
     * Null when it is handed to the adapter constructor; afterwards each response overwrites it
     * with that response's records, so it holds only the most recently received page, not the
     * whole list.
     */
    private List<MineAlertBean.RecordsBean> dataList;

    /**
     * False until the first onResume finishes, so the first resume skips the reload and only later
     * resumes rebuild the list.
     */
    private boolean isLoad;
    private boolean isRefresh = false;
    /**
     * Next page to request, starting at 1; it is advanced only after a full page arrives.
     */
    private int pNum = 1;
    /**
     * Page number saved before a refresh resets pNum, so a failed refresh can restore the previous
     * position.
     */
    private int lastPNum = 1;
    private int pSize = 10;

    private MineParkAlertsAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHead();
        initSmartRefreshLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen clears the adapter and reloads from page 1; isRefresh stays
        // false, so the callback treats this as a load-more and closes that animation rather than
        // the refresh one.
        if (isLoad) {
            adapter.clearAll();
            pNum = 1;
            getData();
        }
        isLoad = true;
    }

    private void initHead() {
        mHeader.setTitle("园区快讯");
        mHeader.setRightTextVisibility(View.VISIBLE);
        mHeader.setRightText("发布");
        mHeader.setLeftClickListener(view -> {
            MainApp.getInstance().removeAndFinish(MineParkAlertsActivity.class);
        });
        mHeader.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The publish flow goes through a server check first instead of starting an
                // activity directly.
                checkRead();
            }
        });
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.autoRefresh();
        JsonRefreshHeader header = new JsonRefreshHeader(this);
        smartRefreshLayout.setRefreshHeader(header);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears any earlier no-more-data state so paging can resume after the refresh.
                smartRefreshLayout.setNoMoreData(false);
                isRefresh = true;
                lastPNum = pNum;
                // Page 1 is requested, but the adapter is not cleared here; the old items stay on
                // screen until the response callback clears them.
                pNum = 1;
                getData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses the current pNum, which the last full-page response has already
                // advanced.
                getData();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MineParkAlertsAdapter(MineParkAlertsActivity.this, dataList);
        recyclerView.setAdapter(adapter);
    }

    //获取园区快迅列表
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
            jsonObject.put("pageNum", pNum);
            jsonObject.put("pageSize", pSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_SUB_ARTICLE_LIST, new IHttpInterface() {
            @Override
            public void getData(String data) {
                MineAlertBean alertBean = GsonUtils.changeGsonToBean(data, MineAlertBean.class);
                dataList = alertBean.getRecords();

                // A page shorter than 10 is taken as the last one, e.g. 7 records stop paging and
                // leave pNum unchanged; exactly 10 records count as a full page.
                if (dataList == null || dataList.size() < 10) {
                    if (isRefresh) {
                        isRefresh = false;
                        adapter.clearAll();
                        smartRefreshLayout.finishRefresh();
                        // On the refresh path this ends the refresh and also marks load-more as
                        // finished with no more data, so pulling up shows the end state.
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        smartRefreshLayout.setNoMoreData(true);
                    } else {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // The footer switches to the end message one second later rather than at once.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            bottomTipTv.setText(R.string.to_the_end);
                        }
                    }, 1000);
                } else {
                    if (isRefresh) {
                        isRefresh = false;
                        adapter.clearAll();
                        smartRefreshLayout.finishRefresh();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    // Full page: e.g. pNum 1 becomes 2, so the next load-more asks for page 2.
                    pNum++;
                    bottomTipTv.setText(getResources().getString(R.string.loading));
                }

                // A null record list skips the append but still reaches the empty-view check
                // below.
                if (dataList != null) {
                    adapter.addAll(dataList);
                }
                // If the list is empty after this response, the placeholder is shown and load-more
                // is disabled; any item brings the list back and re-enables load-more.
                if (adapter.getItemCount() <= 0) {
                    rl_not_content.setVisibility(View.VISIBLE);
                    smartRefreshLayout.setEnableLoadMore(false);
                    hint_not_img.setImageResource(R.mipmap.icon_not_date);
                    hint_not_title.setVisibility(View.VISIBLE);
                    hint_not_title.setText("您还没有园区快讯哟~");
                } else {
                    rl_not_content.setVisibility(View.GONE);
                    smartRefreshLayout.setEnableLoadMore(true);
                    hint_not_title.setVisibility(View.GONE);
                }
            }

            @Override
            public void networkErr(int type) {
                // A failed refresh puts pNum back to the value saved in lastPNum, so the next
                // load-more continues from where the list was.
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

            @Override
            public void finish() {
                // If getData or networkErr has already reset isRefresh, this closes the load-more
                // animation instead of the refresh one.
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void checkRead() {
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        // Without a stored user id the tap does nothing and no request is sent.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        long time = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(this));
            jsonObject.put("sendTime", time);
            jsonObject.put("sign", MD5Utils.getSignKey(this, time));
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_ARTICLE_CHECK_READ, new IHttpInterface() {
            @Override
            public void getData(String data) {
                // A reply of exactly "1001" opens the publish screen; any other reply, including
                // null, opens the agreement screen.
                if ("1001".equals(data)) {
                    startActivity(new Intent(MineParkAlertsActivity.this, PublishAlertsActivity.class));
                } else {
                    startActivity(new Intent(MineParkAlertsActivity.this, AlertAgreementActivity.class));
                }

            }

            // Network errors and cancellation leave the user on this screen without any feedback.
            @Override
            public void networkErr(int type) {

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
