/*
 * Shows the manager-picked project list, with pull-to-refresh and load-more driven by
 * PjtRecommendViewModel, and lets the user open a project or remove one with a reason. LiveData
 * from the view model feeds the list, the title count and the empty-or-list state. A removal goes
 * through a bottom-sheet reason picker, then the view model's cancelRecommend, then the
 * follow-result observer, which drops the row at delPosition. delPosition and delCount are shared
 * across these steps: the position is recorded before the request and used when the result
 * arrives, and after five successful removals further delete taps open a dialog pointing to the
 * preference card instead.
 */
package com.zalrara.jyb.ui.recommend;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.BottomSheetAdapter;
import com.zalrara.jyb.adapter.recommend.PjtRecommendAdapter;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivityPjtRecommendBinding;
import com.zalrara.jyb.model.HomeProjectQuickInfo;
import com.zalrara.jyb.model.ProjectListInfo;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.ui.user.LikeCardActivity;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.view.JsonRefreshHeader;
import com.zalrara.jyb.vm.recommend.PjtRecommendViewModel;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@CreateViewModel(viewModel = PjtRecommendViewModel.class)
public class PjtRecommendActivity extends BaseActivity<PjtRecommendViewModel, ActivityPjtRecommendBinding> {

    /**
     * Row index of the pending removal; written before cancelRecommend is sent and read by the
     * follow-result observer to drop that row.
     */
    private int delPosition;
    private PjtRecommendAdapter recommendAdapter;
    /**
     * Backing list shown by the adapter; replaced wholesale by each pjtList emission, so removals
     * by index apply to the latest emitted list.
     */
    private List<ProjectListInfo> recommendList = new ArrayList<>();
    /**
     * Total shown in the title; set from the view model and decremented locally on each successful
     * removal.
     */
    private int dataNum;
    /**
     * Successful removals since start or since the user accepted the preference-card dialog; at
     * five or more, delete taps open that dialog instead of the picker.
     */
    private int delCount;


    @Override
    public int getLayoutId() {
        return R.layout.activity_pjt_recommend;
    }

    @Override
    public int getBrId() {
        return 53;
    }

    @Override
    public void initView() {
        // initAdapter runs before initData because the list observer calls
        // recommendAdapter.update; mViewModel.init() comes last, once the adapter and observers
        // are in place.
        initHeader();
        initRefreshLayout();
        initAdapter();
        initData();
        mViewModel.init();
    }

    private void initHeader() {
        mBinding.header.setTitle("经理严选项目");
        mBinding.header.setLeftClickListener(view -> finish());
        mBinding.header.setRightTextVisibility(View.INVISIBLE);
    }

    private void updateTitle() {
        // E.g. dataNum 12 gives 经理严选项目（12）, and after one removal 经理严选项目（11）.
        mBinding.header.setTitle("经理严选项目（" + dataNum + "）");
    }

    private void initRefreshLayout() {
        JsonRefreshHeader jsonRefreshHeader = new JsonRefreshHeader(this);
        mBinding.refreshLayout.setRefreshHeader(jsonRefreshHeader);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Clears any earlier no-more-data mark so load-more works again after a refresh.
            mBinding.refreshLayout.setNoMoreData(false);
            mViewModel.refresh();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
    }

    private void initAdapter() {
        recommendAdapter = new PjtRecommendAdapter(this, recommendList);
        mBinding.rvPjtRecommend.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvPjtRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setItemListener(new PjtRecommendAdapter.ItemListener() {
            @Override
            public void callBack(int position, int flag) {
                // Flag 2 is a delete tap and flag 1 opens the project; other flags do nothing.
                if (flag == 2) {
                    List<HomeProjectQuickInfo> list = mViewModel.getExchangeInfo();
                    // Removal needs at least one reason from the view model; with none, only a
                    // toast is shown.
                    if (list != null && list.size() > 0) {
                        // Counts 0 to 4 open the picker; after the fifth successful removal
                        // (delCount 5) the next tap shows the preference-card dialog.
                        if (delCount < 5) {
                            delPosition = position;
                            showPicker(position);
                        } else {
                            showDiaLog();
                        }

                    } else {
                        ToastUtils.showShort(PjtRecommendActivity.this, "缺少删除原因");
                    }

                } else if (flag == 1) {
                    Intent intent = new Intent(PjtRecommendActivity.this, ProjectDetailActivity.class);
                    // The numeric id is passed as a string by appending an empty string.
                    intent.putExtra("project_detail_id", recommendList.get(position).getProjectId() + "");
                    intent.putExtra("project_detail_name", recommendList.get(position).getProjectName());
                    startActivity(intent);
                }

            }

        });
    }

    private void showDiaLog() {
        new JYBAlertDialog(this)
                .setTitleTv("没有你想要的项目？")
                .setTitleShow(true)
                .setContentTv("完善你的项目喜好卡，捷园宝将给你更精准的项目推荐。")
                .setLeftBtnShow(true)
                .setLeftBtnTv("稍后完善")
                .setRightBtnTv("去完善")
                .setOnRightClickListener(new JYBAlertDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        // Resetting the count lets the user remove up to five more projects before
                        // this dialog returns.
                        delCount = 0;
                        LikeCardActivity.start(PjtRecommendActivity.this, true);
                    }
                })
                .show();
    }


    private void showPicker(int position) {
        // The reason objects are checked and unchecked in place, so selection state lives on the
        // objects the view model returned.
        List<HomeProjectQuickInfo> list = mViewModel.getExchangeInfo();
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_layout);

        RecyclerView recyclerView = bottomSheetDialog.getDelegate().findViewById(R.id.recyclerView);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.item_grey_divider)));
        BottomSheetAdapter adapter = new BottomSheetAdapter(this, list);
        adapter.setItemListener(new BottomSheetAdapter.ItemListener() {
            @Override
            public void callBack(int option) {
                // Single choice: every reason is unchecked before the tapped one is checked and
                // the adapter redrawn.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setChecked(false);
                }
                int index = option;
                list.get(option).setChecked(true);
                adapter.update(list);
                // The 100 ms delay lets the checked row show before the sheet closes; the check is
                // cleared again before dismissing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        list.get(index).setChecked(false);
                        bottomSheetDialog.dismiss();
                        delPosition = position;
                        // The loading indicator is hidden by the follow-result observer once the
                        // view model reports back.
                        showLoading("正在删除...");
                        //经理删除推荐项目
                        mViewModel.cancelRecommend(recommendList.get(position).getProjectId() + "", list.get(index).getKey());
                    }
                }, 100);


            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        bottomSheetDialog.show();
    }

    private void initData() {
        mViewModel.getDataNum().observe(this, integer -> {
            this.dataNum = integer;
            updateTitle();
        });
        mViewModel.getPjtList().observe(this, projectListInfos -> {
            this.recommendList = projectListInfos;
            recommendAdapter.update(recommendList);
        });

        mViewModel.getDataState().observe(this, integer -> {
            LogUtils.e("dataState =============>" + integer);
            // State 0 swaps the list for the empty view; 1 shows the list, ends the refresh or
            // load indicator and shows the loading tip; 2 ends the indicator with its first flag
            // set and switches the bottom tip after one second. Other values change nothing.
            switch (integer) {
                case 0:
                    mBinding.refreshLayout.setVisibility(View.GONE);
                    mBinding.llNotContent.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    mBinding.refreshLayout.setVisibility(View.VISIBLE);
                    mBinding.llNotContent.setVisibility(View.GONE);
                    finishRefresh(mBinding.refreshLayout, false, true);
                    mBinding.bottomTipTv.setText(getResources().getString(R.string.loading));
                    break;
                case 2:
                    finishRefresh(mBinding.refreshLayout, true, true);
                    new Handler().postDelayed(() -> mBinding.bottomTipTv.setText(getString(R.string.string_refresh_bottom)), 1000);
                    break;
            }
        });

        mViewModel.getFollowResult().observe(this, integer -> {
            hideProgressDelayed();
            // Only result 1 changes the list; any other value just hides the progress. E.g.
            // removing row 3 of 10 leaves 9 rows, dataNum drops by one and delCount rises by one.
            if (integer == 1) {
                ToastUtils.showShort(PjtRecommendActivity.this, "您的经理将推荐更匹配的项目");
                recommendList.remove(delPosition);
                recommendAdapter.update(recommendList);
                dataNum = dataNum - 1;
                updateTitle();
                delCount++;
            }
        });


    }
}
