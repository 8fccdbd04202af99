/*
 * Lists the enterprises settled under an epId, with pull-to-refresh, swipe-to-delete and
 * tap-to-edit. A refresh clears the shared local list and asks the view model for data. The list
 * observer appends the result, turns the swipe menu on only when rows exist, notifies the adapter
 * and ends the refresh. A delete goes through a confirmation dialog to the view model, whose
 * success callback shows a toast and refreshes again, and a result code of 1 from a child screen
 * does the same. epId must reach the view model before initList runs, because initList ends by
 * starting the first refresh.
 */
package com.zalrara.jyb.ui.park.update;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.IndustryEnterpriseAdapter;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivityIndustryEnterpriseBinding;
import com.zalrara.jyb.model.IndustryEnterpriseInfo;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.JsonRefreshHeader;
import com.zalrara.jyb.vm.park.update.IndustryEnterpriseViewModel;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 入驻企业列表
 */
@CreateViewModel(viewModel = IndustryEnterpriseViewModel.class)
public class IndustryEnterpriseListActivity extends BaseActivity<IndustryEnterpriseViewModel, ActivityIndustryEnterpriseBinding> {
    /**
     * Kept as a field so that the header's add button and the item click can both pass it to
     * EnterpriseAddActivity.
     */
    private String epId;

    public static void start(Context context, String epId) {
        Intent intent = new Intent(context, IndustryEnterpriseListActivity.class);
        intent.putExtra("epId",epId);
        context.startActivity(intent);
    }

    @Override
    public int getBrId() {
        return 28;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_industry_enterprise;
    }

    @Override
    public void initView() {
        epId = getIntent().getStringExtra("epId");
        mViewModel.setEpId(epId);
        initHeader();
        initList();
        // Runs after a successful delete. autoRefresh goes through the refresh listener, which
        // clears and reloads the list.
        mViewModel.setCallBack(()->{
            CenterToastUtils.getInstance().show("删除成功");
            mBinding.refreshLayout.autoRefresh();
        });
    }

    private void initHeader() {
        mBinding.header.setTitle("入驻企业");
        mBinding.header.setRightText("添加");
        mBinding.header.setLeftClickListener(v->IndustryEnterpriseListActivity.this.finish());
        mBinding.header.setRightTextClickListener(v->EnterpriseAddActivity.start(IndustryEnterpriseListActivity.this,epId));
    }

    private void initList(){
        // The same list object backs the adapter, the menu-click and item-click lambdas and the
        // observer, so positions from the RecyclerView index straight into it.
        List<IndustryEnterpriseInfo> list = new ArrayList<>();

        //刷新control
        RefreshHeader refreshHeader = new JsonRefreshHeader(this);
        mBinding.refreshLayout.setRefreshHeader(refreshHeader);
        mBinding.refreshLayout.setOnRefreshListener((listener)-> {
            // Cleared before each request so the observer's addAll replaces the rows instead of
            // appending to stale ones. The adapter is told at once, so no row outlives the list.
            list.clear();
            mBinding.enterpriseRv.getAdapter().notifyDataSetChanged();
            mViewModel.requestList();
        });
        // There is no paging: each refresh reloads the whole list.
        mBinding.refreshLayout.setEnableLoadMore(false);

        IndustryEnterpriseAdapter listAdapter = new IndustryEnterpriseAdapter(list);
        mBinding.enterpriseRv.setLayoutManager(new LinearLayoutManager(this));

        mBinding.enterpriseRv.setSwipeMenuCreator(swipeMenuCreator);
        // The menu is closed before the dialog opens. position is the row index in list, and that
        // row's detail id is sent for deletion only after the user confirms.
        mBinding.enterpriseRv.setOnItemMenuClickListener((menuBridge, position) -> {
            menuBridge.closeMenu();
            //删除入驻企业
            showDeleteDialog(list.get(position).getDetailId());
        });

        mBinding.enterpriseRv.setAdapter(listAdapter);
        listAdapter.setOnItemClickInterface(position -> {
            //编辑入驻企业
            if(Utils.isListNotEmpty(list))
                EnterpriseAddActivity.startForDetail(IndustryEnterpriseListActivity.this,epId,list.get(position).getDetailId());
        });
        mViewModel.getEnterpriseList().observe(this, data->{
            // An empty or missing response leaves the list empty after a refresh. The swipe menu
            // is then disabled, so no delete can be opened on an empty list.
            if(Utils.isListNotEmpty(data))
                list.addAll(data);
            if(Utils.isListNotEmpty(list)) {
                mBinding.enterpriseRv.setSwipeItemMenuEnabled(true);
            } else {
                mBinding.enterpriseRv.setSwipeItemMenuEnabled(false);
            }
            listAdapter.notifyDataSetChanged();
            finishRefresh(mBinding.refreshLayout,true, true);
        });

        // Starts the first load; it shows the refresh animation and runs the listener above.
        mBinding.refreshLayout.autoRefresh();
    }

    /**
     * Initialized at construction, so it is already set when initList passes it to the
     * RecyclerView. It gives each row one delete image on its right side, with wrap width and full
     * row height.
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        // MATCH_PARENT 自适应高度，保持和Item一样高
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;

        SwipeMenuItem addItem = new SwipeMenuItem(this)
                .setBackgroundColor(Color.parseColor("#FFFFFFFF"))
                .setWidth(width).setHeight(height)
                .setImage(R.mipmap.ic_industry_delete);

        rightMenu.addMenuItem(addItem);
    };

    private void showDeleteDialog(int detailId) {
        JYBAlertDialog alertDialog = new JYBAlertDialog(this);
        alertDialog.setTitleShow(false).setContentTv("是否确认删除企业信息")
                .setLeftBtnTv("点错了").setLeftBtnShow(true)
                .setRightBtnTv("确认").setOnRightClickListener(()->{
                    // Only the confirm button sends the delete; the result comes back through the
                    // callback set in initView.
                    mViewModel.requestDelete(detailId);
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any child screen that returns 1 triggers a reload.
        if (resultCode == 1) {//列表需要刷新
            mBinding.refreshLayout.autoRefresh();
        }
    }
}
