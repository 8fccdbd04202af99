/*
 * Covers sharing from ParkDetailActivity and the poster screens of a park and of a project. park()
 * opens park 101 and waits until its share data and detail figures have loaded, and popup() opens
 * the share popup from the title bar. Logged out, that tap starts the login screen and shows no
 * popup. Logged in, the popup sends a mini program to a friend or a web page to moments, copies
 * the page link, or opens the park poster. The public helpers savesThePoster and sharesThePoster
 * check the save and share buttons of both posters. The config adds the StandIn.DevicePng shadow
 * and a 3000dp-tall screen, so that the whole poster is laid out.
 */
package com.zalrara.jyb.view;

import static com.zalrara.jyb.utils.ShareDlgUtilTest.message;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.ui.user.CodeLoginActivity;
import com.zalrara.jyb.utils.ShareDlgUtilTest;
import com.zalrara.jyb.utils.URLConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.List;

/** Park and project posters: the park's share popup and poster, the project's poster with its QR code. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.DevicePng.class, qualifiers = "w360dp-h3000dp")
public class PartPosterActivityTest {

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The poster's 保存图片 with the device's storage mounted: the toast and the picture written. */
    public static void savesThePoster(Activity poster, int save) throws Exception {
        // Saving needs mounted external storage, so that state is set before the tap; the file is
        // then looked for in the jieyuanbao folder under the storage root.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StandIn.tap(poster.findViewById(save));
        assertEquals("保存成功！", StandIn.toast());
        String[] saved = new File(Environment.getExternalStorageDirectory(), "jieyuanbao").list((dir, name) -> name.startsWith("jieyuanbao_pic_"));
        // Exactly one file with the jieyuanbao_pic_ prefix must exist, so a caller may save only
        // once per test.
        assertEquals(1, saved.length);
    }

    /** The poster's 分享: the dialog, without copy link, sends the poster as a picture. */
    public static SendMessageToWX.Req sharesThePoster(Activity poster, int share, int to) throws Exception {
        StandIn.tap(poster.findViewById(share));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must be showing with its copy-link row hidden: a poster goes out as an image,
        // so there is no link to copy.
        assertTrue(dialog.isShowing() && !dialog.findViewById(R.id.copy_ll).isShown());
        dialog.findViewById(to).performClick();
        // message reads the bundle handed to WeChat back as a request, so that its media object
        // can be checked as an image.
        SendMessageToWX.Req req = message(StandIn.sharedToWeChat());
        assertTrue(req.message.mediaObject instanceof WXImageObject);
        return req;
    }

    private static ParkDetailActivity park() throws Exception {
        // The park is chosen by its channel_id extra, given as a string.
        ParkDetailActivity park = (ParkDetailActivity) StandIn.open(new Intent(app(), ParkDetailActivity.class).putExtra("channel_id", "101"));
        // Waits first for mShareBean, which the share popup uses, and then for the 80% figure, so
        // both the share data and the details are in place before any tap.
        StandIn.idleUntil(() -> StandIn.field(park, "mShareBean") != null);
        StandIn.idleUntil(() -> StandIn.texts(park).contains("80%"));
        return park;
    }

    /** The park's share popup as its title bar's share icon opens it. */
    private static View popup(ParkDetailActivity park) {
        ((View) park.findViewById(R.id.iv_detail_share).getParent()).performClick();
        // The popup is a PopupWindow, not a dialog, so it is found through the application
        // shadow's latest popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    @Test
    public void loggedOutTheParkShareOpensLogin() throws Exception {
        // There is no StandIn.login here, so the share tap is made while logged out.
        StandIn.serve();
        ParkDetailActivity park = park();
        ((View) park.findViewById(R.id.iv_detail_share).getParent()).performClick();
        assertEquals(CodeLoginActivity.class.getName(), shadowOf(park).getNextStartedActivity().getComponent().getClassName());
        // The login path must not also open the popup.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void parkSharePopupSendsTheMiniProgramTheMomentsPageAndCopiesTheLink() throws Exception {
        // Each share below goes out through StandIn.weChat, so it is set up before the park opens.
        StandIn.serve();
        StandIn.weChat();
        StandIn.login("1003");
        ParkDetailActivity park = park();
        popup(park).findViewById(R.id.wx_friends_layout).performClick();
        android.os.Bundle sent = StandIn.sharedToWeChat();
        SendMessageToWX.Req req = message(sent);
        // A mini-program share is recognised by the prefix of its transaction, and its page path
        // is read from the bundle under its own key.
        assertTrue(req.transaction.startsWith("miniProgram"));
        assertEquals("pages/park/101", sent.getString("_wxminiprogram_path"));
        assertEquals("滨江科技园 园区介绍", req.message.title + " " + req.message.description);
        // The share image is requested exactly once while the mini-program share is built.
        assertEquals(1, StandIn.sent("/img/share.png").size());

        // popup() is called again before each action, each time taking the latest popup window.
        popup(park).findViewById(R.id.wx_circle_layout).performClick();
        req = message(StandIn.sharedToWeChat());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("https://m.prod.example/park/101", ((WXWebpageObject) req.message.mediaObject).webpageUrl);

        popup(park).findViewById(R.id.copy_layout).performClick();
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://m.prod.example/park/101", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void parkPosterShowsTheParkAndIsSavedAndShared() throws Exception {
        StandIn.serve();
        StandIn.weChat();
        StandIn.login("1003");
        ParkDetailActivity park = park();
        popup(park).findViewById(R.id.create_poster_layout).performClick();
        Activity poster = StandIn.next(park);
        // The poster loads the park detail by epId, the same 101 as the channel id.
        assertEquals("101", StandIn.request(URLConstants.API_EP_DETAIL).getString("epId"));
        StandIn.idleUntil(() -> StandIn.texts(poster).contains("滨江科技园"));
        assertTrue(StandIn.texts(poster).containsAll(List.of("园区海报", "12平方公里", "上海市浦东新区滨江路1号", "电子信息、生物医药", "4项", "国家级科技园区")));

        savesThePoster(poster, R.id.tv_poster_save);
        // The park poster is shared to a friend, so the session scene is expected.
        assertEquals(SendMessageToWX.Req.WXSceneSession, sharesThePoster(poster, R.id.tv_poster_share, R.id.wei_xin_friend).scene);
    }

    @Test
    public void projectPosterShowsTheProjectAndItsQrCodeAndIsSavedAndShared() throws Exception {
        StandIn.serve();
        StandIn.weChat();
        // The project screen and its share dialog come from the ShareDlgUtilTest helpers.
        com.zalrara.jyb.ui.project.ProjectDetailActivity project = ShareDlgUtilTest.project();
        ShareDlgUtilTest.share(project).findViewById(R.id.ll_create_poster).performClick();
        Activity poster = StandIn.next(project);
        assertEquals("101", StandIn.request(URLConstants.API_PROJECT_DETAIL).getString("id"));
        ImageView qr = poster.findViewById(R.id.project_qr_img);
        // The QR image is awaited before its request is looked up.
        StandIn.idleUntil(() -> qr.getDrawable() != null);
        // The QR request is found among all recorded requests by its path ending; its query names
        // the mini-program page and project 101.
        String asked = server.StandInServer.requests().stream().filter(r -> r.path.endsWith("qrCodeToEpDetail")).findFirst().get().query;
        assertEquals("url=pages/project-detail/project-detail&param=101", asked);
        StandIn.idleUntil(() -> StandIn.texts(poster).contains("新能源电池材料生产基地"));
        assertTrue(StandIn.texts(poster).containsAll(List.of("项目海报", "5000万元", "800万元", "新能源", "已选址", "江苏省苏州市、浙江省杭州市")));

        savesThePoster(poster, R.id.tv_poster_save);
        // The project poster is shared to moments, so here the timeline scene is expected.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sharesThePoster(poster, R.id.tv_poster_share, R.id.wei_xin_timeline).scene);
    }
}
