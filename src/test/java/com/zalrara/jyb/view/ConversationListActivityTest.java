/*
 * Opens ConversationListActivity directly for a park user (role 1005) and walks the message
 * centre: its unread counts and conversation rows, the system notices screen with the target of
 * each row, and the follow messages screen. A second test serves an empty conversation list and
 * expects the placeholder, with the list hidden. tapRow is the shared step for reading where a
 * tapped row leads.
 */
package com.zalrara.jyb.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.web.IntentionWebActivity;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.web.WebCelebrityActivity;
import com.zalrara.jyb.view.web.WebPolicyActivity;
import com.zalrara.jyb.view.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // every row of the lists on screen
public class ConversationListActivityTest {

    /** Taps row i of the screen's list and gives the screen it starts. */
    private static Intent tapRow(Activity activity, int listId, int i) throws InterruptedException {
        // The started screen is not launched, only recorded, so the caller checks the intent's
        // component and extras; getNextStartedActivity gives null if the tap started nothing.
        StandIn.row(activity.findViewById(listId), i).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    // The message centre (a push of type 1005 opens it, as MainActivityTest shows): unread
    // counts, the conversation list, the system notices (all marked read, each opening its
    // target) and the follow messages.
    @Test
    public void messageCentreShowsCountsConversationsNoticesAndFollowMessages() throws Exception {
        StandIn.serve();
        StandIn.login("1005");
        Activity centre = StandIn.open(new Intent(RuntimeEnvironment.getApplication(), ConversationListActivity.class));
        // Waits until both a conversation name and the latest notice text are on screen, then
        // reads all texts once for the checks below.
        StandIn.idleUntil(() -> StandIn.texts(centre).containsAll(List.of("智能装备制造项目洽谈群", "您关注的园区发布了新政策")));
        List<String> texts = StandIn.texts(centre);
        // Each expected string is checked on its own, so a failure names the missing one together
        // with everything that was on screen.
        for (String s : new String[]{"消息中心", "您关注的园区发布了新政策", "2024-05-20 09:30", "2", "平台公告", "1", "新能源电池材料项目洽谈群", "3", "10:12"}) {
            assertTrue(s + " in " + texts, texts.contains(s));
        }
        // The page goes under the key pageNumb; it is compared through toString, so a number or a
        // string 1 both pass.
        assertEquals("1", StandIn.request(URLConstants.API_MSG_LIST).get("pageNumb").toString());

        StandIn.tap(centre.findViewById(R.id.sys_notice_tv));
        // The unread badge of the notices entry is hidden by the tap itself, before the notices
        // screen is taken from the stack.
        assertEquals(View.GONE, centre.findViewById(R.id.sys_notice_count_tv).getVisibility());
        Activity notices = StandIn.next(centre);
        assertTrue(notices instanceof SysNoticeActivity);
        StandIn.idleUntil(() -> StandIn.texts(notices).contains("平台公告"));
        assertTrue(StandIn.texts(notices).contains("新出台的制造业税收优惠政策点评"));
        // Opening the notices marks them all read for the logged-in user, whose id is 1.
        assertEquals("1", StandIn.request(URLConstants.API_SYSTEM_ALLREAD).get("userId"));
        // Rows 0, 1 and 3 each open a different screen by notice type; row 2, the notice to sign,
        // is checked further down.
        Intent celebrity = tapRow(notices, R.id.recycler_view, 0);
        assertEquals(WebCelebrityActivity.class.getName(), celebrity.getComponent().getClassName());
        assertEquals("501", celebrity.getStringExtra("article_id"));
        Intent policy = tapRow(notices, R.id.recycler_view, 1);
        assertEquals(WebPolicyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(1002, policy.getIntExtra("deal_type", 0));
        Intent web = tapRow(notices, R.id.recycler_view, 3);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.prod.example/notice/9", web.getStringExtra("open_url"));
        // The type to sign shows its sign button, which opens the intention letter of its project.
        StandIn.row(notices.findViewById(R.id.recycler_view), 2).findViewById(R.id.sign_tv).performClick();
        Intent sign = shadowOf(notices).getNextStartedActivity();
        assertEquals(IntentionWebActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals(2102, sign.getIntExtra("projectId", 0));

        // The follow messages entry opens NotifyActivity in the same way as the notices entry.
        StandIn.tap(centre.findViewById(R.id.attention_tv));
        Activity follows = StandIn.next(centre);
        assertTrue(follows instanceof NotifyActivity);
        StandIn.idleUntil(() -> StandIn.texts(follows).contains("您关注的园区发布了新动态"));
        assertTrue(StandIn.texts(follows).contains("李四关注了您"));
        Intent news = tapRow(follows, R.id.recycler_view, 2);
        assertEquals(WebViewActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("https://m.prod.example/news/601", news.getStringExtra("open_url"));
        // Tapping a follow message also reports it as read by its id, 803 for row 2.
        assertEquals(803, StandIn.request(URLConstants.API_INNER_MSG_READ).getInt("id"));
    }
    // With no conversation the message centre shows its placeholder instead of the list.
    @Test
    public void noConversationShowsThePlaceholder() throws Exception {
        StandIn.serve("api/easemob/conversation/list", "[]");
        StandIn.login("1005");
        Activity centre = StandIn.open(new Intent(RuntimeEnvironment.getApplication(), ConversationListActivity.class));
        StandIn.idleUntil(() -> StandIn.texts(centre).contains("暂无消息"));
        // The list is hidden, not just left empty, when the conversation list comes back as [].
        assertEquals(View.GONE, centre.findViewById(R.id.rv_conversion_list).getVisibility());
    }
}
