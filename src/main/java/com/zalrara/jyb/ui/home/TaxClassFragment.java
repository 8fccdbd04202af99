/*
 * Shows one module's class list, with pull-to-refresh and page-by-page loading. `newInstance`
 * stores the module id in the arguments, and `onCreate` reads it back. `initView` gives it to the
 * view model, builds the list UI and then calls `init`, so the observers exist before any data is
 * requested. One local list is shared by the adapter, the refresh handler, the click handler and
 * the list observer. Each published page is appended to it. The `haveMore` observer ends the
 * refresh or load-more state and updates the bottom tip text.
 */
package com.zalrara.jyb.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.TaxClassListAdapter;
import com.zalrara.jyb.basic.BaseFragment;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.FragmentTaxClassBinding;
import com.zalrara.jyb.model.TaxClassListInfo;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.JsonRefreshHeader;
import com.zalrara.jyb.view.web.WebViewActivity;
import com.zalrara.jyb.vm.home.TaxClassFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 课堂
 */
@CreateViewModel(viewModel = TaxClassFragmentViewModel.class)
public class TaxClassFragment extends BaseFragment<TaxClassFragmentViewModel, FragmentTaxClassBinding> {


    /**
     * The module id. It stays 0 if the fragment has no arguments.
     */
    private int type;

    public static TaxClassFragment newInstance(int type) {
        Bundle args = new Bundle();
        // The id is kept in the arguments rather than a constructor, so it survives when the
        // system re-creates the fragment.
        args.putInt("type",type);
        TaxClassFragment fragment = new TaxClassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null) {
            type = getArguments().getInt("type");
        }
    }

    @Override
    public void initView() {
        mViewModel.setModuleId(type);
        initAdapter();
        mViewModel.init();
    }

    private void initAdapter() {
        TaxClassListAdapter adapter;
        // Records are only ever appended to this list. The adapter is then told with
        // `notifyDataSetChanged`, and clicks index into the same list.
        List<TaxClassListInfo.RecordsBean> list = new ArrayList<>();
        JsonRefreshHeader header = new JsonRefreshHeader(mActivity);
        mBinding.refreshLayout.setRefreshHeader(header);
        mBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            // A refresh clears the no-more-data flag and empties the list before requesting again.
            // Without this, the reloaded first page would be appended after the old records.
            mBinding.refreshLayout.setNoMoreData(false);
            list.clear();
            mBinding.classRv.getAdapter().notifyDataSetChanged();
            mViewModel.refresh();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshlayout -> mViewModel.loadMore());
        adapter = new TaxClassListAdapter(list);
        mBinding.classRv.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.classRv.setAdapter(adapter);
        adapter.setOnItemClickInterface(position -> {
            Intent intent = new Intent(mActivity, WebViewActivity.class);
            // The record's link has a fixed query suffix added and is opened in `WebViewActivity`
            // with an empty title.
            intent.putExtra("open_url", list.get(position).getLinkUrl() + "?flag=1002");
            intent.putExtra("title", "");
            startActivity(intent);
        });
        mViewModel.getListInfo().observe(this, taxClassListInfo -> {
            if (taxClassListInfo != null) {
                // Non-empty pages are appended. An empty or missing record list adds nothing but
                // still updates the empty-state view below.
                if(Utils.isListNotEmpty(taxClassListInfo.getRecords())){
                    list.addAll(taxClassListInfo.getRecords());
                    adapter.notifyDataSetChanged();
                }

                // The check uses the adapter's total count, not just this page. An empty third
                // page therefore keeps earlier records visible, while an empty first page shows
                // the empty view and disables load-more.
                if (adapter.getItemCount() <= 0) {
                    mBinding.llNotContent.setVisibility(View.VISIBLE);
                    mBinding.refreshLayout.setEnableLoadMore(false);
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(true);
                    mBinding.llNotContent.setVisibility(View.GONE);
                }
            }
        });

        mViewModel.getHaveMore().observe(this, haveMore -> {
            if (haveMore) {
                // The two branches differ only in the second argument passed to `finishRefresh`
                // and in the tip text.
                finishRefresh(mBinding.refreshLayout, false, true);
                if (getActivity() != null && isAdded()) {//fragment在Activity中并且与Activity绑定
                    mBinding.bottomTipTv.setText(getResources().getString(R.string.loading));
                }
            } else {
                finishRefresh(mBinding.refreshLayout, true, true);
                if (getActivity() != null && isAdded()) {//fragment在Activity中并且与Activity绑定
                    //延迟1000毫秒执行了任务
                    new Handler().postDelayed(() -> {
                        if (isAdded()) {
                            mBinding.bottomTipTv.setText(getString(R.string.string_refresh_bottom));
                        }
                    }, 1000);
                }
            }
        });
    }

    @Override
    public int getBrId() {
        return 82;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tax_class;
    }
}
