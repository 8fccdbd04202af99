/*
 * Tests the policy article web screen. The private open(policyType) helper starts it with article
 * and channel id 502 and a policy_type, then waits until the web view loads an address starting
 * with PAGE. The tests cover the page address and detail request, the text-size choice and the
 * bridge calls that open other screens. They also cover the login redirect followed by the like,
 * collect and comment requests. With policy_type 1 a claim check runs, which either shows the
 * claim button and claims through a dialog or keeps the comment bar.
 */
package com.zalrara.jyb.view.web;

import static com.zalrara.jyb.StandIn.idleUntil;
import static com.zalrara.jyb.StandIn.js;
import static com.zalrara.jyb.StandIn.tap;
import static com.zalrara.jyb.StandIn.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.ui.user.CodeLoginActivity;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.ViewBigImgActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A policy article, its like / collect / comment and its claim. */
@RunWith(RobolectricTestRunner.class)
public class WebPolicyActivityTest {

    /**
     * The article address both web screens load; after login "&userId=1" is expected after it.
     */
    static final String PAGE = "https://m.prod.example/article?articleId=230";

    /** The article as a park's policy row opens it (DetailParkPolicyAdapter), or a claimed-policy row with policy_type 1. */
    private static WebPolicyActivity open(int policyType) throws Exception {
        // Article id and channel id are both 502 here, so asserts tell them apart only by key.
        WebPolicyActivity a = (WebPolicyActivity) StandIn.open(new Intent(RuntimeEnvironment.getApplication(), WebPolicyActivity.class)
                .putExtra("article_id", "502").putExtra("channel_id", "502").putExtra("policy_type", policyType));
        WebView web = a.findViewById(R.id.celebrity_rec_web_view);
        // Waits by prefix because, for a logged-in user, the user id is appended to the address.
        idleUntil(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith(PAGE));
        return a;
    }

    @Test
    public void articlePageFontSizeAndBridgeJumps() throws Exception {
        StandIn.serve();
        StandIn.login("1003");
        WebPolicyActivity a = open(0);
        WebView web = a.findViewById(R.id.celebrity_rec_web_view);
        assertEquals(PAGE + "&userId=1", shadowOf(web).getLastLoadedUrl());
        JSONObject sent = StandIn.request(URLConstants.API_ARTICLE_DETAIL);
        // A policy article's detail request uses channelType 1002.
        assertEquals("502 1002", sent.getString("channelId") + " " + sent.getInt("channelType"));

        // The share button opens a dialog that also offers text sizes; fs_l_tv sets the text zoom
        // to 120.
        tap(a.findViewById(R.id.share_img));
        ShadowDialog.getLatestDialog().findViewById(R.id.fs_l_tv).performClick();
        assertEquals(120, web.getSettings().getTextZoom());

        // The original-text call opens the general web screen with the given address and title.
        js(web, "originalPolicyAndroid", "https://m.prod.example/policy/original/502", "原文");
        Intent original = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName() + " https://m.prod.example/policy/original/502 原文",
                original.getComponent().getClassName() + " " + original.getStringExtra("open_url") + " " + original.getStringExtra("title"));
        // A related article opens in the size chosen.
        js(web, "gotoRecommendArticle", "1002", "7972", "231", "");
        // With type 1002 the related article opens in another policy screen, taken over here to
        // read its web view.
        Activity related = StandIn.next(a);
        assertEquals(120, ((WebView) related.findViewById(R.id.celebrity_rec_web_view)).getSettings().getTextZoom());
        // The related screen sends its own detail request, the second one, with channel id 7972.
        idleUntil(() -> StandIn.sent(URLConstants.API_ARTICLE_DETAIL).size() == 2);
        assertEquals("7972", StandIn.request(URLConstants.API_ARTICLE_DETAIL).getString("channelId"));
        // Type 1003 opens the expert article screen instead.
        js(web, "gotoRecommendArticle", "1003", "7971", "230", "");
        assertEquals(WebCelebrityActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        js(web, "watchImage", "https://api.prod.example/img/policy.png", "policy.png");
        // peekNextStartedActivity reads the intent without removing it, so the same intent then
        // serves getNextStartedActivity for its extra.
        assertEquals(ViewBigImgActivity.class.getName() + " https://api.prod.example/img/policy.png",
                shadowOf(a).peekNextStartedActivity().getComponent().getClassName() + " " + shadowOf(a).getNextStartedActivity().getStringExtra("img_url"));
        // Only the park id is checked; the two coordinates are passed but not asserted.
        js(web, "jumpParkingDetails", "101", "121.5", "31.2");
        Intent park = shadowOf(a).getNextStartedActivity();
        assertEquals(ParkDetailActivity.class.getName() + " 101", park.getComponent().getClassName() + " " + park.getStringExtra("channel_id"));
    }

    @Test
    public void likeCollectCommentAskLoginThenReachTheServer() throws Exception {
        StandIn.serve();
        WebPolicyActivity out = open(0);
        // Logged out, a like opens the login screen.
        tap(out.findViewById(R.id.praise_iv));
        // Under the keys the login screen reads and hands on to authentication.
        Intent login = shadowOf(out).getNextStartedActivity();
        // The login intent carries the article id as pageId and 1003 as pageType.
        assertEquals(CodeLoginActivity.class.getName() + " 502 1003",
                login.getComponent().getClassName() + " " + login.getStringExtra("pageId") + " " + login.getIntExtra("pageType", 0));

        StandIn.login("1003");
        // A new screen is opened after login rather than reusing the logged-out one.
        WebPolicyActivity a = open(0);
        WebView web = a.findViewById(R.id.celebrity_rec_web_view);
        tap(a.findViewById(R.id.praise_iv));
        JSONObject praise = StandIn.request(URLConstants.API_PRAISE);
        // The like sends the channel id with serviceType 1002.
        assertEquals("502 1002", praise.getString("serviceId") + " " + praise.getInt("serviceType"));
        idleUntil(() -> "点赞成功".equals(toast()));
        tap(a.findViewById(R.id.star_iv));
        assertEquals("502", StandIn.request(URLConstants.API_STAR).getString("articleId"));
        idleUntil(() -> "收藏成功".equals(toast()));

        View send = a.findViewById(R.id.comment_tv);
        tap(send);
        // Sending an empty comment shows this toast.
        assertEquals("请输入评论内容", toast());
        EditText comment = a.findViewById(R.id.comment_et);
        comment.setText("政策解读很清楚");
        tap(send);
        assertEquals("政策解读很清楚", StandIn.request(URLConstants.API_ADD_COMMENT).getString("comment"));
        idleUntil(() -> "评论成功".equals(toast()));
        // After a successful comment the input is cleared and the page's comment list reloads.
        assertEquals("", comment.getText().toString());
        assertEquals("javascript:commentsListFun()", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void claimablePolicyIsClaimedFromItsDialog() throws Exception {
        StandIn.serve();
        StandIn.login("1005");
        WebPolicyActivity a = open(1);
        View claim = a.findViewById(R.id.tv_get_policy);
        // The claim button is tapped once the claim check has made it visible.
        idleUntil(() -> claim.getVisibility() == View.VISIBLE);
        assertEquals("502", StandIn.request(URLConstants.API_POLICE_CLAIN_CHECK).getString("channelId"));
        tap(claim);
        // The claim request follows the dialog's submit button.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        JSONObject sent = StandIn.request(URLConstants.API_POLICY_GETDATA);
        // The claim carries the channel id and the user id "1".
        assertEquals("502 1", sent.getString("channelId") + " " + sent.getString("userId"));
        idleUntil(() -> "您已认领成功！".equals(toast()));
        // After the success toast the page refreshes its list through getPoliceList.
        assertEquals("javascript:getPoliceList()", shadowOf((WebView) a.findViewById(R.id.celebrity_rec_web_view)).getLastLoadedUrl());
    }

    /** A policy that is claimed already (state other than "0") keeps the comment bar. */
    @Test
    public void claimedPolicyShowsNoClaim() throws Exception {
        // The served claim-check body has outer state 0 and resultInfo.state "1"; the inner one
        // marks the policy as already claimed.
        StandIn.serve("api/policy/policeClainCheck", "{\"state\":0,\"msg\":\"\",\"resultInfo\":{\"state\":\"1\"}}");
        StandIn.login("1005");
        WebPolicyActivity a = open(1);
        // The check must have been sent; its body is not examined here.
        StandIn.request(URLConstants.API_POLICE_CLAIN_CHECK);
        // The comment bar shows while the claim button stays gone.
        idleUntil(() -> a.findViewById(R.id.policy_ll_write).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.tv_get_policy).getVisibility());
    }
}
