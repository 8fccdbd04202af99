/*
 * Runs the home news tab: a banner carousel, a pull-to-refresh news list fed by NewsViewModel
 * LiveData, a search entry and a QR-code scan button. Observers registered from initView append
 * each delivered page to lists owned by initBanner and initRecycler. The refresh listener
 * therefore clears the list before asking the view model for data, while load-more only appends. A
 * scan result returns through onActivityResult to mViewModel.scanCode, and the getScanResult
 * observer starts ScanLoginActivity with whatever code it emits. Vote taps in the adapter are
 * posted to the server; on success the option circles and adapter state are updated.
 */
package com.zalrara.jyb.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.home.NewsAdapter;
import com.zalrara.jyb.basic.BaseFragment;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.FragmentNewsBinding;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.BannerAdBean;
import com.zalrara.jyb.model.HomeNewsInfo;
import com.zalrara.jyb.ui.user.CodeLoginActivity;
import com.zalrara.jyb.user.ScanLoginActivity;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.JsonRefreshHeader;
import com.zalrara.jyb.view.SearchActivity;
import com.zalrara.jyb.view.web.WeeklyActivity;
import com.zalrara.jyb.vm.main.NewsViewModel;
import com.zalrara.jyb.zxinglibrary.android.CaptureActivity;
import com.zalrara.jyb.zxinglibrary.bean.ZxingConfig;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 首页-资讯
 */
@CreateViewModel(viewModel = NewsViewModel.class)
public class NewsFragment extends BaseFragment<NewsViewModel, FragmentNewsBinding> {

    private NewsAdapter newsAdapter;
    /**
     * Request code that onActivityResult matches to recognise the result coming back from
     * CaptureActivity.
     */
    private static final int REQUEST_CODE_SCAN = 1000;

    @Override
    public int getBrId() {
        return 40;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void initView() {
        // Pads the content by the status bar height so it starts below the status bar.
        mBinding.contentLayout.setPadding(0, Utils.getStatusBarHeight(mActivity), 0, 0);
        // The view model is initialised before any of the banner, list or scan observers are
        // attached.
        mViewModel.init();

        initBanner();
        initRecycler();
        initObserve();
        mBinding.searchLayout.setOnClickListener(view -> {
            toSearch();
        });
        mBinding.codeImg.setOnClickListener(view -> {
            // With no stored user_id, CodeLoginActivity is started instead of the scanner.
            if (TextUtils.isEmpty(SharedPrefsUtil.getStringPrefs(mActivity, "user_id"))) {
                startActivity(new Intent(mActivity, CodeLoginActivity.class));
            } else {
                zxingScan();
            }
        });
    }

    /**
     * banner
     */
    private void initBanner() {
        // bannerBeans and bannerUrls are filled in the same order, so a click position on the
        // banner indexes the bean whose image was shown. Each non-empty emission appends to both
        // lists.
        final List<BannerAdBean> bannerBeans = new ArrayList<>();
        final List<String> bannerUrls = new ArrayList<>();
        mViewModel.getBannerBean().observe(this, banners -> {
            // A null or empty emission leaves the banner as it is.
            if (Utils.isListNotEmpty(banners)) {
                bannerBeans.addAll(banners);
                for (BannerAdBean bean : banners) {
                    bannerUrls.add(bean.getImageUrl());
                }
                mBinding.banner.setViewUrls(bannerUrls);
            }
        });
        mBinding.banner.setOnBannerItemClickListener((position) -> {
            Intent intent = new Intent(getContext(), WeeklyActivity.class);
            intent.putExtra("open_url", bannerBeans.get(position).getSkipUrl());
            // The detail type is sent as a String, built by concatenating it with an empty string.
            intent.putExtra("type", "" + bannerBeans.get(position).getDetailType());
            startActivity(intent);
        });
    }

    /**
     * 列表
     */
    private void initRecycler() {
        // The adapter holds this same list instance, so each clear or addAll followed by
        // notifyDataSetChanged is what the RecyclerView shows.
        final List<HomeNewsInfo> list = new ArrayList<>();
        JsonRefreshHeader refreshHeader = new JsonRefreshHeader(getContext());
        mBinding.refreshLayout.setRefreshHeader(refreshHeader);

        mBinding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            //上拉加载后下拉刷新会变成显示无更多数据，设置可以加载更多数据
            mBinding.refreshLayout.setNoMoreData(false);
            // The list is cleared before the request, so the first page that comes back starts a
            // new list. The adapter is notified of the clear right away.
            list.clear();
            newsAdapter.notifyDataSetChanged();
            mViewModel.refresh();
        });
        // Load-more only asks the view model; the next page is appended by the getNewsList
        // observer.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());

        newsAdapter = new NewsAdapter(getContext(), list);
        mBinding.newsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.newsRv.setAdapter(newsAdapter);
        //提交投票
        newsAdapter.setmOnVoteSubmitListener((isVote, bean, circle, circle2, position, isInterested) -> {
            LogUtils.i("onVoteSubmit：" + isVote + "---" + bean.getOptionId() + "---" + bean.getQuestionId());
            // A tap reported with isInterested true is only logged and nothing is posted.
            if (!isInterested) {
                voteSubmit(isVote, bean, circle, circle2, position);
            }
        });

        // Each non-empty page is appended. For example, after a refresh clears the list, a first
        // page of 10 gives 10 rows and a load-more page of 10 gives 20.
        mViewModel.getNewsList().observe(this, newsInfos -> {
            if (Utils.isListNotEmpty(newsInfos)) {
                list.addAll(newsInfos);
                newsAdapter.notifyDataSetChanged();
            }
        });
        // haveMore both ends the running refresh or load animation and sets the footer text; false
        // also marks the footer as having no more data.
        mViewModel.getHaveMore().observe(this, haveMore -> {
            if (haveMore) {
                finishRefresh(mBinding.refreshLayout, false, true);
                mBinding.bottomTipTv.setText(getResources().getString(R.string.loading));
            } else {
                finishRefresh(mBinding.refreshLayout, true, true);
                mBinding.bottomTipTv.setText(getString(R.string.string_refresh_bottom));
            }
        });
    }

    /**
     * Acts on mBinding.refreshLayout. When noMoreData is true the footer is marked first, then
     * whichever of refresh or load-more is in progress is finished, with its state checked before
     * each call.
     */
    public void finishRefresh(RefreshLayout refreshLayout, boolean noMoreData, boolean success) {
        if (noMoreData) {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (mBinding.refreshLayout.getState() == RefreshState.Refreshing) {
            mBinding.refreshLayout.finishRefresh(success);
        }
        if (mBinding.refreshLayout.getState() == RefreshState.Loading) {
            mBinding.refreshLayout.finishLoadMore(success);
        }
    }

    /**
     * 跳转搜索
     */
    private void toSearch() {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("search_type", 0);
        startActivity(intent);
    }

    private void initObserve() {
        mViewModel.getScanResult().observe(this, code -> {
            Intent intent = new Intent(getActivity(), ScanLoginActivity.class);
            intent.putExtra("code", code);
            startActivity(intent);
        });
    }

    /**
     * 启动扫码
     */
    public void zxingScan() {
        // Camera and storage permissions are requested at runtime. If granted, the scanner opens
        // for a result; if denied, the app's system settings page opens and a toast says scanning
        // is impossible without the permission.
        AndPermission.with(this).runtime()
                .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .onGranted(permissions -> {
                    Intent intent = new Intent(getContext(), CaptureActivity.class);
                    ZxingConfig config = new ZxingConfig();
                    config.setFrameLineColor(R.color.result_minor_text);
                    config.setFullScreenScan(false);
                    intent.putExtra("zxingConfig", config);
                    startActivityForResult(intent, REQUEST_CODE_SCAN);
                })
                .onDenied(permissions -> {
                    Uri packageURI = Uri.parse("package:" + mActivity.getPackageName());
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                    CenterToastUtils.getInstance().show("没有权限无法扫描呦");
                })
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled scans, other request codes and a null result Intent are all ignored.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                LogUtils.i("扫描结果为：" + content);
                mViewModel.scanCode(content);
            }
        }
    }

    /**
     * Posts the question, topic and option ids with the device id. Nothing is changed in
     * onFailure, so the circles keep their previous backgrounds when the request fails.
     */
    private void voteSubmit(boolean isVote, HomeNewsInfo.OptionVOSBean bean, LinearLayout circle, LinearLayout circle2, int position) {
        Map<String, Object> param = new HashMap<>(16);
        param.put("questionId", bean.getQuestionId());
        param.put("topicId", bean.getTopicId());
        param.put("optionId", bean.getOptionId());
        param.put("userDevice", Utils.getDeviceID(mActivity));
        new ApiCall().postCall(URLConstants.API_ADD_VOTE, param, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                //投票成功
                if (isVote) {
                    circle.setBackgroundResource(R.drawable.bg_circle_blue60);
                    circle2.setBackgroundResource(R.drawable.bg_circle_gray);
                    newsAdapter.uploadVoteInterested(position);
                } else {
                    circle.setBackgroundResource(R.drawable.bg_circle_gray);
                    circle2.setBackgroundResource(R.drawable.bg_circle_red60);
                    newsAdapter.uploadVoteUNInterested(position);
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }
}
