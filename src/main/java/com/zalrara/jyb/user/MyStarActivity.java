/*
 * Shows two tabbed pages, an information list and a policy list, in a ViewPager whose tab titles
 * come from titleArr. initView builds both fragments in the same order as titleArr, and both are
 * passed together to the adapter. The offscreen limit and the tab display count both equal the
 * number of titles, so both pages stay created while switching. The header's back button removes
 * and finishes this activity through MainApp.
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
import com.zalrara.jyb.fragment.StarPolicyFragment;
import com.zalrara.jyb.widget.xTabLayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_my_star)
public class MyStarActivity extends BaseActivity {
    @ViewInject(R.id.tab_layout_star)
    private XTabLayout tabLayout;
    @ViewInject(R.id.view_pager_star)
    private ViewPager viewPager;

    private String[] titleArr = {"资讯", "优惠政策"};
    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        initFragment();
    }

    private void initFragment() {
        fragments.add(new InformationFragment(1));
        fragments.add(new StarPolicyFragment());
        FragmentParkStateAdapter adapter = new FragmentParkStateAdapter(getSupportFragmentManager(), fragments, titleArr);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(titleArr.length);

        tabLayout.setxTabDisplayNum(titleArr.length);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Event(R.id.header_left_iv)
    private void back(View view) {
        MainApp.getInstance().removeAndFinish(MyStarActivity.class);
    }
}
