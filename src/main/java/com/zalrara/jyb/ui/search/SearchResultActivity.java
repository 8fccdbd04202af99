/*
 * Shows search results for a query in four tabs (park, project, information, policy), each a
 * fragment in a ViewPager linked to a tab layout. The query and starting tab come from the
 * type_val and type extras. A new search does not update the fragments in place: doSearch starts a
 * fresh SearchResultActivity with the edited text and current tab, without animation, and finishes
 * this one.
 */
package com.zalrara.jyb.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.FragmentParkStateAdapter;
import com.zalrara.jyb.base.BaseFragment;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivitySearchResultBinding;
import com.zalrara.jyb.fragment.InformationFragment;
import com.zalrara.jyb.fragment.ParkSearchFragment;
import com.zalrara.jyb.fragment.PolicySearchFragment;
import com.zalrara.jyb.fragment.ProjectSearchFragment;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.vm.search.SearchResultViewModel;

import java.util.ArrayList;
import java.util.List;

@CreateViewModel(viewModel = SearchResultViewModel.class)
public class SearchResultActivity extends BaseActivity<SearchResultViewModel, ActivitySearchResultBinding> {


    /**
     * Tab titles, in the same order as the fragments added in initFragment; their count also sets
     * the offscreen limit and the visible tab count.
     */
    private String[] titleArr = new String[]{"园区", "项目", "资讯", "政策"};
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Starting tab index from the type extra; 0, the first tab, when absent.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getBrId() {
        return 64;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initView() {
        // Binds the click handlers the layout calls for search, cancel and clear.
        mBinding.setClick(new SearchResultClick());
        String searchVal = getIntent().getStringExtra("type_val");
        type = getIntent().getIntExtra("type", 0);
        LogUtils.i("searchVal: " + searchVal);
        mBinding.searchEdit.setText(searchVal);
        // type_val must be present, since its length is read to place the cursor at the end of the
        // text.
        mBinding.searchEdit.setSelection(searchVal.length());
        mBinding.searchClearIv.setVisibility(View.VISIBLE);
        initFragment();
        addSearchEtWatcher();
        mBinding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
                return true;
            }
            return false;
        });
    }

    /**
     * 搜索
     */
    private void doSearch() {
        // Restarting with both extras lets the new instance start from the new query and reopen
        // the same tab; e.g. searching from the policy tab passes type 3.
        Intent intent = new Intent(SearchResultActivity.this, SearchResultActivity.class);
        intent.putExtra("type_val", mBinding.searchEdit.getText().toString().trim());
        intent.putExtra("type", mBinding.searchVp.getCurrentItem());
        startActivity(intent);
        // Passing 0 and 0 suppresses the transition so the swap looks like an in-place update.
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * 监听所搜文字框
     */
    private void addSearchEtWatcher() {
        mBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty and hides the clear icon, which keeps its
                // space because it is INVISIBLE rather than GONE.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mBinding.searchClearIv.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.searchClearIv.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * 初始化fragment
     */
    private void initFragment() {
        fragments.add(ParkSearchFragment.newInstance(false));
        fragments.add(ProjectSearchFragment.newInstance(false));
        fragments.add(new InformationFragment());
        fragments.add(new PolicySearchFragment());
        FragmentParkStateAdapter mAdapter = new FragmentParkStateAdapter(getSupportFragmentManager(), fragments, titleArr);

        mBinding.searchVp.setAdapter(mAdapter);
        // A limit equal to the tab count, 4, keeps every page alive when switching tabs.
        mBinding.searchVp.setOffscreenPageLimit(titleArr.length);
        mBinding.tabLayout.setxTabDisplayNum(titleArr.length);
        mBinding.tabLayout.setupWithViewPager(mBinding.searchVp);
        // Set after the adapter and tab layout are attached so the tab strip follows the chosen
        // page.
        mBinding.searchVp.setCurrentItem(type);

    }

    public class SearchResultClick {

        public void search() {
            doSearch();
        }

        public void cancel() {
            finish();
        }

        public void clearSearch() {
            // Setting empty text fires afterTextChanged, which hides the clear icon.
            mBinding.searchEdit.setText("");
        }
    }

}
