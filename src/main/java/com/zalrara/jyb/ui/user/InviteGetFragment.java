/*
 * Shows the invitations the current user has received as a paged list, and the role decides which
 * endpoint is called and which rows are shown. Project-role users see discussion invitations that
 * they can open or refuse, and park-role users see project invitations under a tip bar.
 * Pull-to-refresh runs refreshList, which resets the page to 1 and clears dataList, and scrolling
 * to the end runs loadMore, which raises the page. Both then post a request for 10 rows, and its
 * success handler appends the rows to dataList and sets the footer and empty views. A sticky event
 * sets the status filter and refreshes the list, and a refusal goes through a separate activity
 * whose result updates the remembered row.
 */
package com.zalrara.jyb.ui.user;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.DiscussInvitationAdapter;
import com.zalrara.jyb.adapter.InvitedParkGetAdapter;
import com.zalrara.jyb.basic.BaseFragment;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.FragmentInviteGetBinding;
import com.zalrara.jyb.eventbus.EventCode;
import com.zalrara.jyb.eventbus.EventMessage;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.manager.ActivityManager;
import com.zalrara.jyb.model.DiscussBean;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.RoleUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.park.EditParkActivity;
import com.zalrara.jyb.vm.user.InviteGetViewModel;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 收到的邀请（项目方、园区方）
 */
@CreateViewModel(viewModel = InviteGetViewModel.class)
public class InviteGetFragment extends BaseFragment<InviteGetViewModel, FragmentInviteGetBinding> {

    /**
     * Page to request, starting at 1. loadMore raises it before the request and onFailure lowers
     * it again, so a failed page 3 leaves it at 2 for the next attempt.
     */
    private int pageNum = 1;
    /**
     * Status filter set by the sticky event. 0 sends no operationStatus parameter, and only the
     * project-role request posts it.
     */
    private int operationStatus = 0;
    private DiscussInvitationAdapter discussAdapter;
    private InvitedParkGetAdapter parkGetAdapter;
    /**
     * Rows shared by whichever adapter the role selects. refreshList clears it, and each
     * successful response appends one page.
     */
    private List<DiscussBean.RecordsBean> dataList;
    /**
     * Index of the row being refused. It is set before RefusedInviteActivity starts and read in
     * onActivityResult, which takes nothing from the returned intent.
     */
    private int reasonItemPosition;

    public InviteGetFragment() {
    }

    @Override
    public void initView() {
        initSmartRefreshLayout();
        mBinding.dismissTipImg.setOnClickListener(view -> {
            mBinding.tipLl.setVisibility(View.GONE);
        });
        mBinding.completeTv.setOnClickListener(view -> {
            //完善园区信息
            String parkId = SharedPrefsUtil.getStringPrefs(mActivity, "login_park_id");
            Intent intent = new Intent(mActivity, EditParkActivity.class);
            intent.putExtra("channel_id", parkId);
            startActivity(intent);
        });
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    private void initSmartRefreshLayout() {
        // The list has to exist before autoRefresh, because refreshList clears it and both
        // adapters wrap this same instance.
        dataList = new ArrayList<>();
        //下拉刷新、加载更多的样式
        mBinding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(mActivity));
        //刷新列表
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshList());
        //加载更多
        mBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        // The adapters are built after the refresh is requested, which is why refreshList checks
        // them for null before notifying.
        mBinding.smartRefreshLayout.autoRefresh();

        initAdapter();
    }

    private void initAdapter() {
        // A user with neither role gets no adapter and no click handling.
        if (RoleUtils.isProjectRole()) {
            // The adapter's callback reloads the list from page 1.
            discussAdapter = new DiscussInvitationAdapter(dataList, view -> refreshList());

            //设置园区详情点击事件
            discussAdapter.setOnItemClickInterface(position -> {
                Intent intent = new Intent(mActivity, ParkDetailActivity.class);
                intent.putExtra("channel_id", "" + dataList.get(position).getEpId());
                startActivity(intent);
            });

            //设置拒绝事件
            discussAdapter.setOnRefusedInterface(position -> {
                reasonItemPosition = position;
                Intent intent = new Intent(mActivity, RefusedInviteActivity.class);
                intent.putExtra("invitationId", dataList.get(position).getId());
                // Request code 1. onActivityResult checks only the result code.
                startActivityForResult(intent, 1);
            });
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            mBinding.recyclerView.setAdapter(discussAdapter);
        } else if (RoleUtils.isParkRole()) {
            mBinding.tipLl.setVisibility(View.VISIBLE);
            parkGetAdapter = new InvitedParkGetAdapter(dataList);
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            mBinding.recyclerView.setAdapter(parkGetAdapter);
            parkGetAdapter.setOnItemClickInterface(position -> {
                // Sets the row's progress to "1002" locally and redraws it, so the change shows
                // without a reload. A row that already holds "1002" is not redrawn.
                if (!"1002".equals(dataList.get(position).getLatestProgress())) {
                    dataList.get(position).setLatestProgress("1002");
                    parkGetAdapter.notifyItemChanged(position);
                }
                Intent intent = new Intent(mActivity, ProjectDetailActivity.class);
                intent.putExtra("project_detail_id", "" + dataList.get(position).getProjectId());
                intent.putExtra("project_detail_name", dataList.get(position).getProjectName());
                intent.putExtra("isGetInvited", true);
                intent.putExtra("enterId", dataList.get(position).getEnterId());
                // Started from the activity that ActivityManager reports as current, not from this
                // fragment. It carries the project id as a string, the name, the enter id and a
                // flag marking it as opened from received invitations.
                ActivityManager.getInstance().getCurrentActivity().startActivity(intent);
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("onActivityResult");
        // Result code 1 is logged as a successful refusal, and the adapter then updates the row at
        // reasonItemPosition. Only the project-role adapter launches the refusal screen.
        if (resultCode == 1) {
            LogUtils.i("拒绝成功" + reasonItemPosition);
            discussAdapter.refusedSuccess(reasonItemPosition);
        }
    }

    private void refreshList() {
        // Clears an earlier no-more-data footer so that load-more works again after a refresh.
        mBinding.smartRefreshLayout.setNoMoreData(false);
        pageNum = 1;
        // Old rows disappear at once, and the response then fills page 1 into the empty list.
        dataList.clear();
        if (discussAdapter != null) {
            discussAdapter.notifyDataSetChanged();
        }
        if (parkGetAdapter != null) {
            parkGetAdapter.notifyDataSetChanged();
        }
        if (RoleUtils.isProjectRole()) {
            requestDiscussData();
        } else if (RoleUtils.isParkRole()) {
            requestParkInvitedList();
        }
    }

    private void loadMore() {
        // Raised before the request so that the request posts the new number.
        pageNum++;
        if (RoleUtils.isProjectRole()) {
            requestDiscussData();
        } else if (RoleUtils.isParkRole()) {
            requestParkInvitedList();
        }
    }

    /**
     * 园区方收到的邀请
     */
    private void requestParkInvitedList() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("pageNum", pageNum);
        // A page size of 10 matches the full-page check in onSuccess.
        params.put("pageSize", 10);
        new ApiCall().postCall(URLConstants.API_INVITED_PARK, params, new ApiCallback<DiscussBean>() {
            @Override
            public void onSuccess(DiscussBean discussBean) {
                // Drops responses that arrive after the fragment is detached, because the handler
                // touches views and resources.
                if (!isAdded()) {
                    return;
                }
                List<DiscussBean.RecordsBean> recordsList = discussBean.getRecords();
                // A null records list closes the refresh state and returns early, so neither the
                // list nor the footer text changes.
                if (recordsList == null) {
                    finishRefresh(true, true);
                    return;
                }
                //本页满10条，数据没有加载完
                if (recordsList.size() == 10) {
                    // A full page keeps load-more open, and a short page (for example 7 rows)
                    // shows no-more-data. With exactly 20 rows in total, page 3 comes back empty,
                    // and only then does paging close.
                    finishRefresh(false, true);
                    mBinding.bottomTipTv.setText(getResources().getString(R.string.loading));
                } else {
                    finishRefresh(true, true);
                    // The footer text is set after one second, and isAdded is checked again when
                    // it runs.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        if (isAdded()) {
                            mBinding.bottomTipTv.setText(getString(R.string.string_refresh_bottom));
                        }
                    }, 1000);
                }

                dataList.addAll(recordsList);
                parkGetAdapter.notifyDataSetChanged();
                // The count is taken after appending, so the empty view appears only when every
                // page loaded so far brought nothing.
                if (parkGetAdapter.getItemCount() <= 0) {
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.rlNotContent.setVisibility(View.VISIBLE);
                    // When the list is empty, the tip bar and background are hidden, and a prompt
                    // appears with the button that opens the park editor.
                    mBinding.tipLl.setVisibility(View.GONE);
                    mBinding.backView.setVisibility(View.GONE);
                    mBinding.hintNotTitle.setText("暂时没有更多项目方向你发出邀请哦～\n" +
                            "完善信息可以提升园区曝光量，让更多项目方看到你。");
                    mBinding.completeTv.setVisibility(View.VISIBLE);
                } else {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.rlNotContent.setVisibility(View.GONE);
                    // When the list has rows, the tip text and the empty-view title are rewritten.
                    // tipLl visibility is left alone, so a dismissed tip stays hidden.
                    mBinding.tipTv.setText("有新的项目向你发出了邀请哦~\n" +
                            "点击“查看项目”，向这些项目发出邀请将会有很大概率落地");
                    mBinding.backView.setVisibility(View.VISIBLE);
                    mBinding.hintNotTitle.setText("暂无邀请");
                    mBinding.completeTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Undoes loadMore's increment. Page 1 stays at 1, so a failed refresh asks for
                // page 1 again.
                if (pageNum > 1) {
                    pageNum--;
                }
                finishRefresh(false, true);
                CenterToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * 项目方收到的邀请
     */
    private void requestDiscussData() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // 0 means unfiltered, so the parameter is left out.
        if (operationStatus != 0) {
            params.put("operationStatus", operationStatus);
        }
        new ApiCall().postCall(URLConstants.API_INVITATION_PROJECT_USER, params, new ApiCallback<DiscussBean>() {
            @Override
            public void onSuccess(DiscussBean discussBean) {
                if (!isAdded()) {
                    return;
                }
                List<DiscussBean.RecordsBean> recordsList = discussBean.getRecords();
                if (recordsList == null) {
                    finishRefresh(true, true);
                    return;
                }
                //本页满10条，数据没有加载完
                if (recordsList.size() == 10) {
                    finishRefresh(false, true);
                    mBinding.bottomTipTv.setText(getResources().getString(R.string.loading));
                } else {
                    finishRefresh(true, true);
                    // Unlike the park request, the footer text changes at once.
                    mBinding.bottomTipTv.setText(getString(R.string.string_refresh_bottom));
                }

                dataList.addAll(recordsList);
                discussAdapter.notifyDataSetChanged();
                if (discussAdapter.getItemCount() <= 0) {
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.rlNotContent.setVisibility(View.VISIBLE);
                } else {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.rlNotContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (pageNum > 1) {
                    pageNum--;
                }
                finishRefresh(false, true);
                CenterToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * Closes whichever indicator is active. If isNoMoreData is true, the footer first switches to
     * no-more-data. A Refreshing state then closes the header and a Loading state closes the
     * footer, and enableLoadMore is passed to the library as the success flag. For example, a
     * 4-row page during load-more first marks no more data and then finishes loading.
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
            case EventCode.EVENT_INVITED_GET_CHOOSE: {//筛选收到的邀请
                // The event data is cast to int and becomes the filter for the project-role
                // request, and refreshList reloads from page 1.
                operationStatus = (int) eventMessage.getData();
                refreshList();
                // Removed so that the sticky event is not delivered again when the fragment
                // registers once more.
                EventBus.getDefault().removeStickyEvent(eventMessage);
            }
            break;
        }
    }

    @Override
    public int getBrId() {
        return 33;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invite_get;
    }

}
