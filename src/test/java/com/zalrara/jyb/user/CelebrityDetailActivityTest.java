/*
 * Covers CelebrityDetailActivity, an author's profile, together with MyAttentionActivity, which
 * lists follows and fans. The first test checks that xUtils filled the view fields, and that the
 * click handlers bound by numeric id expand the intro, open both lists and close the screen. The
 * second test arrives from an article's JavaScript bridge and walks the article tabs, the follow
 * toggle, and the follows and fans screens. The third opens the user's own follow list while it is
 * empty.
 */
package com.zalrara.jyb.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.zalrara.jyb.StandIn.idleUntil;
import static com.zalrara.jyb.StandIn.tap;
import static com.zalrara.jyb.StandIn.texts;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.web.WebCelebrityActivity;
import com.zalrara.jyb.view.web.WebCelebrityActivityTest;
import com.zalrara.jyb.view.web.WebPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class CelebrityDetailActivityTest {

    /**
     * Reads a private field declared on the object's own class; getDeclaredField does not search
     * superclasses, so a field moved to a base class would throw NoSuchFieldException.
     */
    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void xUtilsInjectsTheLayoutAndBindsTheNumberedEvents() throws Exception {
        CelebrityDetailActivity activity = Robolectric.buildActivity(CelebrityDetailActivity.class).setup().get();
        TextView open = activity.findViewById(R.id.tv_celebrity_open);
        assertNotNull(open);
        // assertSame proves that the injected field is the very view found by id.
        assertSame(open, field(activity, "tv_celebrity_open"));
        assertSame(activity.findViewById(R.id.rl_celebrity_intro), field(activity, "rl_celebrity_intro"));
        assertSame(activity.findViewById(R.id.id_header_back), field(activity, "id_header_back"));
        assertSame(activity.findViewById(R.id.viewpager), field(activity, "mViewPager"));

        // The @Event literals are the ids of these views.
        assertEquals(2131363847, R.id.tv_list_title);
        Thread.sleep(400); // xUtils drops a click that comes within 300 ms of the last one, another test's too
        activity.findViewById(R.id.rl_celebrity_intro).performClick();
        // Tapping the intro row expands it, so the toggle text becomes 收起.
        assertEquals("收起", open.getText().toString());
        Thread.sleep(400);
        activity.findViewById(R.id.ll_fans).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyAttentionActivity.class.getName(), next.getComponent().getClassName());
        // The fans list gets attention_type 0, and the follows list below gets 1001.
        assertEquals(0, next.getIntExtra("attention_type", 0));
        Thread.sleep(400);
        activity.findViewById(R.id.ll_follows).performClick();
        assertEquals(1001, shadowOf(activity).getNextStartedActivity().getIntExtra("attention_type", 0));
        // Both back buttons close the screen.
        for (int id : new int[]{R.id.back_iv, R.id.id_header_back}) {
            // A fresh screen for each id, since the first tap finishes the screen it lands on.
            CelebrityDetailActivity screen = Robolectric.buildActivity(CelebrityDetailActivity.class).setup().get();
            tap(screen.findViewById(id));
            assertTrue(screen.isFinishing());
        }
    }

    /** An article's author (bridge gotoCelebrityDetail): header, articles, follow, follows and fans. */
    @Test
    public void authorProfileArticlesFollowAndLists() throws Exception {
        StandIn.serve();
        StandIn.login("1003");
        WebCelebrityActivity article = WebCelebrityActivityTest.open();
        // Calls the page's gotoCelebrityDetail bridge method with custom id 7, which starts the
        // profile.
        StandIn.js(article.getWebView(), "gotoCelebrityDetail", "7");
        CelebrityDetailActivity a = (CelebrityDetailActivity) StandIn.next(article);
        idleUntil(() -> texts(a).containsAll(List.of("李明", "产业研究院研究员", "12", "34", "长期研究园区招商与产业政策", "园区招商的三个误区")));
        // Articles are fetched once per tab, type 1001 and type 1002, both for customId 7, so at
        // least two requests are awaited before the bodies are checked.
        idleUntil(() -> StandIn.sent(URLConstants.API_USER_ARTICLE).size() >= 2);
        String bodies = StandIn.sent(URLConstants.API_USER_ARTICLE).toString();
        assertTrue(bodies, bodies.contains("\"type\":1001") && bodies.contains("\"type\":1002") && bodies.contains("\"customId\":\"7\""));
        // Fragment 0 holds the first article list: its row 0 opens WebCelebrityActivity, and its
        // row 1 opens WebPolicyActivity with article 231.
        RecyclerView articles = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        StandIn.row(articles, 0).performClick();
        assertEquals(WebCelebrityActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        StandIn.row(articles, 1).performClick();
        Intent policy = shadowOf(a).getNextStartedActivity();
        // Class name and extra are joined so that a failure shows both.
        assertEquals(WebPolicyActivity.class.getName() + " 231", policy.getComponent().getClassName() + " " + policy.getStringExtra("article_id"));

        TextView follow = a.findViewById(R.id.follow);
        tap(follow);
        // The first tap follows author 7.
        assertEquals(7, StandIn.request(URLConstants.API_FOLLOW).getInt("followUserId"));
        idleUntil(() -> "已关注".contentEquals(follow.getText()) && "关注成功".equals(StandIn.toast()));
        tap(follow);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // Follow and unfollow both go to API_FOLLOW, so the count reaches 2.
        idleUntil(() -> "关注".contentEquals(follow.getText()) && StandIn.sent(URLConstants.API_FOLLOW).size() == 2);

        tap(a.findViewById(R.id.ll_follows));
        MyAttentionActivity follows = (MyAttentionActivity) StandIn.next(a);
        idleUntil(() -> texts(follows).containsAll(List.of("TA的关注", "王芳", "招商顾问", "已关注", "赵强", "关注")));
        // The list is author 7's follows, not the logged-in user's.
        assertEquals(7, StandIn.request(URLConstants.API_MY_ATTENTION).getInt("customId"));
        RecyclerView rows = follows.findViewById(R.id.recycler_view);
        // Row 1, 赵强, is shown unfollowed; tapping its button sends the third API_FOLLOW request,
        // for user 9.
        StandIn.row(rows, 1).findViewById(R.id.item_tv_attention).performClick();
        // texts holds whole strings, so this waits until no row still shows the bare 关注 label.
        idleUntil(() -> !texts(follows).contains("关注"));
        assertTrue(StandIn.sent(URLConstants.API_FOLLOW).get(2).contains("\"followUserId\":9"));
        StandIn.row(rows, 0).performClick();
        // Tapping row 0 opens that user's profile, with custom_id 8 passed as an int extra.
        assertEquals(8, shadowOf(follows).getNextStartedActivity().getIntExtra("custom_id", 0));
        tap(a.findViewById(R.id.ll_fans));
        android.app.Activity fans = StandIn.next(a);
        idleUntil(() -> texts(fans).containsAll(List.of("TA的粉丝", "王芳")));
        assertEquals(1, StandIn.sent(URLConstants.API_MY_FANS).size());
    }

    /** The user's own follow list, empty, says so. */
    @Test
    public void ownEmptyFollowList() throws Exception {
        // The follow list answers with an empty array, which brings up the empty-list text.
        StandIn.serve("api/myFansAndFollow/myFollow", "[]");
        StandIn.login("1003");
        // Stores id 1 under attention_custom_id, as the Mine tab does before it opens a list.
        com.zalrara.jyb.utils.SharedPrefsUtil.setIntSharedPrefs(RuntimeEnvironment.getApplication(), "attention_custom_id", 1);
        android.app.Activity follows = StandIn.open(new Intent(RuntimeEnvironment.getApplication(), MyAttentionActivity.class).putExtra("attention_type", 1001));
        idleUntil(() -> texts(follows).containsAll(List.of("我的关注", "您还没有关注哟~")));
    }
}
