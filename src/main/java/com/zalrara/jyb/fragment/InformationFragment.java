/*
 * Shows a paged news list with pull-to-refresh and load-more, fetched from the server either as a
 * keyword search (type 0) or as collected items (collectType 1001, for any other type). initView
 * wires the refresh and load-more listeners to getData. getData sends a signed JSON request for
 * page pNum, and its callback appends the result to the adapter and swaps between the list and an
 * empty-state panel. pNum, lastPNum and isRefresh are shared by the listeners and the callbacks,
 * so a failed refresh can return to the page that was current before it.
 */
package com.zalrara.jyb.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.InformationAdapter;
import com.zalrara.jyb.base.BaseFragment;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.HomeNewsInfo;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.FeedbackActivity;
import com.zalrara.jyb.view.JsonRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_home_tab)
public class InformationFragment extends BaseFragment {
    /**
     * Root view produced by xUtils injection; onCreateView stores it and initView returns the same
     * instance.
     */
    private View view = null;
    @ViewInject(R.id.policy_choice_recyclerview)
    private RecyclerView recyclerView;
    @ViewInject(R.id.feedback_btn)//反馈问题按钮
    private Button feedbackBtn;
    @ViewInject(R.id.ll_not_content)
    private LinearLayout llNotContent;

    @ViewInject(R.id.iv_not_content)
    private ImageView ivNotContent;

    @ViewInject(R.id.tv_not_content)
    private TextView tvNotContent;

    @ViewInject(R.id.refresh_layout)//刷新覆盖层
    private SmartRefreshLayout smartRefreshLayout;

    @ViewInject(R.id.bottom_tip_tv)
    private TextView bottomTipTv;
    private InformationAdapter adapter;
    private List<HomeNewsInfo> dataList;
    /**
     * Next page to request, starting at 1; it only advances after a response of at least 8 items,
     * so load-more asks for the page after the last full one.
     */
    private int pNum = 1;
    /**
     * Value of pNum just before the last pull-to-refresh reset it to 1; networkErr restores it
     * when that refresh fails.
     */
    private int lastPNum = 1;
    private String url;
    /**
     * True while the pending request came from pull-to-refresh, so the callback clears the adapter
     * and finishes the refresh rather than a load-more.
     */
    private boolean isRefresh = false;
    /**
     * 0 selects the keyword search; any other value selects the collected-items request, and 1
     * also gives the adapter a reload callback and a plain empty message.
     */
    private int type;

    /**
     * With this constructor type stays 0 unless arguments supplied later set it in onCreate.
     */
    public InformationFragment() {
    }

    public InformationFragment(int type){
        this.type = type;
        // Kept in the arguments too, which Android restores when it recreates the fragment.
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reading type back from the arguments keeps the value when Android rebuilds the
            // fragment through the no-argument constructor.
            type = getArguments().getInt("type");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout named in @ContentView and fills every @ViewInject field; initView
        // uses those fields, so it must run after this.
        view = x.view().inject(this, inflater, container);
        return view;
    }

    @Override
    public View initView() {
        dataList = new ArrayList<>();
        smartRefreshLayout.autoRefresh();
        JsonRefreshHeader header = new JsonRefreshHeader(mContext);
        smartRefreshLayout.setRefreshHeader(header);
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            smartRefreshLayout.setNoMoreData(false);
            // Saves the current page before resetting to 1, so a network error can put pNum back
            // where it was.
            isRefresh = true;
            lastPNum = pNum;
            pNum = 1;
            getData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // No increment here because pNum was already advanced when the previous full page
            // arrived.
            getData();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        Drawable drawable = Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.recycler_divider));
        divider.setDrawable(drawable);

        if (type == 1){
            // For type 1 the adapter can ask for a full reload, which runs through the refresh
            // listener above.
            adapter = new InformationAdapter(getActivity(),dataList,1,()->{
                smartRefreshLayout.autoRefresh();
            });
        }else {
            adapter = new InformationAdapter(getActivity(),dataList);
        }
        recyclerView.setAdapter(adapter);
        return view;
    }

    /*
     * 请求列表数据
     */
    private void getData() {
        JSONObject JsonData = new JSONObject();
        long nowTime = System.currentTimeMillis();
        String access_token = SharedPrefsUtil.getStringPrefs(mContext, "access_token");//用户登录后返回的token值
        String user_id = SharedPrefsUtil.getStringPrefs(mContext, "user_id");
        try {
            JsonData.put("deviceId", Utils.getDeviceID(mContext));
            JsonData.put("sendTime", nowTime);
            // The same nowTime is sent as sendTime and used to build sign, so the two values
            // always match.
            JsonData.put("sign", MD5Utils.getSignKey(mContext, nowTime));
            JsonData.put("accessToken", access_token);
            JsonData.put("userId", user_id);
            JsonData.put("pageNum", pNum);
            JsonData.put("pageSize", 10);
            if (type == 0){
                // The search keyword comes from the host activity's intent extra "type_val";
                // requireNonNull throws if the fragment is not attached.
                JsonData.put("keyWord", Objects.requireNonNull(getActivity()).getIntent().getStringExtra("type_val"));//搜索内容
                JsonData.put("showFlag", false);
                url = URLConstants.API_NEWS_LIST;
            }else {
                JsonData.put("collectType",1001);
                url = URLConstants.API_GO_PAGE;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(getActivity()).httpRequest(JsonData , url, new IHttpInterface() {
            @Override
            public void getData(String json) {
                // Replaces the field with the parsed page; the adapter gets the items through
                // addAll below.
                dataList = GsonUtils.jsonToBeanList(json, HomeNewsInfo.class);
                // A page counts as full at 8 or more items even though pageSize is 10; for example
                // 9 items advance pNum and keep load-more open, while 7 items mark the end.
                if (dataList != null && dataList.size() >= 8) {
                    if (isRefresh) {
                        isRefresh = false;
                        // The old items are cleared only when the refresh response arrives, so
                        // they stay visible while the request is in flight.
                        adapter.clearAll();
                        smartRefreshLayout.finishRefresh();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    pNum++;
                    bottomTipTv.setText(mContext.getResources().getString(R.string.loading));
                } else {
                    if (isRefresh) {
                        isRefresh = false;
                        adapter.clearAll();
                        smartRefreshLayout.finishRefresh();
                        // A short first page also closes load-more, so the footer cannot trigger
                        // another request.
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        smartRefreshLayout.setNoMoreData(true);
                    } else {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    Handler handler = new Handler();
                    // The bottom tip changes to the end-of-list text one second after the
                    // no-more-data state is set.
                    handler.postDelayed(() -> bottomTipTv.setText(R.string.string_refresh_bottom), 1000);
                }
                if (dataList != null) {
                    adapter.addAll(dataList);
                }
                // The empty state depends on the adapter's total, not on this page, so an empty
                // later page keeps the earlier rows visible.
                if (adapter.getItemCount() <= 0){
                    llNotContent.setVisibility(View.VISIBLE);
                    smartRefreshLayout.setEnableLoadMore(false);
                    if (type == 1){
                        tvNotContent.setText("暂无内容");
                        feedbackBtn.setVisibility(View.GONE);
                    }else{
                        ivNotContent.setImageResource(R.mipmap.icon_not_date);
                        tvNotContent.setText("搜不到想找的？没关系！\n捷园宝官方顾问，免费解决您的问题");
                        feedbackBtn.setVisibility(View.VISIBLE);
                    }
                }else {
                    smartRefreshLayout.setEnableLoadMore(true);
                    llNotContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void networkErr(int t) {
                if (isRefresh) {
                    // Only a failed refresh needs restoring; a failed load-more leaves pNum
                    // unchanged because it advances only on success.
                    pNum = lastPNum;
                    smartRefreshLayout.finishRefresh();
                    isRefresh = false;
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void finish() {
                // Closes both indicators whichever one was active.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void cancel() {

            }
        });
    }

    /*
     * 反馈问题
     */
    @Event(R.id.feedback_btn)
    private void feedBack(View view) {
        // The feedback screen opens only when Utils.isLogin reports a login; otherwise the tap
        // does nothing here.
        if (Utils.isLogin(mContext)) {
            Intent intent = new Intent(mContext, FeedbackActivity.class);
            intent.putExtra("isSearch",true);
            startActivity(intent);
        }
    }
}
