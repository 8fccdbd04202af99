/*
 * Shows two stacked lists of projects: the user's followed projects, which can be ticked, and
 * recommended projects. A delayed ViewModel init loads the data. LiveData observers then swap in
 * the new lists, refresh the adapters and toggle the empty-state, recommendation and header views.
 * Tapping send validates the ticked ids, then takes one of two routes: a confirm dialog leading to
 * a direct pay request or a pay dialog, or a direct pay request straight away. Deleting a followed
 * or recommended row stores its index in delPosition first, so the result observer can remove that
 * row. pjtIdList, the two list fields, mCheckBean and delCount are shared between listeners,
 * observers and dialogs.
 */
package com.zalrara.jyb.ui.follow;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.BottomSheetAdapter;
import com.zalrara.jyb.adapter.follow.FollowProjectAdapter;
import com.zalrara.jyb.adapter.recommend.PjtRecommendAdapter;
import com.zalrara.jyb.basic.BaseFragment;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.FragmentFollowProjectBinding;
import com.zalrara.jyb.eventbus.EventCode;
import com.zalrara.jyb.eventbus.EventMessage;
import com.zalrara.jyb.model.HomeProjectQuickInfo;
import com.zalrara.jyb.model.ProjectCheckBean;
import com.zalrara.jyb.model.ProjectListInfo;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.ui.user.LikeCardActivity;
import com.zalrara.jyb.utils.DPIUtil;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.JsonRefreshHeader;
import com.zalrara.jyb.vm.follow.FollowProjectViewModel;
import com.zalrara.jyb.widget.dialog.CommunicationDialog;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;
import com.zalrara.jyb.widget.dialog.PayDialog;
import com.zalrara.jyb.widget.dialog.ProjectChatDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@CreateViewModel(viewModel = FollowProjectViewModel.class)
public class FollowProjectFragment extends BaseFragment<FollowProjectViewModel, FragmentFollowProjectBinding> {
    private FollowProjectAdapter followAdapter;
    /**
     * Index of the row whose deletion was requested last, from either list; the follow-result
     * observer removes this index from followList on result 1 or from recommendList on result 2.
     */
    private int delPosition;
    private PjtRecommendAdapter recommendAdapter;

    /**
     * Rebuilt in place by getPjtIdList; this same instance is later handed to requestJiejinPay and
     * PayDialog, so payment uses the ids from the most recent rebuild.
     */
    private List<Integer> pjtIdList = new ArrayList<>();
    private List<ProjectListInfo> recommendList = new ArrayList<>();
    /**
     * Replaced by the list each follow-list LiveData emission delivers; the adapter is then
     * refreshed through update rather than rebuilt.
     */
    private List<ProjectListInfo> followList = new ArrayList<>();
    /**
     * Counts confirmed recommendation removals (result 2); once it reaches 5, further removal taps
     * show the preference dialog instead of the reason picker.
     */
    private int delCount;
    /**
     * Tracks whether the chat bar and header are currently visible, so the scroll listener changes
     * visibility only on a transition; starts false.
     */
    private boolean isShow;
    /**
     * Set by the follow-state observer when state is 0; while true, scrolling never toggles the
     * chat bar and a refresh shows no loading indicator.
     */
    private boolean isNoFollowData;
    /**
     * Last non-null result from checkProject; read by the confirm, pay and direct-pay steps.
     */
    private ProjectCheckBean mCheckBean;
    private String userId;

    @Override
    public int getBrId() {
        return 19;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow_project;
    }

    @Override
    public void initView() {
        // Adapters are created before initData registers observers, because every observer calls
        // an adapter's update; loadData runs last so the observers are in place before data
        // arrives.
        initRefreshLayout();
        initFollowAdapter();
        initRecommendAdapter();
        initListener();
        initData();
        loadData();
    }

    private void loadData() {
        //加载关注列表
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewModel.init();
            }
        }, 500);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveStickyEvent(EventMessage event) {
        super.onReceiveStickyEvent(event);
        LogUtils.e("eventCode =======关注项目==========>" + event.getCode());
        // Event code 5000 repeats the full delayed init, while EVENT_FOLLOW_PROJECT_UPDATE only
        // re-requests the project list at once.
        if (event.getCode() == 5000) {
            loadData();
        }else if (event.getCode() == EventCode.EVENT_FOLLOW_PROJECT_UPDATE) {
            mViewModel.requestProjectList();
        }
    }

    private void initListener() {
        DPIUtil.setDensity(getResources().getDisplayMetrics().density);
        //发送
        mBinding.tvRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is rebuilt from the checked flags on every tap, so it always
                // matches what the list shows.
                List<Integer> selectList = getPjtIdList();//勾选项目的列表
                if (selectList.size() > 0) {
                    showLoading("正在校验");
                    // The reply arrives through the getProjectCheckBean observer, which hides this
                    // loading indicator.
                    mViewModel.checkProject(selectList);
                } else {
                    ToastUtils.showShort(mActivity, "请选择项目");
                }
            }
        });

        //完善项目偏好
        mBinding.tvProjectLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LikeCardActivity.start(mActivity, true);
            }
        });

        mBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // With no followed data, the follow-state observer has already hidden the chat bar
                // and header, and scrolling leaves them hidden.
                if (!isNoFollowData) {
                    // Hides once the scroll passes the top of the recommended-section title: with
                    // tvTitle.getTop() at 800, scrollY 801 hides and scrollY 800 shows again.
                    if (scrollY > mBinding.tvTitle.getTop()) {
                        if (isShow) {
                            isShow = false;
                            mBinding.llChat.setVisibility(View.GONE);
                            mBinding.vHeader.setVisibility(View.GONE);
                        }
                    } else {
                        if (!isShow) {
                            isShow = true;
                            mBinding.llChat.setVisibility(View.VISIBLE);
                            mBinding.vHeader.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

    }

    private List<Integer> getPjtIdList() {
        //清空之前的
        pjtIdList.clear();
        for (ProjectListInfo bean : followList) {
            if (bean.isChecked()) {
                pjtIdList.add(bean.getProjectId());
            }
        }
        return pjtIdList;
    }

    private void initRefreshLayout() {
        JsonRefreshHeader refreshHeader = new JsonRefreshHeader(mActivity);
        mBinding.refreshLayout.setRefreshHeader(refreshHeader);

        mBinding.refreshLayout.setOnRefreshListener((refreshLayout -> {
            // Clearing the no-more-data flag lets load-more fire again after a refresh; the
            // selected-count label is also reset to zero.
            mBinding.refreshLayout.setNoMoreData(false);
            mViewModel.refresh();
            mBinding.tvChoiceNum.setText("已选0个项目");
            if (!isNoFollowData) {
                showLoading("正在加载...");
            }
        }));

        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Any appending of the extra page happens inside the ViewModel; the fragment only
            // receives the updated lists through its observers.
            mViewModel.loadMore();//加载后拼接
        });

    }

    //关注项目列表
    private void initFollowAdapter() {
        followAdapter = new FollowProjectAdapter(mActivity, mBinding.rvFollowPjt, followList);
        mBinding.rvFollowPjt.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvFollowPjt.setAdapter(followAdapter);

        followAdapter.setItemListener(new FollowProjectAdapter.ItemListener() {
            @Override
            public void callBack(int pos, int status) {
                // The adapter reports 1 for a card tap, 2 for a tick toggle and 3 for delete;
                // other codes do nothing.
                switch (status) {
                    case 1://卡片
                        Intent intent = new Intent(mActivity, ProjectDetailActivity.class);
                        // The id is passed as a String, e.g. project id 42 becomes "42".
                        intent.putExtra("project_detail_id", "" + followList.get(pos).getProjectId());
                        intent.putExtra("project_detail_name", followList.get(pos).getProjectName());
                        startActivity(intent);
                        break;
                    case 2://单项勾选
                        followList.get(pos).setChecked(!followList.get(pos).isChecked());
                        followAdapter.update(followList);
                        // The count is recomputed from all checked flags instead of being
                        // incremented, so it cannot drift from the ticks.
                        mBinding.tvChoiceNum.setText("已选" + getPjtIdList().size() + "个项目");
                        break;
                    case 3://删除项目
                        // The index is stored before the request, because the result observer
                        // needs it once result 1 comes back.
                        delPosition = pos;
                        showLoading("正在删除...");
                        mViewModel.requestFollow(followList.get(pos).getProjectId() + "");
                        break;
                }
            }
        });
    }

    //推荐项目
    private void initRecommendAdapter() {
        recommendAdapter = new PjtRecommendAdapter(mActivity, recommendList);
        mBinding.rvFollowRecommend.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvFollowRecommend.setAdapter(recommendAdapter);

        recommendAdapter.setItemListener(new PjtRecommendAdapter.ItemListener() {
            @Override
            public void callBack(int pos, int status) {
                if (status == 1) {//点击卡片进入项目页面
                    Intent intent = new Intent(mActivity, ProjectDetailActivity.class);
                    intent.putExtra("project_detail_id", "" + recommendList.get(pos).getProjectId());
                    intent.putExtra("project_detail_name", recommendList.get(pos).getProjectName());
                    startActivity(intent);
                } else {//删除项目
                    // Removal needs the ViewModel's list of reasons; when that list is null or
                    // empty, only a toast appears.
                    if (mViewModel.getExchangeInfo() != null && mViewModel.getExchangeInfo().size() > 0) {
                        // With delCount 0 to 4 the reason picker opens; from the fifth confirmed
                        // removal on, the preference dialog appears instead.
                        if (delCount < 5) {
                            showPicker(pos);
                        } else {
                            showDiaLog();
                        }
                    } else {
                        //没有删除原因
                        ToastUtils.showShort(mActivity, "缺少原因，暂不能删除");
                    }
                }
            }
        });
    }

    //展示dialog
    private void showDiaLog() {
        JYBAlertDialog alertDialog = new JYBAlertDialog(mActivity);
        alertDialog.setTitleTv("没有你想要的项目？")
                .setTitleShow(true)
                .setContentTv("完善你的项目喜好卡，捷园宝将给你更精准的项目推荐。")
                .setLeftBtnShow(true)
                .setLeftBtnTv("稍后完善")
                .setRightBtnTv("去完善")
                .setOnRightClickListener(new JYBAlertDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        // Only the right button resets the counter; closing with the left button
                        // keeps it, so the next removal tap shows this dialog again.
                        delCount = 0;
                        LikeCardActivity.start(mActivity, true);
                    }
                })
                .show();
    }

    //显示选择原因
    private void showPicker(int pos) {

        // The reason objects come straight from the ViewModel, so the checked flags set below
        // change those shared items.
        List<HomeProjectQuickInfo> list = mViewModel.getExchangeInfo();

        //底部弹框
        final BottomSheetDialog dialog = new BottomSheetDialog(mActivity);
        dialog.setContentView(R.layout.bottom_sheet_layout);

        RecyclerView recyclerView = dialog.getDelegate().findViewById(R.id.recyclerView);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        // requireNonNull throws at once if the divider drawable cannot be loaded.
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mActivity, R.drawable.item_grey_divider)));

        BottomSheetAdapter adapter = new BottomSheetAdapter(mActivity, list);
        adapter.setItemListener(new BottomSheetAdapter.ItemListener() {
            @Override
            public void callBack(int position) {
                // Single choice: tapping position 2 of 4 leaves only index 2 checked.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setChecked(i == position);
                }
                adapter.update(list);
                // The checked row stays shown for 100 ms; then its flag is cleared, so the picker
                // opens unchecked next time, and the sheet closes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        list.get(position).setChecked(false);
                        dialog.dismiss();
                        // delPosition now points into recommendList, which the result-2 branch of
                        // the follow-result observer removes from.
                        delPosition = pos;
                        showLoading("正在删除...");
                        // Sends the recommended project's id as a String together with the key of
                        // the chosen reason.
                        mViewModel.cancelRecommend(recommendList.get(pos).getProjectId() + "", list.get(position).getKey());
                    }
                }, 100);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);

        dialog.show();
    }

    private LinearLayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
    }

    private void initData() {
        // The stored user id becomes the suffix of the per-user "iKnow" preference key read in
        // showExistDialog.
        userId = SharedPrefsUtil.getStringPrefs(mActivity, "user_id");
        //关注
        mViewModel.getFollowList().observe(this, followList -> {
            hideProgressDelayed();
            this.followList = followList;
            followAdapter.update(followList);
        });
        //推荐
        mViewModel.getRecommendList().observe(this, recommendList -> {
            hideProgressDelayed();
            this.recommendList = recommendList;
            recommendAdapter.update(recommendList);
        });

        mViewModel.getRcommendDataState().observe(this, state -> {
            hideProgressDelayed();
            // State 1 shows the recommendation section, state 2 shows the preference prompt, and
            // state 0 hides the recommendation title and list; any other value only hides
            // progress.
            switch (state) {
                case 1:
                    mBinding.llProjectLike.setVisibility(View.GONE);
                    mBinding.tvTitle.setVisibility(View.VISIBLE);
                    mBinding.rvFollowRecommend.setVisibility(View.VISIBLE);
                    finishRefresh(mBinding.refreshLayout, false, true);
                    mBinding.bottomTipTv.setText(getResources().getString(R.string.loading));
                    break;
                case 2:
                    mBinding.llProjectLike.setVisibility(View.VISIBLE);
                    finishRefresh(mBinding.refreshLayout, true, true);
                    new Handler().postDelayed(() -> {
                        // The user may have left within that second.
                        if (isAdded()) {
                            mBinding.bottomTipTv.setText(getString(R.string.string_refresh_bottom));
                        }
                    }, 1000);
                    break;
                case 0://推荐数据为0，隐藏
                    mBinding.llProjectLike.setVisibility(View.GONE);
                    mBinding.tvTitle.setVisibility(View.GONE);
                    mBinding.rvFollowRecommend.setVisibility(View.GONE);
                    finishRefresh(mBinding.refreshLayout, true, true);
                    break;
            }
        });

        mViewModel.getFollowDataState().observe(this, state -> {
            hideProgressDelayed();
            // State 0 shows the empty view and hides the list, chat bar and header; every other
            // value reverses this.
            if (state == 0) {
                isNoFollowData = true;
                mBinding.llNotContent.setVisibility(View.VISIBLE);
                mBinding.rvFollowPjt.setVisibility(View.GONE);
                mBinding.llChat.setVisibility(View.GONE);
                mBinding.vHeader.setVisibility(View.GONE);
            } else {
                isNoFollowData = false;
                mBinding.llNotContent.setVisibility(View.GONE);
                mBinding.rvFollowPjt.setVisibility(View.VISIBLE);
                mBinding.llChat.setVisibility(View.VISIBLE);
                mBinding.vHeader.setVisibility(View.VISIBLE);
            }
        });

        mViewModel.getFollowResult().observe(this, result -> {
            hideProgressDelayed();
            // Result 1 confirms a followed-project deletion and result 2 a recommendation removal;
            // other values only hide progress.
            if (result == 1) {
                ToastUtils.showShort(mActivity, "删除成功");
                followList.remove(delPosition);
                followAdapter.update(followList);
            } else if (result == 2) {//移除推荐项目后推荐新的项目
                // delCount grows only on confirmed removals, not on picker opens.
                delCount++;
                ToastUtils.showShort(mActivity, "您的经理将推荐更匹配的项目");
                recommendList.remove(delPosition);
                recommendAdapter.update(recommendList);
            }
        });

        mViewModel.getProjectCheckBean().observe(this, bean -> {
            hideProgress();
            // A null emission only hides the loading indicator and opens no dialog.
            if (bean != null) {
                mCheckBean = bean;
                showExistDialog();//直接展示弹框结果
            }
        });

        mViewModel.getPayResult().observe(this, result -> {
            hideProgress();
            // Only result 1 leads to the follow-up dialog.
            if (result == 1) {
                jiejinResult();
            }
        });

    }

    private void jiejinPay() {
        showLoading("支付中...");
        // Pays for pjtIdList as last rebuilt, that is, the ticks at the send tap or a later
        // toggle.
        mViewModel.requestJiejinPay(pjtIdList);
    }

    private void jiejinResult() {
        // The communication dialog appears 500 ms after the pay result.
        new Handler().postDelayed(() -> {
            CommunicationDialog communicationDialog = new CommunicationDialog(mActivity,getString(R.string.string_auth_invite));
            communicationDialog.show();
        }, 500);

    }

    private void showExistDialog() {
        // The flag defaults to false, so the first check for a user always goes through the
        // confirm dialog.
        boolean knowStatus = SharedPrefsUtil.getBooleanPrefs(mActivity, "iKnow" + userId, false);
        // Paying directly needs both epmType 1003 and an earlier acknowledgement stored for this
        // user; every other case shows the confirm dialog.
        if (mCheckBean.getEpmType() == 1003 && knowStatus) {//直接支付
            jiejinPay();
        } else {
            showConfirmDialog();
        }
    }

    //支付确认弹框（直接支付或跳转收银台）
    private void showConfirmDialog() {
        double price = 0;
        // The experience amount is used unless it is 0: experience 0 with exchange 99 gives 99,
        // while experience 30 gives 30.
        if (mCheckBean.getExperienceAmount() == 0) {
            price = mCheckBean.getExchangeAmount();
        } else {
            price = mCheckBean.getExperienceAmount();
        }
        ProjectChatDialog dialog = new ProjectChatDialog(mActivity, price, mCheckBean.getEpmType(), () -> {
            if (mCheckBean.getEpmType() == 1003) {//免费告知
                // Storing the acknowledgement means later checks with epmType 1003 go straight to
                // jiejinPay without this dialog.
                SharedPrefsUtil.setBooleanSharedPrefs(mActivity, "iKnow" + userId, true);
                jiejinPay();//告知后进入支付
            } else {
                showPayDialog();//跳转收银台
            }

        });
        dialog.show();
    }

    //显示支付弹框
    private void showPayDialog() {
        // PayDialog receives the check result, the selected ids and the type; its callback runs
        // the success steps 500 ms later.
        PayDialog payDialog = new PayDialog(mActivity, mCheckBean, pjtIdList, mCheckBean.getEpmType(), () -> {
                new Handler().postDelayed(() -> {
                    Utils.dismissLoadDialog();
                    //支付成功
                    CommunicationDialog communicationDialog = new CommunicationDialog(mActivity,getString(R.string.string_auth_invite));
                    communicationDialog.show();
                    showLoading("加载中...");
                    mBinding.tvChoiceNum.setText("已选0个项目");
                    // The list reload runs while the loading indicator is showing, and the
                    // selected-count label has just been reset.
                    mViewModel.requestProjectList();//刷新列表
                }, 500);
        });
        payDialog.show();
    }

}
