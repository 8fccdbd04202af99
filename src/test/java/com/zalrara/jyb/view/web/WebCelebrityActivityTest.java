/*
 * Tests the expert article web screen. The public open() helper starts it with an article id, a
 * channel id and a tab label, then waits until the web view has loaded an address starting with
 * WebPolicyActivityTest.PAGE. Logged out, collecting and opening the author both lead to login and
 * no collect request is sent. Logged in, likes, collects and comments reach the server. The page's
 * bridge calls handle following and unfollowing the author and opening the author's profile, and
 * its share call sends the article to WeChat.
 */
package com.zalrara.jyb.view.web;

import static com.zalrara.jyb.StandIn.idleUntil;
import static com.zalrara.jyb.StandIn.js;
import static com.zalrara.jyb.StandIn.tap;
import static com.zalrara.jyb.StandIn.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.user.CodeLoginActivity;
import com.zalrara.jyb.user.CelebrityDetailActivity;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An expert's article: the page, like / collect / comment, following the author, share. */
@RunWith(RobolectricTestRunner.class)
public class WebCelebrityActivityTest {

    /** The article as a news row opens it (InformationAdapter) or a link of typeId 1003. */
    public static WebCelebrityActivity open() throws Exception {
        WebCelebrityActivity a = (WebCelebrityActivity) StandIn.open(new Intent(RuntimeEnvironment.getApplication(), WebCelebrityActivity.class)
                .putExtra("article_id", "230").putExtra("channel_id", "7971").putExtra("tab_type", "文章"));
        // String.valueOf turns a null last address before the first load into "null", so the wait
        // keeps polling instead of throwing.
        idleUntil(() -> String.valueOf(shadowOf(a.getWebView()).getLastLoadedUrl()).startsWith(WebPolicyActivityTest.PAGE));
        return a;
    }

    @Test
    public void loggedOutReaderIsAskedToLogIn() throws Exception {
        StandIn.serve();
        WebCelebrityActivity a = open();
        tap(a.findViewById(R.id.star_iv));
        js(a.getWebView(), "gotoCelebrityDetail", "7");
        // Each of the two actions started its own login screen, read back in order, both carrying
        // the article id as pageId.
        for (int i = 0; i < 2; i++) {
            Intent login = shadowOf(a).getNextStartedActivity();
            assertEquals(CodeLoginActivity.class.getName() + " 230", login.getComponent().getClassName() + " " + login.getStringExtra("pageId"));
        }
        // The collect tap while logged out sent no request.
        assertTrue(StandIn.sent(URLConstants.API_STAR).isEmpty());
    }

    @Test
    public void articleLikeCollectCommentFollowAndShare() throws Exception {
        StandIn.weChat();
        StandIn.serve();
        StandIn.login("1003");
        WebCelebrityActivity a = open();
        WebView web = a.getWebView();
        // Logged in, the article address gains the user's id.
        assertEquals(WebPolicyActivityTest.PAGE + "&userId=1", shadowOf(web).getLastLoadedUrl());
        // An expert article's detail request uses channelType 1001; a policy article uses 1002.
        assertEquals(1001, StandIn.request(URLConstants.API_ARTICLE_DETAIL).getInt("channelType"));

        tap(a.findViewById(R.id.praise_iv));
        // A like is keyed by the channel id, not the article id.
        assertEquals("7971", StandIn.request(URLConstants.API_PRAISE).getString("serviceId"));
        idleUntil(() -> "点赞成功".equals(toast()));
        tap(a.findViewById(R.id.star_iv));
        JSONObject star = StandIn.request(URLConstants.API_STAR);
        // A collect sends both the article id and the channel id.
        assertEquals("230 7971", star.getString("articleId") + " " + star.getString("channelId"));
        idleUntil(() -> "收藏成功".equals(toast()));
        ((EditText) a.findViewById(R.id.comment_et)).setText("很有启发");
        tap(a.findViewById(R.id.comment_tv));
        assertEquals("很有启发", StandIn.request(URLConstants.API_ADD_COMMENT).getString("comment"));
        // After a comment is posted, the page reloads its comment list through this javascript:
        // address.
        idleUntil(() -> "javascript:commentsListFun()".equals(shadowOf(web).getLastLoadedUrl()));

        Context app = RuntimeEnvironment.getApplication();
        // The page reports the follow state through attenFlag; the value 1001 leaves
        // attention_state true in preferences.
        js(web, "attenFlag", "1001");
        assertTrue(SharedPrefsUtil.getBooleanPrefs(app, "attention_state", false));
        js(web, "cancelAttention");
        // Unfollowing goes through a confirmation dialog; after its button, the page is told of
        // the success through a javascript: call.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_follow_tv).performClick();
        idleUntil(() -> "javascript:cancelAttentionSuccess()".equals(shadowOf(web).getLastLoadedUrl()));
        js(web, "gotoCelebrityDetail", "7");
        Intent author = shadowOf(a).getNextStartedActivity();
        // The author id from the bridge arrives as the int extra custom_id.
        assertEquals(CelebrityDetailActivity.class.getName() + " 7", author.getComponent().getClassName() + " " + author.getIntExtra("custom_id", 0));

        assertEquals("7971", StandIn.request(URLConstants.API_GET_SHARE_INFO).getString("channelId"));
        // The share call is made only once shareBean has been filled from the share response.
        idleUntil(() -> StandIn.field(a, "shareBean") != null);
        // The page's shareToFriend call shares with no dialog option tapped, using the title and
        // web address from the share data.
        js(web, "shareToFriend");
        Intent toWeChat = StandIn.toWeChat(a);
        assertEquals("滨江科技园 https://m.prod.example/park/101", toWeChat.getStringExtra("_wxobject_title") + " " + toWeChat.getStringExtra("_wxwebpageobject_webpageUrl"));
    }
}
