/*
 * Shows a paged list of projects. The list holds either search results for the host activity's
 * "type_val" keyword or, when the fragment is created with isAttention true, a list from a
 * different endpoint with its own page parameter. Pull-to-refresh empties the list and reloads
 * page 1, and load-more advances pNum first. getData then posts a signed JSON request; its
 * callback appends records, closes the indicator through finishRefresh and switches between the
 * list and an empty-state panel. dataList is the same ArrayList the adapter was built with, so
 * every change to it is followed by notifyDataSetChanged, and tapping a row opens the detail
 * screen for that record.
 */
package com.zalrara.jyb.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.zalrara.jyb.adapter.ProjectListAdapter;
import com.zalrara.jyb.base.BaseFragment;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.AllProjectListInfo;
import com.zalrara.jyb.model.ProjectListInfo;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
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
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_project_search)
public class ProjectSearchFragment extends BaseFragment {
    @ViewInject(R.id.policy_choice_recyclerview)
    private RecyclerView recyclerView;
    private ProjectListAdapter adapter;
    @ViewInject(R.id.bottom_tip_tv)
    private TextView bottomTipTv;
    /**
     * Endpoint chosen in getData from isAttention, inside the try block, and read by the request
     * call after it.
     */
    private String url;
    @ViewInject(R.id.refresh_layout)
    private SmartRefreshLayout smartRefreshLayout;
    @ViewInject(R.id.ll_not_content)
    private LinearLayout llNotContent;
    private List<ProjectListInfo> dataList;
    @ViewInject(R.id.iv_not_content)
    private ImageView ivNotContent;
    @ViewInject(R.id.tv_not_content)
    private TextView tvNotContent;
    @ViewInject(R.id.feedback_btn)
    private Button feedbackBtn;
    private View view = null;
    /**
     * Page currently requested: 1 after a refresh, one higher for each load-more, and one lower
     * again when a request fails.
     */
    private int pNum = 1;
    /**
     * Set at the start of a refresh; networkErr reads it to decide which indicator to close.
     */
    private boolean isRefresh = false;
    /**
     * Read once in onCreate from the arguments set by newInstance; stays false when the fragment
     * is created without them.
     */
    private boolean  isAttention;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = x.view().inject(this, inflater, container);
        return view;
    }

    /**
     * Keeping the flag in the arguments bundle rather than only in a field lets onCreate read it
     * again when the system recreates the fragment.
     */
    public static ProjectSearchFragment newInstance(boolean isAttention) {

        Bundle args = new Bundle();
        args.putBoolean("isAttention", isAttention);
        ProjectSearchFragment fragment = new ProjectSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isAttention = getArguments().getBoolean("isAttention");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume while the stored flag is true; this method reads the flag but
        // does not reset it.
        if (SharedPrefsUtil.getBooleanPrefs(mContext,"attention_refresh_Project", false)) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public View initView() {
        // Triggers the first load without a pull gesture; the refresh listener resets the page and
        // clears the list.
        smartRefreshLayout.autoRefresh();
        JsonRefreshHeader mRefreshHeader = new JsonRefreshHeader(mContext);
        smartRefreshLayout.setRefreshHeader(mRefreshHeader);
        //smart更新
        smartRefreshLayout.setOnRefreshListener(refresh -> {
            smartRefreshLayout.setNoMoreData(false);
            isRefresh = true;
            pNum = 1;
            // The list is emptied before the request, and the adapter is told at once.
            clearAll();
            getData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Unlike the policy list, the page number advances before each load-more request and
            // steps back if the request fails.
            pNum++;
            getData();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // requireNonNull throws at once if the fragment is no longer attached to an activity.
        DividerItemDecoration divider = new DividerItemDecoration(Objects.requireNonNull(getActivity()),
                DividerItemDecoration.VERTICAL);
        divider.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getActivity(), R.drawable.recycler_divider)));
        dataList = new ArrayList<>();
        // The cast holds because dataList was just created as an ArrayList; the adapter and this
        // fragment share that list object.
        adapter = new ProjectListAdapter((ArrayList<ProjectListInfo>) dataList);
        adapter.setOnItemClickInterface(integer -> {
            Intent intent = new Intent(mContext, ProjectDetailActivity.class);
            // integer is the tapped position and indexes the shared list; the id is turned into a
            // string with + "".
            intent.putExtra("project_detail_id", dataList.get(integer).getProjectId() + "");
            intent.putExtra("project_detail_name", dataList.get(integer).getProjectName());
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);
        return view;
    }

    private void getData() {
        JSONObject jsonObject = new JSONObject();
        long timestamp = System.currentTimeMillis();
        String at = SharedPrefsUtil.getStringPrefs(Objects.requireNonNull(getActivity()), "access_token");
        String userId = SharedPrefsUtil.getStringPrefs(getActivity(), "user_id");
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(getActivity()));
            jsonObject.put("sendTime", timestamp);
            jsonObject.put("sign", MD5Utils.getSignKey(getActivity(), timestamp));
            jsonObject.put("accessToken", at);
            jsonObject.put("userId", userId);
            jsonObject.put("pageSize",10);
            // Attention mode calls the list endpoint with currentPage and no keyword; search mode
            // sends the keyword with pageNum. Both modes send pageSize 10.
            if (isAttention){
                url = URLConstants.API_CBO_LIST;
                jsonObject.put("currentPage", pNum);
            }else {
                url = URLConstants.API_PROJECT_ALL_LIST;
                jsonObject.put("keyword", getActivity().getIntent().getStringExtra("type_val"));
                jsonObject.put("pageNum", pNum);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(getActivity()).httpRequest(jsonObject, url, new IHttpInterface() {
            @Override
            public void getData(String jsonObj) {

                // The reply is parsed as one object whose records hold the page.
                AllProjectListInfo gsonToBean = GsonUtils.changeGsonToBean(jsonObj, AllProjectListInfo.class);
                List<ProjectListInfo> records = gsonToBean.getRecords();
                // Null records return early, so the list, footer text and empty panel are left as
                // they were, and this method closes no indicator.
                if (records == null) {
                    return;
                }
                // Exactly 10 records means a full page, so more may follow; any other count, e.g.
                // 4, marks the end of data and shows the end-of-list tip.
                if (records.size() == 10) {
                    finishRefresh(false, true);
                    bottomTipTv.setText(mContext.getResources().getString(R.string.loading));
                } else {
                    finishRefresh(true, true);
                    bottomTipTv.setText(mContext.getString(R.string.string_refresh_bottom));
                }
                // Appends to the shared list and then notifies, because the adapter reads the same
                // object.
                dataList.addAll(records);
                adapter.notifyDataSetChanged();
                // Because refresh cleared the list first, an empty first page reaches zero items
                // here and shows the panel. Its wording and the feedback button depend on the
                // mode.
                if (adapter.getItemCount() <= 0) {
                    llNotContent.setVisibility(View.VISIBLE);
                    smartRefreshLayout.setEnableLoadMore(false);
                    if (isAttention){
                        tvNotContent.setText("暂无内容");
                        feedbackBtn.setVisibility(View.GONE);
                    }else {
                        ivNotContent.setImageResource(R.mipmap.icon_not_date);
                        tvNotContent.setText("搜不到想找的？没关系！\n捷园宝官方顾问，免费解决您的问题");
                        feedbackBtn.setVisibility(View.VISIBLE);
                    }
                } else {
                    smartRefreshLayout.setEnableLoadMore(true);
                    llNotContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void networkErr(int error) {
                // Undoes the increment made by the load-more listener; e.g. a failed request for
                // page 3 sets pNum back to 2. A failed refresh keeps pNum at 1.
                if (pNum > 1) {
                    pNum--;
                }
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
                // Closes both indicators, whichever action was running.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * isNoMore marks the end of the data. isSuccess is passed as the success flag. The state is
     * read again before each finish call, so only the action that is running gets finished.
     */
    public void finishRefresh(boolean isNoMore, boolean isSuccess) {
        if (isNoMore) {
            // Marks the end of data even when the answer came from a refresh, so load-more reports
            // no more rows until the refresh listener clears the flag.
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh(isSuccess);
        }
        if (smartRefreshLayout.getState() == RefreshState.Loading) {
            smartRefreshLayout.finishLoadMore(isSuccess);
        }
    }


    /**
     * Clears in place instead of assigning a new list, because the adapter keeps the original
     * ArrayList.
     */
    private void clearAll() {
        dataList.clear();
        adapter.notifyDataSetChanged();
    }


    /**
     * Bound by xUtils to the feedback button; opens feedback only for a logged-in user and flags
     * it as coming from search.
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
