/*
 * Shows one project's detail page. It reads the project id and name from the launching Intent,
 * hands the id to ProjectDetailViewModel, and fills the header, detail sections, title bar and
 * bottom bar as each LiveData from the view model emits. initView registers the observers before
 * it calls mViewModel.init(), so the first results land in views that are already wired. Observers
 * write fields such as topBean, mCheckBean, isAttention and chatClickable, and the
 * ProjectDetailClick handlers bound into the four layouts read them. The chat button runs
 * checkPayExchange; setChatPermission then branches on the returned type code into dialogs, a paid
 * exchange request, or opening the chat. The scroll position and the app-bar offset drive tab
 * highlighting, title-bar fading and which view receives touches.
 */
package com.zalrara.jyb.ui.project;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gongwen.marqueen.SimpleMF;
import com.google.android.material.appbar.AppBarLayout;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.DetailParkPolicyAdapter;
import com.zalrara.jyb.adapter.ProjectDetailQuestionAdapter;
import com.zalrara.jyb.adapter.ProjectDetailYearAdapter;
import com.zalrara.jyb.adapter.ProjectListAdapter;
import com.zalrara.jyb.adapter.ProjectProblemAdapter;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivitiyProjectDetailBinding;
import com.zalrara.jyb.eventbus.EventBusUtils;
import com.zalrara.jyb.eventbus.EventCode;
import com.zalrara.jyb.eventbus.EventMessage;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.ParkPolicyListBean;
import com.zalrara.jyb.model.ProjectCheckBean;
import com.zalrara.jyb.model.ProjectDetailTopBean;
import com.zalrara.jyb.model.ProjectFallBean;
import com.zalrara.jyb.model.ProjectQuestionBean;
import com.zalrara.jyb.model.ShareBean;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.ui.user.AuthenticationActivity;
import com.zalrara.jyb.ui.user.LikeCardActivity;
import com.zalrara.jyb.user.MyWalletActivity;
import com.zalrara.jyb.utils.BuriedConstants;
import com.zalrara.jyb.utils.BuriedPoindUtil;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.DetailUtils;
import com.zalrara.jyb.utils.DisplayUtils;
import com.zalrara.jyb.utils.EaseUtils;
import com.zalrara.jyb.utils.FollowDlg;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.ImageLoadUtils;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.RoleUtils;
import com.zalrara.jyb.utils.ShareDlgUtil;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.SystemBarHelper;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.WalletPayUtils;
import com.zalrara.jyb.view.PartPosterActivity;
import com.zalrara.jyb.view.park.EditParkActivity;
import com.zalrara.jyb.view.web.WebViewActivity;
import com.zalrara.jyb.vm.project.ProjectDetailViewModel;
import com.zalrara.jyb.widget.dialog.CommunicationDialog;
import com.zalrara.jyb.widget.dialog.DiscussDialog;
import com.zalrara.jyb.widget.dialog.ExploreProjectDialog;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;
import com.zalrara.jyb.widget.dialog.ProjectChatDialog;
import com.zalrara.jyb.widget.dialog.ProjectQuestionDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 项目详情
 */
@CreateViewModel(viewModel = ProjectDetailViewModel.class)
public class ProjectDetailActivity extends BaseActivity<ProjectDetailViewModel, ActivitiyProjectDetailBinding> implements ShareDlgUtil.CreatePosterCallBack {

    /**
     * Whether the current user follows the project. It is set from the header data's follow flag
     * and from follow results, and setAttentionData reads it to choose between the unfollow
     * confirmation dialog and a direct follow.
     */
    private boolean isAttention = false;
    /**
     * The share dialog currently held. shareTo destroys any previous instance before building a
     * new one, so at most one is kept.
     */
    private ShareDlgUtil shareDlgUtil = null;
    /**
     * Last share data emitted by the view model. It stays null until that data arrives, and it is
     * passed as-is to ShareDlgUtil.
     */
    private ShareBean shareBean = null;
    /**
     * Last result of the pay/chat check. The check-bean observer stores it before calling
     * setChatPermission, and the dialog and pay methods read it, so they run only after a check
     * result has arrived.
     */
    private ProjectCheckBean mCheckBean;
    /**
     * Project id taken from the launching Intent. It is sent to the view model, used in buried
     * points and share prefs, and passed on to login pages and the pay request.
     */
    private String mProjectId;
    private String mProjectName;
    /**
     * Tag adapter over mTabList. setDetailTopData refills that list and notifies this adapter.
     */
    private TagAdapter mTagAdapter;
    private ArrayList<String> mTabList = new ArrayList<>();
    /**
     * Institution id copied from the enterprise bean whenever it emits.
     */
    private int enterpriseId;
    /**
     * Address codes of the landing request, kept only when the address text is non-empty.
     * sameAreaMore uses the first code as its filter; the field stays null when no address
     * arrived.
     */
    private List<String> hopeAddressCode;
    /**
     * Expanded state of the four collapsible text blocks. Each handler passes its current value to
     * checkOpenState and then flips it.
     */
    private boolean isOverviewOpen = false, isBookOpen = false, isCoreOpen = false, isOtherOpen = false;
    /**
     * Id of the landed park, set only when the landed entity's type is 1001. fallDetail sends it
     * as channel_id and it stays 0 otherwise.
     */
    private int mFallEpId;
    /**
     * Dialog created in questionToProject. The ask-question result observer dismisses it.
     */
    private ProjectQuestionDialog questionDialog;
    /**
     * Created in initUserQuestion only when interactive question data arrives. userQuestionMore
     * calls setShowAll on it.
     */
    private ProjectDetailQuestionAdapter userQuestionAdapter;
    /**
     * Set to false by setChatButton when a non-1002 publish type has exchange type 1002. chatNow
     * then shows a toast instead of starting the pay check.
     */
    private boolean chatClickable = true;
    /**
     * Read once in initData. It keys the per-user "iKnow" pref that lets repeat payers skip the
     * confirm dialog.
     */
    private String userId;
    /**
     * Color sampled from the institution logo, or a fixed fallback color. getPrimaryColor writes
     * it asynchronously after the image loads.
     */
    private int mSwatchRgb;
    /**
     * Last header data. bottomNotLike returns early while it is null, and setLikeButton and both
     * not-like observers read its flags.
     */
    private ProjectDetailTopBean topBean;

    @Override
    public int getBrId() {
        return 56;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activitiy_project_detail;
    }

    /**
     * Handles the return from an external pay flow. The prefs_wx_pay_back flag marks a pending
     * result, and wx_pay_succ chooses between the project pay callback and cancelling the pay;
     * both paths show a loading dialog first.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean payBack = SharedPrefsUtil.getBooleanPrefs(this, "prefs_wx_pay_back", false);
        if (payBack) {
            // Cleared before handling, so a later onResume with no new pay result does not run the
            // callback or the cancel again.
            SharedPrefsUtil.setBooleanSharedPrefs(this, "prefs_wx_pay_back", false);
            boolean payResult = SharedPrefsUtil.getBooleanPrefs(this, "wx_pay_succ", false);
            if (payResult) {
                Utils.showLoadDialog(this, "支付中...");
                WalletPayUtils.getInstance().wxPayProjectCallback(this);
            } else {
                Utils.showLoadDialog(this, "支付失败");
                WalletPayUtils.getInstance().cancelPay(this);
            }
        }
    }

    /**
     * The setup order matters. The status bar goes immersive, the extras are read, the click
     * handler is bound into the four layouts, every observer is registered through the init
     * methods, and only then does the view model get the id and start.
     */
    @Override
    public void initView() {
        SystemBarHelper.immersiveStatusBar(this, 0);
        SystemBarHelper.setHeightAndPadding(this, mBinding.toolbar);
        setSupportActionBar(mBinding.toolbar);
        // When the page was opened from an invitation, the enterId extra (default 0) is sent to
        // requestGetInvited.
        boolean isGetInvited = getIntent().getBooleanExtra("isGetInvited", false);
        mProjectId = getIntent().getStringExtra("project_detail_id");
        mProjectName = getIntent().getStringExtra("project_detail_name");
        RichText.initCacheDir(this);
        // Each binding receives its own ProjectDetailClick. They hold no state of their own and
        // act on the activity's fields, so all four behave the same.
        mBinding.title.setClick(new ProjectDetailClick());
        mBinding.header.setClick(new ProjectDetailClick());
        mBinding.detail.setClick(new ProjectDetailClick());
        mBinding.bottom.setClick(new ProjectDetailClick());
        initShare();
        initTitle();
        initData();
        initTagData();
        // The "perfect info" prompt is fetched only for a logged-in park-role user. Everyone else
        // gets the value 1, the same value closePerfect sets when the prompt is dismissed.
        if (Utils.isLoginWithOutStart(this) && RoleUtils.isParkRole()) {
            initPerfect();
        } else {
            mBinding.detail.setShowPerfect(1);
        }
        if (isGetInvited) {
            int enterId = getIntent().getIntExtra("enterId", 0);
            mViewModel.requestGetInvited(enterId);
        }
        // The id is handed to the view model only after all observers above are registered, so the
        // results of init() reach wired views.
        mViewModel.setProjectId(mProjectId);
        mViewModel.init();
    }

    /**
     * 分享数据
     */
    private void initShare() {
        // Caches the share data and stores its link URL under enterprise_h5_url. Null emissions
        // are ignored and keep the previous value.
        mViewModel.getShareBean().observe(this, shareBean -> {
            if (shareBean != null) {
                this.shareBean = shareBean;
                SharedPrefsUtil.setStringSharedPrefs(this, "enterprise_h5_url", shareBean.getLinkUrl());
            }
        });
    }

    /**
     * title数据
     */
    private void initTitle() {
        // Caches the header data in topBean before rendering it, because setLikeButton, called
        // from setDetailTopData, reads the field rather than the parameter.
        mViewModel.getProjectDetailTopBean().observe(this, topBean -> {
            if (topBean != null) {
                this.topBean = topBean;
                setDetailTopData(topBean);
            }
        });
    }

    /**
     * 页面初始化数据
     */
    private void initData() {
        // userId is read once here. The project id and name are saved to prefs, and two buried
        // points are recorded on every open of the page.
        userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        BuriedPoindUtil.recordBuriedPoint(ProjectDetailActivity.this, BuriedConstants.JYB_DATA_PRO, mProjectId, mProjectName, "");
        BuriedPoindUtil.recordBuriedPoint(this, BuriedConstants.JYB_PROJECT_DETAL, mProjectId, mProjectName, "");
        SharedPrefsUtil.setStringSharedPrefs(ProjectDetailActivity.this, "project_detail_id", mProjectId);
        SharedPrefsUtil.setStringSharedPrefs(ProjectDetailActivity.this, "project_detail_name", mProjectName);
        // 顶部透明度变化
        setAppBarChange();
        // Attendance is observed and requested only when a user id is stored; its observer is
        // registered before the request goes out.
        if (!TextUtils.isEmpty(SharedPrefsUtil.getStringPrefs(this, "user_id"))) {
            initAttendance();
            mViewModel.requestAttendance();
        }
        // 设置顶部高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.header.headerBackLayout.getLayoutParams();
        // The status bar was made immersive in initView, so the header's back layout is pushed
        // down by the status bar height to keep it out from under the bar.
        layoutParams.topMargin = Utils.getStatusBarHeight(this);
        mBinding.header.headerBackLayout.setLayoutParams(layoutParams);
        initScrollListener();
        // 简介
        initIntroduction();
        // 落地诉求
        initFulfill();
        // 常见问题与用户问答
        initQuestion();
        // 推荐
        initRecommend();
        // 订阅
        initSubscribe();
        // Result of requestCheckPreference. true toggles the not-like state on the server, passing
        // the current flag; this reads topBean, which bottomNotLike has already checked for null.
        // false resets the icon, records a buried point and opens LikeCardActivity.
        mViewModel.getIsCheckPreference().observe(this, requestNotLike -> {
            if (requestNotLike) {
                mViewModel.requestNotLike(topBean.isProjectNotLikeFlag());
            } else {
                setTextIcon(mBinding.bottom.tvNoLike, R.mipmap.ic_project_not_like);
                BuriedPoindUtil.recordBuriedPoint(ProjectDetailActivity.this, BuriedConstants.JYB_DATA_PROJECT_REQUIREMENTS, mProjectId, mProjectName, "");
                LikeCardActivity.start(ProjectDetailActivity.this);
            }
        });
    }

    /**
     * 设置TextView顶部图标
     */
    private void setTextIcon(TextView view, int resId) {
        // Replaces the top compound drawable of the given TextView. It is used to swap the follow
        // and not-like icons in the bottom bar.
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, DisplayUtils.dip2px(this, 6), 0, 0);
        view.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    /**
     * Shows ExploreProjectDialog only when the sign bean's first value is 1001; any other value
     * shows nothing. One of the dialog's buttons opens a web page and the other opens the wallet.
     */
    private void initAttendance() {
        mViewModel.getSignBean().observe(this, signBean -> {
            if (signBean == null) {
                return;
            }
            if (signBean.getFirst() == 1001) {
                ExploreProjectDialog exploreProjectDialog = new ExploreProjectDialog(ProjectDetailActivity.this, signBean);
                exploreProjectDialog.show();
                exploreProjectDialog.setOnCommonClickListener(() -> {
                    Intent intent = new Intent(ProjectDetailActivity.this, WebViewActivity.class);
                    intent.putExtra("open_url", URLConstants.API_ABOUT_JIEJING);
                    intent.putExtra("title", "关于示例科技");
                    startActivity(intent);
                });
                exploreProjectDialog.setOnWalletClickListener(() -> {
                    startActivity(new Intent(ProjectDetailActivity.this, MyWalletActivity.class));
                });
            }
        });
    }

    /**
     * @description: 简介
     */
    private void initIntroduction() {
        //机构信息
        mViewModel.getProjectEnterpriseBean().observe(this, bean -> {
            if (bean != null) {
                // The star view only displays the score, so it is made non-clickable.
                mBinding.header.projectEnterpriseName.setText(bean.getInstitutionName());
                mBinding.header.projectEnterpriseStar.setStar(bean.getScore());
                mBinding.header.projectEnterpriseStar.setClickable(false);
                // Both counts get a " 个" suffix before DetailUtils formats them into the header
                // text views.
                DetailUtils.parkFormat(mBinding.header.projectEnterpriseNumber, bean.getProjectNum() + " 个");
                DetailUtils.parkFormat(mBinding.header.projectEnterpriseParkNumber, bean.getExchangeEpmNum() + " 个");
                // Loads the logo into the header and also samples the color stored in mSwatchRgb.
                getPrimaryColor(bean.getInstitutionLogo());
                enterpriseId = bean.getInstitutionId();
            }
        });
        //简介
        mViewModel.getProjectOverviewBean().observe(this, bean -> {
            // Each section is filled only when its data is non-empty. Empty fields leave whatever
            // the binding and layout already show.
            if (bean != null) {
                mBinding.detail.setProjectOverviewBean(bean);
                if (StringUtil.isNotEmpty(bean.getTitle())) {
                    DetailUtils.setHtmlText(mBinding.detail.overviewTv, bean.getTitle());
                }
                if (Utils.isListNotEmpty(bean.getSpecialMatters())) {
                    mBinding.detail.specialMattersTv.setText(formatSpecial(bean.getSpecialMatters()));
                }
                if (StringUtil.isNotEmpty(bean.getProjectRecite())) {
                    DetailUtils.setHtmlText(mBinding.detail.bookTv, bean.getProjectRecite());
                }
                if (StringUtil.isNotEmpty(bean.getProjectTeam())) {
                    DetailUtils.setHtmlText(mBinding.detail.coreTv, bean.getProjectTeam());
                }
                if (Utils.isListNotEmpty(bean.getProjectForms())) {
                    // The forms list is copied into a new raw ArrayList before it is given to the
                    // year adapter.
                    ArrayList list = new ArrayList<>(bean.getProjectForms());
                    ProjectDetailYearAdapter adapter = new ProjectDetailYearAdapter(this, list);
                    mBinding.detail.investmentRv.setLayoutManager(new LinearLayoutManager(this));
                    mBinding.detail.investmentRv.setAdapter(adapter);
                }

            }
        });
    }

    /**
     * @description: 落地诉求
     */
    private void initFulfill() {
        // Fills the landing-request section: the address codes, the service tags, the expected
        // policies and the special needs text.
        mViewModel.getProjectFallBean().observe(this, bean -> {
            if (bean != null) {
                mBinding.detail.setProjectFallBean(bean);
                if (StringUtil.isNotEmpty(bean.getAddress())) {
                    hopeAddressCode = bean.getAddressCode();
                }
                // The service string is a "、"-joined list that initHopeService splits into tags.
                if (StringUtil.isNotEmpty(bean.getExpectEpmServe())) {
                    initHopeService(bean.getExpectEpmServe());
                }
                // Each expected policy is converted into a ParkPolicyListBean.RecordsBean so
                // DetailParkPolicyAdapter can render it. The title goes into both articleTitle and
                // title, and the channel id into both channelId and articleChannelId.
                if (Utils.isListNotEmpty(bean.getExpectPolicy())) {
                    List<ParkPolicyListBean.RecordsBean> list = new ArrayList<>();
                    for (int i = 0; i < bean.getExpectPolicy().size(); i++) {
                        ProjectFallBean.ExpectPolicyBean expectPolicyBean = bean.getExpectPolicy().get(i);
                        ParkPolicyListBean.RecordsBean recordsBean = new ParkPolicyListBean.RecordsBean();
                        recordsBean.setArticleTitle(expectPolicyBean.getTitle());
                        recordsBean.setExpiryDateStr(expectPolicyBean.getExpiryDate());
                        recordsBean.setArticleId(expectPolicyBean.getArticleId());
                        recordsBean.setChannelId(expectPolicyBean.getChannelId());
                        recordsBean.setArticleChannelId(expectPolicyBean.getChannelId());
                        recordsBean.setTitle(expectPolicyBean.getTitle());
                        list.add(recordsBean);
                    }
                    initHopePolicy(list);
                }
                if (StringUtil.isNotEmpty(bean.getSpecialNeeds())) {
                    DetailUtils.setHtmlText(mBinding.detail.otherTv, bean.getSpecialNeeds());
                }
            }
        });
    }

    /**
     * @description: 常见问题与用户问答
     */
    private void initQuestion() {
        mViewModel.getProjectQuestionBean().observe(this, bean -> {
            if (bean != null) {
                // The common-question list is shown only when it is non-empty.
                if (Utils.isListNotEmpty(bean.getCommonQuestion())) {
                    initCommonProblem(bean.getCommonQuestion());
                }
                // The user Q&A block is made visible whenever the interactive question object is
                // non-null, even if its records list is empty.
                if (bean.getInteractiveQuestion() != null) {
                    mBinding.detail.userQuestionLayout.setVisibility(View.VISIBLE);
                    initUserQuestion(bean.getInteractiveQuestion().getRecords());
                }
            }
        });
    }

    /**
     * @description: 推荐
     */
    private void initRecommend() {
        //同地区项目
        mBinding.detail.sameAreaRv.setNestedScrollingEnabled(false);
        // A new adapter is built on each emission. An item click opens another
        // ProjectDetailActivity for that project, with the numeric id turned into a String by
        // appending "".
        mViewModel.getSameAreaList().observe(this, list -> {
            if (Utils.isListNotEmpty(list)) {
                mBinding.detail.sameAreaRv.setLayoutManager(new LinearLayoutManager(this));
                ProjectListAdapter projectListAdapter = new ProjectListAdapter(list);
                mBinding.detail.sameAreaRv.setAdapter(projectListAdapter);
                projectListAdapter.setOnItemClickInterface(position -> {
                    Intent intent = new Intent(ProjectDetailActivity.this, ProjectDetailActivity.class);
                    intent.putExtra("project_detail_id", list.get(position).getProjectId() + "");
                    intent.putExtra("project_detail_name", list.get(position).getProjectName());
                    startActivity(intent);
                });
            }
        });

        //同行业项目
        mBinding.detail.sameIndustryRv.setNestedScrollingEnabled(false);
        // Unlike the same-area block, this section's layout is made visible only when its list is
        // non-empty.
        mViewModel.getSameIndustryList().observe(this, list -> {
            if (Utils.isListNotEmpty(list)) {
                mBinding.detail.sameIndustryLayout.setVisibility(View.VISIBLE);
                mBinding.detail.sameIndustryRv.setLayoutManager(new LinearLayoutManager(this));
                ProjectListAdapter projectListAdapter = new ProjectListAdapter(list);
                mBinding.detail.sameIndustryRv.setAdapter(projectListAdapter);
                projectListAdapter.setOnItemClickInterface(position -> {
                    Intent intent = new Intent(ProjectDetailActivity.this, ProjectDetailActivity.class);
                    intent.putExtra("project_detail_id", list.get(position).getProjectId() + "");
                    intent.putExtra("project_detail_name", list.get(position).getProjectName());
                    startActivity(intent);
                });
            }
        });
    }

    /**
     * Glide loads the logo into the header view. Returning false from both callbacks lets Glide
     * carry on with its own handling, so the image or error state still shows. Color sampling runs
     * after the load: the vibrant swatch is preferred, then the muted swatch, then a fixed
     * fallback color, which is also used on load failure.
     */
    private void getPrimaryColor(String imgUrl) {
        Glide.with(this).load(imgUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // 设置其他色，不影响界面效果
                mSwatchRgb = Color.parseColor("#0084FE");
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                // Palette.generate with a listener runs asynchronously, so mSwatchRgb is updated
                // some time after the image is already shown.
                Palette.from(bitmap).generate(palette -> {
                    Palette.Swatch vibrant = palette.getVibrantSwatch();
                    if (vibrant != null) {
                        mSwatchRgb = vibrant.getRgb();
                    } else {
                        Palette.Swatch muted = palette.getMutedSwatch();
                        if (muted != null) {
                            mSwatchRgb = muted.getRgb();
                        } else {
                            // 设置其他色，不影响界面效果
                            mSwatchRgb = Color.parseColor("#0084FE");
                        }
                    }
                });
                return false;
            }
        }).into(mBinding.header.projectEnterpriseLogo);
    }

    /**
     * @description: 重点关注拼接
     */
    private String formatSpecial(List<String> specialMatters) {
        StringBuilder special = new StringBuilder();
        String specialStr = null;
        for (int i = 0; i < specialMatters.size(); i++) {
            if (specialMatters.size() > 1) {
                special.append(specialMatters.get(i));
                special.append("、");
                specialStr = special.substring(0, special.length() - 1);
            } else {
                specialStr = specialMatters.get(i);
            }
        }
        return specialStr;
    }

    /**
     * 期望服务标签
     */
    private void initHopeService(String string) {
        // Splits the "、"-joined services into tags, so "X、Y、Z" gives three. The first two
        // positions get their own background and text colors, and position 2 onward share the grey
        // style.
        List<String> tagList = new ArrayList<>(Arrays.asList(string.split("、")));
        TagAdapter<String> adapter = new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                View view = View.inflate(ProjectDetailActivity.this, R.layout.item_tag_detail_park, null);
                TextView textView = view.findViewById(R.id.tv);
                if (position == 0) {
                    textView.setBackgroundResource(R.drawable.bg_round_18dp_e6f7ff);
                    textView.setTextColor(Color.parseColor("#CC1890FF"));
                } else if (position == 1) {
                    textView.setBackgroundResource(R.drawable.bg_round_18dp_eaf8e8);
                    textView.setTextColor(Color.parseColor("#CC296E00"));
                } else if (position == 2) {
                    textView.setBackgroundResource(R.drawable.bg_round_18dp_f3f3f3);
                    textView.setTextColor(Color.parseColor("#CC484848"));
                } else {
                    textView.setBackgroundResource(R.drawable.bg_round_18dp_f3f3f3);
                    textView.setTextColor(Color.parseColor("#CC484848"));
                }
                textView.setText(str);
                return view;
            }
        };
        mBinding.detail.hopeServiceTag.setAdapter(adapter);
    }

    /**
     * @description: 期望政策列表
     */
    private void initHopePolicy(List<ParkPolicyListBean.RecordsBean> recordsBeanList) {
        // Policy list scrolls with the outer content rather than on its own.
        mBinding.detail.hopePolicyRv.setNestedScrollingEnabled(false);
        mBinding.detail.hopePolicyRv.setLayoutManager(new LinearLayoutManager(this));
        DetailParkPolicyAdapter detailParkPolicyAdapter = new DetailParkPolicyAdapter(this, recordsBeanList);
        mBinding.detail.hopePolicyRv.setAdapter(detailParkPolicyAdapter);
    }

    /**
     * @description: 常见问题
     */
    private void initCommonProblem(List<ProjectQuestionBean.CommonQuestionBean> commonQuestion) {
        ProjectProblemAdapter projectProblemAdapter = new ProjectProblemAdapter(commonQuestion);
        mBinding.detail.problemRv.setNestedScrollingEnabled(false);
        mBinding.detail.problemRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.detail.problemRv.setAdapter(projectProblemAdapter);
    }

    /**
     * @description: 用户问答
     */
    private void initUserQuestion(List<ProjectQuestionBean.InteractiveQuestionBean.RecordsBean> codeDatas) {
        // The adapter is kept in a field so userQuestionMore can expand it later.
        mBinding.detail.userQuestionRv.setNestedScrollingEnabled(false);
        userQuestionAdapter = new ProjectDetailQuestionAdapter(this, codeDatas);
        mBinding.detail.userQuestionRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.detail.userQuestionRv.setAdapter(userQuestionAdapter);
    }

    /**
     * Maps the scroll offset onto the four section anchors. The tops are re-read on every scroll
     * because section heights change as data arrives. With tops 0/800/1600/2400, scrollY 1000
     * highlights tab 2, and any scrollY below the introduction top or at/after the recommend top
     * highlights tab 4.
     */
    private void initScrollListener() {
        mBinding.detail.contentScroll.setOnScrollListener(scrollY -> {
            int introductionY = mBinding.detail.introductionTopTv.getTop();
            int hopeY = mBinding.detail.hopeAddressTopTv.getTop();
            int questionY = mBinding.detail.questionTopTv.getTop();
            int recommendY = mBinding.detail.moreProjectTop.getTop();
            if (scrollY >= introductionY && scrollY < hopeY) {
                setToolColor(1);
            } else if (scrollY >= hopeY && scrollY < questionY) {
                setToolColor(2);
            } else if (scrollY >= questionY && scrollY < recommendY) {
                setToolColor(3);
            } else {
                setToolColor(4);
            }
        });
    }

    /**
     * 设置滑动时的title颜色
     */
    private void setToolColor(int type) {
        if (type == 1) {
            mBinding.title.toolIntroductionTv.setTextColor(Color.parseColor("#377cfd"));
            mBinding.title.toolHopeTv.setTextColor(Color.parseColor("#606266"));
            mBinding.title.toolQuestionTv.setTextColor(Color.parseColor("#606266"));
            mBinding.title.toolRecommendTv.setTextColor(Color.parseColor("#606266"));
            mBinding.title.toolIntroductionTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.title.toolHopeTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.title.toolQuestionTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.title.toolRecommendTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (type == 2) {
            mBinding.title.toolIntroductionTv.setTextColor(Color.parseColor("#606266"));
            mBinding.title.toolHopeTv.setTextColor(Color.parseColor("#377cfd"));
            mBinding.title.toolQuestionTv.setTextColor(Color.parseColor("#606266"));
            mBinding.title.toolRecommendTv.setTextColor(Color.parseColor("#606266"));
            mBinding.title.toolIntroductionTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.title.toolHopeTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.title.toolQuestionTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.title.toolRecommendTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (type == 3) {
            mBinding.title.toolIntroductionTv.setTextColor(Color.parseColor("#606266"));
            mBinding.title.toolHopeTv.setTextColor(Color.parseColor("#606266"));
            mBinding.title.toolQuestionTv.setTextColor(Color.parseColor("#377cfd"));
            mBinding.title.toolRecommendTv.setTextColor(Color.parseColor("#606266"));
            mBinding.title.toolIntroductionTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.title.toolHopeTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.title.toolQuestionTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.title.toolRecommendTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            mBinding.title.toolIntroductionTv.setTextColor(Color.parseColor("#606266"));
            mBinding.title.toolHopeTv.setTextColor(Color.parseColor("#606266"));
            mBinding.title.toolQuestionTv.setTextColor(Color.parseColor("#606266"));
            mBinding.title.toolRecommendTv.setTextColor(Color.parseColor("#377cfd"));
            mBinding.title.toolIntroductionTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.title.toolHopeTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.title.toolQuestionTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.title.toolRecommendTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * 标签
     */
    private void initTagData() {
        // The adapter reads mTabList directly, so setDetailTopData can refill that list and call
        // notifyDataChanged to update it.
        mTagAdapter = new TagAdapter<String>(mTabList) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                View view = View.inflate(ProjectDetailActivity.this, R.layout.item_tag_detail_watching, null);
                TextView textView = view.findViewById(R.id.tv);
                textView.setText(str);
                return view;
            }
        };
    }

    /**
     * 完善信息
     */
    private void initPerfect() {
        // The observer is registered before requestPerfect so the first result is not lost; the
        // emitted type decides how the prompt shows.
        mViewModel.getPerfectFlag().observe(this, type -> {
            mBinding.detail.setShowPerfect(type);
        });
        mViewModel.requestPerfect();
    }

    /**
     * Toolbar颜色透明度变化
     */
    private void setAppBarChange() {
        // percent = |offset| / totalScrollRange, which is 0 when fully expanded and 1 when fully
        // collapsed. With a range of 600 and an offset of -300 it is 0.5. The toolbar background
        // turns from transparent to white and the title layout fades in with percent.
        mBinding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            float percent = Math.abs(i * 1f) / appBarLayout.getTotalScrollRange();
            mBinding.toolbar.setBackgroundColor(changeAlpha(Color.parseColor("#FFFFFF"), percent));
            mBinding.title.titleLayout.setAlpha(percent);
            // Toolbar and header alpha fall to 0.5 at mid-scroll and rise again. A percent of 0.3
            // gives 0.7, and 0.8 gives 0.8.
            if (percent >= 0.5f) {
                mBinding.toolbar.setAlpha(percent);
                mBinding.header.headerLayout.setAlpha(percent);
            } else {
                mBinding.toolbar.setAlpha(1 - percent);
                mBinding.header.headerLayout.setAlpha(1 - percent);
            }
            // The title-bar controls are clickable only when fully collapsed, which is also when
            // the status bar switches to dark mode. At any partial offset they are disabled.
            if (percent == 1) {
                SystemBarHelper.setStatusBarDarkMode(this);
                mBinding.title.rlProjectLeftBack.setClickable(true);
                mBinding.title.rlDetailShare.setClickable(true);
                mBinding.title.rlDetailAttention.setClickable(true);
                mBinding.title.toolIntroductionLayout.setClickable(true);
                mBinding.title.toolHopeLayout.setClickable(true);
                mBinding.title.toolQuestionLayout.setClickable(true);
                mBinding.title.toolRecommendLayout.setClickable(true);
            } else {
                SystemBarHelper.setStatusCancelDarkBar(this);
                mBinding.title.rlProjectLeftBack.setClickable(false);
                mBinding.title.rlDetailShare.setClickable(false);
                mBinding.title.rlDetailAttention.setClickable(false);
                mBinding.title.toolIntroductionLayout.setClickable(false);
                mBinding.title.toolHopeLayout.setClickable(false);
                mBinding.title.toolQuestionLayout.setClickable(false);
                mBinding.title.toolRecommendLayout.setClickable(false);
            }
            // While fully expanded, the toolbar forwards its touches to the header layout so
            // header controls under the transparent toolbar still respond. The forwarding is
            // removed as soon as the bar moves.
            if (percent == 0) {
                mBinding.toolbar.setOnTouchListener((v, event) -> mBinding.header.headerLayout.dispatchTouchEvent(event));
            } else {
                mBinding.toolbar.setOnTouchListener(null);
            }
        });
    }

    /**
     * 获取渐变色
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * 关注
     */
    private void setAttentionData() {
        // Login is required, with the project id and 1002 passed to the login check. When already
        // following, a confirmation dialog runs follow(false) on confirm; otherwise follow(true)
        // runs at once. isAttention is settled later by the follow-result observer in
        // initSubscribe.
        if (Utils.isLoginWithPage(this, mProjectId, 1002)) {
            if (isAttention) {
                FollowDlg followDlg = new FollowDlg(this, () -> follow(false));
                followDlg.show();
                isAttention = true;
            } else {
                follow(true);
                isAttention = false;
            }
        }
    }

    /**
     * exist true shows a CommunicationDialog built from the check bean, whose confirm records a
     * buried point and opens the pay dialog. exist false skips confirmation only for epmType 1003
     * once this user has acknowledged before; otherwise it shows the confirm dialog.
     */
    private void showExistDialog(boolean exist) {
        if (exist) {
            new CommunicationDialog(this, mCheckBean, exist, dialog -> {
                BuriedPoindUtil.recordBuriedPointPark(ProjectDetailActivity.this, BuriedConstants.JYB_DATA_PRO_PAY, mProjectId, mProjectName);
                showPayDialog();
                dialog.dismiss();
            }).show();
        } else {
            boolean isKnow = SharedPrefsUtil.getBooleanPrefs(this, "iKnow" + userId, false);
            if (mCheckBean.getEpmType() == 1003 && isKnow) {
                jiejingPayCheck();
            } else {
                showConfirmDialog();
            }
        }
    }

    private void showConfirmDialog() {
        // The experience amount is used unless it is zero, in which case the exchange amount is
        // used. Experience 0 and exchange 50 gives a price of 50.
        double price = mCheckBean.getExperienceAmount() == 0 ? mCheckBean.getExchangeAmount() : mCheckBean.getExperienceAmount();
        ProjectChatDialog chatDialog = new ProjectChatDialog(this, price, mCheckBean.getEpmType(), () -> {
            BuriedPoindUtil.recordBuriedPointPark(ProjectDetailActivity.this, BuriedConstants.JYB_DATA_PRO_PAY, mProjectId, mProjectName);
            // For epmType 1003 the user's acknowledgement is saved under "iKnow"+userId, so
            // showExistDialog(false) goes straight to the paid exchange next time.
            if (mCheckBean.getEpmType() == 1003) {
                SharedPrefsUtil.setBooleanSharedPrefs(this, "iKnow" + userId, true);
                jiejingPayCheck();
            } else {
                showPayDialog();
            }
        });
        chatDialog.show();
    }

    private void showPayDialog() {
        // DiscussDialog runs the payment. Its success callback records the purchase buried point
        // at once, then after 500 ms closes the loading dialog and shows the invite-auth message.
        DiscussDialog discussDialog = new DiscussDialog(this, mCheckBean, mProjectId, mCheckBean.getEpmType(), () -> {
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                Utils.dismissLoadDialog();
                CommunicationDialog communicationDialog = new CommunicationDialog(this, getString(R.string.string_auth_invite));
                communicationDialog.show();
            }, 500);
            BuriedPoindUtil.recordBuriedPoint(ProjectDetailActivity.this, BuriedConstants.JYB_PROJECT_BUY, mProjectId, mProjectName, "");
        });
        discussDialog.show();
    }

    private void jiejingPayCheck() {
        // Builds the exchange request from the device id, the current time, a signature derived
        // from that time, and the stored user id, token and project id. A JSONException is only
        // printed, and the request is still sent with whatever fields were put.
        Utils.showLoadDialog(this, "支付中...");
        // This local copy, read fresh from prefs, shadows the userId field inside this method.
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        long time = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("deviceId", Utils.getDeviceID(this));
            paramObj.put("sendTime", time);
            paramObj.put("sign", MD5Utils.getSignKey(this, time));
            paramObj.put("userId", userId);
            paramObj.put("accessToken", accessToken);
            paramObj.put("projectId", mProjectId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils httpUtils = HttpUtils.getInstance(this);
        httpUtils.httpRequest(paramObj, URLConstants.API_PAY_GAMEGOLD_EXCHANGE, new IHttpInterface() {
            @Override
            public void getData(String jsonStr) {
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    Utils.dismissLoadDialog();
                    CommunicationDialog communicationDialog = new CommunicationDialog(ProjectDetailActivity.this, getString(R.string.string_auth_invite));
                    communicationDialog.show();
                }, 500);
                BuriedPoindUtil.recordBuriedPoint(ProjectDetailActivity.this, BuriedConstants.JYB_PROJECT_BUY, mProjectId, mProjectName, "");
            }

            @Override
            public void networkErr(int errorType) {
                //网络返回超时之后关闭加载框
                if (errorType == 1) {
                    Utils.dismissLoadDialog();
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {

            }
        });
    }

    /**
     * Handlers that the four bound layouts call through setClick. Every action works on the
     * enclosing activity's fields and view model.
     */
    public class ProjectDetailClick {

        public void back() {
            finish();
        }

        public void share() {
            shareTo();
        }

        public void attention() {
            setAttentionData();
        }

        public void notLike() {
            bottomNotLike();
        }

        public void questionToProject() {
            // Login is required. The dialog is kept in questionDialog so the ask-question observer
            // can dismiss it after submission.
            if (Utils.isLoginWithPage(ProjectDetailActivity.this, mProjectId, 1002)) {
                questionDialog = new ProjectQuestionDialog(ProjectDetailActivity.this);
                questionDialog.show();
                questionDialog.setOnCommonClickListener(text -> askProjectQuestions(text));
            }
        }

        public void chatNow() {
            // chatClickable is false when setChatButton saw exchange type 1002; the user then gets
            // a toast and no request is made.
            if (!chatClickable) {
                CenterToastUtils.getInstance().show("项目已落地，请对接其它项目。");
                return;
            }
            if (Utils.isLoginWithPage(ProjectDetailActivity.this, mProjectId, 1002)) {
                BuriedPoindUtil.recordBuriedPointPark(ProjectDetailActivity.this, BuriedConstants.JYB_DATA_PRO_IM, mProjectId, mProjectName);
                // The result arrives in the check-bean observer in initSubscribe, which calls
                // setChatPermission.
                mViewModel.checkPayExchange();
            }
        }

        public void fallDetail() {
            Intent intent = new Intent(ProjectDetailActivity.this, ParkDetailActivity.class);
            // mFallEpId is 0 unless the header data named a landed park of type 1001.
            intent.putExtra("channel_id", mFallEpId + "");
            startActivity(intent);
        }

        public void enterprise() {
        }

        public void userQuestionMore() {
            // userQuestionAdapter exists only after interactive question data arrived through
            // initQuestion.
            userQuestionAdapter.setShowAll(true);
            mBinding.detail.userQuestionMoreLayout.setVisibility(View.GONE);
        }

        public void scrollToIntroduction() {
            // Smooth-scrolls to the section's anchor; the scroll listener then recolors the tabs.
            mBinding.detail.contentScroll.smoothScrollTo(0, mBinding.detail.introductionTopTv.getTop());
        }

        public void scrollToHopeAddress() {
            mBinding.detail.contentScroll.smoothScrollTo(0, mBinding.detail.hopeAddressTopTv.getTop());
        }

        public void scrollToQuestion() {
            mBinding.detail.contentScroll.smoothScrollTo(0, mBinding.detail.questionTopTv.getTop());
        }

        public void scrollToRecommend() {
            mBinding.detail.contentScroll.smoothScrollTo(0, mBinding.detail.moreProjectTop.getTop());
        }

        public void overviewOpen() {
            // checkOpenState is given the state before the toggle, so an expanded block collapses
            // and a collapsed one expands.
            checkOpenState(isOverviewOpen, mBinding.detail.overviewTv, mBinding.detail.overviewMore);
            isOverviewOpen = !isOverviewOpen;
        }

        public void bookOpen() {
            checkOpenState(isBookOpen, mBinding.detail.bookTv, mBinding.detail.bookMore);
            isBookOpen = !isBookOpen;
        }

        public void coreOpen() {
            checkOpenState(isCoreOpen, mBinding.detail.coreTv, mBinding.detail.coreMore);
            isCoreOpen = !isCoreOpen;
        }

        public void otherOpen() {
            checkOpenState(isOtherOpen, mBinding.detail.otherTv, mBinding.detail.otherMore);
            isOtherOpen = !isOtherOpen;
        }

        public void sameAreaMore() {
            // Opens the full list filtered by the first landing address code when there is one,
            // otherwise unfiltered.
            if (Utils.isListNotEmpty(hopeAddressCode)) {
                AllProjectActivity.startWithSelectAddress(ProjectDetailActivity.this, hopeAddressCode.get(0), "");
            } else {
                startActivity(new Intent(ProjectDetailActivity.this, AllProjectActivity.class));
            }
        }

        public void sameIndustryMore() {
            startActivity(new Intent(ProjectDetailActivity.this, AllProjectActivity.class));
        }

        public void closePerfect(boolean perfect) {
            // The prompt is hidden locally and reported closed to the view model. When perfect is
            // true, the stored login park id is sent to EditParkActivity as channel_id.
            mBinding.detail.setShowPerfect(1);
            mViewModel.closePerfect();
            if (perfect) {
                String epmId = SharedPrefsUtil.getStringPrefs(ProjectDetailActivity.this, "login_park_id");
                Intent intent = new Intent(ProjectDetailActivity.this, EditParkActivity.class);
                intent.putExtra("channel_id", epmId);
                ProjectDetailActivity.this.startActivity(intent);
            }
        }
    }

    /**
     * open means the block is currently expanded, so it collapses to 6 lines and shows the
     * view-all label. Otherwise the line limit is removed and the label switches to collapse.
     */
    private void checkOpenState(boolean open, TextView tv, TextView more) {
        if (open) {
            more.setText("查看全部介绍");
            tv.setMaxLines(6);
        } else {
            more.setText("收起");
            tv.setMaxLines(Integer.MAX_VALUE);
        }
    }

    //分享
    private void shareTo() {
        // Only for logged-in users. A fresh ShareDlgUtil is built each time with the cached
        // shareBean, and the target id, name, share type and two flags are written to prefs.
        if (Utils.isLogin(this)) {
            if (shareDlgUtil != null) {
                shareDlgUtil.destroyDlg();
                shareDlgUtil = null;
            }
            shareDlgUtil = new ShareDlgUtil(this, shareBean, null, true);
            shareDlgUtil.showShareDlg();
            SharedPrefsUtil.setStringSharedPrefs(this, "targetId", mProjectId);
            SharedPrefsUtil.setStringSharedPrefs(this, "targetName", mProjectName);
            SharedPrefsUtil.setIntSharedPrefs(this, "targetType_share", BuriedConstants.JYB_DATA_PRO_SHARE);
            SharedPrefsUtil.setBooleanSharedPrefs(this, "share_x_from", true);
            SharedPrefsUtil.setBooleanSharedPrefs(this, "share_project_park", true);
        }
    }

    private void bottomNotLike() {
        // Nothing happens until header data has arrived, because the follow-up observer reads
        // topBean's flags.
        if (topBean == null) {
            return;
        }
        if (Utils.isLoginWithPage(ProjectDetailActivity.this, mProjectId, 1002)) {
            // Park-role users trigger requestCheckPreference, whose result goes to the observer in
            // initData; other roles only get a thank-you toast.
            if (RoleUtils.isParkRole()) {
                mViewModel.requestCheckPreference();
            } else {
                CenterToastUtils.getInstance().show("感谢反馈");
            }
        }
    }

    private void setDetailTopData(ProjectDetailTopBean projectDetailTopBean) {
        mBinding.header.setProjectDetailTopBean(projectDetailTopBean);
        mBinding.header.setFallGroundEpmBean(projectDetailTopBean.getFallGroundEpm());
        mBinding.detail.setProjectDetailTopBean(projectDetailTopBean);
        // With bidding 0 the hint shows only the interest count. Otherwise it appends the bidding
        // count, so 12 and 3 give "12人感兴趣，3个园区对接中".
        if (projectDetailTopBean.getBidding() == 0) {
            mBinding.header.projectTvHint.setText(projectDetailTopBean.getBeInterested() + "人感兴趣");
        } else {
            mBinding.header.projectTvHint.setText(projectDetailTopBean.getBeInterested() + "人感兴趣，"
                    + projectDetailTopBean.getBidding() + "个园区对接中");
        }
        initTextBanner(projectDetailTopBean);
        setChatButton(projectDetailTopBean.getPublishType(), projectDetailTopBean.getExchangeType());
        setLikeButton();
        // 关注数据
        if (projectDetailTopBean.isFollowFlag()) {
            isAttention = true;
            setTextIcon(mBinding.bottom.tvFollow, R.mipmap.icon_follow);
            mBinding.header.headerAttention.setImageResource(R.mipmap.icon_project_attention_top_white);
        }
        mBinding.title.tvDetailTitle.setText(projectDetailTopBean.getProjectName());
        // A landed entity with a name and type 1001 shows the park card and stores its id for
        // fallDetail. Any other type shows the landing-area text instead.
        if (projectDetailTopBean.getFallGroundEpm() != null && !TextUtils.isEmpty(projectDetailTopBean.getFallGroundEpm().getEpName())) {
            ProjectDetailTopBean.FallGroundEpmBean bean = projectDetailTopBean.getFallGroundEpm();
            if (bean.getEpmType() != null && bean.getEpmType() == 1001) {
                mBinding.header.projectRlFall.setVisibility(View.VISIBLE);
                mFallEpId = bean.getEpId();
                ImageLoadUtils.load(bean.getMainPhoto(), R.mipmap.icon_default_one, mBinding.header.projectParkPicture);
            } else {
                mBinding.header.projectTvParkTitle.setVisibility(View.VISIBLE);
                mBinding.header.projectTvParkTitle.setText(bean.getLandingArea());
            }
        }
        //标签
        if (!TextUtils.isEmpty(projectDetailTopBean.getProjectSpot())) {
            mTabList.clear();
            List<String> tagList = Arrays.asList(projectDetailTopBean.getProjectSpot().split("、"));
            mTabList.addAll(tagList);
            mTagAdapter.notifyDataChanged();
        }
    }

    /**
     * 不感兴趣按钮
     */
    private void setLikeButton() {
        // The selected icon shows only when both the ash-placing flag and the not-like flag are
        // true; every other combination shows the plain icon.
        if (topBean.isAshPlacingFlag()) {
            if (topBean.isProjectNotLikeFlag()) {
                setTextIcon(mBinding.bottom.tvNoLike, R.mipmap.ic_project_not_like_select);
            } else {
                setTextIcon(mBinding.bottom.tvNoLike, R.mipmap.ic_project_not_like);
            }
        } else {
            setTextIcon(mBinding.bottom.tvNoLike, R.mipmap.ic_project_not_like);
        }
    }

    /**
     * 立即沟通
     */
    private void setChatButton(int publishType, int exchangeType) {
        // Publish type 1002 changes the label and disables clicks on the view itself without
        // touching chatClickable. Otherwise exchange type 1002 greys the button and sets
        // chatClickable false so chatNow shows a toast, and any other exchange type restores the
        // normal style.
        if (publishType == 1002) {
            mBinding.bottom.detailTvChat.setText("已对接园区中");
            mBinding.bottom.detailTvChat.setBackgroundResource(R.drawable.border_2dp_accffa);
            mBinding.bottom.detailTvChat.setClickable(false);
        } else {
            if (exchangeType == 1002) {
                mBinding.bottom.detailTvChat.setBackgroundResource(R.drawable.border_2dp_accffa);
                chatClickable = false;
            } else {
                mBinding.bottom.detailTvChat.setBackgroundResource(R.drawable.border_2dp_0f8bfe);
                chatClickable = true;
            }
        }
    }

    /**
     * 顶部滚动文字
     */
    private void initTextBanner(ProjectDetailTopBean projectDetailTopBean) {
        // An empty list leaves the marquee as the layout set it. A non-empty list makes it visible
        // and starts flipping.
        List<String> bannerList = projectDetailTopBean.getEpmLookProject();
        if (bannerList.size() == 0) {
            return;
        }
        mBinding.header.projectSimpleMarqueeView.setVisibility(View.VISIBLE);
        SimpleMF<String> simpleMF = new SimpleMF<>(this);
        simpleMF.setData(bannerList);
        mBinding.header.projectSimpleMarqueeView.setMarqueeFactory(simpleMF);
        mBinding.header.projectSimpleMarqueeView.startFlipping();
    }

    /**
     * 根据后台返回信息设置IM权限提示dialog
     */
    private void setChatPermission(int type) {
        // Routes on the check result's type. 1000 fetches chat info, whose result the chat-bean
        // observer uses to open the chat. 1003 goes through the paid path with
        // showExistDialog(true), and 1006 shows the server's own message. 1001, 1002, 1005 and
        // 1007 show fixed messages, 1008 and 1009 show identity dialogs, and 1010 shows an inline
        // message. Any other code, 1004 included, goes to showExistDialog(false).
        switch (type) {
            case 1000:
                mViewModel.getChatInfo();
                break;
            case 1001:
                CommunicationDialog communicationDialog = new CommunicationDialog(this, getString(R.string.string_auth_park));
                communicationDialog.show();
                break;
            case 1002:
                CommunicationDialog dialog = new CommunicationDialog(this, getString(R.string.string_info_park));
                dialog.show();
                break;
            case 1003:
                showExistDialog(true);
                break;
            case 1005:
                CommunicationDialog dialog1 = new CommunicationDialog(this, getString(R.string.string_auth_not_chat));
                dialog1.show();
                break;
            case 1006:
                CommunicationDialog dialog2 = new CommunicationDialog(this, mCheckBean.getMsg());
                dialog2.show();
                break;
            case 1007:
                CommunicationDialog dialog3 = new CommunicationDialog(this, getString(R.string.string_auth_invite));
                dialog3.show();
                break;
            case 1008:
                showCertifiedDialog();
                break;
            case 1009:
                showAuthenticationDialog();
                break;
            case 1010:
                CommunicationDialog communicationDialog1 = new CommunicationDialog(this, "该项目已经对接园区，请您选择其他项目进行沟通");
                communicationDialog1.show();
                break;
            default:
                showExistDialog(false);
                break;
        }
    }

    /**
     * 聊天权限为1008-尚未认证园区
     */
    private void showCertifiedDialog() {
        // The right button opens AuthenticationActivity; the left button only closes the dialog.
        new JYBAlertDialog(this)
                .setTitleShow(false)
                .setContentTv(getString(R.string.string_auth_park))
                .setLeftBtnShow(true)
                .setLeftBtnTv("知道了")
                .setRightBtnTv("前往认证身份")
                .setOnRightClickListener(() -> {
                    startActivity(new Intent(this, AuthenticationActivity.class));
                })
                .show();
    }

    /**
     * 聊天权限为1009-审认证中
     */
    private void showAuthenticationDialog() {
        // Informational only: one button that closes the dialog.
        new JYBAlertDialog(this)
                .setTitleShow(false)
                .setContentTv("项目对接仅开放给园区用户，你的身份认证申请还在处理中，如需加急，请联系：400-000-0000")
                .setLeftBtnShow(false)
                .setRightBtnTv("知道了")
                .show();
    }

    private void askProjectQuestions(String from) {
        // The loading dialog stays until the ask-question result observer dismisses it together
        // with questionDialog.
        Utils.showLoadDialog(this, "提交中...");
        mViewModel.askQuestion(from, SharedPrefsUtil.getStringPrefs(this, "user_id"));
    }

    @Override
    public void createPoster(View view) {
        startActivity(new Intent(ProjectDetailActivity.this, PartPosterActivity.class)
                .putExtra("type", "project")
                .putExtra("id", mProjectId));
    }

    private void initSubscribe() {
        mViewModel.getProjectCheckBean().observe(this, bean -> {
            if (bean != null) {
                // Stored before routing because setChatPermission and the dialogs it opens read
                // mCheckBean.
                mCheckBean = bean;
                setChatPermission(mCheckBean.getType());
            }
        });
        mViewModel.getChatBean().observe(this, bean -> {
            if (bean != null) {
                // The chat info is wrapped in a ProjectCheckBean with type 1001 before EaseUtils
                // logs into the group conversation.
                ProjectCheckBean chatBean = new ProjectCheckBean();
                chatBean.setConversationId(bean.getGroupId());
                chatBean.setType(1001);
                chatBean.setGroupStatus(bean.getGroupStatus());
                EaseUtils.easeUILogoutAndLogin(chatBean, this);
            }
        });
        mViewModel.getAskQuestionStr().observe(this, bean -> {
            LogUtils.i("get ask");
            // Assumes questionDialog was created by questionToProject before this result arrives.
            questionDialog.dismiss();
            Utils.dismissLoadDialog();
        });
        mViewModel.getFollowResult().observe(this, bean -> {
            // The sticky follow-update event is posted for every result, before the local state
            // changes.
            EventBusUtils.postSticky(new EventMessage<>(EventCode.EVENT_FOLLOW_PROJECT_UPDATE, ""));
            if (bean) {
                isAttention = true;
                setTextIcon(mBinding.bottom.tvFollow, R.mipmap.icon_follow);
                mBinding.header.headerAttention.setImageResource(R.mipmap.icon_project_attention_top_white);
                CenterToastUtils.getInstance().show("关注成功");
            } else {
                isAttention = false;
                setTextIcon(mBinding.bottom.tvFollow, R.mipmap.icon_no_follow);
                mBinding.header.headerAttention.setImageResource(R.mipmap.icon_project_attention_title);
                CenterToastUtils.getInstance().show("取消关注");
            }
        });
        mViewModel.getNotLikeResult().observe(this, isNotLike -> {
            // true restores the plain icon and false shows the selected one. Either way topBean's
            // not-like flag is flipped locally, so the next requestNotLike call sends the new
            // state.
            if (isNotLike) {
                setTextIcon(mBinding.bottom.tvNoLike, R.mipmap.ic_project_not_like);
            } else {
                setTextIcon(mBinding.bottom.tvNoLike, R.mipmap.ic_project_not_like_select);
            }
            topBean.setProjectNotLikeFlag(!topBean.isProjectNotLikeFlag());
        });
    }

    /**
     * 关注
     *
     * @param userLaud true 关注 false 取消关注
     */
    private void follow(boolean userLaud) {
        // requestFollow's result arrives in the follow-result observer, which updates isAttention,
        // both icons and the toast.
        mViewModel.requestFollow(userLaud);
    }

    @Override
    protected void onDestroy() {
        // The home_activity_to_project pref is removed when this page is destroyed.
        super.onDestroy();
        SharedPrefsUtil.remove(this, "home_activity_to_project");
    }
}
