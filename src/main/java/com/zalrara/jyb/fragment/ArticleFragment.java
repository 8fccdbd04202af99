/*
 * Shows a paged list of article items fetched from the server for one custom id and type.
 * onViewCreated reads type and customId from the arguments and then builds the list and adapter,
 * and onActivityCreated sends the first request. Later pages come from load-more. getData posts a
 * signed JSON request with the current page number. On each reply it appends the results, moves
 * pNum on after a full page, or marks the end when fewer than ten items arrive. The listeners and
 * the callback share isRefresh and pNum.
 */
package com.zalrara.jyb.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.ArticleAdapter;
import com.zalrara.jyb.base.BaseFragment;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.CelebrityArticleBean;
import com.zalrara.jyb.utils.DataFactory;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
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
public class ArticleFragment extends BaseFragment {

    @ViewInject(R.id.smart_refresh_layout)
    private SmartRefreshLayout smartRefreshLayout;

    @ViewInject(R.id.recycler_view)
    private RecyclerView recyclerView;

    @ViewInject(R.id.bottom_tip_tv)
    private TextView bottomTipTv;

    private View view;

    private List<CelebrityArticleBean> dataList;

    private ArticleAdapter adapter;

    private boolean isRefresh = false;

    private String customId;
    /**
     * This value is used only when there is no arguments bundle. A bundle without a "type" key
     * makes getInt return 0 instead.
     */
    private int type = 0x3e9;


    @Override
    public View initView() {
        // Returns null because the view is built in onCreateView by xUtils injection instead.
        return null;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // x.view().inject inflates the @ContentView layout and fills the @ViewInject fields, so
        // those fields can be used only after this call returns.
        view = x.view().inject(this, inflater, container);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = this.getArguments();
        if (null != bundle) {
            type = bundle.getInt("type");
            customId = bundle.getString("custom_id");
        }

        // Must run after the bundle is read because the adapter is built with type. Swapping the
        // order would give the adapter the default 0x3e9.
        initSmartRefresh();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sends the first page request. Refresh is disabled below, so this call is the only
        // initial load.
        getData();
    }

    private void initSmartRefresh() {
        dataList = new ArrayList<>();
        JsonRefreshHeader header = new JsonRefreshHeader(mContext);
        this.smartRefreshLayout.setRefreshHeader(header);

        this.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Marks the next reply as a refresh, so the callback clears the adapter before
                // adding items.
                isRefresh = true;
                getData();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ArticleAdapter(getActivity(),dataList,type);
        recyclerView.setAdapter(adapter);

        // Pull-to-refresh is switched off, so loads come only from the initial call and from
        // load-more. The refresh listener stays attached but is not triggered by the user.
        smartRefreshLayout.setEnableRefresh(false);

    }

    /**
     * pSize is the number of rows asked for per request, and pNum is the next page to request,
     * starting at 1.
     */
    private int pSize = 10;
    private int pNum = 1;
    private int total = 0;

    private void getData(){

        String user_id = SharedPrefsUtil.getStringPrefs(getActivity(), "user_id");
        String access_token = SharedPrefsUtil.getStringPrefs(getActivity(), "access_token");

        // The same timestamp feeds both sendTime and getSignKey, so the two values sent with the
        // request belong together.
        long stamp = System.currentTimeMillis();
        JSONObject obj = new JSONObject();
        // A JSONException is only logged, and the request is still sent with whatever fields were
        // put before the failure.
        try {
            obj.put("deviceId", Utils.getDeviceID(getActivity()));
            obj.put("sendTime", stamp);
            obj.put("sign", MD5Utils.getSignKey(getActivity(), stamp));
            obj.put("userId", user_id);
            obj.put("accessToken", access_token);
            obj.put("type",type);
            obj.put("customId",customId);
            obj.put("pageSize",pSize);
            obj.put("pageNum",pNum);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(getActivity()).httpRequest(obj, URLConstants.API_USER_ARTICLE, new IHttpInterface() {
            @Override
            public void getData(String json) {
                List<CelebrityArticleBean> beanList = DataFactory.jsonToArrayList(json,CelebrityArticleBean.class);

                // A null reply or a page shorter than 10 (matching pSize) means the end of the
                // list. The layout is told there is no more data, and pNum is not advanced.
                // Example: a reply of 7 items for page 2 is added, and pNum stays 2.
                if (null==beanList||beanList.size()<10){

                    if (isRefresh){
                        isRefresh = false;
                        adapter.clearAll();

                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        smartRefreshLayout.setNoMoreData(true);
                    }else{
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();

                    }

                    // The "no more" text appears after a one-second delay through a Handler bound
                    // to the looper of the thread running this callback.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bottomTipTv.setText("没有更多了");
                        }
                    },1000);


                }else {
                    if (isRefresh){
                        isRefresh = false;
                        adapter.clearAll();
                        smartRefreshLayout.finishRefresh();
                    }else{
                        smartRefreshLayout.finishLoadMore();
                    }
                    // Only a full page moves pNum on, so the next load-more asks for the following
                    // page. After page 1 returns 10 items, pNum becomes 2.
                    pNum = pNum+1;
                    bottomTipTv.setText(mContext.getResources().getString(R.string.loading));
                }

                // Items are added after the clear in the refresh branches, so a refresh replaces
                // the list instead of extending it.
                if (null!=beanList)
                    adapter.addAll(beanList);

            }

            @Override
            public void networkErr(int status) {
                // On a network error the running indicator is stopped and pNum is left unchanged,
                // so the next attempt asks for the same page again.
                if (isRefresh) {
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

            }
        });

    }
}
