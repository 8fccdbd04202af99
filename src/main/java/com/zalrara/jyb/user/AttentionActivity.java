/*
 * Shows three tabs, for parks, projects and information, in a ViewPager backed by fragments
 * created in that order. Opening the screen with notify_type "notify" selects the project tab.
 * initView builds the fragments before initData reads them by index.
 */
package com.zalrara.jyb.user;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.FragmentParkStateAdapter;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.base.BaseFragment;
import com.zalrara.jyb.fragment.InformationFragment;
import com.zalrara.jyb.fragment.ParkSearchFragment;
import com.zalrara.jyb.fragment.ProjectSearchFragment;
import com.zalrara.jyb.widget.xTabLayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_attention)
public class AttentionActivity extends BaseActivity {

    @ViewInject(R.id.tab_layout_attention)
    private XTabLayout tabLayout;

    @ViewInject(R.id.view_pager_attention)
    private ViewPager viewPager;

    /**
     * Its order must match the fragments list, and its length sets both the tab count and how many
     * pages are kept alive.
     */
    private String[] titleArr = {"园区", "项目", "资讯"};
    /**
     * Index 1 must stay ProjectSearchFragment, because initData casts that slot.
     */
    private List<BaseFragment> fragments =new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        initFragment();
        initData();
    }

    private void initData() {
        String jumpSkip = getIntent().getStringExtra("notify_type");
        // The constant comes first, so a missing extra (null) simply keeps the first tab.
        if ("notify".equals(jumpSkip)) {
            ProjectSearchFragment searchFragment = (ProjectSearchFragment) fragments.get(1);
            if (searchFragment != null)
                viewPager.setCurrentItem(1);
        }

    }


    private void initFragment() {
        ParkSearchFragment parkSearchFragment = ParkSearchFragment.newInstance(true);
        ProjectSearchFragment projectSearchFragment = ProjectSearchFragment.newInstance(true);
        InformationFragment informationFragment = new InformationFragment(1);
        fragments.add(parkSearchFragment);
        fragments.add(projectSearchFragment);
        fragments.add(informationFragment);
        FragmentParkStateAdapter adapter = new FragmentParkStateAdapter(getSupportFragmentManager(), fragments, titleArr);
        viewPager.setAdapter(adapter);
        // With a limit of 3, every page of the three-page pager stays loaded when the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(titleArr.length);
        tabLayout.setxTabDisplayNum(titleArr.length);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Event(R.id.iv_back_attention)
    private void back(View v) {
        // Goes through MainApp rather than plain finish, as the agreement screen also does.
        MainApp.getInstance().removeAndFinish(AttentionActivity.class);
    }


}
