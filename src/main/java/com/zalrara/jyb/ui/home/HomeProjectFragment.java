/*
 * Builds the project home tab from a quick grid, a hot-area grid, an image banner, a scrolling
 * text banner and three project lists (urgent, newest and recommended), each fed by a LiveData in
 * HomeProjectViewModel. The grids and lists use ObservableArrayList with a DynamicChangeCallback,
 * so adding to or clearing a list drives its adapter without a manual notify call. The newest and
 * recommend "more" buttons show a loading dialog and re-request data, and the matching observer
 * dismisses that dialog. For a logged-in park-role user, the recommend button first checks
 * preferences, and the result either loads the list or shows a preference dialog.
 */
package com.zalrara.jyb.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gongwen.marqueen.SimpleMF;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.ProjectListAdapter;
import com.zalrara.jyb.adapter.home.HomeProjectHotAdapter;
import com.zalrara.jyb.adapter.home.HomeProjectQuickAdapter;
import com.zalrara.jyb.basic.BaseFragment;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.callback.DynamicChangeCallback;
import com.zalrara.jyb.databinding.FragmentHomeProjectBinding;
import com.zalrara.jyb.model.AreaHotBean;
import com.zalrara.jyb.model.BannerAdBean;
import com.zalrara.jyb.model.HomeProjectQuickInfo;
import com.zalrara.jyb.model.ProjectListInfo;
import com.zalrara.jyb.ui.project.AllProjectActivity;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.ui.user.LikeCardActivity;
import com.zalrara.jyb.utils.DensityUtil;
import com.zalrara.jyb.utils.RoleUtils;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.web.WeeklyActivity;
import com.zalrara.jyb.vm.home.HomeProjectViewModel;
import com.zalrara.jyb.widget.dialog.ProjectPreferenceDialog;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ConstantConditions")
@CreateViewModel(viewModel = HomeProjectViewModel.class)
public class HomeProjectFragment extends BaseFragment<HomeProjectViewModel, FragmentHomeProjectBinding> {

    /**
     * A hot area whose name equals this label opens the project list with no area filter.
     */
    private static final String AREA_MORE = "更多";

    @Override
    public int getBrId() {
        return 24;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_project;
    }

    @Override
    public void initView() {
        initQuick();
        initHot();
        initBanner();
        initTextBanner();
        initUrgent();
        initNewest();
        initRecommend();
        mBinding.urgent.urgentMoreLl
                .setOnClickListener(v -> AllProjectActivity.startWithUrgent(mActivity, "急需落地"));
        mBinding.newest.newestMoreLl.setOnClickListener(v -> {
            // The dialog shown here is dismissed in the newest-list observer when the response
            // arrives.
            Utils.showLoadDialog(mActivity,"加载中...");
            mViewModel.requestNewest();
        });
        mBinding.recommend.recommendMoreLl.setOnClickListener(v -> {
            // Only logged-in park-role users go through the preference check first; everyone else
            // requests recommendations directly.
            if (Utils.isLoginWithOutStart(mActivity) && RoleUtils.isParkRole()) {
                mViewModel.requestCheckPreference();
            } else {
                Utils.showLoadDialog(mActivity,"加载中...");
                mViewModel.requestRecommend();
            }
        });
        // Runs after every observer is registered; LiveData would still deliver its latest value
        // to an observer registered later.
        mViewModel.init();
    }

    /** 快捷 */
    private void initQuick() {
        ObservableList<HomeProjectQuickInfo> quickList = new ObservableArrayList<>();
        HomeProjectQuickAdapter quickAdapter = new HomeProjectQuickAdapter(quickList);
        mBinding.quickRv.setLayoutManager(new GridLayoutManager(mActivity, 5));
        mBinding.quickRv.setAdapter(quickAdapter);
        // The callback forwards change events from the list to the adapter, so the addAll in the
        // observer appears as an insertion.
        quickList.addOnListChangedCallback(new DynamicChangeCallback<>(quickAdapter));
        quickAdapter.setOnItemClickInterface(position -> {
            // The clicked item's value and key are passed on as the filter for the full project
            // list.
            AllProjectActivity.startWithNoDemand(mActivity, true,
                    quickList.get(position).getValue(), quickList.get(position).getKey());
        });
        // Each emission is appended to the existing items instead of replacing them.
        mViewModel.getQuickList().observe(this, quickList::addAll);
    }

    /** 热门 */
    private void initHot() {
        ObservableList<AreaHotBean> hotList = new ObservableArrayList<>();
        HomeProjectHotAdapter hotAdapter = new HomeProjectHotAdapter(hotList);
        mBinding.hotRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mBinding.hotRv.setAdapter(hotAdapter);
        hotList.addOnListChangedCallback(new DynamicChangeCallback<>(hotAdapter));
        hotAdapter.setOnItemClickInterface(position -> {
            // Calling equals on the constant, rather than on the area name, avoids a
            // NullPointerException when an area has no name.
            if (AREA_MORE.equals(hotList.get(position).getAreaName())) {
                startActivity(new Intent(getContext(), AllProjectActivity.class));
            } else {
                // Opens the full list filtered to the clicked area's name and code.
                AllProjectActivity.startWithNoAddress(mActivity, true, hotList.get(position).getAreaName(), hotList.get(position).getAreaCode());
            }
        });
        mViewModel.getHotList().observe(this, hotList::addAll);
    }

    /** 广告轮播图 */
    private void initBanner() {
        List<BannerAdBean> bannerList = new ArrayList<>();
        List<String> urlList = new ArrayList<>();
        // Same sizing as the park tab: width is the screen width minus 32dp and height is width /
        // 2.64, so a 984px width gives 372px.
        int width = DensityUtil.getDisplayWidth(mActivity) - DensityUtil.dp2px(32);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mBinding.banner.getLayoutParams();
        lp.height = (int) (width / 2.64);
        mBinding.banner.setLayoutParams(lp);
        // The banner list grows with each non-empty emission, the URL list is rebuilt from it so
        // click positions match, and an empty result hides the banner.
        mViewModel.getBannerList().observe(this, banners -> {
            if (Utils.isListNotEmpty(banners)) {
                bannerList.addAll(banners);
                urlList.clear();
                for (BannerAdBean bannerAdBean : bannerList) {
                    urlList.add(bannerAdBean.getImageUrl());
                }
                mBinding.banner.setViewUrls(urlList);
            } else {
                mBinding.banner.setVisibility(View.GONE);
            }
        });
        mBinding.banner.setOnBannerItemClickListener(position -> {
            Intent intent = new Intent(mActivity, WeeklyActivity.class);
            intent.putExtra("open_url", bannerList.get(position).getSkipUrl());
            intent.putExtra("type", "" + bannerList.get(position).getDetailType());
            startActivity(intent);
        });
    }

    /** 轮播文字列表 */
    private void initTextBanner() {
        mViewModel.getTextBannerList().observe(this, list -> {
            if (Utils.isListNotEmpty(list)) {
                mBinding.textBannerLayout.setVisibility(View.VISIBLE);
                // A fresh factory is built for each non-empty emission, so the marquee shows
                // exactly the latest strings; an empty result hides the whole row.
                SimpleMF<String> marqueeFactory = new SimpleMF<>(mActivity);
                marqueeFactory.setData(list);
                mBinding.projectTextBanner.setMarqueeFactory(marqueeFactory);
                mBinding.projectTextBanner.startFlipping();
            } else {
                mBinding.textBannerLayout.setVisibility(View.GONE);
            }
        });
    }

    /** 急需落地 */
    private void initUrgent() {
        ObservableList<ProjectListInfo> urgentList = new ObservableArrayList<>();
        mBinding.urgent.urgentRv.setLayoutManager(new LinearLayoutManager(mActivity));
        ProjectListAdapter urgentAdapter = new ProjectListAdapter(urgentList);
        mBinding.urgent.urgentRv.setAdapter(urgentAdapter);
        mBinding.urgent.urgentRv.setNestedScrollingEnabled(false);
        urgentList.addOnListChangedCallback(new DynamicChangeCallback<>(urgentAdapter));
        urgentAdapter.setOnItemClickInterface(position -> {
            Intent intent = new Intent(mActivity, ProjectDetailActivity.class);
            // The project id is sent as a string by concatenating it with "", together with the
            // name used as the detail title.
            intent.putExtra("project_detail_id", "" + urgentList.get(position).getProjectId());
            intent.putExtra("project_detail_name", urgentList.get(position).getProjectName());
            startActivity(intent);
        });
        // Urgent items are appended on each emission and never cleared here.
        mViewModel.getUrgentList().observe(this, urgentList::addAll);
    }

    /** 最新项目 */
    private void initNewest() {
        ObservableList<ProjectListInfo> newestList = new ObservableArrayList<>();
        mBinding.newest.newestRv.setLayoutManager(new LinearLayoutManager(mActivity));
        ProjectListAdapter newestAdapter = new ProjectListAdapter(newestList);
        mBinding.newest.newestRv.setAdapter(newestAdapter);
        mBinding.newest.newestRv.setNestedScrollingEnabled(false);
        newestList.addOnListChangedCallback(new DynamicChangeCallback<>(newestAdapter));
        newestAdapter.setOnItemClickInterface(position -> {
            Intent intent = new Intent(mActivity, ProjectDetailActivity.class);
            intent.putExtra("project_detail_id", "" + newestList.get(position).getProjectId());
            intent.putExtra("project_detail_name", newestList.get(position).getProjectName());
            startActivity(intent);
        });
        mViewModel.getNewestList().observe(this, list -> {
            // The dialog is dismissed before the empty check, so it closes even when no projects
            // return; a non-empty list replaces the old items through clear and addAll.
            Utils.dismissLoadDialog();
            if (Utils.isListNotEmpty(list)) {
                newestList.clear();
                newestList.addAll(list);
            }
        });
    }

    /** 定向推荐 */
    private void initRecommend() {
        ObservableList<ProjectListInfo> recommendList = new ObservableArrayList<>();
        mBinding.recommend.recommendRv.setLayoutManager(new LinearLayoutManager(mActivity));
        ProjectListAdapter recommendAdapter = new ProjectListAdapter(recommendList);
        mBinding.recommend.recommendRv.setAdapter(recommendAdapter);
        mBinding.recommend.recommendRv.setNestedScrollingEnabled(false);
        recommendList.addOnListChangedCallback(new DynamicChangeCallback<>(recommendAdapter));
        recommendAdapter.setOnItemClickInterface(position -> {
            Intent intent = new Intent(mActivity, ProjectDetailActivity.class);
            intent.putExtra("project_detail_id", "" + recommendList.get(position).getProjectId());
            intent.putExtra("project_detail_name", recommendList.get(position).getProjectName());
            startActivity(intent);
        });
        mViewModel.getRecommendList().observe(this, list -> {
            // As with the newest list, the dialog closes on every response, and only a non-empty
            // result replaces the recommended items.
            Utils.dismissLoadDialog();
            if (Utils.isListNotEmpty(list)) {
                recommendList.clear();
                recommendList.addAll(list);
            }
        });
        // True means preferences are already set, so recommendations load behind a loading dialog;
        // false shows a dialog whose set button opens LikeCardActivity.
        mViewModel.getIsCheckPreference().observe(this, aBoolean -> {
            if (aBoolean) {
                Utils.showLoadDialog(mActivity, "加载中...");
                mViewModel.requestRecommend();
            } else {
                new ProjectPreferenceDialog(mActivity)
                        .setOnSetClickListener(() -> LikeCardActivity.start(mActivity)).show();
            }
        });
    }
}
