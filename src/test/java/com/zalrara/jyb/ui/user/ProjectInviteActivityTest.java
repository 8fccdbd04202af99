/*
 * Exercises ProjectInviteActivity for two roles, and the tab titles checked here show how they
 * differ. With role 1003 the first tab holds received invitations and the second holds sent ones;
 * with role 1005 the order is reversed. Each test opens the screen through open, which records it
 * in OPENED so that close can take its fragments off the default EventBus afterwards. The helpers
 * find a page's fragment view by class, find a RecyclerView row by adapter position, and switch
 * tabs by waiting until the chosen page sits at the left edge showing the expected texts. Row
 * actions are checked through the recorded request bodies for URLConstants endpoints and through
 * the intents the activity starts.
 */
package com.zalrara.jyb.ui.user;

import static com.zalrara.jyb.StandIn.idleUntil;
import static com.zalrara.jyb.StandIn.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.basic.BaseFragment;
import com.zalrara.jyb.user.invite.MoreSendActivity;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.ChatActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Negotiation invitations, received and sent, for a project role and a park role. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ProjectInviteActivityTest {

    /**
     * Holds every screen opened in a test so that close can reach its fragments; the list is
     * static, so close must empty it before the next test.
     */
    static final List<ProjectInviteActivity> OPENED = new ArrayList<>();

    /** Opens the screen as its intent starts it, logged in with the role. */
    static ProjectInviteActivity open(String role) {
        // The login is saved before the screen starts, so the screen opens under that role.
        StandIn.login(role);
        OPENED.add((ProjectInviteActivity) StandIn.open(new Intent(RuntimeEnvironment.getApplication(), ProjectInviteActivity.class)));
        return OPENED.get(OPENED.size() - 1);
    }

    /** The pages of the screens opened stop listening for the filter's sticky events (EventBus outlives a test). */
    @After
    public void close() {
        OPENED.forEach(a -> a.getSupportFragmentManager().getFragments().forEach(EventBus.getDefault()::unregister));
        // Clearing the list makes a second call harmless: filterPopup calls close itself after
        // each role, and the @After call then finds nothing left.
        OPENED.clear();
    }

    /** The page (fragment view) at the pager's position. */
    static View page(ProjectInviteActivity a, Class<? extends BaseFragment> cls) {
        // findFirst().get() throws if no fragment of that class is attached, so a wrong class
        // fails here instead of later with a null view.
        return a.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).findFirst().get().getView();
    }

    static View row(View page, int index) {
        // Idling first lets pending layout finish; findViewByPosition returns null for any
        // position that has not been laid out.
        StandIn.idle();
        return ((RecyclerView) page.findViewById(R.id.recyclerView)).getLayoutManager().findViewByPosition(index);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Project role: received first; accept, refuse with a reason, delete, and a 1002 row opens the chat. */
    @Test
    public void projectReceivedInvitations() throws Exception {
        StandIn.serve();
        ProjectInviteActivity a = open("1003");
        assertEquals("收到的邀请", text(a.getWindow().getDecorView(), R.id.tool_tv1));
        assertEquals("发出的邀请", text(a.getWindow().getDecorView(), R.id.tool_tv2));
        View got = page(a, InviteGetFragment.class);
        idleUntil(() -> texts(got).contains("松江工业园"));
        // pageNum 1 shows that the list starts from its first page.
        assertEquals(1, StandIn.request(URLConstants.API_INVITATION_PROJECT_USER).getInt("pageNum"));
        assertTrue(texts(got).containsAll(List.of("滨江科技园", "金牌园区", "国家级", "上海市浦东新区滨江路1号", "向你的项目“新能源电池项目”发来邀请", "接受洽谈", "退回邀请", "立即洽谈", "删除邀请")));

        row(got, 0).findViewById(R.id.tv_accept_discuss).performClick();
        // Accepting posts invitation 201, then reloads the list, which shows up as a second list
        // request; after the reload the adapter holds three items.
        assertEquals(201, StandIn.request(URLConstants.API_INVITATION_ACCEPT).getInt("invitationId"));
        idleUntil(() -> StandIn.sent(URLConstants.API_INVITATION_PROJECT_USER).size() == 2);
        RecyclerView list = got.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter().getItemCount() == 3);

        row(got, 1).findViewById(R.id.tv_accept_discuss).performClick();
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries the row's conversation id, g1002, and its type, 1002, as extras.
        assertEquals("g1002", chat.getStringExtra("conversationId"));
        assertEquals(1002, chat.getIntExtra("type", 0));

        row(got, 0).findViewById(R.id.tv_back_invitation).performClick();
        Intent refuse = shadowOf(a).getNextStartedActivity();
        // Refusing sends nothing at first; it starts RefusedInviteActivity with invitationId 201,
        // and the test opens that screen itself from the recorded intent.
        assertEquals(201, refuse.getIntExtra("invitationId", 0));
        RefusedInviteActivity r = (RefusedInviteActivity) StandIn.open(refuse);
        r.findViewById(R.id.refused_btn).performClick();
        // Submitting before a reason has been chosen only shows this toast.
        assertEquals("请选择退回原因", StandIn.toast());
        StandIn.request(URLConstants.API_PARK_LEVEL);
        // The reason list is requested from API_PARK_LEVEL, so the tap is repeated inside the wait
        // until ShadowDialog reports a dialog showing.
        idleUntil(() -> {
            r.findViewById(R.id.reason_tv).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        StandIn.pick("完成", 1);
        // Option 1, shown as 暂无落地计划, is sent as refusedReason 1002 together with the typed text.
        assertEquals("暂无落地计划", text(r.getWindow().getDecorView(), R.id.reason_tv));
        ((EditText) r.findViewById(R.id.reason_edit)).setText("今年预算已满");
        r.findViewById(R.id.refused_btn).performClick();
        JSONObject sent = StandIn.request(URLConstants.API_INVITATION_REFUSED);
        assertEquals("201 1002 今年预算已满", sent.getInt("invitationId") + " " + sent.getString("refusedReason") + " " + sent.getString("refusedReasonContext"));
        idleUntil(r::isFinishing);
        // The refusal screen closes with result code 1; the test feeds that code back to the
        // invitation screen by hand, after which row 0's button reads 删除邀请.
        assertEquals(1, shadowOf(r).getResultCode());
        shadowOf(a).receiveResult(refuse, 1, null);
        idleUntil(() -> "删除邀请".equals(text(row(got, 0), R.id.tv_back_invitation)));

        // The same button that refused now deletes, and once the delete request is sent the park's
        // row leaves the list.
        row(got, 0).findViewById(R.id.tv_back_invitation).performClick();
        assertEquals("201", StandIn.request(URLConstants.API_DELETE_INVITE).getString("invitationId"));
        idleUntil(() -> !texts(got).contains("滨江科技园"));
    }

    /** Taps a tab title and waits until its page is on screen showing the texts. */
    static View tab(ProjectInviteActivity a, int id, Class<? extends BaseFragment> cls, String... shown) throws Exception {
        a.findViewById(id).performClick();
        View page = page(a, cls);
        android.graphics.Rect shownAt = new android.graphics.Rect();
        // A tab tap scrolls the pager instead of jumping to the page, so each check drives
        // computeScroll and counts the page as shown only once its visible rectangle starts at x 0
        // and it holds every expected text.
        idleUntil(() -> {
            a.findViewById(R.id.invite_vp).computeScroll();
            return page.getGlobalVisibleRect(shownAt) && shownAt.left == 0 && texts(page).containsAll(List.of(shown));
        });
        return page;
    }

    /** Project role: the sent invitations grouped by project; all invitations of one project in MoreSendActivity. */
    @Test
    public void projectSentInvitationsAndMore() throws Exception {
        StandIn.serve();
        ProjectInviteActivity a = open("1003");
        View sent = tab(a, R.id.tool_tv2, InviteSendFragment.class, "新能源电池项目", "智能制造项目", "滨江科技园", "临港产业园", "松江工业园");
        assertTrue(texts(sent).containsAll(List.of("金牌园区", "待园区查看", "园区已查看", "发出邀请2次", "2024-03-01")));
        // The sent list is requested with pageSize 10.
        assertEquals(10, StandIn.request(URLConstants.API_INVITED_PROJECT_SEND).getInt("pageSize"));

        // Row 0's more_layout opens every invitation for that row's project, and the request names
        // project 31.
        row(sent, 0).findViewById(R.id.more_layout).performClick();
        MoreSendActivity more = (MoreSendActivity) StandIn.next(a);
        assertEquals(31, StandIn.request(URLConstants.API_INVITED_PROJECT_MORE).getInt("projectId"));
        idleUntil(() -> texts(more).contains("嘉定汽车城"));
        assertTrue(texts(more).containsAll(List.of("发送的邀请", "新能源电池项目", "滨江科技园", "园区已接受", "发出邀请3次", "2024-01-15")));
    }

    /** Park role: sent first (chat with an accepting project, delete a returned one), then received (see the project). */
    @Test
    public void parkSentAndReceivedInvitations() throws Exception {
        StandIn.serve();
        ProjectInviteActivity a = open("1005");
        assertEquals("发出的邀请", text(a.getWindow().getDecorView(), R.id.tool_tv1));
        assertEquals("收到的邀请", text(a.getWindow().getDecorView(), R.id.tool_tv2));
        View sent = page(a, InviteSendFragment.class);
        idleUntil(() -> texts(sent).contains("智能制造项目"));
        assertTrue(texts(sent).containsAll(List.of("新能源电池项目", "5000", "800", "企业方接受了洽谈邀请", "立即洽谈", "企业方已退回你的邀请", "删除邀请")));
        row(sent, 0).findViewById(R.id.tv_accept_discuss).performClick();
        Intent chat = shadowOf(a).getNextStartedActivity();
        // Row 0, whose project accepted, opens chat g1001 with type 1001.
        assertEquals("g1001 1001", chat.getStringExtra("conversationId") + " " + chat.getIntExtra("type", 0));
        // On the returned invitation in row 1, the same tv_accept_discuss button deletes instead:
        // it posts invitation 302 and the row then leaves the list.
        row(sent, 1).findViewById(R.id.tv_accept_discuss).performClick();
        assertEquals("302", StandIn.request(URLConstants.API_DELETE_INVITE).getString("invitationId"));
        idleUntil(() -> !texts(sent).contains("智能制造项目"));

        View got = tab(a, R.id.tool_tv2, InviteGetFragment.class, "新能源电池项目", "生物医药研发中心");
        assertTrue(texts(got).containsAll(List.of("李四", "江苏省苏州市", "收到邀请2次", "2024-03-02 11:00")));
        // The first text found on the page is the banner announcing new invitations.
        assertTrue(texts(got).get(0).startsWith("有新的项目向你发出了邀请哦~"));
        row(got, 0).findViewById(R.id.see_tv).performClick();
        Intent project = shadowOf(a).getNextStartedActivity();
        // see_tv opens the project's details with its id 31, its name, enterId 41 and isGetInvited
        // true as extras.
        assertEquals("31 新能源电池项目 41 true", project.getStringExtra("project_detail_id") + " " + project.getStringExtra("project_detail_name")
                + " " + project.getIntExtra("enterId", 0) + " " + project.getBooleanExtra("isGetInvited", false));
    }

    /** A tap on the selected first tab opens InvitePopup; the chosen state filters that tab's list (by role). */
    @Test
    public void filterPopup() throws Exception {
        // Both roles run in one test; each pass sets up the answers afresh, opens a new screen,
        // and calls close at the end so that screen is unregistered before the next role.
        for (String role : new String[]{"1003", "1005"}) {
            StandIn.serve();
            ProjectInviteActivity a = open(role);
            // The list endpoint depends on the role: API_INVITATION_PROJECT_USER for 1003 and
            // API_INVITATION_EP_USER for 1005.
            String url = role.equals("1003") ? URLConstants.API_INVITATION_PROJECT_USER : URLConstants.API_INVITATION_EP_USER;
            StandIn.request(url);
            a.findViewById(R.id.tool_tv1).performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            // backView shows behind the popup while it is open, and picking an option hides it
            // again.
            assertEquals(View.VISIBLE, a.mBinding.backView.getVisibility());
            assertEquals("已拒绝", text(popup.getContentView(), R.id.txt3));
            popup.getContentView().findViewById(R.id.layout3).performClick();
            assertEquals(View.GONE, a.mBinding.backView.getVisibility());
            // Picking layout3, labelled 已拒绝, reloads the list with operationStatus 1003, so the
            // wait looks through every recorded body for that value.
            idleUntil(() -> StandIn.sent(url).stream().anyMatch(body -> body.contains("\"operationStatus\":1003")));
            close();
        }
    }

    /** Park role: no received invitation shows the hint, and its button opens the park's details to complete. */
    @Test
    public void parkWithoutReceivedInvitations() throws Exception {
        // An empty records array leaves the received list with no rows.
        StandIn.serve("api/myEpmInfo/epIntention", "{\"records\":[]}");
        // The park id saved here is the one the complete button passes on as channel_id, checked
        // as 11 at the end.
        com.zalrara.jyb.utils.SharedPrefsUtil.setStringSharedPrefs(RuntimeEnvironment.getApplication(), "login_park_id", "11");
        ProjectInviteActivity a = open("1005");
        View got = tab(a, R.id.tool_tv2, InviteGetFragment.class, "暂时没有更多项目方向你发出邀请哦～\n完善信息可以提升园区曝光量，让更多项目方看到你。");
        // With no rows, tip_ll is gone while the empty-list hint shows.
        assertEquals(View.GONE, got.findViewById(R.id.tip_ll).getVisibility());
        got.findViewById(R.id.complete_tv).performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals("com.zalrara.jyb.view.park.EditParkActivity 11", edit.getComponent().getClassName() + " " + edit.getStringExtra("channel_id"));
    }
}
