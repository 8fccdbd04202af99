/*
 * Shows one user's profile: a collapsing header filled from a user-info request, two
 * ArticleFragment tabs for that user, and a button that follows or unfollows them. onCreate reads
 * custom_id, resets the shared-preference follow flags, builds the pager, then starts the header
 * request. The parsed response is kept in mCelebrityInfoBean, which updateHeader renders and which
 * the follow button, the follow request and onResume all read and update. The follow state is also
 * mirrored into shared preferences, and onResume can take over a state stored under
 * attention_state_h5 and attention_state.
 */
package com.zalrara.jyb.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.FragmentStateAdapter;
import com.zalrara.jyb.base.BaseAppCompatActivity;
import com.zalrara.jyb.base.BaseFragment;
import com.zalrara.jyb.fragment.ArticleFragment;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.home.bean.CelebrityInfoBean;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.widget.Avatar;
import com.zalrara.jyb.widget.xTabLayout.XTabLayout;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * <p>
 * 达人页面
 *
 */
@ContentView(R.layout.activity_celebrity_detail)
public class CelebrityDetailActivity extends BaseAppCompatActivity {

    /**
     * The what value of the message that updateHeader posts to mHandler; handleMessage acts only
     * on this value.
     */
    private static final int CELETRITY_INTRO_FLAG = 10001;
    @ViewInject(R.id.tab_layout)
    private XTabLayout tabLayout;
    @ViewInject(R.id.viewpager)
    private ViewPager mViewPager;
    @ViewInject(R.id.title)
    private TextView titleTv;
    @ViewInject(R.id.name)
    private TextView nameTv;
    @ViewInject(R.id.intro)
    private TextView introTv;
    @ViewInject(R.id.follows)
    private TextView followNumTv;
    @ViewInject(R.id.fans)
    private TextView fansNumTv;
    @ViewInject(R.id.avatar)
    private Avatar avatar;
    @ViewInject(R.id.follow)
    private TextView followTv;
    @ViewInject(R.id.back_iv)
    private ImageView backIv;
    @ViewInject(R.id.collapsing)
    private CollapsingToolbarLayout mToolbarLayout;
    @ViewInject(R.id.appbar)
    private AppBarLayout appbar;
    @ViewInject(R.id.id_header_back)
    private ImageView id_header_back;
    @ViewInject(R.id.coordinatorlayout)
    private CoordinatorLayout coordinatorLayout;
    @ViewInject(R.id.rl_celebrity_intro)
    private RelativeLayout rl_celebrity_intro;
    @ViewInject(R.id.tv_celebrity_open)
    private TextView tv_celebrity_open;
    @ViewInject(R.id.iv_celebrity_arrows)
    private ImageView iv_celebrity_arrows;
    @ViewInject(R.id.rl_content)
    private RelativeLayout rl_content;

    /**
     * Header data from the last successful response, null until getData's callback runs. Its
     * followFlag drives the follow button: 1001 renders followed, 1003 hides the button, and any
     * other value renders not followed.
     */
    private CelebrityInfoBean mCelebrityInfoBean;
    /**
     * Whether the intro is expanded; it starts false to match the three-line clamp that mHandler
     * applies.
     */
    private boolean isOpen = false;

    private ArrayList<BaseFragment> mFragments;
    /**
     * Tab titles in the same order as mFragments: the first is for the type 1001 fragment, the
     * second for the type 1002 fragment.
     */
    private String[] mTitles = {"TA的文章", "TA的收藏"};

    /**
     * Id of the profiled user from the custom_id extra, or 0 when the extra is absent; it is used
     * in the fragment arguments, the header URL, the follow body and both list intents.
     */
    private int customId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        customId = intent.getIntExtra("custom_id", 0);
        XLog.e("CelebrityDetailActivity-id:  " + customId);
        // Resets the follow-sync flags and records which user this page shows before any request
        // runs, so flags left by an earlier page do not carry over.
        SharedPrefsUtil.setBooleanSharedPrefs(CelebrityDetailActivity.this, "attention_delete", false);
        SharedPrefsUtil.setBooleanSharedPrefs(CelebrityDetailActivity.this, "attention_state_android", false);
        SharedPrefsUtil.setIntSharedPrefs(CelebrityDetailActivity.this, "attention_custom_id", customId);
        // The pager is built before getData so the tabs exist while the header is still loading.
        setupViewPager();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When attention_state_h5 is set, the button follows attention_state instead of the server
        // flag, and the bean's flag is patched to match so the next tap takes the right branch.
        // The bean may still be null here if the header response has not arrived; that response
        // later redraws the button from the server flag.
        if (SharedPrefsUtil.getBooleanPrefs(this, "attention_state_h5",false)) {
            SharedPrefsUtil.setBooleanSharedPrefs(CelebrityDetailActivity.this, "attention_state_android", true);
            if (SharedPrefsUtil.getBooleanPrefs(CelebrityDetailActivity.this, "attention_state",false)) {
                attentionState(true);
                if (mCelebrityInfoBean != null) {
                    mCelebrityInfoBean.setFollowFlag(1001);
                }
                // attention_delete is false when followed and true when not, the same convention
                // the follow callback uses.
                SharedPrefsUtil.setBooleanSharedPrefs(CelebrityDetailActivity.this, "attention_delete", false);
            } else {
                attentionState(false);
                if (mCelebrityInfoBean != null) {
                    mCelebrityInfoBean.setFollowFlag(1002);
                }
                SharedPrefsUtil.setBooleanSharedPrefs(CelebrityDetailActivity.this, "attention_delete", true);
            }
        }
    }

    /**
     * 初始化tab
     */
    private void setupViewPager() {
        mFragments = new ArrayList<>();

        ArticleFragment articleFragment = new ArticleFragment();
        Bundle fragmentBundle = new Bundle();
        // Both tabs are ArticleFragment instances, told apart only by the type argument (1001 or
        // 1002); custom_id is passed as a string, so 42 becomes "42".
        fragmentBundle.putInt("type", 1001);
        fragmentBundle.putString("custom_id", customId + "");
        articleFragment.setArguments(fragmentBundle);
        mFragments.add(articleFragment);

        ArticleFragment articleFragment2 = new ArticleFragment();
        Bundle fragmentBundle2 = new Bundle();
        fragmentBundle2.putInt("type", 1002);
        fragmentBundle2.putString("custom_id", customId + "");
        articleFragment2.setArguments(fragmentBundle2);
        mFragments.add(articleFragment2);

        FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 2 with only two pages keeps both fragments alive while the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(mViewPager);
        //监听appbar的展开与收缩
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Shows the header back icon only when the app bar is within 10 pixels of fully
                // collapsed. Example: a scroll range of 300 and an offset of -295 give |300-295| =
                // 5, so the icon shows; an offset of -200 gives 100, so it hides.
                if (Math.abs(Math.abs(appBarLayout.getTotalScrollRange()) - Math.abs(verticalOffset)) < 10) {
                    id_header_back.setVisibility(View.VISIBLE);
                } else {
                    id_header_back.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 获取顶部达人信息
     */
    private void getData() {
        // The loading dialog is dismissed in the request's finish callback.
        Utils.showLoadDialog(this, "加载中...");
        String user_id = SharedPrefsUtil.getStringPrefs(CelebrityDetailActivity.this, "user_id");
        String access_token = SharedPrefsUtil.getStringPrefs(CelebrityDetailActivity.this, "access_token");
        JSONObject jsonObject = new JSONObject();
        long timeStamp = System.currentTimeMillis();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(this));
            jsonObject.put("sendTime", timeStamp);
            // The sign is computed from the same timeStamp that is sent as sendTime.
            jsonObject.put("sign", MD5Utils.getSignKey(this, timeStamp));
            jsonObject.put("userId", user_id);
            jsonObject.put("accessToken", access_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The user id is appended to the path, so customId 42 requests API_USER_INFO_HEAD followed
        // by 42.
        HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_USER_INFO_HEAD + customId, new IHttpInterface() {
            @Override
            public void networkErr(int err) {
            }

            @Override
            public void getData(String result) {
                Gson gson = new Gson();
                // The whole body is parsed into a new bean, replacing any flag that onResume
                // patched, and the header and button are redrawn from it.
                mCelebrityInfoBean = gson.fromJson(result, CelebrityInfoBean.class);
                updateHeader(mCelebrityInfoBean);
            }

            @Override
            public void cancel() {
            }

            @Override
            public void finish() {
                Utils.dismissLoadDialog();
            }
        });
    }

    /**
     * 更新顶部达人信息
     *
     * @param celebrityInfoBean
     */
    private void updateHeader(CelebrityInfoBean celebrityInfoBean) {
        avatar.setImage(celebrityInfoBean.getPicUrl());
        nameTv.setText(celebrityInfoBean.getName());
        titleTv.setText(celebrityInfoBean.getTitle());
        // The counts are turned into text by concatenating them with an empty string.
        followNumTv.setText(celebrityInfoBean.getAttention() + "");
        fansNumTv.setText(celebrityInfoBean.getFans() + "");
        // A null or empty intro shows a placeholder and posts no message, so this path never makes
        // the expand row visible.
        if (TextUtils.isEmpty(celebrityInfoBean.getRecommend())) {
            introTv.setText("该用户很懒，什么也没有留下~");
        } else {
            introTv.setText(celebrityInfoBean.getRecommend());
            Message message = new Message();
            message.what = CELETRITY_INTRO_FLAG;
            // The line-count check is sent as a message, so it runs after the current main-thread
            // work and not inside setText; getLineCount reflects the new text only once the
            // TextView has laid it out.
            mHandler.sendMessage(message);
        }
        // INVISIBLE hides the button but keeps its space in the layout.
        if (1003 == celebrityInfoBean.getFollowFlag()) {
            followTv.setVisibility(View.INVISIBLE);
        } else {
            followTv.setVisibility(View.VISIBLE);
            if (celebrityInfoBean.getFollowFlag() == 1001) {
                attentionState(true);
            } else {
                attentionState(false);
            }
        }
    }

    /**
     * xUtils binds this click handler by its numeric view id. This handler and headBack both
     * finish the activity that MainApp.getInstance().pollCurAty() returns.
     */
    @Event(value = 2131361967)
    private void attentionBack(View view){
        MainApp.getInstance().pollCurAty().finish();
    }

    @Event(value = 2131362446)
    private void follow(View view) {
        // Taps are ignored until the header data has arrived.
        if (mCelebrityInfoBean == null) {
            return;
        }
        // If the user is already followed (1001), a confirmation dialog comes first; any other
        // flag calls follow() at once. Both paths hit the same endpoint, and its callback picks
        // the direction from the flag.
        if (mCelebrityInfoBean.getFollowFlag() == 1001) {
            showSaveDlg();
        } else {
            follow();
        }
    }

    @Event(value = 2131362862)
    private void toFollowList(View view) {
        // Both list screens reset attention_state_list before opening MyAttentionActivity.
        SharedPrefsUtil.setBooleanSharedPrefs(CelebrityDetailActivity.this, "attention_state_list", false);
        Intent intent = new Intent(CelebrityDetailActivity.this, MyAttentionActivity.class);
        // Only this list sends attention_type 1001; toFansList omits the extra and leaves
        // MyAttentionActivity to its default.
        intent.putExtra("attention_type", 1001);
        intent.putExtra("attention_id", customId);
        startActivity(intent);
    }

    @Event(value = 2131362859)
    private void toFansList(View view) {
        SharedPrefsUtil.setBooleanSharedPrefs(CelebrityDetailActivity.this, "attention_state_list", false);
        Intent intent = new Intent(CelebrityDetailActivity.this, MyAttentionActivity.class);
        intent.putExtra("attention_id", customId);
        startActivity(intent);
    }

    @Event(value = 2131362529)
    private void headBack(View view) {
        MainApp.getInstance().pollCurAty().finish();
    }

    @Event(value = 2131363341)
    private void openIntro(View view) {
        // Toggles between the three-line clamp and no limit (Integer.MAX_VALUE), and swaps the
        // label and arrow to match.
        if (isOpen) {
            isOpen = false;
            tv_celebrity_open.setText("展开");
            introTv.setMaxLines(3);
            iv_celebrity_arrows.setImageResource(R.mipmap.icon_arrows_down);
        } else {
            isOpen = true;
            tv_celebrity_open.setText("收起");
            introTv.setMaxLines(Integer.MAX_VALUE);
            iv_celebrity_arrows.setImageResource(R.mipmap.icon_arrows_top);
        }
    }

    /**
     * Only the positive button sends the follow request; the negative button just closes the
     * dialog.
     */
    private void showSaveDlg() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否取消关注?");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                follow();
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * 关注状态
     *
     * @param state
     */
    private void attentionState(boolean state) {
        // Only styles the button; callers must keep mCelebrityInfoBean's flag in step themselves.
        if (state) {
            followTv.setText("已关注");
            followTv.setTextColor(Color.parseColor("#999999"));
            followTv.setBackgroundResource(R.drawable.round_15dp_f4f5f7);
        } else {
            followTv.setText("关注");
            followTv.setTextColor(Color.parseColor("#0084fe"));
            followTv.setBackgroundResource(R.drawable.border_15dp_0084fe);
        }
    }

    /**
     * 关注接口
     */
    private void follow() {
        String user_id = SharedPrefsUtil.getStringPrefs(CelebrityDetailActivity.this, "user_id");
        long timeStamp = System.currentTimeMillis();
        String access_token = SharedPrefsUtil.getStringPrefs(CelebrityDetailActivity.this, "access_token");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(CelebrityDetailActivity.this));
            jsonObject.put("sendTime", timeStamp);
            jsonObject.put("sign", MD5Utils.getSignKey(CelebrityDetailActivity.this, timeStamp));
            jsonObject.put("userId", user_id);
            jsonObject.put("accessToken", access_token);
            jsonObject.put("followUserId", customId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses the request variant without a toast and shows its own toast in getData;
        // followUserId names the profiled user.
        HttpUtils.getInstance(this).httpReqWithNoToast(jsonObject, URLConstants.API_FOLLOW, new IHttpInterface() {
            @Override
            public void networkErr(int err) {

            }

            @Override
            public void getData(String result) {
                // The flag as it stood before the request decides which action succeeded. Example:
                // 1001 becomes 1002, the button shows not followed and attention_delete is set
                // true; any other flag becomes 1001 with attention_delete false.
                // attention_state_android is set true in both cases.
                SharedPrefsUtil.setBooleanSharedPrefs(CelebrityDetailActivity.this, "attention_state_android", true);
                if (mCelebrityInfoBean.getFollowFlag() == 1001) {
                    SharedPrefsUtil.setBooleanSharedPrefs(CelebrityDetailActivity.this, "attention_delete", true);
                    ToastUtils.showCenterToast(CelebrityDetailActivity.this, "取消关注");
                    mCelebrityInfoBean.setFollowFlag(1002);
                    attentionState(false);
                } else {
                    SharedPrefsUtil.setBooleanSharedPrefs(CelebrityDetailActivity.this, "attention_delete", false);
                    ToastUtils.showCenterToast(CelebrityDetailActivity.this, "关注成功");
                    mCelebrityInfoBean.setFollowFlag(1001);
                    attentionState(true);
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
     * The Handler is created during activity construction, so it runs on the main thread;
     * returning false lets Handler's own handleMessage run after this callback.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case CELETRITY_INTRO_FLAG:
                    // Text of four or more lines is clamped to three and the expand row is
                    // revealed; shorter text is left as is and the row untouched.
                    if (introTv.getLineCount() >= 4) {
                        introTv.setMaxLines(3);
                        rl_celebrity_intro.setVisibility(View.VISIBLE);
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears attention_state_h5, so a later onResume skips the external-state branch until
        // something sets the flag again.
        SharedPrefsUtil.setBooleanSharedPrefs(CelebrityDetailActivity.this, "attention_state_h5", false);
    }
}
