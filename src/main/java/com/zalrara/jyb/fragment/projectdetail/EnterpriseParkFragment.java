/*
 * Shows one enterprise's park records in a RecyclerView inside a SmartRefreshLayout, loading them
 * from the server one page at a time. initData reads the enterprise id from the arguments and sets
 * up the adapter and the refresh and load-more listeners. The first time the fragment becomes
 * visible it starts a refresh. Both gestures call loadDetailTabData, which posts the id with pNum
 * and pSize. Its callback uses the shared isRefresh flag to decide whether the page replaces the
 * list or is appended, and it moves pNum forward only after a full page.
 */
package com.zalrara.jyb.fragment.projectdetail;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.EnterpriseParkAdapter;
import com.zalrara.jyb.base.BaseFragment;
import com.zalrara.jyb.inter.CommonHttpInterface;
import com.zalrara.jyb.model.EnterpriseParkBean;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.JsonRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_enterprise_park)
public class EnterpriseParkFragment extends BaseFragment {

    /**
     * Set on the first visible call so that the automatic refresh runs only once for each fragment
     * instance.
     */
    protected boolean isLazyFragmentLoad = false;
    private String mEnterpriseId;
    /**
     * Sent to the server as the page size, and also used as the threshold that marks a page as the
     * last one.
     */
    private int pSize = 10;
    /**
     * Next page to request; it starts at 1, is reset to 1 on refresh and goes up only after a full
     * page arrives.
     */
    private int pNum = 1;
    /**
     * True while a pull-to-refresh request is in flight; the response handler uses it to clear the
     * old items before adding the new page, and to finish the refresh rather than the load-more
     * animation.
     */
    private boolean isRefresh = false;
    /**
     * Backing list handed to the adapter; it is changed through the adapter's clearAll and addAll.
     */
    private ArrayList<EnterpriseParkBean.RecordsBean> mParkList = new ArrayList<>();
    private EnterpriseParkAdapter mEnterpriseAdapter;
    @ViewInject(R.id.bottom_tip_tv)
    private TextView bottom_tip_tv;
    @ViewInject(R.id.refresh_layout)
    private SmartRefreshLayout mSmartRefreshLayout;
    @ViewInject(R.id.recycler_detail_enterprise_park)
    private RecyclerView mRecyclerView;
    @ViewInject(R.id.detail_rl_not_data)
    private RelativeLayout detail_rl_not_data;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout named in ContentView and fills the ViewInject fields, so those views
        // exist only after this call.
        return x.view().inject(this,inflater,container);
    }

    @Override
    public View initView() {
        // Returns null because the view comes from onCreateView instead.
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without this argument mEnterpriseId stays null and is sent that way in the request.
            mEnterpriseId = bundle.getString("enterprise_detail_id");
        }
        initRefreshLayout();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isLazyFragmentLoad && isVisibleToUser) {//首次显示时
            isLazyFragmentLoad = true;
            // autoRefresh fires the OnRefreshListener set in initRefreshLayout, which loads page
            // 1.
            mSmartRefreshLayout.autoRefresh();
        }
    }


    /***
     * 初始化刷新控件参数
     */
    private void initRefreshLayout() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mEnterpriseAdapter = new EnterpriseParkAdapter(mContext, mParkList);
        mRecyclerView.setAdapter(mEnterpriseAdapter);

        //设置刷新加载参数
        JsonRefreshHeader mClassicsHeader = new JsonRefreshHeader(mContext);
        mSmartRefreshLayout.setRefreshHeader(mClassicsHeader);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Turns load-more back on in case an earlier short page set the no-more-data
                // state.
                mSmartRefreshLayout.setNoMoreData(false);
                isRefresh = true;
                // Page 1 is requested, but the old items stay on screen until the response clears
                // them.
                pNum = 1;
                loadDetailTabData();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses the current pNum, which already points to the page after the last full one.
                loadDetailTabData();
            }
        });

    }


    /***
     * 获取列表接口
     */
    private void loadDetailTabData() {
        HashMap map = new HashMap<>(16);
        map.put("institutionId", mEnterpriseId);
        map.put("pageNum", pNum + "");
        map.put("pageSize", pSize + "");
        HttpUtils.getInstance(mContext).httpRequestPost(map, URLConstants.API_ENTERPRISE_DETAIL_PARK, new CommonHttpInterface() {
            @Override
            public void getData(String result) {
                EnterpriseParkBean enterpriseParkBean = GsonUtils.changeGsonToBean(result, EnterpriseParkBean.class);
                List<EnterpriseParkBean.RecordsBean> mAdList = enterpriseParkBean.getRecords();
                // A null or short page is treated as the last one. With pSize 10, a page of 7
                // records ends paging, while a page of 10 records raises pNum so that the next
                // load asks for page 2.
                if (mAdList == null || mAdList.size() < pSize) {
                    if (isRefresh) {
                        isRefresh = false;
                        mEnterpriseAdapter.clearAll();
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                        mSmartRefreshLayout.setNoMoreData(true);
                    } else {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // The bottom tip text changes one second later, while the no-more-data footer
                    // is showing.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bottom_tip_tv.setText(mContext.getResources().getString(R.string.string_refresh_bottom));
                        }
                    }, 1000);
                } else {
                    if (isRefresh) {
                        mEnterpriseAdapter.clearAll();
                        isRefresh = false;
                        mSmartRefreshLayout.finishRefresh();
                    } else {
                        mSmartRefreshLayout.finishLoadMore();
                    }
                    pNum++;
                    bottom_tip_tv.setText(mContext.getResources().getString(R.string.loading));
                }
                // Records are appended after the branch above, so on a refresh they go into the
                // list that was just cleared.
                if (mAdList != null) {
                    mEnterpriseAdapter.addAll(mAdList);
                }
                // An empty adapter shows the no-data view and turns off load-more, so the footer
                // cannot start more requests.
                if (mEnterpriseAdapter.getItemCount() <= 0) {
                    detail_rl_not_data.setVisibility(View.VISIBLE);
                    mSmartRefreshLayout.setEnableLoadMore(false);
                } else {
                    mSmartRefreshLayout.setEnableLoadMore(true);
                    detail_rl_not_data.setVisibility(View.GONE);
                }
                // After any successful response pull-to-refresh is turned off, so later pages come
                // only from load-more.
                mSmartRefreshLayout.setEnableRefresh(false);
            }

            @Override
            public void networkErr(int resultCode) {
                // pNum does not change on failure, so the next attempt asks for the same page
                // again.
                if (isRefresh) {
                    isRefresh = false;
                    mSmartRefreshLayout.finishRefresh(false);
                } else {
                    mSmartRefreshLayout.finishLoadMore(false);
                }
                // The no-data view is shown only if nothing loaded before; items already loaded
                // stay visible after a failed request.
                if (mEnterpriseAdapter.getItemCount() <= 0) {
                    detail_rl_not_data.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
