package com.zalrara.jyb.ui.main;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.leaf.library.StatusBarUtil;
import com.meituan.android.walle.WalleChannelReader;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.SophixStubApplication;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.basic.UmengUtil;
import com.zalrara.jyb.databinding.ActivityMainBinding;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.manager.EaseMessageManager;
import com.zalrara.jyb.model.MsgNotifyBean;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.ui.recommend.PjtRecommendActivity;
import com.zalrara.jyb.ui.search.SearchContactsActivity;
import com.zalrara.jyb.ui.user.CodeLoginActivity;
import com.zalrara.jyb.utils.DensityUtil;
import com.zalrara.jyb.utils.EaseUtils;
import com.zalrara.jyb.utils.FileUtil;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.NotificationUtil;
import com.zalrara.jyb.utils.PermissionUtils;
import com.zalrara.jyb.utils.RestartAPPTool;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.view.ConversationListActivity;
import com.zalrara.jyb.view.web.WebCelebrityActivity;
import com.zalrara.jyb.view.web.WebPolicyActivity;
import com.zalrara.jyb.view.web.WebViewActivity;
import com.zalrara.jyb.vm.main.MainViewModel;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;
import com.zalrara.jyb.widget.dialog.ShowAgreementDialog;
import com.taobao.sophix.SophixManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 首页及其他4个模块的切换例如（消息，跟随，我）
 */
@CreateViewModel(viewModel = MainViewModel.class)
public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding> implements
        EMMessageListener, EMConnectionListener {

    private static final int REQUEST_INTO_LOGIN = 10001;
    private long clickTime = 0;
    private TextView mTabMineDot;
    private Fragment[] fragments;
    private int lastFragment;
    private int toLoginPos = 0;
    /**
     * 请求权限
     */
    private String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};

    /**
     * 页面
     */
    private MessageFragment messageFragment;

    @Override
    public int getBrId() {
        return 35;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isTranslucent() {
        return true;
    }

    @Override
    public void initView() {

        if (PermissionUtils.instance().
                hasPermission(this, permission)) {
            Utils.createDir();
        } else {
            PermissionUtils.instance().applyPermissions(this, permission);
        }

        initNavigationView();

        //初始化h5页面刷新
        initH5();

        // The address list is fetched until one non-empty response is saved. A failure or an empty
        // body leaves the flag false, so the next launch tries again.
        if (!SharedPrefsUtil.getBooleanPrefs(MainApp.getContext(), "address_first_load",
                false)) {
            requestAddress();
        }

        // Umeng starts only after the user accepts the agreement. The flag is cleared in the same
        // step, so the dialog appears only until then.
        if (SharedPrefsUtil.getBooleanPrefs(this, "first_use_show_service", true)) {
            ShowAgreementDialog showAgreementDia = new ShowAgreementDialog(this, new ShowAgreementDialog.OnAgreementListener() {
                @Override
                public void onClick(Dialog dia) {
                    String channel = WalleChannelReader.getChannel(getApplicationContext());
                    UmengUtil.getInstance().initUmeng(getApplication(), channel);
                    SharedPrefsUtil.setBooleanSharedPrefs(MainActivity.this, "first_use_show_service", false);
                    dia.dismiss();
                }
            });
            showAgreementDia.show();
        }
        EMClient.getInstance().addConnectionListener(this);

        // 新脉聊天SDK
        EaseUtils.easeUILogin(this,true);
        sendFile((getIntent()));

        if (Integer.parseInt("3") == 3) {
            initSophix();
        }
        
    }

    public void sendFile(Intent intent) {

        // A view intent carries the file as its data URI and a send intent as EXTRA_STREAM. Both
        // need a login first; without one the user gets the login screen and the file is not
        // opened.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {

            if (Utils.isLoginWithOutStart(this)) {
                Uri uri = intent.getData();
                //用uri获取文件名和其他信息
                Log.e("ZL", "onNewIntent===" + uri);

                Log.e("ZL", "onNewIntent===" + intent.getDataString());

                SearchContactsActivity.start(this, uri);
            } else {
                Intent intentCode = new Intent(this, CodeLoginActivity.class);
                startActivityForResult(intentCode, REQUEST_INTO_LOGIN);
            }
        }

        if (Intent.ACTION_SEND.equals(intent.getAction())) {
            if (Utils.isLoginWithOutStart(this)) {
                Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                //用uri获取文件名和其他信息
                Log.e("ZL", "onNewIntent===" + uri);
                SearchContactsActivity.start(this, uri);
            } else {
                Intent intentCode = new Intent(this, CodeLoginActivity.class);
                startActivityForResult(intentCode, REQUEST_INTO_LOGIN);
            }
        }
    }

    private void initH5() {


        //h5传递参数取值的方法
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if(uri != null){
            //articleId=230&channelId=7971&typeId=1002&title=审批丨一定企业诚信评级A+手续简单易操作
            String articleId = uri.getQueryParameter("articleId");
            String channelId = uri.getQueryParameter("channelId");
            String typeId = uri.getQueryParameter("typeId");
            String title = uri.getQueryParameter("title");
            LogUtils.i("articleId: " + articleId + "  channelId: " + channelId + "  typeId: " + typeId + "  title: " + title);
            // Opens a screen only if at least one of typeId, channelId or articleId is non-empty.
            // A URI without these parameters just shows the main screen.
            if (StringUtil.isNotEmpty(typeId) || StringUtil.isNotEmpty(channelId) || StringUtil.isNotEmpty(articleId)) {
                Intent intentLog;
                if ("1001".equals(typeId) || "1002".equals(typeId) || "1009".equals(typeId)) {
                    intentLog = new Intent(this, WebPolicyActivity.class);
                } else if ("1003".equals(typeId)) {
                    intentLog = new Intent(this, WebCelebrityActivity.class);
                } else if ("1004".equals(typeId)) {
                    intentLog = new Intent(this, ParkDetailActivity.class);
                } else {
                    intentLog = new Intent(this, WebViewActivity.class);
                }
                intentLog.putExtra("article_id", articleId);
                intentLog.putExtra("channel_id", channelId);
                intentLog.putExtra("web_title", title);
                intentLog.putExtra("tab_type", "名人");
                startActivity(intentLog);
            }
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 更新intent
        this.setIntent(intent);

        sendFile(intent);
    }

    private void initNavigationView() {
        mBinding.homeNavigationView.setItemIconTintList(null);
        adjustNavigationIcoSize(mBinding.homeNavigationView);

        HomeFragment homeFragment = new HomeFragment();
        messageFragment = new MessageFragment();
        FollowFragment followFragment = new FollowFragment();
        MineFragment mineFragment = new MineFragment();

        fragments = new Fragment[]{
                homeFragment,
                messageFragment,
                followFragment,
                mineFragment
        };

        lastFragment = 0;
        // Only the home fragment is attached at start. The others are added on first use in
        // switchFragment, and lastFragment 0 matches this state.
        getSupportFragmentManager().beginTransaction().replace(R.id.home_frame, homeFragment)
                .show(homeFragment).commit();

        mBinding.homeNavigationView.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener);
        //布局完成后添加未读消息标签
        mBinding.homeNavigationView.post(()->{
            getBadge();
        });
    }


    /**
     * 底部导航栏点击监听
     */
    private BottomNavigationView.OnNavigationItemSelectedListener onNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Each tab case runs only when leaving another tab, so reselecting the current tab
            // does nothing. Tabs 1 to 3 need a login: the case stores its index in toLoginPos,
            // opens login and returns false so the bar keeps the old tab selected.
            // onActivityResult finishes the switch later.
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    if (lastFragment != 0) {
                        switchFragment(lastFragment, 0);
                        lastFragment = 0;
                    }
                    return true;
                case R.id.navigation_message:
                    if (lastFragment != 1) {
                        toLoginPos = 1;
                        if (!Utils.isLoginWithOutStart(MainActivity.this)) {
                            Intent intentCode = new Intent(MainActivity.this,
                                    CodeLoginActivity.class);
                            startActivityForResult(intentCode, REQUEST_INTO_LOGIN);
                            return false;

                        }
                        switchFragment(lastFragment, 1);
                        lastFragment = 1;
                    }
                    return true;
                case R.id.navigation_follow:
                    if (lastFragment != 2) {
                        toLoginPos = 2;
                        if (!Utils.isLoginWithOutStart(MainActivity.this)) {
                            Intent intentCode = new Intent(MainActivity.this,
                                    CodeLoginActivity.class);
                            startActivityForResult(intentCode, REQUEST_INTO_LOGIN);
                            return false;
                        }
                        switchFragment(lastFragment, 2);
                        lastFragment = 2;
                    }
                    return true;
                case R.id.navigation_person:
                    if (lastFragment != 3) {
                        toLoginPos = 3;
                        if (!Utils.isLoginWithOutStart(MainActivity.this)) {
                            Intent intentCode = new Intent(MainActivity.this,
                                    CodeLoginActivity.class);
                            startActivityForResult(intentCode, REQUEST_INTO_LOGIN);
                            return false;
                        }
                        switchFragment(lastFragment, 3);
                        lastFragment = 3;
                    }
                    return true;
                default:
            }
            return false;
        }
    };

    /**
     * 切换Fragment
     *
     * @param lastFragment 当前Fragment下标
     * @param index        切换至Fragment下标
     */
    private void switchFragment(int lastFragment, int index) {
        // 修改状态栏字体颜色
        if (index == 3) {
            // 设置状态栏字体颜色
            StatusBarUtil.setLightMode(this);
        } else {
            // 设置状态栏字体颜色
            StatusBarUtil.setDarkMode(this);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hide the old fragment and show the new one rather than replacing it, so each tab keeps
        // its views and state. A fragment is added only once; adding it again would throw.
        transaction.hide(fragments[lastFragment]);
        if (!fragments[index].isAdded()) {
            transaction.add(R.id.home_frame, fragments[index]);
        }
        // Allows state loss because this also runs from onResume and onActivityResult, where a
        // plain commit can throw if state is already saved.
        transaction.show(fragments[index]).commitAllowingStateLoss();
    }

    /**
     * 设置底部图标大小
     *
     * @param navigationView
     */
    private void adjustNavigationIcoSize(BottomNavigationView navigationView) {
        // Assumes the bar's first child is its menu view and each item has a view with id icon;
        // the cast and the lookup fail otherwise.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigationView.getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View icon = menuView.getChildAt(i).findViewById(R.id.icon);
            ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // 22dp becomes whole pixels, cut off rather than rounded. At density 3.0 that is 66px
            // square.
            layoutParams.height = (int) TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, displayMetrics);
            layoutParams.width = (int) TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, displayMetrics);
            icon.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The chat message listener is attached only while resumed and removed in onPause, so
        // conversation refreshes stop in the background.
        EMClient.getInstance().chatManager().addMessageListener(this);
        //关于信息退出登录跳转到首页解决
        if (SharedPrefsUtil.getBooleanPrefs(MainActivity.this, "from_logout", false)) {
            SharedPrefsUtil.setBooleanSharedPrefs(this, "from_logout", false);
            // After a logout elsewhere, return to home once. The flag is cleared first so later
            // resumes leave the tab alone.
            if (lastFragment != 0) {
                switchFragment(lastFragment, 0);
                lastFragment = 0;
            }
            changeSelected(0);
        }
        setPushClick();

        //检查通知权限
        checkPermissionNotifycation();

        getMsgData();

    }

    @Override
    protected void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    @Override
    protected void onDestroy() {
        EMClient.getInstance().removeConnectionListener(this);
        super.onDestroy();
    }

    private void checkPermissionNotifycation() {
        NotificationUtil.OpenNotificationSetting(this, new NotificationUtil.OpenNotificationSettingInterface() {
            @Override
            public void goLog() {
                MainApp.getInstance().reSetMsgCount();

                //删除角标
                ShortcutBadger.removeCount(MainActivity.this);

            }
        });
    }

    private void setPushClick() {


        //解决其他页面推送弹出MainActivity后，与MainActivity中的状态不一致的问题

        if (SharedPrefsUtil.getBooleanPrefs(MainActivity.this, "is_first_push", false)) {
            SharedPrefsUtil.setBooleanSharedPrefs(this, "is_first_push", false);

            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                String pushUrl = bundle.getString("url");  //Web推送内容的URL地址
                String typeId = bundle.getString("typeId");//消息类型
                String channelId = bundle.getString("channelId");
                String id = bundle.getString("id");
                String content = bundle.getString("content");//消息内容

                XLog.e("Umeng--------------mainactivity----------" + typeId);
                Intent intentLog;
                // typeId chooses the screen. Only 1111 also passes a project id (from channelId)
                // and a name (from content). Unknown or missing types fall back to the web view.
                if ("1001".equals(typeId) || "1002".equals(typeId) || "1009".equals(typeId)) {
                    intentLog = new Intent(this, WebPolicyActivity.class);
                } else if ("1003".equals(typeId)) {
                    intentLog = new Intent(this, WebCelebrityActivity.class);
                } else if ("1004".equals(typeId)) {
                    intentLog = new Intent(this, ParkDetailActivity.class);
                }  else if ("1005".equals(typeId)) {
                    intentLog = new Intent(this, ConversationListActivity.class);
                } else if ("1111".equals(typeId)) {
                    intentLog = new Intent(this, ProjectDetailActivity.class);
                    intentLog.putExtra("project_detail_id", channelId);
                    intentLog.putExtra("project_detail_name", content);
                } else if ("3333".equals(typeId)) {
                    intentLog = new Intent(this, PjtRecommendActivity.class);
                } else {
                    intentLog = new Intent(this, WebViewActivity.class);
                }
                // Extras are put for every target even if a screen reads only some of them.
                intentLog.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentLog.putExtra("article_id", id);
                intentLog.putExtra("channel_id", channelId);
                intentLog.putExtra("web_title", content);
                intentLog.putExtra("open_url", pushUrl);
                intentLog.putExtra("title", content);
                intentLog.putExtra("tab_type", "名人");
                startActivity(intentLog);
            }
        }
    }

    /**
     * mTabMineDot is set only in getBadge, so this must not run before that posted call. Any state
     * other than 0 or 1 leaves the dot as it is.
     */
    public void tabDotState(int state, String count) {
        if (state == 0) {
            mTabMineDot.setVisibility(View.INVISIBLE);
        } else if (state == 1) {
            mTabMineDot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 未读消息标签
     */
    private void getBadge() {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) mBinding.homeNavigationView.getChildAt(0);
        View mineChild = menuView.getChildAt(1); //默认第二个
        BottomNavigationItemView itemView = (BottomNavigationItemView) mineChild;
        View badgeView = LayoutInflater.from(this).inflate(R.layout.main_tab_badge, menuView, false);
        itemView.addView(badgeView);
        mTabMineDot = (TextView) badgeView.findViewById(R.id.tab_badge);

        //设置tabBadge布局距离左右和顶部距离
        int tabIconWidth = mineChild.findViewById(R.id.icon).getWidth();//图标宽度
        // Right margin puts the dot near the icon's right edge. Example: an item 200px wide with a
        // 60px icon gives 100 - 30 = 70px.
        int tabRightMargin = mineChild.getWidth() / 2 - tabIconWidth / 2;//右边间距
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTabMineDot.getLayoutParams();
        params.setMargins(0, DensityUtil.dp2px(11), tabRightMargin, 0);
        mTabMineDot.setLayoutParams(params);
    }

    private void requestAddress() {
        Map<String, String> params = new HashMap<>(16);
        new ApiCall().postCall(URLConstants.API_GET_ADDRESS, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String resultData) {
                if (StringUtil.isNotEmpty(resultData)) {
                    FileUtil.writeToFile(FileUtil.EXTER_DIR + "address.txt", resultData);
                    SharedPrefsUtil.setBooleanSharedPrefs(MainActivity.this, "address_first_load",
                            true);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
            }
        });
    }

    /**
     * 登录返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Completes the tab switch that started login, but only if login_in is now set. The
        // fragment is switched and lastFragment updated before changeSelected. When the bar then
        // calls the listener again, lastFragment already matches and nothing switches twice.
        if (requestCode == REQUEST_INTO_LOGIN) {
            if (SharedPrefsUtil.getBooleanPrefs(this, "login_in", false)) {
                if (toLoginPos == 1) {
                    if (lastFragment != 1) {
                        switchFragment(lastFragment, 1);
                        lastFragment = 1;
                    }
                    changeSelected(1);
                } else if (toLoginPos == 2) {
                    if (lastFragment != 2) {
                        switchFragment(lastFragment, 2);
                        lastFragment = 2;
                    }
                    changeSelected(2);
                } else if (toLoginPos == 3) {
                    if (lastFragment != 3) {
                        switchFragment(lastFragment, 3);
                        lastFragment = 3;
                        changeSelected(3);
                    }
                }
            }
        }
        // Any result code of 1000 selects the message tab through the bar, whatever the request
        // was. The selection then goes through the login check in the listener.
        if (resultCode == 1000){
            mBinding.homeNavigationView.setSelectedItemId(R.id.navigation_message);
        }
    }

    private void changeSelected(int lastFragment) {
        // Menu order must match the fragments array (home, message, follow, mine), because the
        // index is used for both.
        mBinding.homeNavigationView.setSelectedItemId(mBinding.homeNavigationView.getMenu().getItem(lastFragment).getItemId());
    }


    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. Example: presses at t=0 and t=1500 exit. Presses at t=0
        // and t=2500 show the tip again and restart the window from 2500.
        if (clickTime == 0) {
            Toast.makeText(this, R.string.main_exit_tip, Toast.LENGTH_SHORT).show();
            clickTime = System.currentTimeMillis();
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            long s = currentTimeMillis - clickTime;
            if (s <= 2000) {
                finish();
                System.exit(0);
            } else {
                Toast.makeText(this, R.string.main_exit_tip, Toast.LENGTH_SHORT).show();
                clickTime = System.currentTimeMillis();
            }
        }
    }

    //系统消息 获取系统通知标签/标记数/刷新
    public void getMsgData() {
        if (!Utils.isLoginWithOutStart(this)) {
            return;
        }
        Map<String, String> params = new HashMap<>(16);
        // Only totalNoReadCount is used. The first page of 10 just satisfies the request.
        params.put("pageNumb", "1");
        params.put("pageSize", "10");


        new ApiCall().postCall(URLConstants.API_MSG_LIST, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String resultData) {
                MsgNotifyBean bean = new Gson().fromJson(resultData, MsgNotifyBean.class);
                // 通知
                int count = bean.getTotalNoReadCount();
                // Zero or negative hides the dot. Any positive count shows it; the number itself
                // is not displayed.
                if (count > 0) {
                    mBinding.homeNavigationView.post(() -> tabDotState(1, String.valueOf(count)));
                } else {
                    mBinding.homeNavigationView.post(() -> tabDotState(0, String.valueOf(count)));
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
            }
        });
    }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        Log.e("ZLL", "onMessageReceived");
        // messageFragment is created in initNavigationView before onResume registers this
        // listener, so it is set by the time callbacks arrive.
        messageFragment.mViewModel.loadConversationList();
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {
        Log.e("ZLL", "onCmdMessageReceived");
        messageFragment.mViewModel.loadConversationList();
    }

    @Override
    public void onMessageRead(List<EMMessage> list) {

    }

    @Override
    public void onMessageDelivered(List<EMMessage> list) {

    }

    @Override
    public void onMessageRecalled(List<EMMessage> list) {
        Log.e("ZLL", "onMessageRecalled");
        messageFragment.mViewModel.loadConversationList();
    }

    @Override
    public void onMessageChanged(EMMessage emMessage, Object o) {

    }

    /**
     * Runs on every (re)connection, so history is fetched again after each reconnect.
     */
    @Override
    public void onConnected() {
        //登录成功后fetchHistoryMessages,将未读消息拉取到本地
        EaseMessageManager.getInstance().loadFetchHistoryMessages(MainActivity.this);
    }

    @Override
    public void onDisconnected(int i) {

    }

    private void initSophix() {
        // handle may be called from any thread. runOnUiThread makes sure the dialog is built on
        // the main thread.
        SophixStubApplication.msgDisplayListener = new SophixStubApplication.MsgDisplayListener() {
            @Override
            public void handle(String s, int code) {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        updatePatch(code);

                    }
                });
            }
        };
        SophixManager.getInstance().queryAndLoadNewPatch();
    }

    private void updatePatch(int code) {

        // Only code 12 leads to the restart prompt; every other code is ignored.
        if (code == 12) {
            showRestartDialog();
        }
    }

    private void showRestartDialog() {
        JYBAlertDialog dialog = new JYBAlertDialog(MainActivity.this);
        // Taps outside do not close the dialog and the left button is hidden, so the right button,
        // which restarts the app, is the main way on.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitleTv("提示").setTitleShow(true)
                .setContentTv("程序有升级，需要重启哦!")
                .setLeftBtnShow(false).setLeftBtnTv("取消")
                .setRightBtnTv("点击重启")
                .setOnRightClickListener(new JYBAlertDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        RestartAPPTool.restartAPP(MainActivity.this);
                    }
                }).show();
    }


}
