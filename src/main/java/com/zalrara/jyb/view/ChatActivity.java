package com.zalrara.jyb.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.easeui.ui.EaseChatFragment;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.fragment.ChatFragment;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.widget.ImmersiveStatusBar.StatusBarUtil;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * The type Chat activity.
 * 聊天页
 */
@ContentView(R.layout.activity_chat)
public class ChatActivity extends BaseActivity {
    /**
     * Points to the live chat screen from onCreate until onDestroy, and is null otherwise.
     */
    public static ChatActivity activityInstance;
    String toChatUsername;
    private EaseChatFragment chatFragment;

    /**
     * The M rl contnet one.
     */
    @ViewInject(R.id.im_rl_contnet_one)
    private RelativeLayout mRlContnetOne;
    /**
     * The M rl chat park.
     */
    @ViewInject(R.id.rl_chat_park)
    private RelativeLayout mRlChatPark;
    /**
     * The M tv guide.
     */
    @ViewInject(R.id.im_tv_guide)
    private TextView mTvGuide;
    /**
     * The M rl chat project.
     */
    @ViewInject(R.id.rl_chat_project)
    private RelativeLayout mRlChatProject;

    /**
     * The M rl contnet two.
     */
    @ViewInject(R.id.im_rl_contnet_two)
    private RelativeLayout mRlContnetTwo;
    /**
     * The M tv guide two.
     */
    @ViewInject(R.id.im_tv_guide_two)
    private TextView mTvGuideTwo;

    /**
     * The M rl contnet three.
     */
    @ViewInject(R.id.im_rl_contnet_three)
    private RelativeLayout mRlContentThree;
    /**
     * The M tv guide three.
     */
    @ViewInject(R.id.im_tv_guide_three)
    private TextView mTvGuideThree;

    /**
     * The M rl contentfour.
     */
    @ViewInject(R.id.im_rl_contnet_four)
    private RelativeLayout mRlContentfour;
    /**
     * The M tv guide four.
     */
    @ViewInject(R.id.im_tv_guide_four)
    private TextView mTvGuideFour;

    private String mUserRole;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityInstance = this;
        mUserRole = SharedPrefsUtil.getStringPrefs(MainApp.getContext(), "user_role");
        //get user id or group id
        toChatUsername = getIntent().getExtras().getString("userId");
        //use EaseChatFratFragment
        chatFragment = new ChatFragment();
        //pass parameters to chat fragment
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
    }

    /**
     * 引导页
     */
    private void initGuideView() {
        mRlContnetOne.setVisibility(View.VISIBLE);
        // Semi-transparent black status bar while an overlay covers the screen.
        StatusBarUtil.setStatusBarColor(this, 0xcc000000);
        if ("1003".equals(mUserRole) || "1004".equals(mUserRole) || "1006".equals(mUserRole) || "1008".equals(mUserRole) || "1009".equals(mUserRole)) {
            mTvGuide.setText(R.string.string_im_guide_project);
            mTvGuideTwo.setText(R.string.string_im_guide_two_project);
            mTvGuideThree.setText(R.string.string_im_guide_three_project);
            mTvGuideFour.setText(R.string.string_im_guide_four_project);
            mRlChatPark.setVisibility(View.VISIBLE);
            mRlChatProject.setVisibility(View.GONE);
        } else if ("1005".equals(mUserRole) || "1007".equals(mUserRole)) {
            mTvGuide.setText(R.string.string_im_guide_park);
            mTvGuideTwo.setText(R.string.string_im_guide_two);
            mTvGuideThree.setText(R.string.string_im_guide_three);
            mTvGuideFour.setText(R.string.string_im_guide_four);
            mRlChatPark.setVisibility(View.GONE);
            mRlChatProject.setVisibility(View.VISIBLE);
        }
        mRlContnetOne.setOnClickListener(null);
        mRlContnetTwo.setOnClickListener(null);
        mRlContentThree.setOnClickListener(null);
        mRlContentfour.setOnClickListener(null);
    }

    /**
     * 第一张图点击下一步
     *
     * @param view the view
     */
    @Event(R.id.im_rl_contnet_one)
    private void oneNext(View view) {
        mRlContnetOne.setVisibility(View.GONE);
        mRlContnetTwo.setVisibility(View.VISIBLE);
        // The fragment's bottom view is shown for the duration of the guide and hidden again in
        // fourNext.
        chatFragment.showButtomView();
    }

    /**
     * 第二张图点击下一步
     *
     * @param view the view
     */
    @Event(R.id.im_rl_contnet_two)
    private void twoNext(View view) {
        mRlContnetTwo.setVisibility(View.GONE);
        mRlContentThree.setVisibility(View.VISIBLE);
    }

    /**
     * 第三张图点击下一步
     *
     * @param view the view
     */
    @Event(R.id.im_rl_contnet_three)
    private void threeNext(View view) {
        mRlContentThree.setVisibility(View.GONE);
        mRlContentfour.setVisibility(View.VISIBLE);
    }

    /**
     * 第四张图点击下一步
     *
     * @param view the view
     */
    @Event(R.id.im_rl_contnet_four)
    private void fourNext(View view) {
        mRlContentfour.setVisibility(View.GONE);
        chatFragment.hindButtomView();
        // Restores the status bar colour once the last overlay is dismissed.
        StatusBarUtil.setStatusBarColor(this, 0xffffff);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the static field never outlives this screen.
        if (activityInstance == this) {
            activityInstance = null;
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // enter to chat activity when click notification bar, here make sure only one chat activity
        String username = intent.getStringExtra("userId");
        // Same conversation: the screen is kept. A different user: this screen finishes and
        // restarts with the new intent, so only one chat screen is open.
        if (toChatUsername.equals(username)) {
            super.onNewIntent(intent);
        } else {
            finish();
            startActivity(intent);
        }

    }

    @Override
    public void onBackPressed() {
        // super is not called, so the fragment alone decides whether the screen closes.
        chatFragment.onBackPressed();
    }

    /**
     * Gets to chat username.
     *
     * @return the to chat username
     */
    public String getToChatUsername() {
        return toChatUsername;
    }
}
