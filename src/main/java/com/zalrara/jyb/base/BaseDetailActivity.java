/*
 * Base for detail screens with the same lifecycle as BaseActivity, minus the status bar styling.
 * onCreate injects views, records the activity in MainApp, notifies the push agent, calls initView
 * and optionally registers with the event bus. onDestroy undoes those steps, cancels any pending
 * dismissal and closes the loading dialog.
 */
package com.zalrara.jyb.base;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.eventbus.EventBusUtils;
import com.zalrara.jyb.eventbus.EventMessage;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.widget.dialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.x;

/**
 * 详情界面基类
 */
public class BaseDetailActivity extends AppCompatActivity {

    private LoadingDialog loadingDlg;

    private final Handler dismissHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before initView so subclass fields are populated when the hook runs.
        x.view().inject(this);
        // 统计应用启动数据
        MainApp.getInstance().addActivity(this);
        PushAgent.getInstance(this).onAppStart();
        initView();

        // Registration depends on isRegisteredEventBus, which onDestroy checks again to unregister
        // symmetrically.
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
        // Clears the delayed dismiss runnable so it never touches the dialog after destruction.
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
        // A new dialog replaces any earlier reference on each call.
        loadingDlg = new LoadingDialog(BaseDetailActivity.this, R.style.MyDialog, "加载中...", false, false);
        loadingDlg.show();
    }

    protected void dimissLoadingDialog() {
        // 延时300毫秒关闭,避免闪屏
        dismissHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (loadingDlg != null && loadingDlg.isShowing()) {
                    loadingDlg.dismiss();
                    loadingDlg = null;
                }
            }
        }, 300);

    }

    protected boolean isRegisteredEventBus() {
        return false;
    }

    /**
     * Empty subscribers that subclasses override; sticky messages are delivered to the second one
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {

    }

    /**
     * 粘性消息订阅者
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveStickyEvent(EventMessage eventMessage) {

    }

    protected boolean setStatusBar() {
        return false;
    }
}
