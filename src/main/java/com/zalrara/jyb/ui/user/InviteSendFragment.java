/*
 * Shows the invitations the current user has sent as a paged list that depends on the role.
 * Project-role users get InvitedProjectSendInfo rows in projectSendList, and park-role users get
 * DiscussBean rows in dataList that open project details. refreshList resets to page 1, clears the
 * list for the role and raises requestGeneration, and loadMore raises the page; both post a
 * request for 10 rows. Each callback captures the generation and page it was sent with and ignores
 * its result once a newer refresh has begun. A failure rolls the page back only if no later page
 * was requested, and a sticky event sets the status filter and refreshes.
 */
package com.zalrara.jyb.ui.user;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.InvitedProjectSendAdapter;
import com.zalrara.jyb.adapter.SendInvitationAdapter;
import com.zalrara.jyb.basic.BaseFragment;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.FragmentInviteSendBinding;
import com.zalrara.jyb.eventbus.EventCode;
import com.zalrara.jyb.eventbus.EventMessage;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.DiscussBean;
import com.zalrara.jyb.model.InvitedProjectSendInfo;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.RoleUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.vm.user.InviteSendViewModel;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 发出的邀请（项目方、园区方）
 */
@CreateViewModel(viewModel = InviteSendViewModel.class)
public class InviteSendFragment extends BaseFragment<InviteSendViewModel, FragmentInviteSendBinding> {

    /**
     * Page to request, starting at 1. It is reset by refreshList and raised by loadMore.
     */
    private int pageNum = 1;
    // Incremented by refreshList so that responses to earlier requests are ignored.
    private int requestGeneration = 0;
    //筛选状态，0 表示不筛选
    private int operationStatus = 0;
    private SendInvitationAdapter sendAdapter = null;
    /**
     * Park-role rows. Each role fills and clears only its own list.
     */
    private List<DiscussBean.RecordsBean> dataList;
    /**
     * Project-role rows, shown by projectSendAdapter.
     */
    private List<InvitedProjectSendInfo.RecordsBean> projectSendList;
    private InvitedProjectSendAdapter projectSendAdapter;

    public InviteSendFragment() {

    }


    @Override
    public void initView() {
        initSmartRefreshLayout();
        //关闭提示条
        mBinding.dismissTipImg.setOnClickListener(view -> {
            // Only initAdapter shows the tip bar, and only for the project role, so once dismissed
            // it stays hidden.
            mBinding.tipLl.setVisibility(View.GONE);
        });
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    private void initSmartRefreshLayout() {
        // Both lists are created before autoRefresh, because refreshList clears one of them, and
        // the adapters are null-checked there because they are built afterwards.
        dataList = new ArrayList<>();
        projectSendList = new ArrayList<>();
        //下拉刷新、加载更多的样式
        mBinding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(mActivity));
        //刷新列表
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshList());
        //加载更多
        mBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        mBinding.smartRefreshLayout.autoRefresh();

        initAdapter();
    }

    private void initAdapter() {
        if (RoleUtils.isProjectRole()) {
            mBinding.tipLl.setVisibility(View.VISIBLE);
            projectSendAdapter = new InvitedProjectSendAdapter(mActivity, projectSendList);
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            mBinding.recyclerView.setAdapter(projectSendAdapter);
        } else if (RoleUtils.isParkRole()) {
            sendAdapter = new SendInvitationAdapter(dataList);
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            mBinding.recyclerView.setAdapter(sendAdapter);
            //设置项目详情点击事件
            sendAdapter.setOnItemClickInterface(position -> {
                Intent intent = new Intent(mActivity, ProjectDetailActivity.class);
                intent.putExtra("project_detail_name", dataList.get(position).getProjectName());
                intent.putExtra("project_detail_id", "" + dataList.get(position).getProjectId());
                startActivity(intent);
            });
        }
    }

    private void refreshList() {
        mBinding.smartRefreshLayout.setNoMoreData(false);
        pageNum = 1;
        // Each refresh raises the generation, and a callback from an earlier request then sees a
        // different value and returns without touching the lists or pageNum. For example, if a
        // page-3 load is still pending when a refresh moves the generation from 2 to 3, its
        // response carries 2 and is dropped.
        requestGeneration++;
        if (RoleUtils.isProjectRole()) {
            // Only the current role's list is cleared and redrawn before page 1 is requested.
            projectSendList.clear();
            if (projectSendAdapter != null) {
                projectSendAdapter.notifyDataSetChanged();
            }
            requestProjectSendList();
        } else if (RoleUtils.isParkRole()) {
            dataList.clear();
            if (sendAdapter != null) {
                sendAdapter.notifyDataSetChanged();
            }
            requestParkSendList();
        }
    }

    private void loadMore() {
        // Raised before the request. The failure handlers may lower it again.
        pageNum++;
        if (RoleUtils.isProjectRole()) {
            requestProjectSendList();
        } else if (RoleUtils.isParkRole()) {
            requestParkSendList();
        }
    }

    /**
     * 项目方-发出的邀请列表
     */
    private void requestProjectSendList() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // Generation and page are captured when the request is sent, for the checks in both
        // callbacks.
        final int generation = requestGeneration;
        final int page = pageNum;
        new ApiCall().postCall(URLConstants.API_INVITED_PROJECT_SEND, params, new ApiCallback<InvitedProjectSendInfo>() {
            @Override
            public void onSuccess(InvitedProjectSendInfo info) {
                if (generation != requestGeneration || !isAdded()) {
                    return;
                }
                List<InvitedProjectSendInfo.RecordsBean> recordsList = info.getRecords();
                // A null records list only closes the indicator, so the list and footer stay as
                // they were.
                if (recordsList == null) {
                    finishRefresh(false, true);
                    return;
                }
                //本页满10条，数据没有加载完
                if (recordsList.size() == 10) {
                    // A full page of 10 keeps load-more open, and a shorter page switches the
                    // footer to no-more-data.
                    finishRefresh(false, true);
                    mBinding.bottomTipTv.setText(getResources().getString(R.string.loading));
                } else {
                    finishRefresh(true, true);
                    mBinding.bottomTipTv.setText(getString(R.string.string_refresh_bottom));
                }

                // The count below includes earlier pages, so the empty view appears only when
                // nothing has been loaded since the last refresh.
                projectSendList.addAll(recordsList);
                projectSendAdapter.notifyDataSetChanged();
                if (projectSendAdapter.getItemCount() <= 0) {
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.rlNotContent.setVisibility(View.VISIBLE);
                } else {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.rlNotContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The toast is shown before the staleness check, so the failure message of a
                // superseded request still appears.
                CenterToastUtils.getInstance().show(msg);
                if (generation != requestGeneration || !isAdded()) {
                    return;
                }
                // Rolls back only when this was the latest page requested. If page 2 fails after
                // loadMore has already moved to 3, pageNum stays at 3, and page 1 is never rolled
                // back.
                if (page > 1 && page == pageNum) {
                    pageNum--;
                }
                // On failure the indicator closes with the success flag false.
                finishRefresh(false, false);
            }
        });
    }

    /**
     * 园区方-我发出的邀请
     */
    private void requestParkSendList() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // The filter is sent only with the park request, and 0 leaves it out.
        if (operationStatus != 0) {
            params.put("operationStatus", operationStatus);
        }
        final int generation = requestGeneration;
        final int page = pageNum;
        new ApiCall().postCall(URLConstants.API_INVITATION_EP_USER, params, new ApiCallback<DiscussBean>() {
            @Override
            public void onSuccess(DiscussBean discussBean) {
                if (generation != requestGeneration || !isAdded()) {
                    return;
                }
                List<DiscussBean.RecordsBean> recordsList = discussBean.getRecords();
                if (recordsList == null) {
                    finishRefresh(false, true);
                    return;
                }
                //本页满10条，数据没有加载完
                if (recordsList.size() == 10) {
                    finishRefresh(false, true);
                    mBinding.bottomTipTv.setText(getResources().getString(R.string.loading));
                } else {
                    // A short page marks no-more-data at once, while the footer text waits one
                    // second and checks isAdded when it runs. Any exception thrown while posting
                    // is only logged.
                    finishRefresh(true, true);
                    //延迟1秒显示到底提示
                    try {
                        new Handler().postDelayed(() -> {
                            if (isAdded()) {
                                mBinding.bottomTipTv.setText(getString(R.string.string_refresh_bottom));
                            }
                        }, 1000);
                    } catch (Exception e) {
                        LogUtils.i("error:" + e.toString());
                    }
                }

                dataList.addAll(recordsList);
                sendAdapter.notifyDataSetChanged();
                // The empty view appears only when dataList is still empty after appending.
                if (sendAdapter.getItemCount() <= 0) {
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.rlNotContent.setVisibility(View.VISIBLE);
                } else {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.rlNotContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                CenterToastUtils.getInstance().show(msg);
                if (generation != requestGeneration || !isAdded()) {
                    return;
                }
                if (page > 1 && page == pageNum) {
                    pageNum--;
                }
                finishRefresh(false, false);
            }
        });
    }

    /**
     * Same as in the received-invitations list: the no-more-data footer comes first if requested,
     * then whichever of Refreshing or Loading is active is closed with enableLoadMore as the
     * success flag. Here the failure handlers pass false.
     */
    public void finishRefresh(boolean isNoMoreData, boolean enableLoadMore) {
        if (isNoMoreData) {
            mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (mBinding.smartRefreshLayout.getState() == RefreshState.Refreshing) {
            mBinding.smartRefreshLayout.finishRefresh(enableLoadMore);
        }
        if (mBinding.smartRefreshLayout.getState() == RefreshState.Loading) {
            mBinding.smartRefreshLayout.finishLoadMore(enableLoadMore);
        }
    }

    @Override
    public void onReceiveStickyEvent(EventMessage eventMessage) {
        super.onReceiveStickyEvent(eventMessage);
        switch (eventMessage.getCode()) {
            case EventCode.EVENT_INVITED_SEND_CHOOSE: {//筛选我发出的邀请状态
                // The event data is cast to int and used as the park-role filter, and refreshList
                // starts a new generation from page 1. The sticky event is then removed so that it
                // is not delivered again.
                operationStatus = (int) eventMessage.getData();
                refreshList();
                EventBus.getDefault().removeStickyEvent(eventMessage);
            }
            break;
        }
    }

    @Override
    public int getBrId() {
        return 34;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invite_send;
    }

}
