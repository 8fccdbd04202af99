/*
 * Drives ShareDlgUtil's share dialog from two host screens, the project detail page and the policy
 * article page. It checks what each button does: the message handed to WeChat, the server reports
 * that follow, the clipboard and the web view's font size. project() and article() log in, open a
 * screen and wait until its share info has arrived; share() or a tap then opens the dialog.
 * message() and thumb() rebuild the sent request from the bundle WeChat received, so assertions
 * read it the way the receiving side would.
 */
package com.zalrara.jyb.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.view.web.WebPolicyActivity;
import com.zalrara.jyb.wxapi.WXEntryActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** ShareDlgUtil's dialog on its host screens: WeChat friend, moments, mini-program, copy link, font size. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.DevicePng.class)
public class ShareDlgUtilTest {

    /**
     * The share-info answer for project 101. It has linkType 1001 and a wxLinkUrl, so a friend
     * share goes out as a mini-program on that path with linkUrl as its web page fallback. A
     * moments share and copy link both use linkUrl.
     */
    static final String PROJECT_SHARE = "{\"articleTitle\":\"新能源电池材料生产基地\",\"articleContent\":\"年产一万吨电池正极材料\",\"imageUrl\":\"https://api.prod.example/img/project101.png\","
            + "\"linkType\":1001,\"linkUrl\":\"https://m.prod.example/project/101\",\"wxLinkUrl\":\"pages/project-detail/project-detail?id=101\"}";

    /** The message WeChat got, read as WeChat reads it. */
    public static SendMessageToWX.Req message(Bundle sent) {
        // The request is rebuilt from the bundle rather than taken from anything the app kept, so
        // every asserted field must have survived the SDK's serialization.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.fromBundle(sent);
        return req;
    }

    public static Bitmap thumb(SendMessageToWX.Req req) {
        // thumbData holds the compressed thumbnail. Decoding it lets the tests check its size: 250
        // pixels wide for the friend mini-program and 120 for a moments web page.
        return BitmapFactory.decodeByteArray(req.message.thumbData, 0, req.message.thumbData.length);
    }

    /** Project 101's page of a logged-in project user, once its share info has come. */
    public static ProjectDetailActivity project() throws Exception {
        StandIn.login("1003");
        ProjectDetailActivity project = (ProjectDetailActivity) StandIn.open(new Intent(RuntimeEnvironment.getApplication(), ProjectDetailActivity.class)
                .putExtra("project_detail_id", "101").putExtra("project_detail_name", "新能源电池材料生产基地"));
        // Joining the two fields into one string lets a single assertion check both the role 1003
        // and the project id 101 that the request carried.
        JSONObject asked = StandIn.request(URLConstants.API_GET_SHARE_INFO);
        assertEquals("1003 101", asked.getInt("type") + " " + asked.getString("channelId"));
        // Once enterprise_h5_url has been saved, the share-info answer has been handled, so the
        // tests wait on it before opening the dialog.
        StandIn.idleUntil(() -> !SharedPrefsUtil.getStringPrefs(project, "enterprise_h5_url").isEmpty());
        return project;
    }

    /** The share dialog as the title bar's share button opens it. */
    public static Dialog share(ProjectDetailActivity project) {
        ((View) project.findViewById(R.id.iv_detail_share).getParent()).performClick();
        // The click must leave a showing dialog. A second share() on the same page returns the
        // newly opened dialog, which the moments test relies on.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static WebPolicyActivity article() throws Exception {
        StandIn.login("1003");
        // Channel 301 is what the later share check reports back as channelId.
        WebPolicyActivity article = (WebPolicyActivity) StandIn.open(new Intent(RuntimeEnvironment.getApplication(), WebPolicyActivity.class)
                .putExtra("channel_id", "301").putExtra("article_id", "9"));
        // shareBean is a private field read by reflection. It turns non-null once the article's
        // share info has loaded.
        StandIn.idleUntil(() -> StandIn.field(article, "shareBean") != null);
        return article;
    }

    private static String clipboard() {
        // getPrimaryClip is null when nothing was copied, so this helper then throws instead of
        // returning text.
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void projectFriendShareIsAMiniProgramAndEarnsTheShareReward() throws Exception {
        StandIn.serve("api/home/shareLink", PROJECT_SHARE);
        StandIn.weChat();
        ProjectDetailActivity project = project();
        Dialog dialog = share(project);
        // The project page's dialog is expected to show the create-poster row.
        assertTrue(dialog.findViewById(R.id.ll_create_poster).isShown());
        dialog.findViewById(R.id.wei_xin_friend).performClick();
        // Choosing a target dismisses the dialog.
        assertFalse(dialog.isShowing());

        // WeChat here reports no version, so the SDK hands on the mini-program with its web page fallback.
        Bundle sent = StandIn.sharedToWeChat();
        SendMessageToWX.Req req = message(sent);
        // The transaction prefix identifies the share as a mini-program rather than a web page.
        assertTrue(req.transaction.startsWith("miniProgram"));
        assertEquals("pages/project-detail/project-detail?id=101", sent.getString("_wxminiprogram_path"));
        assertEquals("YOUR_MINI_PROGRAM_ID", sent.getString("_wxminiprogram_username"));
        assertEquals("https://m.prod.example/project/101", sent.getString("_wxminiprogram_webpageurl"));
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("新能源电池材料生产基地 年产一万吨电池正极材料", req.message.title + " " + req.message.description);
        // The thumbnail is 250 pixels wide here, against 120 for the moments web page in the next
        // test.
        assertEquals(250, thumb(req).getWidth());

        // The reward report carries the project id 101 as itemId and shareType 1002; the reward
        // toast below comes from its answer.
        JSONObject reported = StandIn.request(URLConstants.API_SHARE_SUCCESS);
        assertEquals("101 1002", reported.getString("itemId") + " " + reported.getString("shareType"));
        StandIn.idleUntil(() -> "分享成功，获得捷晶1000个".equals(StandIn.toast()));

        // WeChat's answer: the project page never clears is_from_invite, so no share check follows.
        SendMessageToWX.Resp ok = new SendMessageToWX.Resp();
        // A freshly built Resp keeps the default zero errCode, which is WeChat's success code.
        // WXEntryActivity handles it and finishes itself.
        assertTrue(StandIn.fromWeChat(WXEntryActivity.class, ok).isFinishing());
        StandIn.idle();
        // Idling first lets any queued request go out, so the empty list shows the check was never
        // sent, not merely delayed.
        assertTrue(StandIn.sent(URLConstants.API_CHECK_SHARE).isEmpty());
    }

    @Test
    public void projectMomentsShareIsAWebPageWithItsPictureAndCopyLinkCopiesIt() throws Exception {
        StandIn.serve("api/home/shareLink", PROJECT_SHARE);
        StandIn.weChat();
        ProjectDetailActivity project = project();
        // Each share() clicks the title-bar button again, so each share gets a fresh dialog.
        share(project).findViewById(R.id.wei_xin_timeline).performClick();
        SendMessageToWX.Req req = message(StandIn.sharedToWeChat());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("https://m.prod.example/project/101", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("新能源电池材料生产基地", req.message.title);
        // A request for the imageUrl's path must have been made, since the moments thumbnail is
        // built from that picture.
        assertFalse(StandIn.sent("/img/project101.png").isEmpty());
        assertEquals(120, thumb(req).getWidth());

        // The dialog closed after the moments share, so share() reopens it for copy link.
        share(project).findViewById(R.id.copy_ll).performClick();
        assertEquals("https://m.prod.example/project/101", clipboard());
        assertEquals("复制成功", StandIn.toast());
    }

    @Test
    public void articleFontSizeThenFriendShareAndWeChatsAnswerChecksTheShare() throws Exception {
        // No share-link answer is set here, so the link asserted below comes from what
        // StandIn.serve() answers without overrides.
        StandIn.serve();
        StandIn.weChat();
        WebPolicyActivity article = article();
        StandIn.tap(article.findViewById(R.id.share_img));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // fs_l_tv picks the large font size. It applies a 120 percent text zoom to the article's
        // web view and also saves 120 under webview_font_size.
        dialog.findViewById(R.id.fs_l_tv).performClick();
        assertEquals(120, ((WebView) article.findViewById(R.id.celebrity_rec_web_view)).getSettings().getTextZoom());
        assertEquals(120, SharedPrefsUtil.getIntPrefs(article, "webview_font_size", 0));

        // A font-size tap leaves the dialog open, so the same dialog still serves for sharing.
        dialog.findViewById(R.id.wei_xin_friend).performClick();
        SendMessageToWX.Req req = message(StandIn.sharedToWeChat());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("https://m.prod.example/park/101", ((WXWebpageObject) req.message.mediaObject).webpageUrl);

        SendMessageToWX.Resp ok = new SendMessageToWX.Resp();
        assertTrue(StandIn.fromWeChat(WXEntryActivity.class, ok).isFinishing());
        // On the article page, WeChat's success answer is followed by API_CHECK_SHARE, which
        // carries channel 301 and user id 1.
        JSONObject checked = StandIn.request(URLConstants.API_CHECK_SHARE);
        assertEquals("301 1", checked.getString("channelId") + " " + checked.getString("userId"));
        // The answer's msg shows as the custom toast, its last step, so no networkErr follows.
        StandIn.idleUntil(() -> "分享成功，奖励捷晶10个".equals(StandIn.toast()));
        TextView msg = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        // The reward toast uses a custom view, and its message text is red, parsed from #ff4547.
        assertEquals(Color.parseColor("#ff4547"), msg.getCurrentTextColor());
    }

    @Test
    public void withoutWeChatTheShareStopsAtItsToastAndReportsNothing() throws Exception {
        StandIn.serve("api/home/shareLink", PROJECT_SHARE);
        Dialog dialog = share(project());
        dialog.findViewById(R.id.wei_xin_friend).performClick();
        assertEquals("您还未安装微信！", StandIn.toast());
        // Even without WeChat, the tap still closes the dialog.
        assertFalse(dialog.isShowing());
        StandIn.idle();
        // Idling before the check means a queued share-success report would already have been
        // recorded.
        assertTrue(StandIn.sent(URLConstants.API_SHARE_SUCCESS).isEmpty());
    }

    @Test
    public void aPictureShareInfoSharesAndCopiesThePicture() throws Exception {
        // linkType 1002 turns the share into a picture. Moments gets a WXImageObject, and copy
        // link copies imageUrl instead of linkUrl.
        StandIn.serve("api/home/shareLink", "{\"articleTitle\":\"政策解读\",\"imageUrl\":\"https://api.prod.example/img/policy.png\",\"linkType\":1002,"
                + "\"linkUrl\":\"https://m.prod.example/policy/301\"}");
        StandIn.weChat();
        WebPolicyActivity article = article();
        // ic_share_iv is a second share button on the article page that opens the same dialog.
        StandIn.tap(article.findViewById(R.id.ic_share_iv));
        ShadowDialog.getLatestDialog().findViewById(R.id.wei_xin_timeline).performClick();
        SendMessageToWX.Req req = message(StandIn.sharedToWeChat());
        assertTrue(req.message.mediaObject instanceof WXImageObject);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);

        // The dialog closed after the share, so it is opened again for copy link.
        StandIn.tap(article.findViewById(R.id.ic_share_iv));
        ShadowDialog.getLatestDialog().findViewById(R.id.copy_ll).performClick();
        assertEquals("https://api.prod.example/img/policy.png", clipboard());
    }
}
