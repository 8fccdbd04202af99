/*
 * Shows a paged list of invitations sent for one project, identified by the projectId and
 * projectName intent extras. initView reads the extras and sets up a SmartRefreshLayout whose
 * pull-down and pull-up gestures both end in requestList, which posts pageNum, a fixed page size
 * and projectId to the server. Results are appended to dataList, the list given to
 * InvitedMoreAdapter, and the adapter is notified; finishRefresh then closes whichever indicator
 * is running. pageNum is the shared cursor: refresh resets it to 1 and clears the list, load-more
 * advances it, and a failed load-more steps it back.
 */
package com.zalrara.jyb.user.invite;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.InvitedMoreAdapter;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.DiscussBean;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.JsonRefreshHeader;
import com.zalrara.jyb.widget.Header;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_invite_more)
public class MoreSendActivity extends BaseActivity {

    @ViewInject(R.id.header)
    private Header header;
    @ViewInject(R.id.name_tv)
    private TextView nameTv;
    @ViewInject(R.id.recycler_view)
    protected RecyclerView recyclerView;
    @ViewInject(R.id.smart_refresh_layout)
    protected SmartRefreshLayout smartRefreshLayout;
    @ViewInject(R.id.rl_not_content)
    protected RelativeLayout rlNotContent;
    @ViewInject(R.id.hint_not_title)
    protected TextView bottomTipTv;
    @ViewInject(R.id.tip_ll)
    private LinearLayout tipLl;

    /**
     * Built over dataList in initAdapter; every change to dataList below is followed by
     * notifyDataSetChanged on it.
     */
    private InvitedMoreAdapter adapter;
    private List<DiscussBean.RecordsBean> dataList;
    private int projectId;
    //当前页数
    private int pageNum = 1;

    @Override
    protected void initView(){
        super.initView();
        // Defaults to 0 when the extra is absent, and that 0 is then sent as projectId.
        projectId = getIntent().getIntExtra("projectId", 0);
        header.setTitle("发送的邀请");
        header.setLeftClickListener(view -> finish());
        nameTv.setText(getIntent().getStringExtra("projectName"));

        initSmartRefreshLayout();
    }

    private void initSmartRefreshLayout() {
        dataList = new ArrayList<>();
        //下拉刷新样式
        JsonRefreshHeader header = new JsonRefreshHeader(this);
        smartRefreshLayout.setRefreshHeader(header);

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            //刷新列表数据
            refreshList();
        });

        // 加载更多
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            //加载更多,需要调用finishLoadMore() 或 finishLoadMoreWithNoMoreData()
            loadMore();
        });

        //进入页面自动刷新
        smartRefreshLayout.autoRefresh();
        // autoRefresh is requested before the adapter exists, which is why refreshList checks
        // adapter for null before notifying it.
        initAdapter();
    }

    private void initAdapter() {
        adapter = new InvitedMoreAdapter(this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 刷新
     */
    private void refreshList() {
        // Clears an earlier no-more-data state so that pulling up can load again after a refresh.
        smartRefreshLayout.setNoMoreData(false);
        pageNum = 1;
        dataList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        requestList();
    }
    /**
     * 加载更多
     */
    private void loadMore() {
        // The page number advances before the request; onFailure steps it back if the page could
        // not be fetched.
        pageNum++;
        requestList();
    }

    /**
     * 获取邀请列表数据
     */
    private void requestList() {
        HashMap<String, Object> params = new HashMap<>(16);
        params.put("pageNum", pageNum);
        // Page size 10 is also the threshold onSuccess uses to decide whether another page may
        // exist.
        params.put("pageSize", 10);
        params.put("projectId", projectId);
        new ApiCall().postCall(URLConstants.API_INVITED_PROJECT_MORE, params, new ApiCallback<DiscussBean>(){
            @Override
            public void onSuccess(DiscussBean data) {
                List<DiscussBean.RecordsBean> bean = data.getRecords();
                // Null records end loading as if no more data existed; the empty-state views are
                // left as they were.
                if (bean == null){
                    finishRefresh(true, true);
                    adapter.notifyDataSetChanged();
                    return;
                }
                // A full page means more may follow: 10 records keep load-more enabled, while 7
                // records mark the list as finished.
                if (bean.size() == 10) {
                    finishRefresh(false, true);
                    bottomTipTv.setText(getResources().getString(R.string.loading));
                } else {
                    finishRefresh(true, true);
                    // The bottom hint switches to the end-of-list text one second later.
                    new Handler().postDelayed(() -> bottomTipTv.setText(getString(R.string.string_refresh_bottom)), 1000);
                }
                dataList.addAll(bean);
                adapter.notifyDataSetChanged();
                // 整理列表数据展示
                if (adapter.getItemCount() <= 0){
                    recyclerView.setVisibility(View.GONE);
                    rlNotContent.setVisibility(View.VISIBLE);
                }else {
                    recyclerView.setVisibility(View.VISIBLE);
                    rlNotContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                CenterToastUtils.getInstance().show(msg);
                // Undoes the increment from loadMore: if page 3 fails, pageNum returns to 2 and
                // the next pull-up asks for page 3 again; during a refresh it stays 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                finishRefresh(false, false);
            }
        });
    }

    @Event({R.id.close_iv})
    private void dismissTip(View v){
        tipLl.setVisibility(View.GONE);
    }


    /**
     * Checks the layout state so that only the indicator actually running is finished; when
     * requested, the no-more-data flag is set first.
     */
    public void finishRefresh(boolean isNoMoreData, boolean success){
        //加载完成
        if (isNoMoreData){
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh(success);//结束下拉刷新
        }
        //结束上拉加载
        if (smartRefreshLayout.getState() == RefreshState.Loading) {
            smartRefreshLayout.finishLoadMore(success);
        }
    }

}
