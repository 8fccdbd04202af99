/*
 * Common base for activities that use xUtils. onCreate injects views and the content layout, adds
 * the activity to MainApp's list, notifies the push agent, calls the initView hook, then styles
 * the status bar. It also registers with the event bus when isRegisteredEventBus returns true.
 * onDestroy reverses the list and bus registration and cancels any pending delayed dismissal.
 * Subclasses customise behaviour by overriding isRegisteredEventBus, setStatusBar and the two
 * subscriber methods.
 */
package com.zalrara.jyb.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.eventbus.EventBusUtils;
import com.zalrara.jyb.eventbus.EventMessage;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.widget.ImmersiveStatusBar.StatusBarUtil;
import com.zalrara.jyb.widget.dialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.x;

public class BaseActivity extends AppCompatActivity {

    private LoadingDialog loadingDlg;

    private final Handler dismissHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before initView, so a subclass's injected fields are already set when its
        // hook runs.
        x.view().inject(this);
        // 统计应用启动数据
        MainApp.getInstance().addActivity(this);
        PushAgent.getInstance(this).onAppStart();

        initView();

        //根布局FitsSystemWindows设置为真，它可以伸展和填充状态栏并预留空间显示系统状态栏
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        //设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#ffffff"));
        // With the default false, dark status bar icons are requested. If the device refuses, a
        // 0x55-alpha black bar is used so white icons stay readable.
        if (!setStatusBar()) { // 如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
                StatusBarUtil.setStatusBarColor(this, 0x55000000);
            }
        }

        // isRegisteredEventBus must return the same value here and in onDestroy so that register
        // and unregister stay paired.
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
    }

    protected void initView() {

        XLog.i("initial activity view.");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics session calls, paired with onPause.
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
        // Drops any pending delayed dismissal so it cannot run after the activity is destroyed.
        dismissHandler.removeCallbacksAndMessages(null);
        if (loadingDlg != null && loadingDlg.isShowing()) {
            loadingDlg.dismiss();
        }
        loadingDlg = null;
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
    }

    protected void showLoadingDialog() {
        // Each call builds a new dialog and overwrites the previous reference.
        loadingDlg = new LoadingDialog(BaseActivity.this, R.style.MyDialog, "加载中...", false, false);
        loadingDlg.show();
    }

    protected void dimissLoadingDialog() {
        // 延时300毫秒关闭,避免闪屏
        dismissHandler.postDelayed(() -> {
            if (loadingDlg != null && loadingDlg.isShowing()) {
                loadingDlg.dismiss();
                loadingDlg = null;
            }
        }, 300);

    }

    /**
     * 是否由子类自行设置status bar style
     * <p>
     * 为false的时候, 由StatusBarUtil.setStatusBarDarkTheme() 设置深色状态栏
     * <p>
     * 为true的时候, 不再设置深色风格
     */
    protected boolean setStatusBar() {
        return false;
    }

    @Override
    public Resources getResources() {
        // Every lookup resets the configuration to defaults, so settings such as font scale stay
        // at their default values whatever the system settings are.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    protected boolean isRegisteredEventBus() {
        return false;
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
