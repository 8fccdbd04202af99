/*
 * Lists the user's projects with pull-to-refresh and paging. One ArrayList backs
 * ProjectListAdapter, and each emission of the view model's project info appends its records.
 * Refresh empties the list first, so pages accumulate until the next refresh. A second observer,
 * on haveMore, ends the refresh or load-more state and sets the bottom tip text. Tapping a row
 * opens ProjectDetailActivity, and the adapter's intention callback opens IntentionWebActivity.
 */
package com.zalrara.jyb.ui.project;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.ProjectListAdapter;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivityMyProjectBinding;
import com.zalrara.jyb.model.ProjectListInfo;
import com.zalrara.jyb.ui.web.IntentionWebActivity;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.JsonRefreshHeader;
import com.zalrara.jyb.vm.project.MyProjectViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的项目
 */
@CreateViewModel(viewModel = MyProjectViewModel.class)
public class MyProjectActivity extends BaseActivity<MyProjectViewModel, ActivityMyProjectBinding> {

    @Override
    public void initView() {
        initHeader();
        initRefreshLayout();
        mViewModel.init();
    }

    private void initHeader() {
        mBinding.header.setTitle("我的项目");
        mBinding.header.setLeftClickListener(v -> finish());
    }


    private void initRefreshLayout() {
        // Shared by the adapter, the refresh listener, the item click handler and the data
        // observer. Every change to it is followed by notifyDataSetChanged.
        List<ProjectListInfo> lists = new ArrayList<>();

        JsonRefreshHeader jsonRefreshHeader = new JsonRefreshHeader(this);
        mBinding.refreshLayout.setRefreshHeader(jsonRefreshHeader);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // No-more-data is reset and the old rows are cleared before refreshing, so the
            // arriving records replace the earlier pages instead of following them.
            mBinding.refreshLayout.setNoMoreData(false);
            lists.clear();
            mBinding.projectRv.getAdapter().notifyDataSetChanged();
            mViewModel.refresh();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());

        ProjectListAdapter projectListAdapter = new ProjectListAdapter(lists,true);
        mBinding.projectRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.projectRv.setAdapter(projectListAdapter);
        projectListAdapter.setOnItemClickInterface(i -> {
            Intent intent = new Intent(MyProjectActivity.this, ProjectDetailActivity.class);
            // Position i indexes lists, so clicks depend on the adapter showing rows in list
            // order. The id is concatenated with "" so it is sent as a String extra.
            intent.putExtra("project_detail_id","" + lists.get(i).getProjectId());
            intent.putExtra("project_detail_name",lists.get(i).getProjectName());
            startActivity(intent);
        });
        projectListAdapter.setIntentionInterface(i -> IntentionWebActivity.start(this,i));
        mViewModel.getAllProjectInfo().observe(this,allProjectListInfo -> {
            if (allProjectListInfo != null){
                // An emission with null or empty records adds nothing, but the empty-state check
                // below still runs.
                if (Utils.isListNotEmpty(allProjectListInfo.getRecords())) {
                    lists.addAll(allProjectListInfo.getRecords());
                    projectListAdapter.notifyDataSetChanged();
                }

                // With zero rows the empty view shows and load-more is switched off, so paging
                // cannot start on an empty list. For example, a refresh that returns no records
                // leaves the count at 0 and shows llNotContent.
                if (projectListAdapter.getItemCount() <=0){
                    mBinding.llNotContent.setVisibility(View.VISIBLE);
                    mBinding.refreshLayout.setEnableLoadMore(false);
                }else {
                    mBinding.llNotContent.setVisibility(View.GONE);
                    mBinding.refreshLayout.setEnableLoadMore(true);
                }
            }
        });
        mViewModel.getHaveMore().observe(this, haveMore -> {
            // The two branches differ only in finishRefresh's second argument and the tip text.
            // The loading text shows while more pages exist, and the bottom string shows once they
            // run out.
            if (haveMore) {
                finishRefresh(mBinding.refreshLayout, false, true);
                mBinding.bottomTipTv.setText(getResources().getString(R.string.loading));
            } else {
                finishRefresh(mBinding.refreshLayout, true, true);
                mBinding.bottomTipTv.setText(getString(R.string.string_refresh_bottom));
            }
        });
    }

    @Override
    public int getBrId() {
        return 39;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_project;
    }
}
