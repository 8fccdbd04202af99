/*
 * Shows the park list screen with keyword search and a right-side filter drawer, backed by
 * AllParkViewModel. The isFromZone and zoneId extras are handed to the view model before the
 * adapter and refresh layout are set up. Refresh, a filter change and a filter reset each clear
 * mParkList and then ask the view model to reload; load-more only asks for the next page. The
 * getAllParkInfo observer appends records and toggles the empty view, and the getHaveMore observer
 * ends the refresh or load animation. The drawer cannot be swiped open; it opens only through
 * AllParkClick.screen, and back closes an open drawer before finishing.
 */
package com.zalrara.jyb.ui.park;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.AllParkListAdapter;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivityAllParkBinding;
import com.zalrara.jyb.model.AllParkInfo;
import com.zalrara.jyb.utils.DisplayUtils;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.JsonRefreshHeader;
import com.zalrara.jyb.vm.park.AllParkViewModel;
import com.zalrara.jyb.widget.drawer.park.ParkDrawerLayout;

import java.util.ArrayList;

@CreateViewModel(viewModel = AllParkViewModel.class)
public class AllParkActivity extends BaseActivity<AllParkViewModel, ActivityAllParkBinding> {
    /**
     * Created in initAdapter and shared with mAllParkAdapter, so clearing or appending here
     * changes what the list shows once the adapter is notified.
     */
    private ArrayList<AllParkInfo.RecordsBean> mParkList;
    private AllParkListAdapter mAllParkAdapter;

    @Override
    public int getBrId() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_park;
    }

    @Override
    protected boolean isTranslucent() {
        return true;
    }

    @Override
    public void initView() {
        final boolean isFromZone;
        final String zoneId;
        isFromZone = getIntent().getBooleanExtra("isFromZone", false);
        zoneId = getIntent().getStringExtra("zoneId");

        //控件点击
        mBinding.setAllParkClick(new AllParkClick());
        //初始化传值
        mViewModel.setIsFromZone(isFromZone, zoneId);

        // The drawer listeners set up here use mParkList, which is created by initAdapter. They
        // only run on later user actions, after initView has finished.
        initState();

        //初始化适配器
        initAdapter();
        //初始化刷新控件
        initRefreshLayout();
    }

    /**
     * 控件初始化
     */
    private void initState() {
        mBinding.contentLayout.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);

        // Locked closed, the user cannot swipe the drawer open, but openDrawer from
        // AllParkClick.screen still opens it.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // The filter icon shows the highlighted image while the drawer is open and the
                // black one once it closes.
                mBinding.allParkScreen.setImageResource(R.mipmap.icon_screen_pre);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                mBinding.allParkScreen.setImageResource(R.mipmap.ic_screen_black);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        DrawerLayout.LayoutParams lp = (DrawerLayout.LayoutParams) mBinding.rightLayout.getLayoutParams();
        // The drawer spans the window width minus 35dp. For example, a 1080px-wide window at 3x
        // density gives 1080 - 105 = 975px.
        lp.width = DisplayUtils.getWindowWidth(this) - Utils.dp2px(this, 35);
        mBinding.rightLayout.setLayoutParams(lp);
        mBinding.rightLayout.setSelectListener(new ParkDrawerLayout.DrawerSelectListener() {
            @Override
            public void onDrawerSelectListener(String classType, String rent, String leaseTerm, String
                    squareMeterMin, String squareMeterMax) {
                // Every filter selection immediately clears the list and reloads with the new
                // filters, so the confirm button below only has to close the drawer.
                mBinding.refreshLayout.setNoMoreData(false);//上拉加载后下拉刷新会变成显示无更多数据，设置可以加载更多数据
                mParkList.clear();
                mAllParkAdapter.notifyDataSetChanged();
                mViewModel.setDrawerSelected(classType, rent, leaseTerm, squareMeterMin, squareMeterMax);
            }

            /**
             * 确定 点击回调
             */
            @Override
            public void onConfirmClickListener() {
                mBinding.drawerLayout.closeDrawer(mBinding.rightLayout);
            }

            /**
             * 重置 点击回调
             */
            @Override
            public void onResetClickListener() {
                mBinding.refreshLayout.setNoMoreData(false);//上拉加载后下拉刷新会变成显示无更多数据，设置可以加载更多数据
                mParkList.clear();
                mAllParkAdapter.notifyDataSetChanged();
                mViewModel.setDrawerReset();
            }
        });
    }

    /**
     * 初始化刷新控件
     * 刷新加载监听；
     */
    private void initRefreshLayout() {
        JsonRefreshHeader refreshHeader = new JsonRefreshHeader(this);
        mBinding.refreshLayout.setRefreshHeader(refreshHeader);
        //刷新加载监听；
        mBinding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            mBinding.refreshLayout.setNoMoreData(false);//上拉加载后下拉刷新会变成显示无更多数据，设置可以加载更多数据
            mParkList.clear();
            mAllParkAdapter.notifyDataSetChanged();
            mViewModel.refresh();
        });
        // Load-more only asks for the next page; the records are appended by the getAllParkInfo
        // observer.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.loadMore();
        });
        // autoRefresh fires the refresh listener, which clears mParkList and notifies
        // mAllParkAdapter. This is why initView calls initAdapter before initRefreshLayout.
        mBinding.refreshLayout.autoRefresh();//自动刷新
    }

    /**
     * 初始化适配器;
     * 集合适配
     */
    private void initAdapter() {
        mParkList = new ArrayList<>();
        mBinding.allParkRv.setLayoutManager(new LinearLayoutManager(this));
        mAllParkAdapter = new AllParkListAdapter(this, mParkList);
        mBinding.allParkRv.setAdapter(mAllParkAdapter);
        //搜索监听
        mBinding.searchHeaderEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The trimmed keyword is stored first; autoRefresh then clears the list and
                // reloads using it.
                mViewModel.setSearch(mBinding.searchHeaderEt.getText().toString().trim());
                //刷新数据
                mBinding.refreshLayout.autoRefresh();
                return true;
            }
            return false;
        });
        //园区集合数据
        mViewModel.getAllParkInfo().observe(this, info -> {
            // A null emission changes neither the list, the count nor the empty view.
            if (info != null) {
                //设置选择的个数
                setSelectCount(info.getTotal());
                if (Utils.isListNotEmpty(info.getRecords())) {
                    mParkList.addAll(info.getRecords());
                    mAllParkAdapter.notifyDataSetChanged();
                }
                // The empty view is based on the accumulated adapter count, not on the page just
                // received. It shows, and load-more is disabled, only when no rows exist at all.
                if (mAllParkAdapter.getItemCount() <= 0) {
                    mBinding.llNotContent.setVisibility(View.VISIBLE);
                    mBinding.refreshLayout.setEnableLoadMore(false);
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(true);
                    mBinding.llNotContent.setVisibility(View.GONE);
                }
            }
        });
        mViewModel.getHaveMore().observe(this, haveMore -> {
            if (haveMore) {
                finishRefresh(mBinding.refreshLayout, false, true);
                mBinding.bottomTipTv.setText(getResources().getString(R.string.loading));
            } else {
                finishRefresh(mBinding.refreshLayout, true, true);
                Handler handler = new Handler();
                // The footer text changes to the no-more-data string one second after the
                // animation ends; until then it keeps its previous text.
                handler.postDelayed(() -> mBinding.bottomTipTv.setText(getString(R.string.string_refresh_bottom)), 1000);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter drawer first and finishes the activity only when the drawer
        // is already closed.
        if (mBinding.drawerLayout.isDrawerOpen(mBinding.rightLayout)) {
            mBinding.drawerLayout.closeDrawer(mBinding.rightLayout);
        } else {
            finish();
        }
    }

    /**
     * Passed to the layout through setAllParkClick; its methods are the click targets for the back
     * and filter views.
     */
    public class AllParkClick {
        //返回点击
        public void goBack() {
            if (mBinding.drawerLayout.isDrawerOpen(mBinding.rightLayout)) {
                mBinding.drawerLayout.closeDrawer(mBinding.rightLayout);
            } else {
                finish();
            }
        }

        //筛选展开点击
        public void screen() {
            mBinding.drawerLayout.openDrawer(mBinding.rightLayout);
        }
    }

    /**
     * 设置选择的个数
     *
     * @param all
     */
    private void setSelectCount(int all) {
        // The total is shown in the drawer only while the view model reports isSelect true;
        // otherwise the drawer count is left unchanged.
        if (!mViewModel.isSelect())
            return;
        mBinding.rightLayout.setAllCount(all);
    }
}
