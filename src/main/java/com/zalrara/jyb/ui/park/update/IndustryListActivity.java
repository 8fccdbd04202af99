/*
 * Lists the main industries of an epId with pull-to-refresh, swipe-to-delete and tap-to-edit, and
 * opens IndustryAddActivity for both adding and editing. A refresh clears the ObservableArrayList
 * shared by the adapter and the lambdas, then asks the view model for data. The observer appends
 * the result, enables the swipe menu only when rows exist, notifies the adapter and ends the
 * refresh. A confirmed delete goes to the view model's requesDelete, whose success callback shows
 * a toast and refreshes. IndustryAddActivity is started for a result and sets result code 1 after
 * saving, which onActivityResult turns into another refresh.
 */
package com.zalrara.jyb.ui.park.update;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.IndustryListAdapter;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivityIndustryListBinding;
import com.zalrara.jyb.model.IndustryListInfo;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.JsonRefreshHeader;
import com.zalrara.jyb.vm.park.update.IndustryListViewModel;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

/**
 * 产业信息-列表
 */
@CreateViewModel(viewModel = IndustryListViewModel.class)
public class IndustryListActivity extends BaseActivity<IndustryListViewModel, ActivityIndustryListBinding> {
    /**
     * Passed to IndustryAddActivity by both the add button and the item click.
     */
    private String epId;

    public static void start(Context context, String epId) {
        Intent intent = new Intent(context, IndustryListActivity.class);
        intent.putExtra("epId",epId);
        context.startActivity(intent);
    }

    @Override
    public int getBrId() {
        return 29;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_industry_list;
    }

    @Override
    public void initView() {
        epId = getIntent().getStringExtra("epId");
        mViewModel.setEpId(epId);
        initHeader();
        initList();
        // Called after initList, so the list observer is already registered when the view model's
        // init runs.
        mViewModel.init();
        mViewModel.setCallBack(()->{
            CenterToastUtils.getInstance().show("删除成功");
            mBinding.refreshLayout.autoRefresh();
        });
    }

    private void initHeader() {
        mBinding.header.setTitle("主导产业");
        mBinding.header.setRightText("添加");
        mBinding.header.setLeftClickListener(v->IndustryListActivity.this.finish());
        // Add mode: no main industry id is passed, so IndustryAddActivity starts with isForDetail
        // false.
        mBinding.header.setRightTextClickListener(v->IndustryAddActivity.start(IndustryListActivity.this,epId));
    }

    private void initList(){
        // One list object backs the adapter and every lambda below, so RecyclerView positions
        // index straight into it.
        ObservableArrayList<IndustryListInfo> list = new ObservableArrayList<>();

        //刷新control
        RefreshHeader refreshHeader = new JsonRefreshHeader(this);
        mBinding.refreshLayout.setRefreshHeader(refreshHeader);
        mBinding.refreshLayout.setOnRefreshListener((listener)-> {
            // Clearing first means the observer's addAll replaces the previous rows instead of
            // appending to them.
            list.clear();
            mViewModel.requestList();
        });
        mBinding.refreshLayout.setEnableLoadMore(false);

        IndustryListAdapter listAdapter = new IndustryListAdapter(list);
        mBinding.industryRv.setLayoutManager(new LinearLayoutManager(this));

        mBinding.industryRv.setSwipeMenuCreator(swipeMenuCreator);
        // The menu is closed first, and the row's main industry id is deleted only if the dialog
        // is confirmed.
        mBinding.industryRv.setOnItemMenuClickListener((menuBridge, position) -> {
            menuBridge.closeMenu();
            //删除主导产业
            showDeleteDialog(list.get(position).getMainIndustryId());
        });

        mBinding.industryRv.setAdapter(listAdapter);
        // Opens IndustryAddActivity in detail mode with this row's main industry id. The non-empty
        // check skips taps while the list holds no rows.
        listAdapter.setOnItemClickInterface(position -> {
            //编辑主导产业
            if(Utils.isListNotEmpty(list))
            IndustryAddActivity.startForDetail(IndustryListActivity.this,epId,list.get(position).getMainIndustryId());
        });
        mViewModel.getIndustryList().observe(this, data->{
            if(Utils.isListNotEmpty(data))
                list.addAll(data);
            // Swipe deletion is enabled only while the list has rows.
            if(Utils.isListNotEmpty(list)) {
                mBinding.industryRv.setSwipeItemMenuEnabled(true);
            } else {
                mBinding.industryRv.setSwipeItemMenuEnabled(false);
            }
            listAdapter.notifyDataSetChanged();
            finishRefresh(mBinding.refreshLayout,true, true);
        });
    }

    /**
     * Set at construction, before initList hands it to the RecyclerView. It adds a single delete
     * image on the right of each row.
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

    private void showDeleteDialog(int mainIndustryId){
        JYBAlertDialog alertDialog = new JYBAlertDialog(this);
        alertDialog.setTitleShow(false).setContentTv("是否确认删除该产业及产业相关企业信息")
                .setLeftBtnTv("点错了").setLeftBtnShow(true)
                .setRightBtnTv("确认").setOnRightClickListener(()->{
            mViewModel.requesDelete(mainIndustryId);
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // IndustryAddActivity sets 1 after a successful save; requestCode is not checked.
        if (resultCode == 1) {//列表需要刷新
            mBinding.refreshLayout.autoRefresh();
        }
    }
}
