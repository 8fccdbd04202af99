/*
 * Builds a three-tab pager of IncomeDetailFragment pages for all, income and expenses records.
 * Each page gets its type (0, 1 or 2) and the come_from value read from the launching Intent. The
 * adapter receives both the fragment list and titleArr, so the two lists are kept in the same
 * order.
 */
package com.zalrara.jyb.user;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.FragmentStateAdapter;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.base.BaseFragment;
import com.zalrara.jyb.fragment.IncomeDetailFragment;
import com.zalrara.jyb.widget.Header;
import com.zalrara.jyb.widget.xTabLayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 钱包/捷晶明细
 */
@ContentView(R.layout.activity_income_detail)
public class IncomeDetailActivity extends BaseActivity {

    @ViewInject(R.id.header)
    private Header header;
    @ViewInject(R.id.tab_layout)
    private XTabLayout tabLayout;
    @ViewInject(R.id.view_pager)
    private ViewPager viewPager;

    private String[] titleArr = {"全部","收入","支出"};
    private List<BaseFragment> fragments;
    private IncomeDetailFragment allFragment;
    private IncomeDetailFragment incomeFragment;
    private IncomeDetailFragment expensesFragment;

    /**
     * Overwritten in onCreate from the "come_from" extra, with a default of -1. A launch without
     * that extra therefore gets the "捷晶明细" title and passes -1 to each page; only 0 selects
     * "钱包明细".
     */
    private int come_from = 0; //来自于钱包：0，其他：捷晶

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        come_from = getIntent().getIntExtra("come_from",-1);

        initHeader();
        initFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initHeader() {
        header.setRightTextVisibility(View.INVISIBLE);
        if(come_from ==0){
            header.setTitle("钱包明细");
        }else {
            header.setTitle("捷晶明细");
        }
        header.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainApp.getInstance().removeAndFinish(IncomeDetailActivity.class);
            }
        });
    }

    /**
     * The fragments at positions 0, 1 and 2 get type 0, 1 and 2, matching the "全部", "收入" and "支出"
     * titles at the same positions.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        Bundle allBundle = new Bundle();
        allFragment = new IncomeDetailFragment();
        allBundle.putInt("type",0);
        allBundle.putInt("come_from",come_from);
        allFragment.setArguments(allBundle);
        Bundle incomeBundle = new Bundle();
        incomeFragment = new IncomeDetailFragment();
        incomeBundle.putInt("type",1);
        incomeBundle.putInt("come_from",come_from);
        incomeFragment.setArguments(incomeBundle);
        Bundle expensesBundle = new Bundle();
        expensesFragment = new IncomeDetailFragment();
        expensesBundle.putInt("type",2);
        expensesBundle.putInt("come_from",come_from);
        expensesFragment.setArguments(expensesBundle);
        fragments.add(allFragment);
        fragments.add(incomeFragment);
        fragments.add(expensesFragment);
        FragmentStateAdapter adapter = new FragmentStateAdapter(getSupportFragmentManager(),fragments,titleArr);
        viewPager.setAdapter(adapter);
        // With only three pages, a limit of 3 keeps every page alive whichever tab is shown, so
        // switching tabs does not rebuild any page.
        viewPager.setOffscreenPageLimit(3); //左右预设的页数
        tabLayout.setupWithViewPager(viewPager);
    }
}
