/*
 * Lists projects with pull-to-refresh, paging, and filters chosen in a right-side drawer. Each
 * static start method passes a title plus one preset filter (hope address, demand, area or
 * urgent), which initIntent applies to the drawer and view model. Refresh, drawer selection and
 * drawer reset all empty the shared list before asking the view model to reload. Pages emitted by
 * getAllProjectInfo are appended to the list. Login state, checked on each emission, on resume and
 * at setup, decides between paging and a "more" prompt that leads to the login screen.
 */
package com.zalrara.jyb.ui.project;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.ProjectListAdapter;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivityAllProjectBinding;
import com.zalrara.jyb.model.AllProjectListInfo;
import com.zalrara.jyb.model.ProjectListInfo;
import com.zalrara.jyb.ui.user.CodeLoginActivity;
import com.zalrara.jyb.ui.user.LikeCardActivity;
import com.zalrara.jyb.utils.DisplayUtils;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.JsonRefreshHeader;
import com.zalrara.jyb.view.SearchActivity;
import com.zalrara.jyb.vm.project.AllProjectViewModel;
import com.zalrara.jyb.widget.drawer.park.ProjectDrawerLayout;

import java.util.ArrayList;
import java.util.List;

@CreateViewModel(viewModel = AllProjectViewModel.class)
public class AllProjectActivity extends BaseActivity<AllProjectViewModel, ActivityAllProjectBinding> {
    /**
     * Cleared only in initIntent when a hopeAddressCode extra is given, which makes
     * initRefreshLayout skip its automatic refresh.
     */
    private boolean isAutoRefresh = true;
    /**
     * List shared with the adapter; it is cleared in place on every reload and appended to by each
     * page.
     */
    private List<ProjectListInfo> mProjectItemBeans;

    /**
     * Presets the drawer's address choice with the given code.
     */
    public static void startWithSelectAddress(Context context, String hopeAddressCode, String title) {
        Intent intent = new Intent(context, AllProjectActivity.class);
        intent.putExtra("hopeAddressCode", hopeAddressCode);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Hides the drawer's demand section and filters by the given demand id.
     */
    public static void startWithNoDemand(Context context, boolean isNotShowDemand, String title, String demandId) {
        Intent intent = new Intent(context, AllProjectActivity.class);
        intent.putExtra("isNotShowDemand", isNotShowDemand);
        intent.putExtra("title", title);
        intent.putExtra("demandId", demandId);
        context.startActivity(intent);
    }

    /**
     * Hides the drawer's hope-address section and filters by the given area code.
     */
    public static void startWithNoAddress(Context context, boolean isNotShowAddress, String title, String areaCode) {
        Intent intent = new Intent(context, AllProjectActivity.class);
        intent.putExtra("isNotShowAddress", isNotShowAddress);
        intent.putExtra("title", title);
        intent.putExtra("areaCode", areaCode);
        context.startActivity(intent);
    }

    /**
     * Sets only the urgent flag on the view model, besides the title.
     */
    public static void startWithUrgent(Context context, String title) {
        Intent intent = new Intent(context, AllProjectActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("isUrgent", true);
        context.startActivity(intent);
    }

    @Override
    public int getBrId() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_project;
    }

    @Override
    public void initView() {
        // initIntent runs first so that the filters and isAutoRefresh are set before the view
        // model's init and the refresh layout setup. initAdapter must run before
        // initRefreshLayout, because the refresh listener clears mProjectItemBeans.
        initIntent();
        mViewModel.setLogin(Utils.isLoginWithOutStart(this));
        mBinding.setAllProjectClick(new AllProjectClick());
        mViewModel.init();
        initState();
        initAdapter();
        initRefreshLayout();
    }

    private void initIntent() {
        String title = getIntent().getStringExtra("title");
        String hopeAddressCode = getIntent().getStringExtra("hopeAddressCode");
        boolean isNotShowDemand = getIntent().getBooleanExtra("isNotShowDemand", false);
        boolean isNotShowAddress = getIntent().getBooleanExtra("isNotShowAddress", false);
        boolean isUrgent = this.getIntent().getBooleanExtra("isUrgent", false);
        // Falls back to "更多" when no title extra is given.
        if (StringUtil.isNotEmpty(title)) {
            mBinding.setTitleStr(title);
        } else {
            mBinding.setTitleStr("更多");
        }
        if (StringUtil.isNotEmpty(hopeAddressCode)) {
            isAutoRefresh = false;
            mBinding.rightLayout.setAddressChoose(hopeAddressCode);
        }
        if (isNotShowDemand) {
            String demandId = getIntent().getStringExtra("demandId");
            mBinding.rightLayout.setDemandNotShow(demandId);
            mViewModel.setDemandId(demandId);
        }
        if (isNotShowAddress) {
            mBinding.rightLayout.setHopeAddressNotShow();
            String areaCode = getIntent().getStringExtra("areaCode");
            mViewModel.setAreaCode(areaCode);
        }
        if (isUrgent) {
            mViewModel.setUrgent(true);
        }
        // Called only after the drawer has received the address choice and its hidden sections.
        mBinding.rightLayout.initData();
    }

    private void initState() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.topView.getLayoutParams();
        // Sizes the top spacer to the status bar height, since isTranslucent returns true.
        layoutParams.height = Utils.getStatusBarHeight(this);
        mBinding.topView.setLayoutParams(layoutParams);
        // Locked closed so edge swipes cannot open the drawer; it opens only through screen() and
        // closes through confirm or back.
        mBinding.projectDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mBinding.projectDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Swaps the screen icon to match the drawer state.
                mBinding.projectScreen.setImageResource(R.mipmap.icon_screen_pre);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                mBinding.projectScreen.setImageResource(R.mipmap.ic_screen_black);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        //计算宽度
        DrawerLayout.LayoutParams lp = (DrawerLayout.LayoutParams) mBinding.rightLayout.getLayoutParams();
        // Drawer width is the window width minus 35dp; for a 1080px window where 35dp converts to
        // 105px, the width is 975px.
        lp.width = DisplayUtils.getWindowWidth(this) - Utils.dp2px(this, 35);
        mBinding.rightLayout.setLayoutParams(lp);
        mBinding.rightLayout.setSelectListener(new ProjectDrawerLayout.DrawerSelectListener() {
            @Override
            public void onDrawerSelectListener(String resource, String resourceType, String trade,
                                               String investmentAmount, String requirement, String cooperation,
                                               String customRequirement) {
                // A changed filter empties the list and resets no-more-data before the view model
                // reloads with the new values.
                mBinding.refreshLayout.setNoMoreData(false);
                mProjectItemBeans.clear();
                mBinding.recyclerAllProject.getAdapter().notifyDataSetChanged();
                mViewModel.setDrawerSelected(resource, resourceType, trade, investmentAmount, requirement, cooperation, customRequirement);
            }

            @Override
            public void onConfirmClickListener() {
                // Confirm only closes the drawer, because the reload already started when the
                // selection changed.
                mBinding.projectDrawerLayout.closeDrawer(mBinding.rightLayout);
            }

            @Override
            public void onResetClickListener() {
                // Reset clears the list the same way a selection does, then tells the view model
                // to drop its filters.
                mBinding.refreshLayout.setNoMoreData(false);
                mProjectItemBeans.clear();
                mBinding.recyclerAllProject.getAdapter().notifyDataSetChanged();
                mViewModel.setDrawerReset();
            }
        });
    }

    private void initRefreshLayout() {
        JsonRefreshHeader refreshHeader = new JsonRefreshHeader(this);
        mBinding.refreshLayout.setRefreshHeader(refreshHeader);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.refreshLayout.setNoMoreData(false);
            mProjectItemBeans.clear();
            mBinding.recyclerAllProject.getAdapter().notifyDataSetChanged();
            mViewModel.refresh();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        // Skipped when a hope address was preset.
        if (isAutoRefresh) {
            mBinding.refreshLayout.autoRefresh();
        }
        initRefreshState();
    }

    private void initRefreshState() {
        // When logged out, paging is marked finished, the footer follows the content, and the
        // "more" prompt replaces the bottom tip; when logged in, the reverse. onResume calls this
        // again, so coming back from the login screen switches the mode.
        if (!Utils.isLoginWithOutStart(this)) {
            mBinding.refreshLayout.setNoMoreData(true);
            mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
            mBinding.moreLayout.setVisibility(View.VISIBLE);
            mBinding.bottomTipLayout.setVisibility(View.GONE);
        } else {
            mBinding.refreshLayout.setNoMoreData(false);
            mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(false);
            mBinding.moreLayout.setVisibility(View.GONE);
            mBinding.bottomTipLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initRefreshState();
    }

    private void initAdapter() {
        mProjectItemBeans = new ArrayList<>();
        mBinding.recyclerAllProject.setLayoutManager(new LinearLayoutManager(this));
        ProjectListAdapter projectAdapter = new ProjectListAdapter(mProjectItemBeans);
        mBinding.recyclerAllProject.setAdapter(projectAdapter);
        projectAdapter.setOnItemClickInterface(position -> {
            // Skips the tap if the list is missing or the row is null.
            if (mProjectItemBeans == null || mProjectItemBeans.get(position) == null) {
                return;
            }
            Intent intent = new Intent(this, ProjectDetailActivity.class);
            intent.putExtra("project_detail_id", "" + mProjectItemBeans.get(position).getProjectId());
            intent.putExtra("project_detail_name", mProjectItemBeans.get(position).getProjectName());
            startActivity(intent);
        });

        mViewModel.getAllProjectInfo().observe(this, new Observer<AllProjectListInfo>() {
            @Override
            public void onChanged(AllProjectListInfo allProjectListInfo) {
                if (allProjectListInfo != null) {
                    // The total goes to the drawer only while a filter is selected; see
                    // setSelectCount.
                    setSelectCount(allProjectListInfo.getTotal());
                    if (Utils.isListNotEmpty(allProjectListInfo.getRecords())) {
                        mProjectItemBeans.addAll(allProjectListInfo.getRecords());
                        projectAdapter.notifyDataSetChanged();
                    }
                    // When logged out, the layout is chosen by item count. With 0 items the empty
                    // view and bottom tip show. With 7 items the empty view and "more" prompt are
                    // hidden and the bottom tip shows. With 10 or more items the "more" prompt
                    // replaces the bottom tip and the footer follows.
                    if (!Utils.isLoginWithOutStart(AllProjectActivity.this)) {
                        if (projectAdapter.getItemCount() <= 0) {
                            mBinding.llNotContent.setVisibility(View.VISIBLE);
                            mBinding.moreLayout.setVisibility(View.GONE);
                            mBinding.bottomTipLayout.setVisibility(View.VISIBLE);
                            mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(false);
                        } else if (projectAdapter.getItemCount() < 10) {
                            mBinding.llNotContent.setVisibility(View.GONE);
                            mBinding.moreLayout.setVisibility(View.GONE);
                            mBinding.bottomTipLayout.setVisibility(View.VISIBLE);
                            mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(false);
                        } else {
                            mBinding.llNotContent.setVisibility(View.GONE);
                            mBinding.moreLayout.setVisibility(View.VISIBLE);
                            mBinding.bottomTipLayout.setVisibility(View.GONE);
                            mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
                        }
                    } else {
                        // When logged in, load-more is turned off while the list is empty, and on
                        // otherwise.
                        if (projectAdapter.getItemCount() <= 0) {
                            mBinding.llNotContent.setVisibility(View.VISIBLE);
                            mBinding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            mBinding.llNotContent.setVisibility(View.GONE);
                            mBinding.refreshLayout.setEnableLoadMore(true);
                        }
                    }
                }
            }
        });

        mViewModel.getHaveMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean haveMore) {
                // When logged out, every emission finishes with true as the second argument,
                // whatever haveMore says, and the bottom tip text is left unchanged.
                if (!Utils.isLoginWithOutStart(AllProjectActivity.this)) {
                    finishRefresh(mBinding.refreshLayout, true, true);
                    return;
                }
                if (haveMore) {
                    finishRefresh(mBinding.refreshLayout, false, true);
                    mBinding.bottomTipTv.setText(getResources().getString(R.string.loading));
                } else {
                    finishRefresh(mBinding.refreshLayout, true, true);
                    // The end-of-list text replaces the loading text after 1000 ms.
                    new Handler().postDelayed(() ->
                            mBinding.bottomTipTv.setText(AllProjectActivity.this.getString(R.string.string_refresh_bottom)), 1000);
                }
            }
        });

        mViewModel.getShowCustom().observe(this, makeIn -> {
            // The custom image slides in only if it is not already visible, so repeated true
            // values do not restart the animation; false values never hide it.
            if (makeIn) {
                if (mBinding.customImg.getVisibility() != View.VISIBLE) {
                    mBinding.customImg.setVisibility(View.VISIBLE);
                    mBinding.customImg.setAnimation(AnimationUtils.makeInAnimation(this, false));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and finishes only when the drawer is closed.
        if (mBinding.projectDrawerLayout.isDrawerOpen(mBinding.rightLayout)) {
            mBinding.projectDrawerLayout.closeDrawer(mBinding.rightLayout);
        } else {
            finish();
        }
    }

    private void setSelectCount(int allCount) {
        //资源选择传递数量
        if (!mViewModel.isSelect()) return;
        mBinding.rightLayout.setAllCount(allCount);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code of 1 reloads, whatever the request code.
        if (resultCode == 1) {
            //刷新列表
            mBinding.refreshLayout.autoRefresh();
        }
    }

    @Override
    protected boolean isTranslucent() {
        return true;
    }

    /**
     * Click handlers bound to the layout through setAllProjectClick in initView.
     */
    public class AllProjectClick {
        public void goBack() {
            if (mBinding.projectDrawerLayout.isDrawerOpen(mBinding.rightLayout)) {
                mBinding.projectDrawerLayout.closeDrawer(mBinding.rightLayout);
            } else {
                finish();
            }
        }

        public void screen() {
            mBinding.projectDrawerLayout.openDrawer(mBinding.rightLayout);
        }

        public void search() {
            Intent intent = new Intent(AllProjectActivity.this, SearchActivity.class);
            // Opens search with search type 0.
            intent.putExtra("search_type", 0);
            startActivity(intent);
        }

        public void seeMore() {
            // Shown only to logged-out users, as the "more" prompt; it leads to the code login
            // screen.
            startActivity(new Intent(AllProjectActivity.this, CodeLoginActivity.class));
        }

        public void customRequirements() {
            // Opens the preference card, records that preferences were checked, and hides the
            // custom image until getShowCustom shows it again.
            LikeCardActivity.start(AllProjectActivity.this);
            mViewModel.setCheckPreference(true);
            mBinding.customImg.setVisibility(View.GONE);
        }
    }
}
