/*
 * Builds each screen's own vertical root at creation: an optional title bar strip on top, then a
 * content frame holding a hidden error layout and the subclass layout, bound by data binding to a
 * view model named by the @CreateViewModel annotation. onCreate fixes the order: the frames exist
 * before the view model is fetched, and the view model exists before the layout is bound. initView
 * runs last, so subclasses find mBinding and mViewModel already set. The class also hides the soft
 * keyboard on taps outside a focused EditText, reports resume and pause to Umeng analytics, and
 * owns a loading dialog that can be hidden at once or after a delay.
 */
package com.zalrara.jyb.basic;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.leaf.library.StatusBarUtil;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.widget.loading.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public abstract class BaseActivity<VM extends BaseViewModel, VB extends ViewDataBinding> extends AppCompatActivity {
    public VM mViewModel;
    public VB mBinding;
    private LoadingDialog loadingDialog;
    private LinearLayout mDecorView;
    private FrameLayout navigateLayout;
    protected FrameLayout contentLayout;
    protected RelativeLayout errorLayout;
    private ImageView errorImage;
    private TextView errorText;
    private Handler progressHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApp.getInstance().addActivity(this);
        // Window features must be requested before setContentView, which getBinding calls below;
        // moving this after getBinding would make the request throw.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Any requested orientation other than landscape, including unspecified, is replaced with
        // portrait.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar));
        PushAgent.getInstance(this).onAppStart();
        // initDecorView must come before getBinding, which adds views into contentLayout, and
        // initViewModel must also come before it, because getBinding only binds when mViewModel is
        // non-null.
        initDecorView();
        initViewModel();
        getBinding();
        loadingDialog = new LoadingDialog(this);
        // Called last so the subclass sees the binding, the view model and the loading dialog
        // already in place.
        initView();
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
        // Drops any dismiss still queued by hideProgressDelayed so it does not run against a
        // destroyed screen.
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    protected void setStatusBarColor(int color) {
        StatusBarUtil.setColor(this, color);
        // Subclasses that return true from isTranslucent get a transparent status bar after the
        // colour has been applied.
        if (isTranslucent()) {
            StatusBarUtil.setTransparentForWindow(this);
        }
        StatusBarUtil.setDarkMode(this);
    }

    /**
     * Hook read once, from setStatusBarColor during onCreate; the default keeps the coloured,
     * non-transparent status bar.
     */
    protected boolean isTranslucent() {
        return false;
    }

    public void initViewModel() {
        // The annotation is read from the runtime subclass; without it mViewModel stays null and
        // getBinding falls back to a plain inflated view.
        CreateViewModel createViewModel = getClass().getAnnotation(CreateViewModel.class);
        if (createViewModel != null) {
            mViewModel = (VM) ViewModelProviders.of(this).get(createViewModel.viewModel());
        }
    }

    public void getBinding() {
        // A layout id of 0 skips everything here, so setContentView is never called and the screen
        // shows no content.
        if (getLayoutId() != 0) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), getLayoutId(), null, false);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.MATCH_PARENT
            );
            // The binding is null when the layout is not a data binding layout. In that case, or
            // when there is no view model, the else branch inflates the layout again as a plain
            // view and shows that instead.
            if (mBinding != null && mViewModel != null) {
                contentLayout.addView(mBinding.getRoot(), layoutParams);
                // With getBrId returning 0 the view model is not set as a layout variable and no
                // lifecycle owner is given to the binding.
                if (getBrId() != 0) {
                    mBinding.executePendingBindings();
                    mBinding.setVariable(getBrId(), mViewModel);
                    mBinding.setLifecycleOwner(this);
                }
                // The whole built root, not the inflated layout alone, becomes the content view.
                setContentView(mDecorView);
            } else {
                View view = LayoutInflater.from(this).inflate(getLayoutId(), null);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                        , ViewGroup.LayoutParams.MATCH_PARENT);
                contentLayout.addView(view, lp);
                setContentView(mDecorView);
            }
        }
    }

    /**
     * 创建DecorView
     */
    private void initDecorView() {
        // navigateLayout wraps its content height, and contentLayout, added second with
        // MATCH_PARENT, fills the space left below it in the vertical LinearLayout.
        mDecorView = new LinearLayout(this);
        mDecorView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mDecorView.setOrientation(LinearLayout.VERTICAL);

        navigateLayout = new FrameLayout(this);
        navigateLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDecorView.addView(navigateLayout);
        // Runs inside onCreate before the view model and binding exist, so onNavigateBar overrides
        // cannot use mViewModel or mBinding.
        initNavigateBar();

        contentLayout = new FrameLayout(this);
        contentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mDecorView.addView(contentLayout);
        initErrorView();
    }

    private void initErrorView() {
        // errorLayout becomes the first child of contentLayout; a FrameLayout draws later children
        // above earlier ones, so the page content that getBinding adds afterwards lies over it.
        errorLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_error, null);
        errorLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        errorLayout.setVisibility(View.GONE);
        errorImage = errorLayout.findViewById(R.id.error_img);
        errorText = errorLayout.findViewById(R.id.error_tv);
        contentLayout.addView(errorLayout);
    }

    /**
     * 展示错误提示页面
     */
    public void showErrorView() {
        // Checking the current visibility first makes repeated calls no-ops; errorLayout is set
        // during onCreate.
        if (errorLayout != null && errorLayout.getVisibility() == View.GONE) {
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏错误页面
     */
    public void hideErrorView() {
        if (errorLayout != null && errorLayout.getVisibility() == View.VISIBLE) {
            errorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置填充图片
     */
    public void setErrorImage(@DrawableRes int resource) {
        // errorImage and errorText are looked up in initErrorView, so these setters can only be
        // used after onCreate has run.
        errorImage.setImageResource(resource);
    }

    /**
     * 设置文字
     */
    public void setErrorText(String text) {
        errorText.setText(text);
    }

    /**
     * 创建标题栏
     */
    private void initNavigateBar() {
        // A null from onNavigateBar hides the strip with GONE so it takes no space.
        View view = onNavigateBar();
        if (view != null) {
            navigateLayout.addView(view);
            navigateLayout.setVisibility(View.VISIBLE);
            // Posted so it runs after the bar has been laid out; the bar's measured height then
            // replaces WRAP_CONTENT on the strip.
            view.post(() -> {
                ViewGroup.LayoutParams layoutParams = navigateLayout.getLayoutParams();
                layoutParams.height = view.getHeight();
                navigateLayout.setLayoutParams(layoutParams);
            });
        } else {
            navigateLayout.setVisibility(View.GONE);
        }
    }

    protected View onNavigateBar() {
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the press that starts a gesture is checked, and the event is always passed on to
        // super, so the tap still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            // A null focus or a focused view that is not an EditText returns false, so
            // getWindowToken is only called on a focused EditText.
            if (isShouldHideKeyBord(view, ev)) {
                hideSoftInput(view.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断当前点击位置是否在edittext的范围外
     */
    protected boolean isShouldHideKeyBord(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Bounds are in window coordinates and compared with the event's x and y. Example: an
            // EditText at (40, 200) sized 300 by 60 gives left 40, right 340, top 200, bottom 260;
            // a tap at (100, 230) returns false, a tap at (100, 300) returns true. The comparisons
            // are strict, so a tap exactly on an edge counts as outside.
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        } else
            return false;
    }

    public void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was opened with SHOW_FORCED.
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 刷新
     */
    public void finishRefresh(SmartRefreshLayout refreshLayout, boolean noMoreData, boolean isSuccess) {
        //更多
        if (noMoreData) {
            // noMoreData marks "no more data" whatever isSuccess is. Then whichever of refreshing or
            // loading is active is finished with isSuccess.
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
     * 显示加载
     */
    public void showProgress() {
        // loadingDialog is created in onCreate, so calls made before that do nothing.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * 隐藏加载
     */
    public void hideProgress() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * 隐藏加载
     */
    public void hideProgressDelayed() {
        if (loadingDialog != null) {
            if (progressHandler == null) {
                // Created lazily on the calling thread, which needs a Looper; onDestroy clears its
                // queue.
                progressHandler = new Handler();
            }
            // Each call queues its own dismiss 500 ms later, so a dialog shown again within that
            // time is still closed when the delay ends.
            progressHandler.postDelayed(() -> loadingDialog.dismiss(), 500);
        }
    }

    public void showLoading(String msg) {
        if (loadingDialog != null) {
            loadingDialog.show(msg);
        }
    }

    @Override
    public Resources getResources() {//禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        // setToDefaults gives a font scale of 1. This runs on every getResources call, including
        // the calls made during super.onCreate.
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * @return 根布局id
     */
    public abstract int getLayoutId();

    /**
     * Add the model object as a variable to your xml, inside your layout
     *
     * @return 业务逻辑model所在xml文件中的标签名
     */
    public abstract int getBrId();

    /**
     * init views and variables,code gone here
     */
    public abstract void initView();
}
