/*
 * Opens MyStarActivity straight from an intent and checks both of its tabs, each a fragment with
 * its own list and its own API_GO_PAGE request. The news tab opens WebCelebrityActivity; the
 * policy tab opens WebPolicyActivity with a policy_type. Each tab shows its own empty text when
 * the served list is empty.
 */
package com.zalrara.jyb.user;

import static com.zalrara.jyb.StandIn.idleUntil;
import static com.zalrara.jyb.StandIn.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.web.WebCelebrityActivity;
import com.zalrara.jyb.view.web.WebPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** My starred news and policies; nothing in the app starts the screen, so its intent does. */
@RunWith(RobolectricTestRunner.class)
public class MyStarActivityTest {

    /**
     * Takes the fragment at index tab (0 for news, 1 for policies in these tests) and its
     * policy_choice_recyclerview; the fragment needs a view, so call this only after the screen is
     * set up.
     */
    private static RecyclerView list(MyStarActivity a, int tab) {
        return a.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.policy_choice_recyclerview);
    }

    @Test
    public void starredNewsAndPoliciesOpenTheirArticles() throws Exception {
        StandIn.serve();
        StandIn.login("1003");
        MyStarActivity a = (MyStarActivity) StandIn.open(new Intent(RuntimeEnvironment.getApplication(), MyStarActivity.class));
        // Each tab sends its own request, and the two are told apart by collectType 1001 and 1002.
        idleUntil(() -> StandIn.sent(URLConstants.API_GO_PAGE).size() == 2);
        String bodies = StandIn.sent(URLConstants.API_GO_PAGE).toString();
        assertTrue(bodies, bodies.contains("\"collectType\":1001") && bodies.contains("\"collectType\":1002"));
        idleUntil(() -> texts(a).containsAll(List.of("资讯", "优惠政策", "产业园区招商新政解读", "政策·2021-03-01", "长三角项目落地观察")));
        StandIn.row(list(a, 0), 0).performClick();
        Intent news = shadowOf(a).getNextStartedActivity();
        // Class name and article_id are joined into one string so that a failure shows both; the
        // first news row is article 51.
        assertEquals(WebCelebrityActivity.class.getName() + " 51", news.getComponent().getClassName() + " " + news.getStringExtra("article_id"));

        View policy = StandIn.row(list(a, 1), 1);
        // The second policy row shows its expiry line and then opens article 52 with policy_type
        // 1.
        assertEquals("预计失效日期：2026-06-30", ((TextView) policy.findViewById(R.id.tv_policy_time)).getText().toString());
        policy.performClick();
        Intent article = shadowOf(a).getNextStartedActivity();
        assertEquals(WebPolicyActivity.class.getName() + " 52 1", article.getComponent().getClassName() + " "
                + article.getStringExtra("article_id") + " " + article.getIntExtra("policy_type", 0));
    }

    /** Nothing starred shows each tab's empty text. */
    @Test
    public void nothingStarred() throws Exception {
        StandIn.serve("api/myCollect/goPage", "[]");
        StandIn.login("1003");
        MyStarActivity a = (MyStarActivity) StandIn.open(new Intent(RuntimeEnvironment.getApplication(), MyStarActivity.class));
        TextView news = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_not_content);
        TextView policies = a.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.tv_not_content);
        // contentEquals compares with the CharSequence that getText returns; the two tabs show
        // different empty texts for the same empty answer.
        idleUntil(() -> "暂无内容".contentEquals(news.getText()) && "暂无收藏内容".contentEquals(policies.getText()));
    }
}
