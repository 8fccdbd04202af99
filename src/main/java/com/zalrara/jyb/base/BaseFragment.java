/*
 * Base fragment built on xUtils injection. onCreateView injects and returns the view produced by
 * the subclass's initView. onViewCreated stores the host activity in mContext. onActivityCreated
 * then runs initListener and initData, in that order, and registers with the event bus when
 * isRegisteredEventBus returns true. Subclasses must implement initView and may override the other
 * hooks.
 */
package com.zalrara.jyb.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zalrara.jyb.R;
import com.zalrara.jyb.eventbus.EventBusUtils;
import com.zalrara.jyb.eventbus.EventMessage;
import com.zalrara.jyb.widget.dialog.LoadingDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.x;

public abstract class BaseFragment extends Fragment {

    public Context mContext;

    private boolean injected = false;
    private boolean viewInitialized = false;
    private LoadingDialog loadingDlg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        injected = false;
        // xUtils inflates and injects the fragment's views using the given inflater and container.
        x.view().inject(this, inflater, container);
        viewInitialized = true;
        // Whatever initView returns becomes the fragment's root view.
        return initView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set before onActivityCreated, so initListener and initData can already use mContext.
        mContext = getActivity();
        super.onViewCreated(view, savedInstanceState);
        if (!injected) {
            x.view().inject(this, this.getView());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initView runs here only for subclasses whose own onCreateView did not already call it.
        if (!viewInitialized) {
            initView();
        }
        // Listeners are attached before data loading starts, so data callbacks can rely on them.
        initListener();
        initData();
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    /**
     * 初始化view
     */
    public abstract View initView();

    /**
     * 改变隐藏和可见状态
     *
     */
    public void changeVisible() {

    }

    /**
     * 初始化view里面的子view监听器
     */
    public void initListener() {

    }

    /**
     * 初始化数据
     */
    protected void initData() {

    }

    /**
     * Rounds to the nearest pixel: 6dp at density 3.0 gives 18.5, cast to 18.
     */
    public static int dp2px(Context cxt, float val) {
        return (int) (val * cxt.getResources().getDisplayMetrics().density + 0.5f);
    }

    protected void showLoadingDialog() {
        // Each call creates a fresh dialog attached to the host activity.
        loadingDlg = new LoadingDialog(getActivity(), R.style.MyDialog, "加载中...", false, false);
        loadingDlg.show();
    }

    protected void dimissLoadingDialog() {
        // 延时300毫秒关闭,避免闪屏
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (loadingDlg != null && loadingDlg.isShowing()) {
                    loadingDlg.dismiss();
                    loadingDlg = null;
                }
            }
        }, 300);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters under the same condition used to register in onActivityCreated.
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
    }

    protected boolean isRegisteredEventBus() {
        return false;
    }

    /**
     * Empty subscribers that subclasses override; the sticky one also receives messages posted
     * before registration.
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
}
