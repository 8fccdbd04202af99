/*
 * Shows a paged list of the user's collected items, requested with collectType 1002, with
 * pull-down refresh and pull-up load-more. initView builds the list and adapter, starts the first
 * refresh and routes both gestures to getData. getData posts a signed JSON request for page pNum.
 * Its callback appends the results, uses a full page of pSize rows as the sign that more pages
 * exist, and switches between the list and the empty view. pNum and isRefresh are shared between
 * the gesture listeners and the callback, so a refresh must reset both before the request goes
 * out.
 */
package com.zalrara.jyb.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.StarPolicyAdapter;
import com.zalrara.jyb.base.BaseFragment;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.PolicyBean;
import com.zalrara.jyb.utils.GsonUtils;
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

@ContentView(R.layout.fragment_home_tab)
public class StarPolicyFragment extends BaseFragment{

    @ViewInject(R.id.policy_choice_recyclerview)
    private RecyclerView recyclerView;
    @ViewInject(R.id.refresh_layout)
    private SmartRefreshLayout smartRefreshLayout;
    @ViewInject(R.id.ll_not_content)
    private LinearLayout ll_not_content;//无收藏内容
    @ViewInject(R.id.iv_not_content)
    private ImageView ivNotContent;
    @ViewInject(R.id.tv_not_content)
    private TextView tvNotContent;
    @ViewInject(R.id.bottom_tip_tv)
    private TextView bottomTipTv;

    /**
     * Holds the view inflated in onCreateView, which initView hands back unchanged.
     */
    private View view=null;
    /**
     * The adapter is built on the initial empty list; each response then reassigns this field to
     * just the latest page.
     */
    private List<PolicyBean> dataList=null;
    private StarPolicyAdapter adapter;
    private int pSize=10;//每页10条数据
    /**
     * Advances only after a full page, so a short or failed page leaves it on the same number for
     * the next request.
     */
    private int pNum=1;//默认第一页数据
    /**
     * Set only by the pull-down listener; the callbacks use it to choose between clearing the list
     * and appending to it, and reset it once handled.
     */
    private boolean isRefresh=false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = x.view().inject(this, inflater, container);
        return view;
    }

    protected boolean isLazyFragmentLoad = false ;  //首次对用户可见时置为true
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isLazyFragmentLoad && isVisibleToUser){
            isLazyFragmentLoad = true ;
        }
    }

    @Override
    public View initView() {
        dataList = new ArrayList<>();
        // initView never calls getData itself, so this started refresh is what leads to the first
        // page being requested.
        smartRefreshLayout.autoRefresh();
        final JsonRefreshHeader header = new JsonRefreshHeader(mContext);
        smartRefreshLayout.setRefreshHeader(header);
        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-enables load-more after an earlier short page marked the list as finished.
                smartRefreshLayout.setNoMoreData(false);
                isRefresh = true;
                // A refresh always restarts at page 1, whatever page load-more had reached.
                pNum=1;
                getData();

            }
        });
        //上拉加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests whatever pNum the last full page left, e.g. page 3 after two full
                // pages.
                getData();
            }
        });
        //设置 manager
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.recycler_divider));
        adapter = new StarPolicyAdapter(getContext(),dataList);
        recyclerView.setAdapter(adapter);
        return view;
    }

    /**
     * Builds the request from stored token and user id plus paging values, posts it, and updates
     * list, footer text and refresh state from the reply.
     */
    private void getData() {
        JSONObject jsonObject = new JSONObject();
        long currentTimeMillis = System.currentTimeMillis();
        final String accesstoken = SharedPrefsUtil.getStringPrefs(getActivity(), "access_token");
        String userid = SharedPrefsUtil.getStringPrefs(getActivity(), "user_id");
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(getActivity()));
            jsonObject.put("sendTime", currentTimeMillis);
            // The signature is computed from the same timestamp sent as sendTime, so both describe
            // one moment.
            jsonObject.put("sign", MD5Utils.getSignKey(getActivity(), currentTimeMillis));
            jsonObject.put("accessToken", accesstoken);
            jsonObject.put("userId", userid);
            jsonObject.put("pageNumb", pNum);//第N页数据
            jsonObject.put("pageSize",pSize);//每页10条数据
            jsonObject.put("collectType", 1002);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(getActivity()).httpRequest(jsonObject, URLConstants.API_GO_PAGE, new IHttpInterface() {
            @Override
            public void getData(String jsonString) {

                // 1. 绑定数据
                dataList = GsonUtils.jsonToBeanList(jsonString, PolicyBean.class);
                // Example with pSize 10: 10 rows means another page may follow and pNum goes from
                // 1 to 2; 7 rows ends the list and pNum stays.
                if(dataList != null && dataList.size() >= pSize) {
                    if (isRefresh) {
                        isRefresh = false;
                        // Clearing happens before the addAll below, so a refresh replaces the old
                        // rows instead of appending to them.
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
                        // A short first page also closes load-more at once, so the user cannot
                        // pull for a page that does not exist.
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        smartRefreshLayout.setNoMoreData(true);
                    } else {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // After one second the footer changes from the loading text to the end-of-list
                    // text.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bottomTipTv.setText(R.string.string_refresh_bottom);
                        }
                    }, 1000);
                }
                // A null result adds nothing, but the empty check below still runs.
                if (dataList != null) {
                    adapter.addAll(dataList);
                }
                // Counts everything in the adapter across all pages; with no rows at all, the
                // empty view shows and load-more is turned off.
                if(adapter.getItemCount()<=0) {
                    ll_not_content.setVisibility(View.VISIBLE);
                    smartRefreshLayout.setEnableLoadMore(false);
                    tvNotContent.setText("暂无收藏内容");
                }else {
                    smartRefreshLayout.setEnableLoadMore(true);
                    ll_not_content.setVisibility(View.GONE);
                }
            }
            @Override
            public void networkErr(int life) {
                // Only the spinner is stopped; pNum is unchanged, so the next gesture asks for the
                // same page again.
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

                // Both are finished here whatever the outcome, so neither spinner is left running.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

        });
    }

}
