/*
 * Shows a paged pull-to-refresh list of parks, either the user's followed parks (isAttention) or
 * search results for a name taken from the host activity's intent. A refresh resets pNum to 1 and
 * empties the shared list before requesting. Load-more increments pNum first, and a failure
 * decrements it again so the same page is asked for next time. Both request paths turn their
 * response items into AllParkInfo.RecordsBean copies, append them to the list the adapter
 * displays, and close the active indicator through finishRefresh. Tapping a row opens
 * ParkDetailActivity with that row's epId.
 */
package com.zalrara.jyb.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.zalrara.jyb.adapter.ParkListAdapter;
import com.zalrara.jyb.base.BaseFragment;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.AllParkInfo;
import com.zalrara.jyb.model.ParkItem;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.FeedbackActivity;
import com.zalrara.jyb.view.JsonRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_home_tab)
public class ParkSearchFragment extends BaseFragment {
    /**
     * Root view from xUtils injection; initView returns this same instance.
     */
    private View view = null;
    @ViewInject(R.id.policy_choice_recyclerview)
    private RecyclerView recyclerView;

    @ViewInject(R.id.feedback_btn)//反馈问题按钮
    private Button feedbackBtn;

    @ViewInject(R.id.ll_not_content)
    private LinearLayout ll_not_content;

    @ViewInject(R.id.iv_not_content)
    private ImageView ivNotContent;

    @ViewInject(R.id.tv_not_content)
    private TextView tvNotContent;

    @ViewInject(R.id.refresh_layout)//刷新覆盖层
    private SmartRefreshLayout smartRefreshLayout;

    @ViewInject(R.id.bottom_tip_tv)
    private TextView bottomTipTv;
    private ParkListAdapter adapter;
    /**
     * The same list instance is handed to ParkListAdapter and changed in place, so each change is
     * followed by notifyDataSetChanged.
     */
    private List<AllParkInfo.RecordsBean> dataList;
    /**
     * Used both as the requested page size and as the test for a full page.
     */
    private int pSize = 10;
    private int pNum = 1;
    private boolean isRefresh = false;
    /**
     * Chooses the followed-parks request over the name search for both refresh and load-more; read
     * from the arguments in onCreate.
     */
    private boolean isAttention;
    protected boolean isLazyFragmentLoad = false; // 控制懒加载状态
    private String url;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = x.view().inject(this, inflater, container);
        return view;
    }

    /**
     * Stores the mode in the arguments, so onCreate can read it back after Android recreates the
     * fragment.
     */
    public static ParkSearchFragment newInstance(boolean isAttention) {

        Bundle args = new Bundle();

        args.putBoolean("isAttention", isAttention);

        ParkSearchFragment fragment = new ParkSearchFragment();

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

    //判断当前Fragment是否可视
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becomes true the first time the fragment is reported visible and is not reset in this
        // class.
        if (!isLazyFragmentLoad && isVisibleToUser) {
            isLazyFragmentLoad = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the "attention_refresh_park" preference (default false) on every resume and
        // reloads when it is set; this local shadows the isRefresh field and leaves it unchanged.
        boolean isRefresh = SharedPrefsUtil.getBooleanPrefs(mContext, "attention_refresh_park", false);
        if (isRefresh) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public View initView() {
        dataList = new ArrayList<>();
        // Starts the first load through the refresh listener registered below.
        smartRefreshLayout.autoRefresh();
        JsonRefreshHeader header = new JsonRefreshHeader(mContext);
        smartRefreshLayout.setRefreshHeader(header);
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            smartRefreshLayout.setNoMoreData(false);
            isRefresh = true;
            pNum = 1;
            // The list is emptied and redrawn at once, so old rows disappear before the new page
            // arrives.
            dataList.clear();
            adapter.notifyDataSetChanged();
            if (isAttention) {
                requestMyAttention();
            } else {
                getData();
            }

        });
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // The page is advanced before the request; onFailure steps it back if the request
            // fails.
            pNum++;
            if (isAttention) {
                requestMyAttention();
            } else {
                getData();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.recycler_divider);
        divider.setDrawable(drawable);
        adapter = new ParkListAdapter(dataList);
        // pos indexes the same list the adapter shows; epId is turned into a String by
        // concatenation, e.g. 42 becomes "42".
        adapter.setOnItemClickInterface(pos -> {
            Intent intent = new Intent(mContext, ParkDetailActivity.class);
            intent.putExtra("channel_id", "" + dataList.get(pos).getEpId());
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);
        return view;
    }

    /**
     * 我的关注
     */

    private void requestMyAttention() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("pageNum", pNum);
        params.put("pageSize", pSize);
        ApiCall apiCall = new ApiCall();
        apiCall.postCall(URLConstants.API_EPM_LIST, params, new ApiCallback<AllParkInfo>() {

            @Override
            public void onSuccess(AllParkInfo data) {
                List<AllParkInfo.RecordsBean> recordsBean = data.getRecords();
                // A null record list returns at once, leaving the list, the page number and the
                // indicators as they were.
                if (recordsBean == null) {
                    return;
                }
                // Exactly pSize records means more may follow; for example 10 records keep
                // load-more open, while 7 or 0 call finishRefresh with isNoMore so the footer
                // shows the end of the list.
                if (recordsBean.size() == pSize) {
                    finishRefresh(false, true);
                    bottomTipTv.setText(mContext.getResources().getString(R.string.loading));
                } else {
                    finishRefresh(true, true);
                    bottomTipTv.setText(mContext.getString(R.string.string_refresh_bottom));
                }
                dataList.addAll(setAttentionList(recordsBean));
                adapter.notifyDataSetChanged();
                // Checked against the adapter's total, so an empty later page does not hide
                // earlier rows.
                if (adapter.getItemCount() <= 0) {
                    recyclerView.setVisibility(View.GONE);
                    ll_not_content.setVisibility(View.VISIBLE);
                    tvNotContent.setText("暂无内容");
                    feedbackBtn.setVisibility(View.GONE);
                }else {
                    recyclerView.setVisibility(View.VISIBLE);
                    ll_not_content.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // The page that failed is asked again by the next load-more.
                if (pNum > 1) {
                    pNum--;
                }
                finishRefresh(false, false);
            }
        });
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("pageNumb", pNum);
        params.put("pageSize", pSize);
        // The search name comes from the host activity's intent extra "type_val"; requireNonNull
        // throws if the fragment is not attached.
        params.put("epName", Objects.requireNonNull(getActivity()).getIntent().getStringExtra("type_val"));//搜索内容
        ApiCall apiCall = new ApiCall();
        apiCall.postCall(URLConstants.API_PARK_LIST, params, new ApiCallback<List<ParkItem>>(ParkItem.class) {
            @Override
            public void onSuccess(List<ParkItem> data) {
                if (data == null) {
                    return;
                }
                // Same full-page test as the followed-parks request: exactly pSize items keep
                // load-more open.
                if (data.size() == pSize) {
                    finishRefresh(false, true);
                    bottomTipTv.setText(mContext.getResources().getString(R.string.loading));
                } else {
                    finishRefresh(true, true);
                    bottomTipTv.setText(mContext.getString(R.string.string_refresh_bottom));
                }
                // Each ParkItem is copied into a RecordsBean so the adapter's list holds a single
                // item type.
                dataList.addAll(setListData(data));
                adapter.notifyDataSetChanged();
                if (adapter.getItemCount() <= 0) {
                    recyclerView.setVisibility(View.GONE);
                    ll_not_content.setVisibility(View.VISIBLE);
                    ivNotContent.setImageResource(R.mipmap.icon_not_date);
                    tvNotContent.setText("搜不到想找的？没关系！\n捷园宝官方顾问，免费解决您的问题");
                    feedbackBtn.setVisibility(View.VISIBLE);
                }else {
                    recyclerView.setVisibility(View.VISIBLE);
                    ll_not_content.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // The page that failed is asked again by the next load-more.
                if (pNum > 1) {
                    pNum--;
                }
                finishRefresh(false, false);
            }
        });
    }


    /**
     * Closes whichever indicator is running. isNoMore first ends load-more in the no-more-data
     * state. The refresh or load-more indicator is then finished only if the layout is still in
     * that state, and isSuccess sets whether it finishes as a success or a failure.
     */
    public void finishRefresh(boolean isNoMore, boolean isSuccess) {
        if (isNoMore) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The state is read again after the no-more-data call, so a load-more already ended there
        // is not finished a second time.
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh(isSuccess);
        }
        if (smartRefreshLayout.getState() == RefreshState.Loading) {
            smartRefreshLayout.finishLoadMore(isSuccess);
        }
    }

    /**
     * Builds new RecordsBean objects from ParkItem fields one by one; an empty input gives an
     * empty list.
     */
    private List<AllParkInfo.RecordsBean> setListData(List<ParkItem> data) {
        List<AllParkInfo.RecordsBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ParkItem bean = data.get(i);
            AllParkInfo.RecordsBean listData = new AllParkInfo.RecordsBean();
            listData.setMainPhoto(bean.getMainPhoto());
            listData.setLeve(bean.getLeve());
            listData.setName(bean.getName());
            listData.setInfoPercent(bean.getInfoPercent());
            listData.setEpId(bean.getEpId());
            listData.setApproveStatus(bean.getApproveStatus());
            listData.setAddress(bean.getAddress());
            list.add(listData);
        }
        return list;
    }

    /**
     * Copies followed-park records into fresh beans, moving bannerUrl into mainPhoto and epLevel
     * into leve, the fields setListData fills, so both request paths produce records of the same
     * shape.
     */
    private List<AllParkInfo.RecordsBean> setAttentionList(List<AllParkInfo.RecordsBean> data) {
        List<AllParkInfo.RecordsBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            AllParkInfo.RecordsBean bean = data.get(i);
            AllParkInfo.RecordsBean listData = new AllParkInfo.RecordsBean();
            listData.setMainPhoto(bean.getBannerUrl());
            listData.setLeve(bean.getEpLevel());
            listData.setName(bean.getName());
            listData.setInfoPercent(bean.getInfoPercent());
            listData.setEpId(bean.getEpId());
            listData.setApproveStatus(bean.getApproveStatus());
            listData.setAddress(bean.getAddress());
            list.add(listData);
        }
        return list;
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
