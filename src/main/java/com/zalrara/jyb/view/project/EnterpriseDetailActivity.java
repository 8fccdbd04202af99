/*
 * Shows one enterprise's detail screen. It reads ids and a header color from the launching Intent,
 * then makes two POST requests: one for the enterprise's header data and one for its share
 * payload. When the detail response arrives, the header is filled and three tab pages are bound to
 * a ViewPager. The first page gets the parsed bean and the other two get only the enterprise id.
 * Scrolling the app bar fades in the toolbar and swaps icon sets, and the share button opens a
 * dialog whose poster callback starts the poster screen for the project id.
 */
package com.zalrara.jyb.view.project;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.FragmentParkStateAdapter;
import com.zalrara.jyb.base.BaseDetailActivity;
import com.zalrara.jyb.base.BaseFragment;
import com.zalrara.jyb.fragment.projectdetail.EnterpriseEvaFragment;
import com.zalrara.jyb.fragment.projectdetail.EnterpriseInfoFragment;
import com.zalrara.jyb.fragment.projectdetail.EnterpriseParkFragment;
import com.zalrara.jyb.inter.CommonHttpInterface;
import com.zalrara.jyb.model.EnterpriseDetailBean;
import com.zalrara.jyb.model.ShareBean;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.ImageLoadUtils;
import com.zalrara.jyb.utils.ShareDlgUtil;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.SystemBarHelper;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.PartPosterActivity;
import com.zalrara.jyb.widget.RatingBar;
import com.zalrara.jyb.widget.RoundImageView;
import com.zalrara.jyb.widget.xTabLayout.XTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activitiy_enterprise_detail)
public class EnterpriseDetailActivity extends BaseDetailActivity implements ShareDlgUtil.CreatePosterCallBack {

    /**
     * Tab titles, in the same order as the pages added in initFragment (info, parks, evaluations).
     * The array length also sets the offscreen page limit and the number of tabs shown.
     */
    private String[] titleArr = {"企业信息", "合作园区", "企业评价"};

    @ViewInject(R.id.iv_detail_back)
    private ImageView mIvDetailBack;
    @ViewInject(R.id.iv_detail_share)
    private ImageView mIvDetailShare;
    @ViewInject(R.id.tv_detail_title)
    private TextView mDetailTitle;
    @ViewInject(R.id.layout_enterprise_tab)
    private XTabLayout mXTabLayout;
    @ViewInject(R.id.viewpager_project)
    private ViewPager mViewPager;
    @ViewInject(R.id.rl_detail_attention)
    private RelativeLayout mRlDetailAttention;
    @ViewInject(R.id.enterprise_iv_logo)
    private RoundImageView mIvLogo;
    @ViewInject(R.id.project_tv_title)
    private TextView mTvEnterTitle;
    @ViewInject(R.id.enterprise_tv_address)
    private TextView mTvEnterAddress;

    /**
     * Filled only by initFragment, which appends three pages each time it runs.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    @ViewInject(R.id.toolbar)
    private Toolbar toolbar;
    @ViewInject(R.id.app_bar)
    private AppBarLayout appbar;

    @ViewInject(R.id.enterprise_evaluate_star)
    private RatingBar mEvaluateStar;
    private String mEnterpriseId;
    @ViewInject(R.id.enterprise_bg)
    private View mEnterpriseBg;
    private String mProjectName;
    private String mProjectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this, 0f);
        SystemBarHelper.setHeightAndPadding(this, toolbar);
        setSupportActionBar(toolbar);
        // Must run before the two requests, because it sets mEnterpriseId, which both requests
        // send.
        initData();
        loadTitleInfo();
        getShareInfo();
    }

    private void initData(){
        mRlDetailAttention.setVisibility(View.GONE);
        mProjectId = getIntent().getStringExtra("project_detail_id");
        mProjectName = getIntent().getStringExtra("project_detail_name");
        mEnterpriseId = getIntent().getStringExtra("project_detail_enterprse_id");
        // When the extra is missing the color is 0, an ARGB value with zero alpha. The same value
        // is saved to preferences under enterprise_bg_color.
        int color = getIntent().getIntExtra("project_detail_logo_color", 0);
        mEnterpriseBg.setBackgroundColor(color);
        SharedPrefsUtil.setIntSharedPrefs(this, "enterprise_bg_color", color);

        setAvatorChange();
    }

    /**
     * Builds the three pages once the detail bean is known. Only the info page receives the whole
     * bean; the other two are given the enterprise id by setFragmentParams.
     */
    private void initFragment(EnterpriseDetailBean bean){
        EnterpriseInfoFragment enterpriseInfoFragment = new EnterpriseInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("enterprise_detail_info", bean);
        enterpriseInfoFragment.setArguments(bundle);

        fragments.add(enterpriseInfoFragment);

        EnterpriseParkFragment enterpriseParkFragment = new EnterpriseParkFragment();
        setFragmentParams(enterpriseParkFragment);

        EnterpriseEvaFragment enterpriseEvaFragment = new EnterpriseEvaFragment();
        setFragmentParams(enterpriseEvaFragment);

        FragmentParkStateAdapter adapter = new FragmentParkStateAdapter(getSupportFragmentManager(), fragments, titleArr);
        mViewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all three pages alive while swiping, so none is
        // recreated.
        mViewPager.setOffscreenPageLimit(titleArr.length);
        mXTabLayout.setxTabDisplayNum(titleArr.length);
        mXTabLayout.setTabMode(1);
        mXTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Passes the enterprise id in the fragment's arguments and appends the fragment, so the call
     * order decides the tab order.
     */
    private void setFragmentParams(BaseFragment fragment){
        Bundle bundle = new Bundle();
        bundle.putString("enterprise_detail_id", mEnterpriseId);
        fragment.setArguments(bundle);
        fragments.add(fragment);
    }


    /**
     * Ties the toolbar look to how far the header has collapsed.
     */
    private void setAvatorChange(){
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // fade the toolbar in as the header collapses, switching to dark icons past half way
                float offset = Math.abs(verticalOffset*1.0f) /appBarLayout.getTotalScrollRange();

                // Worked example: with verticalOffset -300 and a scroll range of 600, offset is
                // 0.5, so the toolbar is half-opaque white. Since 300 is not below 300 and not
                // above it, neither branch runs and the icons keep their previous set.
                verticalOffset = Math.abs(verticalOffset);
                toolbar.setBackgroundColor(changeAlpha(Color.WHITE, offset));
                // Below half the range, the title is fully transparent and the icons are white.
                // Above half, the title is dark and the icons are dark.
                if (verticalOffset< appBarLayout.getTotalScrollRange()/2){
                    SystemBarHelper.cancelLightStatusBar(EnterpriseDetailActivity.this);
                    mDetailTitle.setTextColor(Color.parseColor("#00000000"));
                    mIvDetailBack.setImageResource(R.mipmap.icon_left_back_white);
                    mIvDetailShare.setImageResource(R.mipmap.icon_project_share_white);
                }else if (verticalOffset> appBarLayout.getTotalScrollRange()/2){
                    SystemBarHelper.changeToLightStatusBar(EnterpriseDetailActivity.this);
                    mDetailTitle.setTextColor(Color.parseColor("#222222"));
                    mIvDetailBack.setImageResource(R.mipmap.ic_back_black);
                    mIvDetailShare.setImageResource(R.mipmap.icon_project_share_top);
                }
            }
        });
    }

    /**
     * Keeps the RGB channels and scales only the alpha channel. For example,
     * changeAlpha(Color.WHITE, 0.5f) gives alpha (int)(255 * 0.5) = 127, which is argb(127, 255,
     * 255, 255).
     */
    public  int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    @Event(R.id.iv_detail_back)
    private void leftBack(View view){
        // Closes the screen through the app-wide MainApp instance rather than by calling finish()
        // directly.
        MainApp.getInstance().removeAndFinish(EnterpriseDetailActivity.class);
    }
    @Event(R.id.iv_detail_share)
    private void share(View view){
        // Set to true while sharing from this screen; onDestroy sets it back to false.
        SharedPrefsUtil.setBooleanSharedPrefs(this, "enterprise_share", true);
        // Any earlier dialog is destroyed before a new one is built, so at most one dialog is held
        // in shareDlgUtil.
        if (shareDlgUtil != null) {
            shareDlgUtil.destroyDlg();
            shareDlgUtil = null;
        }
        // Uses whatever getShareInfo has stored in shareBean so far; the field stays null until
        // that response arrives.
        shareDlgUtil = new ShareDlgUtil(this, shareBean, null, false);
        shareDlgUtil.showShareDlg();

        SharedPrefsUtil.setIntSharedPrefs(this, "targetType_share", 0);
        SharedPrefsUtil.setBooleanSharedPrefs(this, "share_x_from", true);

        SharedPrefsUtil.setBooleanSharedPrefs(this, "share_project_park", true);
    }

    @Override
    public void createPoster(View v) {
        // Called by the share dialog through CreatePosterCallBack. It sends the project id, not
        // the enterprise id.
        Intent intent = new Intent(this, PartPosterActivity.class);
        intent.putExtra("type", "project");
        intent.putExtra("id", mProjectId);
        startActivity(intent);
    }

    /**
     * Shows a loading dialog and posts the enterprise id as institutionId. The parsed response
     * fills the header, the toolbar title and the rating, and only then are the pages built.
     */
    private void loadTitleInfo(){
        Utils.showLoadDialog(this, "加载中...");
        HashMap<String, String> hashMap = new HashMap<String, String>(16);
        hashMap.put("institutionId", mEnterpriseId);
        HttpUtils.getInstance(this).httpRequestPost(hashMap, URLConstants.API_ENTERPRISE_DETAIL_INFO, new CommonHttpInterface() {
            @Override
            public void getData(String data) {
                EnterpriseDetailBean projectDetailBean = GsonUtils.changeGsonToBean(data, EnterpriseDetailBean.class);
                ImageLoadUtils.load(projectDetailBean.getInstitutionLogo(), mIvLogo);
                mTvEnterTitle.setText(projectDetailBean.getInstitutionName());
                // The address view is only overwritten when the response has a non-empty address;
                // otherwise it keeps its layout text.
                if (!TextUtils.isEmpty(projectDetailBean.getInstitutionAdress())) {
                    mTvEnterAddress.setText(projectDetailBean.getInstitutionAdress());
                }
                mDetailTitle.setText(projectDetailBean.getInstitutionName());

                mEvaluateStar.setStar(projectDetailBean.getScore() );
                // The rating is display-only here.
                mEvaluateStar.setClickable(false);
                // The loading dialog is dismissed before initFragment, so the pages are set up
                // after the spinner is gone.
                Utils.dismissLoadDialog();
                initFragment(projectDetailBean);
            }

            @Override
            public void networkErr(int errorCode) {

            }
        });
    }
    /**
     * Shared between share() and getShareInfo(): getShareInfo fills shareBean in its response
     * callback, and share() replaces shareDlgUtil on each tap.
     */
    private ShareDlgUtil shareDlgUtil = null;
    private ShareBean shareBean = null;
    /**
     * Requests the share payload, using the enterprise id as channelId. The response is parsed
     * with a new Gson instance straight into shareBean.
     */
    private void getShareInfo(){
        HashMap<String, String> hashMap = new HashMap<>(16);
        hashMap.put("type","1011");
        hashMap.put("channelId",  mEnterpriseId);
        HttpUtils.getInstance(this).httpRequestPost(hashMap, URLConstants.API_GET_SHARE_INFO, new CommonHttpInterface() {
            @Override
            public void getData(String data) {
                Gson gson = new Gson();
                shareBean = gson.fromJson(data, ShareBean.class);
            }

            @Override
            public void networkErr(int errorCode) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets back the flag that share() turned on, after the base class has finished its own
        // teardown.
        SharedPrefsUtil.setBooleanSharedPrefs(this, "enterprise_share", false);
    }

}
