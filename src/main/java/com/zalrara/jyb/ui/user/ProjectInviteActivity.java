/*
 * Hosts the sent and received invitation lists as two pager pages under a two-label tool bar, with
 * the page order set by the user's role. initTab builds the pages and sets the labels. Label taps
 * and pager swipes both go through changeTab, which keeps selectPosition, the pager and the label
 * styling in step. Tapping the first label while it is already selected opens InvitePopup below
 * the header, and a choice made there is posted as an event aimed at the list on that first page.
 */
package com.zalrara.jyb.ui.user;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.leaf.library.StatusBarUtil;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.TabTitleAdapter;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.BaseFragment;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivityProjectInviteBinding;
import com.zalrara.jyb.eventbus.EventBusUtils;
import com.zalrara.jyb.eventbus.EventCode;
import com.zalrara.jyb.eventbus.EventMessage;
import com.zalrara.jyb.utils.DensityUtil;
import com.zalrara.jyb.utils.RoleUtils;
import com.zalrara.jyb.vm.user.ProjectInviteViewModel;
import com.zalrara.jyb.widget.popup.InvitePopup;

import java.util.ArrayList;
import java.util.List;

@CreateViewModel(viewModel = ProjectInviteViewModel.class)
public class ProjectInviteActivity extends BaseActivity<ProjectInviteViewModel, ActivityProjectInviteBinding> {

    private InvitePopup invitePopup;
    /**
     * Index of the highlighted label. It starts at 0 to match the pager's first page; changeTab
     * does not run at startup, so no styling for page 0 is applied here.
     */
    private int selectPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_invite;
    }

    @Override
    public int getBrId() {
        return 58;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, Color.parseColor("#3072E9"));
        StatusBarUtil.setLightMode(this);

        mBinding.contentLayout.setPadding(0, DensityUtil.dp2px(25f), 0, 0);
        invitePopup = new InvitePopup(this);
        initTab();
        mBinding.toolTv1.setOnClickListener(v -> {
            changeTab(0);
        });
        mBinding.toolTv2.setOnClickListener(v -> {
            changeTab(1);
        });
        mBinding.headerBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected boolean isTranslucent() {
        return true;
    }

    /**
     * A project role gets received then sent, and a park role gets sent then received. If neither
     * role matches, both fragment lists stay empty and both titles stay null.
     */
    private void initTab() {
        List<BaseFragment> mFragments = new ArrayList<>();
        String[] TabTitles = new String[2];
        if (RoleUtils.isProjectRole()){
            mFragments.add(new InviteGetFragment());
            mFragments.add(new InviteSendFragment());
            TabTitles[0] = "收到的邀请";
            TabTitles[1] = "发出的邀请";
        }else if (RoleUtils.isParkRole()){
            mFragments.add(new InviteSendFragment());
            mFragments.add(new InviteGetFragment());
            TabTitles[0] = "发出的邀请";
            TabTitles[1] = "收到的邀请";
        }
        TabTitleAdapter adapter = new TabTitleAdapter(getSupportFragmentManager(), mFragments, TabTitles);
        mBinding.inviteVp.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive while switching.
        mBinding.inviteVp.setOffscreenPageLimit(2);
        mBinding.toolTv1.setText(TabTitles[0]);
        mBinding.toolTv2.setText(TabTitles[1]);
        // Swipes report the new page here so the labels follow the pager. Because the position
        // differs from selectPosition, changeTab takes the styling branch, so a swipe never opens
        // the popup.
        mBinding.inviteVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * When the position equals selectPosition, only position 0 does anything, and it opens the
     * popup; a repeat tap on position 1 is ignored. Otherwise the method moves the pager, records
     * the index, and bolds the chosen label while showing its indicator view and hiding the other
     * one.
     */
    private void changeTab(int position) {
        if (selectPosition == position) {
            if (position == 0) {
                showPopup();
            }
        } else {
            mBinding.inviteVp.setCurrentItem(position);
            selectPosition = position;
            if (position == 0) {
                mBinding.toolTv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBinding.toolTv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBinding.view1.setVisibility(View.VISIBLE);
                mBinding.view2.setVisibility(View.GONE);
            } else {
                mBinding.toolTv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBinding.toolTv2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBinding.view1.setVisibility(View.GONE);
                mBinding.view2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * getLocationOnScreen fills a with x and y, and the popup is placed at the header's left edge
     * just below its bottom. For example, y 75 with height 120 puts it at 195. backView stays
     * visible until the dismiss listener hides it. Both listeners are set again on every open.
     */
    private void showPopup() {
        int[] a = new int[2];
        //获取在屏幕上的绝对坐标
        mBinding.headerMainLl.getLocationOnScreen(a);
        //在头部下方展示
        invitePopup.showAtLocation(mBinding.headerMainLl, Gravity.NO_GRAVITY, a[0], a[1] + mBinding.headerMainLl.getHeight());
        mBinding.backView.setVisibility(View.VISIBLE);
        invitePopup.setOnDismissListener(() -> {
            mBinding.backView.setVisibility(View.GONE);
        });
        // A project role posts the received-list code and a park role the sent-list code, which
        // matches the fragment initTab placed on page 0, the only page that opens this popup.
        invitePopup.setChooseInterface(type -> {
            if (RoleUtils.isProjectRole()) {
                EventBusUtils.postSticky(new EventMessage<>(EventCode.EVENT_INVITED_GET_CHOOSE, type));
            } else if (RoleUtils.isParkRole()) {
                EventBusUtils.postSticky(new EventMessage<>(EventCode.EVENT_INVITED_SEND_CHOOSE, type));
            }
        });
    }
}
