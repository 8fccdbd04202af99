/*
 * Shows one park's detail page. The park id arrives in the intent, goes to the view model, and the
 * page then observes LiveData for share info, header data, the list of projects that can settle
 * in, and the follow result. When header data arrives, setTopData fills the header and banner,
 * builds the five tab fragments and starts the toolbar fade on scroll. The intent extra
 * "park_detail_enter" equal to 1 turns the bottom buttons into owner actions (edit park,
 * environment page) instead of settle-in and call. The fields isTitleTop and isAttention together
 * decide which follow icon is shown.
 */
package com.zalrara.jyb.ui.park;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.TabTitleAdapter;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.BaseFragment;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivityParkDetailBinding;
import com.zalrara.jyb.eventbus.EventBusUtils;
import com.zalrara.jyb.eventbus.EventCode;
import com.zalrara.jyb.eventbus.EventMessage;
import com.zalrara.jyb.model.ParkDetailTopBean;
import com.zalrara.jyb.model.ProjectListInfo;
import com.zalrara.jyb.model.ShareBean;
import com.zalrara.jyb.ui.park.detail.ParkEnvironmentFragment;
import com.zalrara.jyb.ui.park.detail.ParkIndustryFragment;
import com.zalrara.jyb.ui.park.detail.ParkIntroductionFragment;
import com.zalrara.jyb.ui.park.detail.ParkPolicyFragment;
import com.zalrara.jyb.ui.park.detail.ParkSettleFragment;
import com.zalrara.jyb.utils.BuriedConstants;
import com.zalrara.jyb.utils.BuriedPoindUtil;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.DensityUtil;
import com.zalrara.jyb.utils.FollowDlg;
import com.zalrara.jyb.utils.PictureUtils;
import com.zalrara.jyb.utils.RoleUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.SystemBarHelper;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.PartPosterActivity;
import com.zalrara.jyb.view.park.EditParkActivity;
import com.zalrara.jyb.view.park.ParkEnvironmentActivity;
import com.zalrara.jyb.view.web.WebViewActivity;
import com.zalrara.jyb.vm.park.ParkDetailViewModel;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;
import com.zalrara.jyb.widget.popup.ChooseMapPopup;
import com.zalrara.jyb.widget.popup.ParkSettleInPopup;
import com.zalrara.jyb.widget.popup.SharePopup;
import com.zalrara.jyb.widget.xTabLayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The view model is created from the annotation, and the base class supplies mBinding and
 * mViewModel to every method here.
 */
@CreateViewModel(viewModel = ParkDetailViewModel.class)
public class ParkDetailActivity extends BaseActivity<ParkDetailViewModel, ActivityParkDetailBinding> {


    /**
     * Park id from the "channel_id" extra; it is passed to the view model, to each fragment, to
     * the login checks and to the intents this page starts.
     */
    private String mEqId;
    /**
     * Stays null until the share LiveData delivers a non-null value, and share() does nothing
     * while it is null.
     */
    private ShareBean mShareBean;
    /**
     * Set only when header data arrives; initFragment and the policy-tab tracking call read it, so
     * both rely on setTopData having run first.
     */
    private ParkDetailTopBean mDetailTopBean;

    /**
     * Tab titles, in the same order as the fragments added in initFragment; the adapter pairs them
     * by position, and the length also sets the offscreen page limit.
     */
    private String[] titleArr = {"简介","产业","政策","营商环境","资源&要求"};

    private List<BaseFragment> fragments = new ArrayList<>();


    @Override
    public int getBrId() {
        return 44;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_park_detail;
    }

    @Override
    public void initView() {

        // Both the root layout and the included title layout get a handler; the handlers keep no
        // state of their own and work on the activity's fields.
        mBinding.setParkDetailClick(new ParkDetailClick());
        mBinding.title.setParkDetailClick(new ParkDetailClick());

        mEqId = getIntent().getStringExtra("channel_id");
        mViewModel.setEpId(mEqId);
        // The id is saved under "park_detail_id" because the tracking calls in setTopData and the
        // tab listener read it back from preferences.
        SharedPrefsUtil.setStringSharedPrefs(this,"park_detail_id",mEqId);

        initData();
        initObserve();

        // The progress indicator shown here is hidden by the header-data observer, which runs on
        // both null and non-null results.
        showProgress();
        mViewModel.init();
    }

    private void initData() {
        // Draws the page under the status bar, pads the toolbar by the bar height, and installs
        // the toolbar as the action bar.
        SystemBarHelper.immersiveStatusBar(this,0);
        SystemBarHelper.setHeightAndPadding(this, mBinding.toolbar);
        setSupportActionBar(mBinding.toolbar);


        // Owner mode hides the remind button and relabels the two bottom buttons; parkEnter and
        // callPhone check the same extra to pick their action.
        if(getIntent().getIntExtra("park_detail_enter",-1) == 1){
            mBinding.remindLayout.setVisibility(View.GONE);
            mBinding.detailLlParkEnter.setPadding(DensityUtil.dp2px(32),DensityUtil.dp2px(12),DensityUtil.dp2px(32),DensityUtil.dp2px(12));
            mBinding.callPhoneTv.setText("建设营商环境");
            mBinding.detailTvParkEnter.setText("更新园区信息");
        }else {
            // Outside owner mode, the settle-in button border depends on whether the user has the
            // park role.
            if(RoleUtils.isParkRole()){
                mBinding.detailTvParkEnter.setBackgroundResource(R.drawable.border_2dp_accffa);
            }else {
                mBinding.detailTvParkEnter.setBackgroundResource(R.drawable.border_2dp_0084fe);
            }
        }


    }

    private void initObserve() {
        // The lambda parameter shadows the field, so the field is replaced only by non-null
        // values.
        mViewModel.getShareInfo().observe(this,mShareBean -> {
            if(mShareBean!=null){
                this.mShareBean = mShareBean;
            }
        });

        // Progress hides before the null check, so a failed load also ends the spinner, while the
        // page fill runs only on real data.
        mViewModel.getTopInfo().observe(this,mDetailTopBean -> {
            hideProgressDelayed();
            if(mDetailTopBean!=null){
                this.mDetailTopBean = mDetailTopBean;
                setTopData();
            }

        });

        mViewModel.getAvailableProjectList().observe(this,this::setAvailableProject);
        mViewModel.getFollowFlag().observe(this,this::setFollow);

        // On remind success, the icon and text change and the layout is disabled, so remind cannot
        // be tapped again.
        mViewModel.setRemindSuccess(() -> {
            mBinding.remindImg.setImageResource(R.mipmap.ic_park_alert_select);
            mBinding.remindTv.setText("提醒成功");
            mBinding.remindLayout.setEnabled(false);
        });

    }

    /**
     * Called from setTopData because the environment fragment needs the park name and report flag
     * from the header data.
     */
    private void initFragment(){
        fragments.add(ParkIntroductionFragment.newInstance(mEqId));
        fragments.add(ParkIndustryFragment.newInstance(mEqId));
        fragments.add(ParkPolicyFragment.newInstance(mEqId));
        fragments.add(ParkEnvironmentFragment.
                newInstance(mEqId,mDetailTopBean.getName(),mDetailTopBean.isHasReport()));
        fragments.add(ParkSettleFragment.newInstance(mEqId));
        TabTitleAdapter mTabTitleAdapter = new TabTitleAdapter(getSupportFragmentManager(), fragments, titleArr);
        mBinding.viewPager.setAdapter(mTabTitleAdapter);
        // A limit of 5, the tab count, keeps every page alive instead of rebuilding it on swipe.
        mBinding.viewPager.setOffscreenPageLimit(titleArr.length);
        mBinding.tabLayout.setTabMode(0);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

        mBinding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                // Position 2 is the policy tab ("政策"); selecting it records a tracking event with
                // the stored park id and the park name.
                if(position==2){
                    BuriedPoindUtil.recordBuriedPoint(getApplicationContext(),BuriedConstants.JYB_DATA_PARK_POLICY_LIST,SharedPrefsUtil.getStringPrefs(getApplicationContext(),"park_detail_id"),mDetailTopBean.getName(),"");
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        // The scroll listener is attached only once the tabs exist, which is after header data has
        // arrived.
        setToolChange();


    }

    //滚动 title颜色渐变
    private void setToolChange() {
        mBinding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout,verticalOffset) -> {
            // Toolbar alpha is the collapsed fraction; for example, with a range of 600 and an
            // offset of -150 the scale is 0.25, a quarter-opaque white.
            float scale = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
            int abs = Math.abs(verticalOffset);
            mBinding.toolbar.setBackgroundColor(Utils.changeAlpha(Color.WHITE, scale));

            // With a range of 600, an abs below 300 restores the transparent bar and above 300
            // shows the solid one; exactly 300 keeps the current state.
            if (abs < appBarLayout.getTotalScrollRange() / 2) {
                hideTitleBar();
            } else if (abs > appBarLayout.getTotalScrollRange() / 2) {
                showTitleBar();
            }
        });
    }

    /**
     * isTitleTop records which icon set the title bar shows, and isAttention records whether the
     * park is followed; both decide the follow icon.
     */
    private boolean isTitleTop = false;
    private boolean isAttention = false;

    /**
     * Expanded state: light status bar icons, fully transparent title text (alpha 00), and the
     * icon set drawn over the banner.
     */
    private void hideTitleBar(){
        SystemBarHelper.cancelLightStatusBar(this);

        isTitleTop = false;

        mBinding.title.tvDetailTitle.setTextColor(Color.parseColor("#00000000"));
        mBinding.title.ivDetailBack.setImageResource(R.mipmap.icon_project_back);
        mBinding.title.ivDetailShare.setImageResource(R.mipmap.icon_project_share);

        if(isAttention){
            mBinding.title.ivDetailAttention.setImageResource(R.mipmap.icon_project_attention);
        } else {
            mBinding.title.ivDetailAttention.setImageResource(R.mipmap.icon_project_attention_not);
        }
    }

    /**
     * Collapsed state: dark status bar icons, dark title text, and the "_top" icon set drawn over
     * the white toolbar.
     */
    private void showTitleBar(){
        SystemBarHelper.changeToLightStatusBar(this);

        isTitleTop = true;

        mBinding.title.tvDetailTitle.setTextColor(Color.parseColor("#222222"));
        mBinding.title.ivDetailBack.setImageResource(R.mipmap.icon_project_back_top);
        mBinding.title.ivDetailShare.setImageResource(R.mipmap.icon_project_share_top);

        if(isAttention){
            mBinding.title.ivDetailAttention.setImageResource(R.mipmap.icon_project_attention_top);
        } else {
            mBinding.title.ivDetailAttention.setImageResource(R.mipmap.icon_project_attention_top_not);
        }
    }

    private void setTopData(){
        mBinding.header.setInfo(mDetailTopBean);
        mBinding.title.tvDetailTitle.setText(mDetailTopBean.getName());
        mBinding.header.banner.setViewUrls(mDetailTopBean.getUrl());
        // The counter starts at "1/N", and the change listener shows position + 1; for example,
        // position 2 of 5 banner images reads "3/5".
        mBinding.header.bannerCurrentTv.setText("1/" + mDetailTopBean.getUrl().size());
        mBinding.header.banner.setOnBannerItemClickListener(position -> PictureUtils.displayImages(ParkDetailActivity.this, mDetailTopBean.getUrl(),position));
        mBinding.header.banner.setOnBannerChangeListener(position -> mBinding.header.bannerCurrentTv.setText( (position+1)+ "/" + mDetailTopBean.getUrl().size()));
        // Status codes 1001, 1002 and 1003 pick the not-certified, certified and gold badges; any
        // other value leaves the badge unchanged.
        switch (mDetailTopBean.getApproveStatus()){
            case 1001:
                mBinding.header.stateTv.setImageResource(R.mipmap.ic_park_detail_not_certifled);
                break;
            case 1002:
                mBinding.header.stateTv.setImageResource(R.mipmap.ic_park_detail_certifled);
                break;
            case 1003:
                mBinding.header.stateTv.setImageResource(R.mipmap.ic_park_detail_gold);
                break;
        }

        // This uses the expanded-state icons, since the page starts scrolled to the top.
        if(mDetailTopBean.isFollow()){
            mBinding.title.ivDetailAttention.setImageResource(R.mipmap.icon_project_attention);
            isAttention = true;
        } else {
            mBinding.title.ivDetailAttention.setImageResource(R.mipmap.icon_project_attention_not);
            isAttention = false;
        }

        // The park name is stored in preferences, a page-view tracking event is recorded, and the
        // tabs are built last because they read this header data.
        SharedPrefsUtil.setStringSharedPrefs(getApplicationContext(),"park_detail_name",mDetailTopBean.getName());
        BuriedPoindUtil.recordBuriedPoint(getApplicationContext(), BuriedConstants.JYB_DATA_EMP,SharedPrefsUtil.getStringPrefs(getApplicationContext(),"park_detail_id"),mDetailTopBean.getName(),"");
        initFragment();
    }

    /**
     * Receives the result of requestAvailableProject. Picking row N of the popup asks the view
     * model to settle that project in; otherwise a dialog explains that no project is available
     * and links to the help page.
     */
    private void setAvailableProject(List<ProjectListInfo> mlist) {
        if (Utils.isListNotEmpty(mlist)) {//打开可入驻项目列表
            ParkSettleInPopup parkSettleInPopup = new ParkSettleInPopup(this, mlist);
            parkSettleInPopup.setSettleInInterface(position -> mViewModel.requestEnterEp(mlist.get(position).getProjectId()));
            parkSettleInPopup.showBottom(mBinding.remindTv);
        } else {
            new JYBAlertDialog(this)
                    .setTitleShow(false)
                    .setContentTv("你还没有可以入驻的项目\n请登录示例平台官网发布项目后\n再申请哦")
                    .setLeftBtnShow(true)
                    .setLeftBtnTv("如何发布项目")
                    .setRightBtnTv("知道了")
                    .setOnLeftClickListener(() -> {
                        Intent mIntent = new Intent(this, WebViewActivity.class);
                        mIntent.putExtra("title", "如何发布项目");
                        mIntent.putExtra("open_url", URLConstants.H5_HELP_PUBLISH);
                        startActivity(mIntent);
                    })
                    .show();
        }
    }

    /**
     * Runs on every follow result. It posts a sticky update event and sets a refresh flag, then
     * picks the "_top" or plain icon according to isTitleTop and shows a matching toast.
     */
    private void setFollow(boolean is) {
        EventBusUtils.postSticky(new EventMessage<>(EventCode.EVENT_FOLLOW_PARK_UPDATE,""));
        SharedPrefsUtil.setBooleanSharedPrefs(this,"attention_refresh_Project",true);
        if(isTitleTop){
            //修改 关注图标
            if(is){
                isAttention = true;
                mBinding.title.ivDetailAttention.setImageResource(R.mipmap.icon_project_attention_top);
                ToastUtils.showCenterToast(this,"收藏成功");
            } else {
                isAttention = false;
                mBinding.title.ivDetailAttention.setImageResource(R.mipmap.icon_project_attention_top_not);
                ToastUtils.showCenterToast(this,"取消收藏");
            }
        }else {
            //页面最顶层显示 tab 图标那样固定修改
            if(is){
                isAttention = true;
                mBinding.title.ivDetailAttention.setImageResource(R.mipmap.icon_project_attention);
                ToastUtils.showCenterToast(this,"收藏成功");
            } else {
                isAttention = false;
                mBinding.title.ivDetailAttention.setImageResource(R.mipmap.icon_project_attention_not);
                ToastUtils.showCenterToast(this,"取消收藏");
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the share flag and removes the "home_activity_to_park" key when the page is
        // destroyed.
        SharedPrefsUtil.setBooleanSharedPrefs(this,"share_project_park",false);
        SharedPrefsUtil.remove(this,"home_activity_to_park");
    }

    /**
     * Click targets bound in the layouts; each method runs on the UI thread and reaches the
     * activity's fields directly.
     */
    public class ParkDetailClick{
        public void back(){
            finish();
        }
        public void attention(){
            // The login check gets the park id and 1001 along with the activity; when it passes, a
            // followed park asks for confirmation before unfollowing, and an unfollowed one is
            // followed at once.
            if(Utils.isLoginWithPage(ParkDetailActivity.this,mEqId, 1001)){
                if (isAttention){
                    new FollowDlg(ParkDetailActivity.this,() -> mViewModel.requestFollow(false)).show();
                    // Both assignments keep isAttention at its current value; setFollow updates it
                    // once the request returns.
                    isAttention = true;
                } else {
                    mViewModel.requestFollow(true);
                    isAttention = false;
                }
            }
        }
        /**
         * Owner mode opens the park editor; otherwise only project-role users request the list of
         * projects they can settle in, and other users get a "仅限企业用户" toast.
         */
        public void parkEnter(){
            if(Utils.isLoginWithPage(ParkDetailActivity.this,mEqId, 1001)){
                if(getIntent().getIntExtra("park_detail_enter",-1) == 1){
                    Intent intent = new Intent(ParkDetailActivity.this, EditParkActivity.class);
                    intent.putExtra("channel_id",mEqId);
                    startActivity(intent);
                }else {
                    if(RoleUtils.isProjectRole()){
                        mViewModel.requestAvailableProject();
                    }else {
                        CenterToastUtils.getInstance().show("仅限企业用户");
                    }
                }
            }
        }
        /**
         * Success comes back through the callback registered in initObserve.
         */
        public void parkRemind(){
            mViewModel.requestRemind();
        }
        /**
         * Needs a logged-in user and loaded share info; the popup's poster action opens the poster
         * screen with type "park" and this park id.
         */
        public void share(){
            if(Utils.isLogin(ParkDetailActivity.this)){
                if(mShareBean == null) return;
                SharePopup mSharePopup = new SharePopup(ParkDetailActivity.this,mShareBean);
                mSharePopup.setShareClickInterface(() -> {
                    Intent mIntent = new Intent(ParkDetailActivity.this, PartPosterActivity.class);
                    mIntent.putExtra("type","park");
                    mIntent.putExtra("epId",mEqId);
                    startActivity(mIntent);
                });
                mSharePopup.showBottom(mBinding.toolbar);
            }
        }

        /**
         * Owner mode opens the environment editor, which needs the header data for the park name;
         * otherwise a popup in call mode opens, anchored on the call button.
         */
        public void callPhone(){
            if(getIntent().getIntExtra("park_detail_enter",-1) == 1){
                if(mDetailTopBean == null) return;
                Intent intent = new Intent(ParkDetailActivity.this, ParkEnvironmentActivity.class);
                intent.putExtra("channel_id",mEqId);
                intent.putExtra("epName",mDetailTopBean.getName());
                startActivity(intent);
            }else {
                ChooseMapPopup mPopup = new ChooseMapPopup(ParkDetailActivity.this);
                mPopup.showForCall();
                mPopup.showBottom(mBinding.callPhoneTv);
            }
        }

    }


}
