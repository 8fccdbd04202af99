/*
 * Robolectric tests of the park-side signer screen for project 21. Opening it requests both the
 * current signer and the signer list, and the list fills a wheel picker shown in a dialog. The
 * chosen signer is saved, and the next step creates the contract with it, then opens the signing
 * screen. A state-2 contract reply or a missing signer stops that step with a tip or a toast.
 */
package com.zalrara.jyb.ui.sign;

import static com.zalrara.jyb.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Park side: the signers of the intention letter and the contract, as ConfirmRewardActivity's next step opens them. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmSignerActivityTest {

    /**
     * The helper logs in as role 1005 and does not wait for loading, so each test waits for what
     * it needs.
     */
    static ConfirmSignerActivity open() {
        StandIn.login("1005");
        return (ConfirmSignerActivity) StandIn.open(new Intent(RuntimeEnvironment.getApplication(), ConfirmSignerActivity.class).putExtra("projectId", 21));
    }

    /**
     * The returned text takes the form "name - phone" once a signer is known, and is empty before
     * loading.
     */
    static String signer(ConfirmSignerActivity a) {
        return ((TextView) a.findViewById(R.id.tv_signer)).getText().toString();
    }

    /** The current signer shows; another is chosen and saved; the contract is created and SignActivity opens. */
    @Test
    public void chooseSignerAndCreateContract() throws Exception {
        StandIn.serve();
        ConfirmSignerActivity a = open();
        idleUntil(() -> "王经理 - 13900000002".equals(signer(a)));
        // Both the current-signer request and the signer-list request name the project.
        assertEquals(21, StandIn.request(URLConstants.API_GET_SIGNER).getInt("projectId"));
        assertEquals(21, StandIn.request(URLConstants.API_GET_SIGNERINFO).getInt("projectId"));

        a.findViewById(R.id.tv_signer).performClick();
        // The wheel is the first NumberPicker inside the latest dialog's view tree.
        NumberPicker wheel = StandIn.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class).get(0);
        // The wheel starts on the current signer, at index 1; its entries use a space, not the " -
        // " of the label.
        assertEquals(1, wheel.getValue());
        assertEquals(List.of("张三 13800000000", "王经理 13900000002"), List.of(wheel.getDisplayedValues()));
        // Index 0 picks the first entry, which the requests below send as signerUserId 1.
        StandIn.pick("完成", 0);
        assertEquals("张三 13800000000", signer(a));

        a.findViewById(R.id.id_header_right_text).performClick();
        JSONObject saved = StandIn.request(URLConstants.API_GET_SAVESIGNER);
        assertEquals("1 21", saved.getInt("signerUserId") + " " + saved.getInt("projectId"));
        idleUntil(() -> "保存成功".equals(StandIn.toast()));

        // Next saves the signer again, so two save requests are counted, and then sends the
        // contract with the same signer.
        a.findViewById(R.id.tv_next).performClick();
        JSONObject contract = StandIn.request(URLConstants.API_GET_SAVECONTRACT);
        assertEquals("1 21", contract.getInt("signerUserId") + " " + contract.getInt("projectId"));
        assertEquals(2, StandIn.sent(URLConstants.API_GET_SAVESIGNER).size());
        SignActivity sign = (SignActivity) StandIn.next(a);
        assertEquals(21, sign.getIntent().getIntExtra("projectId", 0));
        // The signing screen is opened with isSigner set to true.
        assertTrue(sign.getIntent().getBooleanExtra("isSigner", false));
        idleUntil(() -> StandIn.texts(sign).contains("立即签署"));
    }

    /** When the enterprise's signing details are incomplete (code 2), the contract waits and a tip says so. */
    @Test
    public void contractWaitsForEnterprise() throws Exception {
        // Only the contract call fails, with state 2; the other calls keep their default replies.
        StandIn.serve("api/epSign/saveContract", "{\"state\":2,\"msg\":\"企业方签署信息未完善\",\"resultInfo\":\"\"}");
        ConfirmSignerActivity a = open();
        // This waits until some signer has loaded, so next gets past the signer check.
        idleUntil(() -> !signer(a).isEmpty());
        a.findViewById(R.id.tv_next).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof JYBAlertDialog);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_tv)).getText().toString().startsWith("您的意向书信息已保存！"));
        // When the contract waits, no other screen is started.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** With no signer chosen yet the next step asks for one; with no signers at all the screen says so. */
    @Test
    public void noSigner() throws Exception {
        // An empty object for the current signer leaves nothing chosen.
        StandIn.serve("api/epSign/querySigner", "{}");
        ConfirmSignerActivity a = open();
        // Making sure the signer-info request was sent, then idling, lets loading finish before
        // next is tapped.
        StandIn.request(URLConstants.API_GET_SIGNERINFO);
        StandIn.idle();
        a.findViewById(R.id.tv_next).performClick();
        assertEquals("请选择签署人", StandIn.toast());

        // A second screen opened with an empty signer list shows the no-signers text in place of a
        // name.
        StandIn.serve("api/epSign/signerList", "[]");
        ConfirmSignerActivity none = open();
        idleUntil(() -> "暂无签署人".equals(signer(none)));
    }
}
