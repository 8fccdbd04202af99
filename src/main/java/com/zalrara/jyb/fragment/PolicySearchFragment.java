/*
 * Shows policy search results in a paged list with pull-to-refresh and load-more. The keyword
 * comes from the host activity's intent extra "type_val". Each refresh or load-more calls getData,
 * which posts a signed JSON request. Its callback appends the parsed page to the adapter, closes
 * the running indicator and switches between the list and an empty-state panel with a feedback
 * button. The fields pNum, lastPNum and isRefresh carry paging state from a listener to the
 * callback that answers it, so the page counter only advances after a full page arrives.
 */
package com.zalrara.jyb.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.PolicySearchAdapter;
import com.zalrara.jyb.base.BaseFragment;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.PolicyBean;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.FeedbackActivity;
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
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_project_search)
public class PolicySearchFragment extends BaseFragment{

    @ViewInject(R.id.policy_choice_recyclerview)
    private RecyclerView recyclerView;
    @ViewInject(R.id.bottom_tip_tv)
    private TextView bottomTipTv;
    @ViewInject(R.id.refresh_layout)
    private SmartRefreshLayout smartRefreshLayout;
    @ViewInject(R.id.ll_not_content)
    private LinearLayout ll_not_content;
    @ViewInject(R.id.iv_not_content)
    private ImageView ivNotContent;
    @ViewInject(R.id.tv_not_content)
    private TextView tvNotContent;
    @ViewInject(R.id.feedback_btn)
    private Button feedbackBtn;

    /**
     * Root view produced by the xUtils injection; initView hands the same object back.
     */
    private View view = null;
    private List<PolicyBean> dataList;
    private PolicySearchAdapter adapter;
    /**
     * Page size sent to the server; the callback's full-page test uses the literal 10, so the two
     * must change together.
     */
    private int pSize = 10;
    private int pNum = 1;
    /**
     * Page number saved when a refresh starts, so a failed refresh can put pNum back.
     */
    private int lastPNum = 1;
    /**
     * True from a pull-to-refresh until its answer or error arrives; tells the callback whether to
     * replace the list or append to it.
     */
    private boolean isRefresh = false;
    protected boolean isLazyFragmentLoad = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection fills every @ViewInject field and inflates the @ContentView layout; those
        // fields are null before this call.
        view = x.view().inject(this, inflater, container);
        return view;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Latches to true the first time the fragment becomes visible and is never set back to
        // false here.
        if (!isLazyFragmentLoad && isVisibleToUser) {
            isLazyFragmentLoad = true;
        }
    }

    @Override
    public View initView() {

        dataList = new ArrayList<>();
        // Requests a refresh on first display, so the list is filled without a pull gesture.
        smartRefreshLayout.autoRefresh();
        JsonRefreshHeader mRefreshHeader = new JsonRefreshHeader(mContext);
        smartRefreshLayout.setRefreshHeader(mRefreshHeader);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.setNoMoreData(false);
                isRefresh = true;
                // Saving the current page before resetting to 1 lets networkErr restore it if this
                // refresh fails; the old rows stay on screen until a successful answer clears
                // them.
                lastPNum = pNum;
                pNum = 1;
                getData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pNum already points at the next unread page, because the callback advanced it
                // after the last full page.
                getData();
            }
        });



        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.recycler_divider));
        adapter = new PolicySearchAdapter(getActivity(), dataList);
        recyclerView.setAdapter(adapter);
        return view;
    }

    private void getData(){
        JSONObject jsonObject = new JSONObject();
        long timestamp = System.currentTimeMillis();
        String at =  SharedPrefsUtil.getStringPrefs(getActivity(), "access_token");
        String userId =  SharedPrefsUtil.getStringPrefs(getActivity(), "user_id");
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(getActivity()));
            jsonObject.put("sendTime", timestamp);
            jsonObject.put("sign", MD5Utils.getSignKey(getActivity(), timestamp));
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", at);
            jsonObject.put("pageNumb", pNum);
            jsonObject.put("pageSize", pSize);
            // The keyword is read from the host activity's intent on each request, so every page
            // of one search uses the same extra.
            jsonObject.put("keyWords", getActivity().getIntent().getStringExtra("type_val"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(getActivity()).httpRequest(jsonObject, URLConstants.API_SEARCH_POLICY, new IHttpInterface() {
            @Override
            public void getData(String jsonObj) {
                // dataList now holds only this page; the adapter's rows are managed through
                // clearAll and addAll.
                dataList = GsonUtils.jsonToBeanList(jsonObj, PolicyBean.class);
                // A null or short page means the server has no more rows; e.g. with pSize 10, a
                // reply of 7 rows ends paging and pNum is not advanced.
                if (dataList==null||dataList.size()<10){
                    if (isRefresh){
                        isRefresh = false;
                        // Clearing only now, after a successful answer, keeps the previous rows if
                        // the refresh fails.
                        adapter.clearAll();
                        smartRefreshLayout.finishRefresh();;
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        smartRefreshLayout.setNoMoreData(true);
                    }else {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // The bottom tip switches to the end-of-list text one second later.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bottomTipTv.setText(R.string.string_refresh_bottom);
                        }
                    },1000);
                }else {
                    if (isRefresh){
                        isRefresh = false;
                        adapter.clearAll();
                        smartRefreshLayout.finishRefresh();
                    }else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    // Advance only after a full page: refresh sets pNum to 1, a 10-row answer
                    // moves it to 2, and the next load-more asks for page 2.
                    pNum++;
                    bottomTipTv.setText(mContext.getResources().getString(R.string.loading));
                }
                if (dataList!=null)
                    adapter.addAll(dataList);

                // Checked after adding, so an empty first page shows the panel and disables
                // load-more, while a short later page keeps the existing rows visible.
                if (adapter.getItemCount() <= 0) {
                    ll_not_content.setVisibility(View.VISIBLE);
                    smartRefreshLayout.setEnableLoadMore(false);
                    ivNotContent.setImageResource(R.mipmap.icon_not_date);
                    tvNotContent.setText("搜不到想找的？没关系！\n捷园宝官方顾问，免费解决您的问题");
                    feedbackBtn.setVisibility(View.VISIBLE);
                } else {
                    smartRefreshLayout.setEnableLoadMore(true);
                    ll_not_content.setVisibility(View.GONE);
                }
            }

            @Override
            public void networkErr(int error) {
                if (isRefresh){
                    // Restores the page saved in onRefresh; the adapter was not cleared, so the
                    // rows on screen and the page counter stay in step.
                    pNum = lastPNum;
                    smartRefreshLayout.finishRefresh();
                    isRefresh = false;
                }else{
                    // A failed load-more leaves pNum unchanged, so pulling up again repeats the
                    // same page.
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {
                // Closes both indicators, whichever action was running.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Bound by xUtils to the feedback button click; does nothing unless Utils.isLogin returns
     * true, and marks the feedback screen as opened from a search.
     */
    @Event(R.id.feedback_btn)
    private void feedBack(View view) {
        if (Utils.isLogin(mContext)) {
            Intent intent = new Intent(mContext, FeedbackActivity.class);
            intent.putExtra("isSearch", true);
            startActivity(intent);
        }
    }

}
