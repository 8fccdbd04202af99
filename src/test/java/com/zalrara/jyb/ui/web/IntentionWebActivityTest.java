/*
 * Drives IntentionWebActivity end to end under Robolectric: each test sets the answers for the
 * project list and, in two tests, the sign query, then logs in and taps the first project's
 * intention link through fromMyProjects. Each test then waits for the bottom bar or the note text
 * that the query answer selects. The first test reads a letter the user may not sign, shares it
 * through WeChat and refuses it. The second signs in place, and the third shows a letter that is
 * already signed. web takes the WebView out of the content layout so its last loaded URL can be
 * checked.
 */
package com.zalrara.jyb.ui.web;

import static com.zalrara.jyb.StandIn.idleUntil;
import static com.zalrara.jyb.StandIn.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.databinding.ItemProjectListBinding;
import com.zalrara.jyb.ui.project.MyProjectActivity;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.widget.dialog.IntentionRefuseDialog;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The investment-intention letter, from "意向" of a project in MyProjectActivity. */
@RunWith(RobolectricTestRunner.class)
public class IntentionWebActivityTest {

    /**
     * Path of the sign query as passed to StandIn.serve next to the project list path; the sent
     * request itself is looked up by URLConstants.API_INTENTION_SIGN_QUERY.
     */
    static final String QUERY = "api/sign/query";

    /** Mine → 我的项目 → "意向" on the project that has a contract. */
    static IntentionWebActivity fromMyProjects() throws Exception {
        StandIn.login("1003");
        MyProjectActivity mine = (MyProjectActivity) StandIn.open(new Intent(RuntimeEnvironment.getApplication(), MyProjectActivity.class));
        // Row 0 is the only record in PROJECTS, project 31 with hasContract true, which is why it
        // has an intention link to tap.
        View row = StandIn.row(mine.findViewById(R.id.project_rv), 0);
        ((ItemProjectListBinding) DataBindingUtil.getBinding(row)).intentionTv.performClick();
        IntentionWebActivity web = (IntentionWebActivity) StandIn.next(mine);
        // Checks that the activity asked for the sign state of the tapped project, id 31 from
        // PROJECTS.
        assertEquals(31, StandIn.request(URLConstants.API_INTENTION_SIGN_QUERY).getInt("projectId"));
        return web;
    }

    static WebView web(IntentionWebActivity a) {
        // The WebView is taken as child 0 of web_content_layout, so a layout that put another view
        // first there would break every URL assertion.
        return (WebView) ((android.view.ViewGroup) a.findViewById(R.id.web_content_layout)).getChildAt(0);
    }

    /**
     * A single record, whose projectId 31 is the id fromMyProjects checks in the sign query.
     */
    static final String PROJECTS = "{\"records\":[{\"projectId\":31,\"projectName\":\"新能源电池项目\",\"hasContract\":true}]}";

    /** The letter's page, shared to the enterprise customer through WeChat, then refused with the typed reason. */
    @Test
    public void readShareAndRefuseLetter() throws Exception {
        StandIn.weChat();
        // signAuthorith false with signCustomerStatus true makes the screen offer sending the
        // letter to the enterprise customer instead of signing it here, and signStatus 1001 keeps
        // the bottom bar shown.
        StandIn.serve("api/myProject/page", PROJECTS,
                QUERY, "{\"signStatus\":1001,\"signUrl\":\"https://m.prod.example/contract/31/sign\",\"viewUrl\":\"https://m.prod.example/contract/31/view\",\"signAuthorith\":false,\"signCustomerStatus\":true}");
        IntentionWebActivity a = fromMyProjects();
        // The bottom bar turns visible once the query answer has been applied, so every later
        // assertion waits for it.
        idleUntil(() -> a.findViewById(R.id.bottom_layout).getVisibility() == View.VISIBLE);
        // While the letter is read, the view URL is loaded, not the sign URL.
        assertEquals("https://m.prod.example/contract/31/view", shadowOf(web(a)).getLastLoadedUrl());
        assertTrue(texts(a).contains("发给企业客户签署"));

        a.findViewById(R.id.sign_tv).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Poster creation is hidden in this share popup.
        assertEquals(View.GONE, share.getContentView().findViewById(R.id.create_poster_layout).getVisibility());
        share.getContentView().findViewById(R.id.wx_friends_layout).performClick();
        android.os.Bundle toWeChat = StandIn.sharedToWeChat();
        // The shared page is the sign URL from the query answer, so the customer who opens it
        // lands on signing.
        assertEquals("https://m.prod.example/contract/31/sign", toWeChat.getString("_wxwebpageobject_webpageUrl"));
        assertEquals("捷园宝邀请你来签署投资意向书", toWeChat.getString("_wxobject_title"));

        a.findViewById(R.id.refuse_tv).performClick();
        Dialog refuse = ShadowDialog.getLatestDialog();
        assertTrue(refuse instanceof IntentionRefuseDialog);
        // The first tap with an empty reason only toasts; the request checked below comes from the
        // second tap, after the reason is typed.
        refuse.findViewById(R.id.right_tv).performClick();
        assertEquals("请输入驳回原因", StandIn.toast());
        ((EditText) refuse.findViewById(R.id.reason_edit)).setText("奖励比例有误");
        refuse.findViewById(R.id.right_tv).performClick();
        JSONObject sent = StandIn.request(URLConstants.API_INTENTION_SIGN_REFUSE);
        // Project id and reason are joined so that one assertion checks both.
        assertEquals("31 奖励比例有误", sent.getInt("projectId") + " " + sent.getString("reason"));
        // The confirmation JYBAlertDialog comes only after the refuse request has been answered,
        // hence the wait.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof JYBAlertDialog);
        assertEquals("投资意向书已拒绝，将通知对应的招商顾问进行修改，修改后重新签署。", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_tv)).getText().toString());
        // After the refusal the buttons are hidden and the refused note takes their place.
        assertEquals(View.GONE, a.findViewById(R.id.bottom_layout).getVisibility());
        assertTrue(texts(a).contains("已拒绝，待招商顾问修改后重新签署。"));
    }

    /** A user with signing authority signs in the page itself: the sign page replaces the letter. */
    @Test
    public void signWithAuthority() throws Exception {
        // No sign query answer is set here; the assertions below expect one that grants signing
        // authority and carries the same sign URL as in the first test.
        StandIn.serve("api/myProject/page", PROJECTS);
        IntentionWebActivity a = fromMyProjects();
        idleUntil(() -> texts(a).contains("我已确认，去签署"));
        a.findViewById(R.id.sign_tv).performClick();
        // With authority, sign_tv loads the sign URL in the same WebView instead of opening the
        // share popup.
        assertEquals("https://m.prod.example/contract/31/sign", shadowOf(web(a)).getLastLoadedUrl());
        assertEquals(View.GONE, a.findViewById(R.id.bottom_layout).getVisibility());
    }

    /** A signed letter shows its note and no buttons. */
    @Test
    public void signedLetter() throws Exception {
        // signStatus 1003 gives the signed note; no signUrl is sent.
        StandIn.serve("api/myProject/page", PROJECTS, QUERY, "{\"signStatus\":1003,\"viewUrl\":\"https://m.prod.example/contract/31/view\",\"signCustomerStatus\":true}");
        IntentionWebActivity a = fromMyProjects();
        idleUntil(() -> texts(a).contains("已签署，后续将以此协议来保障双方的权益，合作过程中如有异常请及时联系捷园宝协助。"));
        assertEquals(View.GONE, a.findViewById(R.id.bottom_layout).getVisibility());
    }
}
