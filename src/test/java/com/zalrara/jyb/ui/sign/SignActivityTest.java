/*
 * Robolectric tests of the investment agreement screen for project 21, for the park side (fromType
 * 1) and the project side (fromType 2). Opening it queries the agreement and loads its view page
 * into the WebView. The buttons then confirm through a JYBAlertDialog before sharing, signing,
 * refusing or revoking. Going back checks the sign state, and on the shown path opens task
 * progress using the chat task and group kept in shared preferences. The page's JavaScript
 * interface is also called directly by reflection.
 */
package com.zalrara.jyb.ui.sign;

import static com.zalrara.jyb.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.park.AllParkActivity;
import com.zalrara.jyb.ui.project.AllProjectActivity;
import com.zalrara.jyb.ui.project.TaskProgressActivity;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.ViewBigImgActivity;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

/** The electronic investment agreement, as InvestmentFactory opens it (park: fromType 1, project: fromType 2). */
@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {

    /** Opens the agreement for project 21 after a chat whose task 7 of group g905 ChatFragment saved. */
    static SignActivity open(String role, int fromType) throws Exception {
        StandIn.login(role);
        Context app = RuntimeEnvironment.getApplication();
        // The task id and group id saved here come back as the taskId and conversationId extras of
        // the task progress screen.
        SharedPrefsUtil.setIntSharedPrefs(app, "chat_task_id", 7);
        SharedPrefsUtil.setStringSharedPrefs(app, "chat_group_id", "g905");
        SignActivity a = (SignActivity) StandIn.open(new Intent(app, SignActivity.class).putExtra("fromType", fromType).putExtra("projectId", 21));
        // The agreement query carries the project id from the intent.
        assertEquals(21, StandIn.request(URLConstants.API_INTENTION_SIGN_QUERY).getInt("projectId"));
        // Waiting for the view page to load means the query reply has been handled.
        idleUntil(() -> "https://m.prod.example/contract/31/view".equals(shadowOf(web(a)).getLastLoadedUrl()));
        return a;
    }

    static WebView web(SignActivity a) {
        return a.findViewById(R.id.base_web_view);
    }

    /** Confirms the shown JYBAlertDialog, whose text it gives. */
    static String confirm() throws Exception {
        // This waits until a JYBAlertDialog is both the latest dialog and showing, because the
        // dialog appears after the tap.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof JYBAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        String content = ((TextView) d.findViewById(R.id.content_tv)).getText().toString();
        // right_tv is the dialog's confirm button.
        d.findViewById(R.id.right_tv).performClick();
        return content;
    }

    /** Park, not the signer: the page loads; the link goes to the signer through WeChat; back checks the state and opens the task progress. */
    @Test
    public void parkSendsLinkToSigner() throws Exception {
        // WeChat is set up before the screen opens, so the share choice below can reach it.
        StandIn.weChat();
        StandIn.serve();
        SignActivity a = open("1005", 1);
        // The refuse button is hidden on the park side.
        assertEquals(View.GONE, a.findViewById(R.id.tv_back).getVisibility());
        assertTrue(StandIn.texts(a).contains("邀请指定签署人签署"));
        a.findViewById(R.id.tv_sign).performClick();
        // The park's notice mentions SMS verification at signing, unlike the project's notice
        // below.
        assertTrue(confirm().startsWith("为确保意向书签署人的信息真实合法，签署时需完成短信验证"));
        // Confirming opens a share popup, which is the latest popup window.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.wx_friends_layout).performClick();
        android.os.Bundle toWeChat = StandIn.sharedToWeChat();
        // The link shared to WeChat is the sign page, not the view page that was loaded.
        assertEquals("https://m.prod.example/contract/31/sign", toWeChat.getString("_wxwebpageobject_webpageUrl"));

        // Back first queries the sign state for the project, then finishes the screen.
        a.findViewById(R.id.id_header_back).performClick();
        assertEquals(21, StandIn.request(URLConstants.API_GET_SIGN_STATE).getInt("projectId"));
        idleUntil(a::isFinishing);
        Intent progress = shadowOf(a).getNextStartedActivity();
        assertEquals(TaskProgressActivity.class.getName(), progress.getComponent().getClassName());
        // These are the values stored in shared preferences by open.
        assertEquals("7 g905", progress.getIntExtra("taskId", 0) + " " + progress.getStringExtra("conversationId"));
    }

    /** Project: after the SMS notice, the sign page replaces the agreement. */
    @Test
    public void projectSigns() throws Exception {
        StandIn.serve();
        SignActivity a = open("1003", 2);
        a.findViewById(R.id.tv_sign).performClick();
        assertTrue(confirm().startsWith("为确保意向书签署人的信息真实合法，签署时系统将发送验证码"));
        // On the project side, confirming loads the sign page into the same WebView instead of
        // sharing it.
        assertEquals("https://m.prod.example/contract/31/sign", shadowOf(web(a)).getLastLoadedUrl());
        // The bottom buttons are hidden once the sign page is showing.
        idleUntil(() -> a.findViewById(R.id.ll_bottom).getVisibility() == View.GONE);
    }

    /** Project: the agreement is returned (refused) through its dialog. */
    @Test
    public void projectRefuses() throws Exception {
        StandIn.serve();
        SignActivity a = open("1003", 2);
        a.findViewById(R.id.tv_back).performClick();
        assertEquals("驳回后园区方可以再次发起签署，您也可以签署新的投资意向书。", confirm());
        JSONObject sent = StandIn.request(URLConstants.API_INTENTION_SIGN_REFUSE);
        // The refusal is sent with an empty reason, hence the trailing space after the project id.
        assertEquals("21 ", sent.getInt("projectId") + " " + sent.getString("reason"));
        idleUntil(() -> "驳回成功".equals(StandIn.toast()));
        // After the refusal, the bottom buttons are hidden.
        assertEquals(View.GONE, a.findViewById(R.id.ll_bottom).getVisibility());
    }

    /** Park: before the enterprise customer's details are in, the park can only revoke the signing. */
    @Test
    public void parkRevokes() throws Exception {
        // With signCustomerStatus false, the park gets the revoke button and no bottom buttons.
        StandIn.serve("api/sign/query", "{\"signStatus\":1001,\"viewUrl\":\"https://m.prod.example/contract/31/view\",\"signCustomerStatus\":false}");
        SignActivity a = open("1005", 1);
        idleUntil(() -> a.findViewById(R.id.tv_recall).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.ll_bottom).getVisibility());
        a.findViewById(R.id.tv_recall).performClick();
        assertTrue(confirm().startsWith("点击【确认】将撤回您发起的投资意向书签署"));
        assertEquals(21, StandIn.request(URLConstants.API_EPSIGN_REVOKE).getInt("projectId"));
        // A confirmed revoke closes the screen.
        idleUntil(a::isFinishing);
    }

    /** The page's JS bridge opens the project list, the park list and a full-size image. */
    @Test
    public void jsBridge() throws Exception {
        StandIn.serve();
        SignActivity a = open("1005", 1);
        // The WebView exposes the interface under the name PAATESSAYJS.
        Object js = shadowOf(web(a)).getJavascriptInterface("PAATESSAYJS");
        String[] opens = {AllProjectActivity.class.getName(), AllParkActivity.class.getName()};
        String[] names = {"intoProjectList", "intoParkList"};
        for (int i = 0; i < 2; i++) {
            Method m = js.getClass().getMethod(names[i]);
            // setAccessible lets reflection call the methods whatever the access of the
            // interface's class.
            m.setAccessible(true);
            m.invoke(js);
            // Each call starts its list screen, and getNextStartedActivity takes it off the queue
            // before the next loop.
            assertEquals(opens[i], shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        Method image = js.getClass().getMethod("watchImage", String.class, String.class);
        image.setAccessible(true);
        // watchImage passes its two arguments on as the img_url and img_name extras.
        image.invoke(js, "https://m.prod.example/img/seal.png", "公章");
        Intent big = shadowOf(a).getNextStartedActivity();
        assertEquals(ViewBigImgActivity.class.getName(), big.getComponent().getClassName());
        assertEquals("https://m.prod.example/img/seal.png 公章", big.getStringExtra("img_url") + " " + big.getStringExtra("img_name"));
    }

    /** Not signed yet, back just closes the agreement. */
    @Test
    public void notSignedYet() throws Exception {
        // A sign-status reply of false means back only closes the screen.
        StandIn.serve("api/epSign/signStatus", "false");
        SignActivity a = open("1003", 2);
        a.findViewById(R.id.id_header_back).performClick();
        idleUntil(a::isFinishing);
        // No task progress screen is started in this case.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
