/*
 * Robolectric tests of MainActivity's own behaviour: double back to exit, the agreement dialog and
 * the Umeng start it leads to, login gating of the bottom tabs, the unread badge, the address
 * download done once, push and link routing, sharing a file into a chat, and the patch restart
 * prompt. The helpers build the activity with setup and idle afterwards, collect started intents
 * oldest first, and trap System.exit through a temporary SecurityManager so code that exits can be
 * tested. Shared preferences, Umeng's isInit flag and the chat client keep their state across
 * activities within a test. For that reason some tests reset user_id or isInit before building
 * MainActivity.
 */
package com.zalrara.jyb.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hyphenate.chat.EMClient;
import com.taobao.sophix.SophixManager;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.zalrara.jyb.R;
import com.zalrara.jyb.SophixStubApplication;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.basic.UmengUtil;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.ui.recommend.PjtRecommendActivity;
import com.zalrara.jyb.ui.search.SearchContactsActivity;
import com.zalrara.jyb.ui.user.CodeLoginActivity;
import com.zalrara.jyb.utils.FileUtil;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.ConversationListActivity;
import com.zalrara.jyb.view.StartActivity;
import com.zalrara.jyb.view.web.WebCelebrityActivity;
import com.zalrara.jyb.view.web.WebPolicyActivity;
import com.zalrara.jyb.view.web.WebViewActivity;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;
import com.zalrara.jyb.widget.dialog.ShowAgreementDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** MainActivity's own jobs against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * This runs before every test, so each MainActivity starts with all four permissions granted.
     */
    @Before
    public void grantPermissions() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The classes of the screens the activity started, oldest first. */
    private static List<String> started(Activity activity, List<Intent> intents) {
        // The shadow hands back the newest start first, and inserting at index 0 reverses that.
        // out and intents therefore come out oldest first and stay aligned by index; starts of A
        // then B give [A, B].
        List<String> out = new ArrayList<>();
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            intents.add(0, i);
            out.add(0, i.getComponent().getClassName());
        }
        return out;
    }

    private static MainActivity main() {
        return main(new Intent(app(), MainActivity.class));
    }

    /**
     * The activity is built from the given intent, so pushes and links can be fed in as the
     * launching intent.
     */
    private static MainActivity main(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        StandIn.idle();
        return main;
    }

    /** Runs code that ends in System.exit and gives the status it exited with. */
    private static int exitStatus(Runnable code) {
        // The current manager is kept so the finally block can restore it whatever code does.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Every other permission check is allowed, so only the exit is stopped.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing instead of exiting stops System.exit and carries the status as the
                // message, which the catch parses back; exit(0) throws with message 0 and returns
                // 0.
                throw new SecurityException(String.valueOf(status));
            }
        });
        try {
            code.run();
            // An AssertionError is not a SecurityException, so it escapes the catch and fails the
            // test when code returns without exiting.
            throw new AssertionError("no exit");
        } catch (SecurityException e) {
            return Integer.parseInt(e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        StandIn.serve();
        MainActivity main = main();
        main.onBackPressed();
        assertEquals(app().getString(R.string.main_exit_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertEquals(0, exitStatus(main::onBackPressed));
        assertTrue(main.isFinishing());
    }

    @Test
    public void agreementLinksOpenTheirPagesAndAgreeStartsUmengOnce() throws Exception {
        StandIn.serve();
        UMConfigure.isInit = false;
        MainActivity main = main();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof ShowAgreementDialog);
        TextView content = agreement.findViewById(R.id.tv_content);
        // The spans are matched to urls by index: the first must open the agreement page and the
        // second the Umeng policy page.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        String[] urls = {URLConstants.API_AGREEMENT, "https://www.umeng.com/page/policy"};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(content);
            // Each click starts a page; StandIn.next opens it so the URL its web view last loaded
            // can be checked.
            Activity page = StandIn.next(main);
            assertTrue(page instanceof WebViewActivity);
            assertEquals(urls[i], shadowOf((WebView) page.findViewById(R.id.base_web_view)).getLastLoadedUrl());
        }

        agreement.findViewById(R.id.tv_know).performClick();
        assertFalse(agreement.isShowing());
        // isInit turning true shows that agreeing started Umeng, and the two handlers being set
        // show the push setup ran with it.
        assertTrue(UMConfigure.isInit);
        assertNotNull(PushAgent.getInstance(app()).getNotificationClickHandler());
        assertNotNull(PushAgent.getInstance(app()).getMessageHandler());

        // A second MainActivity made after agreeing shows no new dialog, because the latest dialog
        // is still the dismissed one; the agreement is remembered across starts.
        main();
        assertEquals(agreement, ShadowDialog.getLatestDialog());
    }

    // Logged out, tabs 1-3 open the login for result and the bar stays on Home.
    @Test
    public void tabsAskForLoginWhenLoggedOut() throws Exception {
        StandIn.serve();
        MainActivity main = main();
        BottomNavigationView bar = main.findViewById(R.id.home_navigation_view);
        for (int id : new int[]{R.id.navigation_message, R.id.navigation_follow, R.id.navigation_person}) {
            bar.setSelectedItemId(id);
            ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(CodeLoginActivity.class.getName(), login.intent.getComponent().getClassName());
            assertEquals(10001, login.requestCode);
            assertEquals(R.id.navigation_home, bar.getSelectedItemId());
        }
        // No message list is fetched while logged out.
        assertTrue(StandIn.sent(URLConstants.API_MSG_LIST).isEmpty());
    }

    // After the login comes back, the Follow or Mine tab that asked for it is selected.
    @Test
    public void loginFromFollowOrMineTabSelectsIt() throws Exception {
        StandIn.serve();
        int[] tabs = {R.id.navigation_follow, R.id.navigation_person};
        Class<?>[] fragments = {FollowFragment.class, MineFragment.class};
        for (int i = 0; i < 2; i++) {
            // user_id is emptied each round, so the activity starts logged out instead of carrying
            // over the previous round's login.
            SharedPrefsUtil.setStringSharedPrefs(app(), "user_id", "");
            MainActivity main = main();
            BottomNavigationView bar = main.findViewById(R.id.home_navigation_view);
            bar.setSelectedItemId(tabs[i]);
            ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
            // The login is recorded before the result is delivered, so the logged-in state is in
            // place when the activity handles RESULT_OK.
            StandIn.login("1005");
            shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, null);
            StandIn.idle();
            assertEquals(tabs[i], bar.getSelectedItemId());
            assertEquals(fragments[i], shown(main).getClass());
        }
    }

    /**
     * The first visible fragment of the activity's own manager is returned, or null when none is
     * visible. The callers count on the current tab's fragment being the only visible one.
     */
    private static Fragment shown(AppCompatActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    // Logged in, each tab shows its fragment.
    @Test
    public void loggedInTabsShowTheirFragments() throws Exception {
        StandIn.serve();
        StandIn.login("1005");
        MainActivity main = main();
        BottomNavigationView bar = main.findViewById(R.id.home_navigation_view);
        bar.setSelectedItemId(R.id.navigation_message);
        StandIn.idle();
        assertTrue(shown(main) instanceof MessageFragment);
        bar.setSelectedItemId(R.id.navigation_follow);
        StandIn.idle();
        assertTrue(shown(main) instanceof FollowFragment);
        ViewPager pager = main.findViewById(R.id.view_pager_follow);
        assertEquals(2, pager.getAdapter().getCount());
        bar.setSelectedItemId(R.id.navigation_person);
        StandIn.idle();
        assertTrue(shown(main) instanceof MineFragment);
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    // The dot on the Message tab shows while API_MSG_LIST counts unread messages.
    @Test
    public void unreadDotFollowsTheMessageCount() throws Exception {
        StandIn.serve();
        StandIn.login("1005");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View dot = controller.get().findViewById(R.id.tab_badge);
        StandIn.idleUntil(() -> dot.getVisibility() == View.VISIBLE);
        // The first list request asks with pageSize 10, and the served count makes the dot
        // visible.
        assertEquals("10", StandIn.request(URLConstants.API_MSG_LIST).getString("pageSize"));

        // From here the list is served with a zero unread count; the fetch after pause and resume
        // must then hide the dot with INVISIBLE rather than GONE.
        StandIn.serve("api/msg/messageList", "{\"totalNoReadCount\":0}");
        controller.pause().resume();
        StandIn.request(URLConstants.API_MSG_LIST);
        StandIn.idleUntil(() -> dot.getVisibility() == View.INVISIBLE);
    }

    // The address list is fetched once per install, into the file the city pickers read.
    @Test
    public void addressListIsSavedOnce() throws Exception {
        StandIn.serve();
        File file = new File(FileUtil.EXTER_DIR + "address.txt");
        // Deleting the file makes the first start fetch the list.
        file.delete();
        main();
        StandIn.request(URLConstants.API_GET_ADDRESS);
        StandIn.idleUntil(file::exists);
        // The saved text must hold the districts key.
        assertTrue(Files.readString(file.toPath()).contains("\"districts\""));
        // The second start finds the file and sends no request, so the count stays at one.
        main();
        StandIn.idle();
        assertEquals(1, StandIn.sent(URLConstants.API_GET_ADDRESS).size());
    }

    // A tap on a push notification, through the handler UmengUtil registers.
    @Test
    public void pushClickOpensTheScreenOfItsType() throws Exception {
        StandIn.serve();
        UMConfigure.isInit = false;
        UmengUtil.getInstance().initUmeng(app(), null);
        Object[][] targets = {
                {"1001", WebPolicyActivity.class}, {"1003", WebCelebrityActivity.class},
                {"1004", ParkDetailActivity.class}, {"1005", ConversationListActivity.class},
                {"1111", ProjectDetailActivity.class}, {"3333", PjtRecommendActivity.class},
                {"2001", WebViewActivity.class}};
        for (Object[] target : targets) {
            UMessage msg = new UMessage();
            msg.extra = new HashMap<>(Map.of("typeId", (String) target[0], "channelId", "12", "id", "34",
                    "content", "推送标题", "url", "https://m.prod.example/news"));
            PushAgent.getInstance(app()).getNotificationClickHandler().launchApp(app(), msg);
            // The handler itself only starts MainActivity; the typed screen is opened by
            // MainActivity from that launch intent, so main(launch) is built before StandIn.next.
            Intent launch = shadowOf(app()).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
            Activity screen = StandIn.next(main(launch));
            assertEquals(target[1], screen.getClass());
            assertEquals("12", screen.getIntent().getStringExtra("channel_id"));
            if ("1111".equals(target[0])) {
                // For the project type, the detail id is taken from channelId 12, not from id 34.
                assertEquals("12", screen.getIntent().getStringExtra("project_detail_id"));
            }
            // Type 2001 opens the web view on the pushed url.
            if ("2001".equals(target[0])) {
                assertEquals("https://m.prod.example/news",
                        shadowOf((WebView) screen.findViewById(R.id.base_web_view)).getLastLoadedUrl());
            }
        }
    }

    // A link into MainActivity opens the screen of its typeId; one with no ids opens none.
    @Test
    public void linkOpensTheScreenOfItsType() throws Exception {
        StandIn.serve();
        Object[][] targets = {{"1002", WebPolicyActivity.class}, {"1003", WebCelebrityActivity.class},
                {"1004", ParkDetailActivity.class}, {"", WebViewActivity.class}};
        for (Object[] target : targets) {
            Uri link = Uri.parse("https://m.prod.example/app?articleId=230&channelId=7971&typeId=" + target[0] + "&title=标题");
            MainActivity main = main(new Intent(Intent.ACTION_VIEW, link, app(), MainActivity.class));
            List<Intent> intents = new ArrayList<>();
            // A view intent is also taken for a shared file, which asks for a login first.
            assertEquals(List.of(((Class<?>) target[1]).getName(), CodeLoginActivity.class.getName()), started(main, intents));
            Intent page = intents.get(0);
            assertEquals("230", page.getStringExtra("article_id"));
            assertEquals("7971", page.getStringExtra("channel_id"));
            assertEquals("标题", page.getStringExtra("web_title"));
            // Opening the page from its intent makes a screen that cannot take these extras fail
            // the test here.
            StandIn.open(page);
        }
        // Without articleId, channelId and typeId, only the login from the shared-file path is
        // started.
        MainActivity main = main(new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.prod.example/app?title=标题"), app(), MainActivity.class));
        assertEquals(List.of(CodeLoginActivity.class.getName()), started(main, new ArrayList<>()));
    }

    // A file shared into the app goes to the chat contact the user picks.
    @Test
    public void sharedFileIsSentToTheChosenConversation() throws Exception {
        StandIn.serve();
        File file = new File(app().getCacheDir(), "报价.pdf");
        Files.writeString(file.toPath(), "pdf");
        Uri uri = Uri.fromFile(file);
        Intent send = new Intent(Intent.ACTION_SEND).setClass(app(), MainActivity.class)
                .setType("application/pdf").putExtra(Intent.EXTRA_STREAM, uri);
        assertEquals(CodeLoginActivity.class.getName(),
                shadowOf(main(send)).getNextStartedActivityForResult().intent.getComponent().getClassName());

        StandIn.login("1005");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // This waits for the chat connection made after login before messages go through the
        // client.
        StandIn.idleUntil(() -> EMClient.getInstance().isConnected());
        // Two conversations, sent as ChatFragment sends a text.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("你好", "u2"));
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("在吗", "u3"));
        // newIntent hands the intent to the running activity, as a share into an app that is
        // already open would.
        controller.newIntent(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf"));
        assertEquals(uri, shadowOf(main).getNextStartedActivityForResult().intent.getData());
        controller.newIntent(send);
        Activity contacts = StandIn.next(main);
        assertTrue(contacts instanceof SearchContactsActivity);
        StandIn.idle();
        assertTrue(StandIn.texts(contacts).containsAll(List.of("u3", "在吗", "u2", "你好")));
        RecyclerView list = contacts.findViewById(R.id.search_msg);
        // The row is found by its u2 text rather than by its position in the list.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StandIn.texts(list.getChildAt(i)).contains("u2")) {
                list.getChildAt(i).performClick();
            }
        }
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您好，是否确认发送文件至u2", ((TextView) confirm.findViewById(R.id.content_tv)).getText().toString());
        confirm.findViewById(R.id.right_tv).performClick();
        // Confirming sends a file message whose name is the shared file's name.
        EMMessage sent = EMClient.getInstance().chatManager().getConversation("u2").getLastMessage();
        assertEquals(EMMessage.Type.FILE, sent.getType());
        assertEquals("报价.pdf", ((EMFileMessageBody) sent.getBody()).getFileName());
        assertTrue(contacts.isFinishing());
    }

    // Only a patch ready after a restart (code 12) asks for the restart, which goes to StartActivity.
    @Test
    public void patchCodeTwelveRestartsToStart() throws Exception {
        StandIn.serve();
        main();
        // The static listener is called directly, with the code a patch check would report.
        SophixStubApplication.msgDisplayListener.handle("no patch", SophixManager.CODE_NO_PATCH);
        StandIn.idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof JYBAlertDialog);
        SophixStubApplication.msgDisplayListener.handle("patch ready", 12);
        StandIn.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof JYBAlertDialog);
        assertEquals("程序有升级，需要重启哦!", ((TextView) dialog.findViewById(R.id.content_tv)).getText().toString());
        // The click runs inside exitStatus because confirming ends in System.exit. The restart
        // alarm is scheduled before that exit, so it can still be read from the AlarmManager's
        // shadow afterwards.
        assertEquals(0, exitStatus(() -> dialog.findViewById(R.id.right_tv).performClick()));
        AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        Intent restart = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(StartActivity.class.getName(), restart.getComponent().getClassName());
    }
}
