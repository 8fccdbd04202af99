/*
 * Shows a park's policies as a list that pages in through the view model, using the park id from
 * the "park_detail_id" extra. Pull-to-refresh empties the list shared with the adapter and asks
 * the view model to reload, while load-more only asks for the next page. Each page emitted by
 * getPolicyInfo is appended to that list, and getHaveMore settles the refresh layout and the
 * bottom hint. Swiping a row offers a delete icon: it confirms in a dialog and then calls
 * requestCancel. The view model's callback, or returning from the policy picker, triggers a new
 * automatic refresh.
 */
package com.zalrara.jyb.ui.park.update;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.UpdateParkPolicyAdapter;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivityParkPolicyBinding;
import com.zalrara.jyb.model.ParkPolicyListBean;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.JsonRefreshHeader;
import com.zalrara.jyb.view.park.GeneralPolicyActivity;
import com.zalrara.jyb.view.web.WebCelebrityActivity;
import com.zalrara.jyb.vm.park.update.ParkPolicyViewModel;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 园区政策
 */
@CreateViewModel(viewModel = ParkPolicyViewModel.class)
public class ParkPolicyActivity extends BaseActivity<ParkPolicyViewModel, ActivityParkPolicyBinding> {

    /**
     * Backing list handed to the adapter; refresh clears it in place and each page is appended, so
     * the adapter keeps reading this same instance.
     */
    private List<ParkPolicyListBean.RecordsBean> dataList;
    /**
     * Gives every row one right-side swipe item showing a delete icon on white; taps on it are
     * handled by the item-menu listener set in initAdapter.
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        SwipeMenuItem swipeRightMenuItem = new SwipeMenuItem(ParkPolicyActivity.this);
        swipeRightMenuItem.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        swipeRightMenuItem.setWidth(-2);
        swipeRightMenuItem.setHeight(-1);
        swipeRightMenuItem.setImage(R.mipmap.ic_industry_delete);
        rightMenu.addMenuItem(swipeRightMenuItem);
    };

    @Override
    public int getBrId() {
        return 48;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_park_policy;
    }

    @Override
    public void initView() {
        // The park id goes to the view model before any refresh is started, so the first request
        // is made for this park.
        String epId = getIntent().getStringExtra("park_detail_id");
        mViewModel.setEpId(epId);
        initHeader();
        initSmartRefresh();
        initAdapter();
        /**
         * 领取指定政策
         */
        mBinding.receivePolicyTv.setOnClickListener(v -> {
            Intent receiveIntent = new Intent(this, GeneralPolicyActivity.class);
            startActivityForResult(receiveIntent, 1);
        });
        /**
         * 刷新列表
         */
        mViewModel.setCallBack(() -> mBinding.refreshLayout.autoRefresh());
    }

    private void initHeader() {
        mBinding.header.setLeftClickListener(v -> finish());
        mBinding.header.setTitle("园区政策");
    }

    private void initSmartRefresh() {
        JsonRefreshHeader refreshHeader = new JsonRefreshHeader(this);
        mBinding.refreshLayout.setRefreshHeader(refreshHeader);
        // Resets no-more-data and empties the list before reloading, so the new first page is not
        // appended after stale rows.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.refreshLayout.setNoMoreData(false);
            dataList.clear();
            mBinding.policyRv.getAdapter().notifyDataSetChanged();
            mViewModel.refresh();
        });
        // Only asks for the next page; the rows arrive later through the getPolicyInfo observer.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.refreshLayout.autoRefresh();
    }

    private void initAdapter() {
        dataList = new ArrayList<>();
        UpdateParkPolicyAdapter adapter = new UpdateParkPolicyAdapter(dataList);
        mBinding.policyRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.policyRv.setSwipeMenuCreator(swipeMenuCreator);
        mBinding.policyRv.setOnItemMenuClickListener((menuBridge, position) -> {
            // The menu is closed first, and the row is looked up in dataList by position only when
            // the dialog's confirm button is tapped.
            menuBridge.closeMenu();
            JYBAlertDialog dialog = new JYBAlertDialog(this);
            dialog.setTitleShow(false);
            dialog.setContentTv("是否确认不再执行该政策及申报说明");
            dialog.setLeftBtnTv("点错了").setLeftBtnShow(true);
            // Only the right button cancels, using the row's channel id; the left button just
            // dismisses.
            dialog.setRightBtnTv("确定").setOnRightClickListener(
                    () -> mViewModel.requestCancel(dataList.get(position).getChannelId()));
            dialog.show();
        });
        mBinding.policyRv.setAdapter(adapter);
        adapter.setOnItemClickInterface(position -> {
            // Ignores taps while the list is empty; otherwise the row's article and channel ids
            // are passed as strings with the tab type "文章".
            if (Utils.isListNotEmpty(dataList)) {
                SharedPrefsUtil.setBooleanSharedPrefs(this, "attention_state_h5", true);
                Intent intent = new Intent(this, WebCelebrityActivity.class);
                intent.putExtra("article_id", "" + dataList.get(position).getArticleId());
                intent.putExtra("channel_id", "" + dataList.get(position).getChannelId());
                intent.putExtra("tab_type", "文章");
                startActivity(intent);
            }
        });
        adapter.setAddInterface(position -> AddRulesActivity.start(this, dataList.get(position).getPoliceClaimId(), dataList.get(position).getArticleTitle()));

        // Emissions are appended, never replacing rows, and a null emission changes nothing. Swipe
        // menus are enabled only while the list holds rows: after a refresh clears it, a page with
        // no records leaves the list empty and disables swiping.
        mViewModel.getPolicyInfo().observe(this, policyListBean -> {
            if (policyListBean != null) {
                if (Utils.isListNotEmpty(policyListBean.getRecords())) {
                    dataList.addAll(policyListBean.getRecords());
                }
                if (Utils.isListNotEmpty(dataList)) {
                    mBinding.policyRv.setSwipeItemMenuEnabled(true);
                } else {
                    mBinding.policyRv.setSwipeItemMenuEnabled(false);
                }
                adapter.notifyDataSetChanged();
            }
        });

        // A true value finishes with false as the second argument and shows the loading text. A
        // false value passes true and, after a 1000 ms delay, switches the bottom hint to the
        // end-of-list text.
        mViewModel.getHaveMore().observe(this, haveMore -> {
            if (haveMore) {
                finishRefresh(mBinding.refreshLayout, false, true);
                mBinding.bottomTipTv.setText(getResources().getString(R.string.loading));
            } else {
                finishRefresh(mBinding.refreshLayout, true, true);
                new Handler().postDelayed(() -> mBinding.bottomTipTv.setText(ParkPolicyActivity.this.getString(R.string.string_refresh_bottom)), 1000);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code of 1 reloads the list, whatever the request code was.
        if (resultCode == 1) {
            //刷新列表
            mBinding.refreshLayout.autoRefresh();
        }
    }
}
