/*
 * Base for pull-to-refresh list screens. The window content is replaced with a vertical
 * LinearLayout that holds a common default view, and the subclass layout is appended below it
 * before injection. loadData must supply the adapter through setAdapter. initData then registers
 * the activity, sets up the header and checks the network: offline shows the no-signal view,
 * online starts an auto-refresh. Finally it sets the refresh header and attaches the adapter. The
 * empty and no-network views hide the list and shut down further loading, and hideErrorView only
 * restores visibility.
 */
package com.zalrara.jyb.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.eventbus.EventBusUtils;
import com.zalrara.jyb.eventbus.EventMessage;
import com.zalrara.jyb.utils.NetUtil;
import com.zalrara.jyb.view.JsonRefreshHeader;
import com.zalrara.jyb.widget.Header;
import com.zalrara.jyb.widget.ImmersiveStatusBar.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 列表activity基类
 */
public abstract class BaseListActivity extends FragmentActivity {

    @ViewInject(R.id.recycler_view)
    protected RecyclerView recyclerView;

    @ViewInject(R.id.header_base)
    protected Header mHeader;

    @ViewInject(R.id.smart_refresh_layout)
    protected SmartRefreshLayout smartRefreshLayout;

    @ViewInject(R.id.rl_not_content)
    protected RelativeLayout rl_not_content;

    @ViewInject(R.id.hint_not_img)
    protected ImageView hint_not_img;
    @ViewInject(R.id.hint_not_title)
    protected TextView hint_not_title;

    @ViewInject(R.id.bottom_tip_tv)
    protected TextView bottomTipTv;

    private LinearLayout parentLinearLayout;

    /**
     * Supplied by subclasses via setAdapter and attached to the RecyclerView in initSmartRefresh.
     */
    private RecyclerView.Adapter mAdapter;

    /**
     * 得到当前界面的布局文件id
     */
    protected abstract int getLayoutId();

    /**
     * 获取头部标题内容
     */
    protected abstract String getBaseTitle();

    /**
     * 无数据界面的提示语
     */
    protected abstract String getHintContent();

    protected abstract int getHintContentImg();

    protected abstract void loadData(Bundle savedInstanceState);

    protected abstract Class getBaseActivity();

    protected boolean isRegisteredEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run first, because the overridden setContentView inflates into
        // parentLinearLayout, which is created here.
        initContentView(R.layout.common_default_view);
        // Appends the subclass layout under the common view instead of replacing it.
        setContentView(getLayoutId());

        // Injection runs after both layouts are inflated, so ids from either one resolve.
        x.view().inject(this);

        // Runs before initData, so an adapter passed to setAdapter here is the one
        // initSmartRefresh attaches.
        loadData(savedInstanceState);

        initData();


        //根布局FitsSystemWindows设置为真，它可以伸展和填充状态栏并预留空间显示系统状态栏
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        // If dark status bar icons are unsupported, a 0x55-alpha black bar keeps the icons
        // readable.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
    }

    private void initData() {
        // 统计应用启动数据
        MainApp.getInstance().addActivity(this);

        initHeader();

        //没有网络状态（断网不走接口）
        showNetWorkState();

        initSmartRefresh();
    }

    private void initHeader() {
        //头部UI样式初始化
        mHeader.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back finishes whichever activity MainApp.pollCurAty returns.
                MainApp.getInstance().pollCurAty().finish();
            }
        });
        mHeader.setTitle(getBaseTitle());
        // INVISIBLE rather than GONE, so the header keeps its layout space.
        mHeader.setRightTextVisibility(View.INVISIBLE);

    }

    /**
     * 使用LinearLayout添加
     *
     * @param layoutResID
     */
    private void initContentView(int layoutResID) {
        // android.R.id.content is the window's content frame; its children are cleared before the
        // vertical container is added.
        ViewGroup parent = (ViewGroup) findViewById(android.R.id.content);
        parent.removeAllViews();

        parentLinearLayout = new LinearLayout(this);
        //设置为纵向线性布局
        parentLinearLayout.setOrientation(LinearLayout.VERTICAL);
        parent.addView(parentLinearLayout);
        // attachToRoot is true, so the inflated view is added to the container immediately.
        LayoutInflater.from(this).inflate(layoutResID, parentLinearLayout, true);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every call appends another layout to the container; nothing is replaced.
        LayoutInflater.from(this).inflate(layoutResID, parentLinearLayout, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainApp.getInstance().removeAty(this);
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
    }

    private void initSmartRefresh() {

        JsonRefreshHeader refreshHeader = new JsonRefreshHeader(this);
        smartRefreshLayout.setRefreshHeader(refreshHeader);

        //初始化RecycleView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setAdapter(getAdapter());
    }

    /**
     * 判断当前网络状态，没有网络的话显示没有信号界面
     */
    public void showNetWorkState() {

        // A state of 0 is treated as no network; any other value starts an automatic refresh.
        if (NetUtil.getNetworkState(this) == 0) {
            showNetWorkErrorView();
        } else {
            smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * 没有网络的话显示没有信号界面
     */
    public void showNetWorkErrorView() {
        recyclerView.setVisibility(View.GONE);
        rl_not_content.setVisibility(View.VISIBLE);
        hint_not_title.setText("没有信号啦~");
        hint_not_img.setImageResource(R.mipmap.icon_not_net);
        // Stops the refresh spinner that an earlier refresh may have started.
        finishRefreshData();
    }

    /**
     * 数据为空的话显示无数据界面
     */
    public void showNotDataView() {
        recyclerView.setVisibility(View.GONE);
        rl_not_content.setVisibility(View.VISIBLE);
        hint_not_title.setText(getHintContent());
        hint_not_img.setImageResource(getHintContentImg());

        finishRefreshData();
    }

    /**
     * 结束下拉刷新
     */
    private void finishRefreshData() {
        smartRefreshLayout.finishRefresh();
        // Marks the list as having no more data and disables load-more. hideErrorView does not
        // re-enable it, so a subclass must do that itself.
        smartRefreshLayout.setNoMoreData(true);
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * 隐藏错误布局，恢复原本页面
     */
    public void hideErrorView() {
        recyclerView.setVisibility(View.VISIBLE);
        rl_not_content.setVisibility(View.GONE);
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(RecyclerView.Adapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {

    }

    /**
     * 粘性消息订阅者
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveStickyEvent(EventMessage eventMessage) {

    }

}
