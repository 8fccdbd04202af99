/*
 * Base fragment that takes its view model from the @CreateViewModel annotation in onCreate and
 * inflates its data binding layout once. It keeps the root in mView, so a recreated fragment view
 * reuses the same views and binding. Subclasses opt in to EventBus by overriding
 * isRegisteredEventBus, which is checked when registering in onCreateView and when unregistering
 * in onDestroy, and receive events by overriding the two empty subscribers. A loading dialog
 * exists from onAttach to onDetach, and the progress methods do nothing outside that span.
 */
package com.zalrara.jyb.basic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.zalrara.jyb.eventbus.EventBusUtils;
import com.zalrara.jyb.eventbus.EventMessage;
import com.zalrara.jyb.widget.loading.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<VM extends ViewModel, VB extends ViewDataBinding> extends Fragment {
    public VM mViewModel;
    public VB mBinding;
    protected Activity mActivity;
    public View mView;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Binding happens only on the first call; later calls return the cached root. getLayoutId
        // must be non-zero, since mBinding.getRoot() is read right after.
        if (mView == null) {
            getBinding(inflater, container);
            mView = mBinding.getRoot();
        }
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
        // initView runs on every onCreateView call, including the ones that reuse mView.
        initView();
        return mView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity.
        mActivity = (Activity) context;
        loadingDialog = new LoadingDialog(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing loadingDialog makes showProgress, hideProgress and showLoading no-ops until the
        // next attach.
        mActivity = null;
        loadingDialog = null;
    }

    protected boolean isRegisteredEventBus() {
        return false;
    }

    private void initViewModel() {
        CreateViewModel createViewModel = getClass().getAnnotation(CreateViewModel.class);
        if (createViewModel != null) {
            // The cast is unchecked, so the annotated class has to match the subclass's VM type.
            mViewModel = (VM) ViewModelProviders.of(this).get(createViewModel.viewModel());
        }
    }

    private void getBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        if (getLayoutId() != 0) {
            // No lifecycle owner is set on this binding. When the annotation is absent, mViewModel
            // is null and is bound as null.
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), viewGroup, false);
            if (getBrId() != 0) {
                mBinding.executePendingBindings();
                mBinding.setVariable(getBrId(), mViewModel);
            }
        }
    }

    /**
     * 刷新
     */
    public void finishRefresh(SmartRefreshLayout refreshLayout, boolean noMoreData, boolean isSuccess) {
        //更多
        if (noMoreData) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        //刷新
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh(isSuccess);
        }
        //加载
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore(isSuccess);
        }
    }

    /**
     * 如果需要则注册EventBus.class
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {

    }

    /**
     * 如果需要则注册EventBus.class
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveStickyEvent(EventMessage message) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The hook must return the same value here as in onCreateView so that registration and
        // unregistration pair up.
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
    }

    /**
     * 显示加载
     */
    public void showProgress() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * 隐藏加载
     */
    public void hideProgress() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 隐藏加载
     */
    public void hideProgressDelayed() {
        if (loadingDialog != null) {
            // The delayed action goes through hideProgress, which checks loadingDialog again, so a
            // dismiss that fires after onDetach does nothing; the Handler binds to the calling
            // thread's Looper.
            new Handler().postDelayed(() -> hideProgress(), 500);
        }
    }

    public void showLoading(String msg) {
        if (loadingDialog != null) {
            loadingDialog.show(msg);
        }
    }

    /**
     * @return 布局id
     */
    public abstract int getLayoutId();

    /**
     * Add the model object as a variable to your xml, inside your layout
     *
     * @return 业务逻辑model所在xml文件中的标签名
     */
    public abstract int getBrId();

    /**
     * init views and variables, code gone here
     */
    public abstract void initView();
}
