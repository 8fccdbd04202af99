/*
 * Shows a paged income history taken from one of two server endpoints. A from_type ("come_from"
 * argument) of 0 selects the wallet detail, and any other value selects the ingots detail. type is
 * mapped to a filter code sent with each request. onViewCreated reads the arguments, and
 * initSmartRefresh wires pull-to-refresh and load-more, builds the adapter and calls autoRefresh
 * for the first load. Both request methods share pageNum, lastPageNum and isRefresh with the
 * listeners. Their callbacks handle replies the same way: append the page, advance pageNum after a
 * full page, and toggle an empty-content view.
 */
package com.zalrara.jyb.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.IncomeAdapter;
import com.zalrara.jyb.base.BaseFragment;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.IncomeItem;
import com.zalrara.jyb.utils.DataFactory;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.view.JsonRefreshHeader;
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
import org.xutils.x;

@ContentView(R.layout.layout_income_detail)
public class IncomeDetailFragment extends BaseFragment {

    /**
     * 组件
     */
    @ViewInject(R.id.smart_refresh_layout)
    private SmartRefreshLayout smartRefreshLayout;

    @ViewInject(R.id.recycler_view)
    private RecyclerView recyclerView;

    @ViewInject(R.id.bottom_tip_tv)
    private TextView bottomTipTv;

    @ViewInject(R.id.ll_not_content)
    private LinearLayout ll_not_content;

    private View view;

    private List<IncomeItem> dataList;

    private IncomeAdapter adapter;

    /**
     * data
     */

    private int type = 0x00;

    //0是钱包，其他是元宝
    private int from_type = 0x00;

    /**
     * Page length sent to the server. The end-of-list checks in the callbacks compare against a
     * literal 10, so the two values must be changed together.
     */
    private int pageSize = 10;

    private int pageNum = 1;
    /**
     * The page number saved when a refresh starts, so that a failed refresh can put it back.
     */
    private int lastPageNum = 1;

    private boolean isRefresh = false;

    /**
     * Footer texts: this one is shown once a short page arrives, and loadingMore is shown after
     * each full page.
     */
    private String noMoreData = "没有更多记录了";

    private String loadingMore = "加载中...";

    @Override
    public View initView() {
        return null;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = x.view().inject(this, inflater, container);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = this.getArguments();
        if (null != bundle) {
            type = bundle.getInt("type");
            from_type = bundle.getInt("come_from");
        }
        XLog.e("type: " + type);
        // Runs after from_type is read because the adapter's setComeFrom and the request choice in
        // the listeners both depend on it.
        initSmartRefresh();
    }

    private void initSmartRefresh() {
        dataList = new ArrayList<>();
        JsonRefreshHeader header = new JsonRefreshHeader(mContext);
        this.smartRefreshLayout.setRefreshHeader(header);

        this.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // A refresh saves pageNum and then always reloads from page 1. Example: pageNum 4
                // becomes 1, and networkErr returns it to 4 if the request fails.
                lastPageNum = pageNum;
                pageNum = 1;
                if (from_type==0)
                 getWalletDetail();
                else getIngotsDetail();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps pageNum as the last full page left it, so it requests the page
                // after the ones already shown.
                if (from_type==0)
                 getWalletDetail();
                else getIngotsDetail();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new IncomeAdapter(getActivity(),dataList);
        adapter.setComeFrom(from_type);
        recyclerView.setAdapter(adapter);

        // autoRefresh plays the refresh animation and triggers the OnRefreshListener set above,
        // which makes the first load. The listener has to be attached before this call.
        smartRefreshLayout.autoRefresh();

    }


    //从服务端获取钱包明细数据
    private void getWalletDetail() {
        String user_id = SharedPrefsUtil.getStringPrefs(getActivity(), "user_id");
        long stamp = System.currentTimeMillis();
        String user_token = SharedPrefsUtil.getStringPrefs(getActivity(), "access_token");
        JSONObject obj = new JSONObject();
        try {
            obj.put("deviceId", Utils.getDeviceID(getActivity()));
            obj.put("sendTime", stamp);
            obj.put("sign", MD5Utils.getSignKey(getActivity(), stamp));
            obj.put("userId", user_id);
            obj.put("accessToken", user_token);
            // Only the values 1 and 2 produce a filter code. Any other type sends an empty filter.
            if (type==1)
            obj.put("incomeExpense","1001");
            else if (type==2)
                obj.put("incomeExpense","2001");
            else obj.put("incomeExpense","");

            obj.put("pageNum", pageNum);
            obj.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(getActivity()).httpRequest(obj, URLConstants.API_WALLET_DETAIL, new IHttpInterface() {
            @Override
            public void getData(String json) {
                List<IncomeItem> dataList = DataFactory.jsonToArrayList(json, IncomeItem.class);

                // Fewer than 10 items marks the last page. A refresh clears the list first, both
                // paths finish load-more with no more data, and pageNum stays where it was.
                // Example: a refresh reply of 3 items clears the list, adds 3 and shows the
                // no-more footer a second later.
                if (dataList.size() < 10) {
                    if (isRefresh) {
                        isRefresh = false;
                        adapter.clearAll();

                        smartRefreshLayout.finishRefresh();

                        smartRefreshLayout.setNoMoreData(true);
                    }

                    smartRefreshLayout.finishLoadMoreWithNoMoreData();

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bottomTipTv.setText(noMoreData);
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

                    // Only a full page advances pageNum. Example: page 2 with 10 items sets
                    // pageNum to 3 for the next load-more.
                    pageNum = pageNum + 1;
                    bottomTipTv.setText(loadingMore);


                }

                // The count is checked after adding, so the empty view appears only when the whole
                // list is empty. Load-more is switched off while the list is empty and back on
                // once it has rows.
                adapter.addList(dataList);
                if (adapter.getItemCount()<=0){
                    ll_not_content.setVisibility(View.VISIBLE);
                    smartRefreshLayout.setEnableLoadMore(false);
                }else {
                    smartRefreshLayout.setEnableLoadMore(true);
                    ll_not_content.setVisibility(View.GONE);
                }
            }

            @Override
            public void networkErr(int status) {
                if (isRefresh) {
                    // Puts back the page number saved at the start of the refresh, so a failed
                    // refresh does not leave paging reset to page 1.
                    pageNum = lastPageNum;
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
                // Stops both indicators whichever one was running, so neither keeps spinning once
                // this callback is reached.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Mirrors getWalletDetail step for step. Only the endpoint and the filter key (incomeType
     * instead of incomeExpense) differ, so any change to paging or reply handling must be made in
     * both methods.
     */
    private void getIngotsDetail(){
        String user_id = SharedPrefsUtil.getStringPrefs(getActivity(), "user_id");
        long stamp = System.currentTimeMillis();
        String user_token = SharedPrefsUtil.getStringPrefs(getActivity(), "access_token");
        JSONObject obj = new JSONObject();
        try {
            obj.put("deviceId", Utils.getDeviceID(getActivity()));
            obj.put("sendTime", stamp);
            obj.put("sign", MD5Utils.getSignKey(getActivity(), stamp));
            obj.put("userId", user_id);
            obj.put("accessToken", user_token);
            if (type==1)
                obj.put("incomeType","1001");
            else if (type==2)
                obj.put("incomeType","2001");
            else obj.put("incomeType","");
            obj.put("pageNum", pageNum);
            obj.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(getActivity()).httpRequest(obj, URLConstants.API_GET_YUANBAO_DETAIL, new IHttpInterface() {
            @Override
            public void getData(String json) {
                List<IncomeItem> dataList = DataFactory.jsonToArrayList(json, IncomeItem.class);

                // Same end-of-list rule as the wallet request: a reply of under 10 items ends
                // paging and leaves pageNum unchanged.
                if (dataList.size() < 10) {
                    if (isRefresh) {
                        isRefresh = false;
                        adapter.clearAll();

                        smartRefreshLayout.finishRefresh();

                        smartRefreshLayout.setNoMoreData(true);
                    }

                    smartRefreshLayout.finishLoadMoreWithNoMoreData();

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bottomTipTv.setText(noMoreData);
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

                    pageNum = pageNum + 1;
                    bottomTipTv.setText(loadingMore);


                }

                // Adding first and then counting makes the empty view depend on the total list,
                // not on this reply alone.
                adapter.addList(dataList);
                if (adapter.getItemCount()<=0){
                    ll_not_content.setVisibility(View.VISIBLE);
                    smartRefreshLayout.setEnableLoadMore(false);
                }else {
                    smartRefreshLayout.setEnableLoadMore(true);
                    ll_not_content.setVisibility(View.GONE);
                }
            }

            @Override
            public void networkErr(int status) {
                if (isRefresh) {
                    // Restores the page number saved by the refresh listener, as the wallet
                    // request does.
                    pageNum = lastPageNum;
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
                // Ends both indicators, as in the wallet request, so a finished ingots request
                // never leaves the header or footer spinning.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
    }
}
