/*
 * Drives the identity page through the three certification flows and checks the request bodies
 * each submission sends and the screens each card opens. Every test starts from home(), which logs
 * in, builds the page and waits until the status has been drawn. type, commit and text are the
 * shared helpers for filling a form, submitting it and finding a label. The author flow passes
 * through two dialogs, a gallery pick and a crop screen before its upload. The institution and
 * park flows share organisation(), which searches by name, picks the second match and corrects a
 * refused email before submitting.
 */
package com.zalrara.jyb.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.CommitStateActivity;
import com.zalrara.jyb.widget.dialog.PermissionsInstructionsDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Author, institution and park certification from the identity page. */
@RunWith(RobolectricTestRunner.class)
public class IdentityCertificationActivityTest {

    /** The identity page of a logged-in user once it shows the states served (status data or the override). */
    private static IdentityCertificationActivity home(String... pathAndJson) throws Exception {
        // The arguments go to StandIn.serve before login and before the activity is built, so any
        // override is already in place when the page asks for its status.
        StandIn.serve(pathAndJson);
        StandIn.login("1001");
        IdentityCertificationActivity home = Robolectric.buildActivity(IdentityCertificationActivity.class).setup().get();
        StandIn.request(URLConstants.API_AUTHENTIC_STATUS);
        TextView park = home.findViewById(R.id.tv_ic_park);
        // Either condition ends the wait: a park label in a colour other than #999999, or a
        // visible author state icon. startedCertificationsGateTheCards keeps the park at #999999,
        // so in that test only the icon can end the wait.
        StandIn.idleUntil(() -> park.getCurrentTextColor() != Color.parseColor("#999999")
                || home.findViewById(R.id.iv_ic_author_state).getVisibility() == View.VISIBLE);
        StandIn.idle();
        return home;
    }

    /**
     * The cast makes a wrong id fail at once with a ClassCastException instead of typing into some
     * other view.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Submits the form and opens the result screen it starts, which shows its state. */
    private static List<String> commit(Activity form) throws Exception {
        StandIn.tap(form.findViewById(R.id.tv_certification_commit));
        // Callers compare the first three of these texts, or only the third.
        return StandIn.texts(StandIn.next(form));
    }

    /** The text view of a screen that shows the given text. */
    private static View text(Activity screen, String text) {
        // Returns the first TextView under the decor view whose text matches exactly; with no
        // match, the AssertionError carries the text, so the failure names the missing label.
        for (TextView v : StandIn.find(screen.getWindow().getDecorView(), TextView.class)) {
            if (text.equals(v.getText().toString())) {
                return v;
            }
        }
        throw new AssertionError(text);
    }

    // An author certifies with name, ID number and an ID-card photo picked, cropped and
    // uploaded; the result screen says it is submitted
    @Test
    public void authorCertifiesWithIdCardPhoto() throws Exception {
        IdentityCertificationActivity home = home();
        home.findViewById(R.id.rl_ic_author).performClick();
        CertificationActivity form = (CertificationActivity) StandIn.next(home);
        // All three cards open the same CertificationActivity class in these tests, so the heading
        // text is what shows that the author variant opened.
        assertTrue(StandIn.texts(form).contains("作者认证"));
        type(form, R.id.et_real_name, "李四");
        type(form, R.id.et_cer_idcard, "320102199001011234");

        StandIn.tap(form.findViewById(R.id.rl_cer_card));
        // The card tap shows one dialog and this click shows a second; each lookup takes
        // ShadowDialog's latest, so choose_from_phone is clicked on the second dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_article_idcard_commit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_from_phone).performClick();
        ShadowActivity shadow = shadowOf(form);
        Intent gallery = shadow.getNextStartedActivity();
        // This flow expects ACTION_GET_CONTENT, while the cover picker in
        // MineParkAlertsActivityTest expects ACTION_PICK.
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // A real 40x30 PNG in the cache dir gives the crop screen an image to load behind the file
        // URI returned as the gallery's answer.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "idcard.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadow.getNextStartedActivity();
        // The crop screen is opened for real so that its 确定 click produces the result code and
        // intent passed back to the form.
        Activity cropper = StandIn.open(crop);
        text(cropper, "确定").performClick();
        shadow.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        StandIn.idleUntil(() -> !StandIn.sent(URLConstants.API_UPLOAD_IMG).isEmpty());
        // The upload names crop_img.jpg, the cropped output, rather than the picked idcard.png.
        assertTrue(StandIn.sent(URLConstants.API_UPLOAD_IMG).get(0).contains("crop_img.jpg"));

        // The commit waits until the latest dialog has closed, which here follows the upload
        // request.
        StandIn.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        List<String> state = commit(form);
        JSONObject sent = StandIn.request(URLConstants.API_SUBMIT_ACCOUNT);
        assertEquals("李四", sent.getString("realName"));
        assertEquals("320102199001011234", sent.getString("identityCard"));
        // upload.jpg is neither idcard.png nor crop_img.jpg, so the submitted fileName is not the
        // name of the local file.
        assertEquals("upload.jpg", sent.getString("fileName"));
        assertEquals("f1", sent.getString("fileKey"));
        assertEquals(List.of("提交成功", "提交成功", "认证信息已提交，审核结果会通知您"), state.subList(0, 3));
    }

    /** Types into the name field, picks the second name found, fills name and email, and submits. */
    private static List<String> organisation(int card, String url, String key) throws Exception {
        IdentityCertificationActivity home = home();
        home.findViewById(card).performClick();
        CertificationActivity form = (CertificationActivity) StandIn.next(home);
        type(form, R.id.act_cer_name, "苏州");
        // Typing alone sends the search, with the typed text under key: institutionName for
        // institutions, epName for parks.
        assertEquals("苏州", StandIn.request(url).getString(key));
        StandIn.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // The suggestions arrive in a popup whose content view is a ListView; waiting for two
        // entries covers the list filling after the popup appears.
        ListView names = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        StandIn.idleUntil(() -> names.getAdapter().getCount() == 2);
        // Position and id 1 pick the second suggestion, whose name and id the submitting tests
        // then assert.
        names.performItemClick(null, 1, 1);
        type(form, R.id.et_mail_content, "lisi@example");
        type(form, R.id.et_real_name, "李四");
        StandIn.tap(form.findViewById(R.id.tv_certification_commit));
        // The address without a full domain is refused with a toast, so each organisation test
        // also checks the email rule before the valid address is typed.
        assertEquals("请输入正确的邮箱", StandIn.toast());
        type(form, R.id.et_mail_content, "lisi@example.com");
        return commit(form);
    }

    // An institution is found by typing and certified with name, phone and email
    @Test
    public void institutionCertifies() throws Exception {
        List<String> state = organisation(R.id.rl_ic_institutions, URLConstants.API_SELECT_INSTITUTION, "institutionName");
        JSONObject sent = StandIn.request(URLConstants.API_AUTHENTIC_INSTITUTION);
        assertEquals("苏州创新研究院", sent.getString("institutionName"));
        // Neither institutionId 32 nor tel is typed in organisation(), and the name sent is the
        // picked suggestion, not the typed 苏州.
        assertEquals(32, sent.getInt("institutionId"));
        assertEquals("13800000000", sent.getString("tel"));
        assertEquals("lisi@example.com", sent.getString("email"));
        assertEquals("认证信息已提交，审核结果会通知您", state.get(2));
    }

    // A park is found by typing and certified with its level and location
    @Test
    public void parkCertifies() throws Exception {
        organisation(R.id.rl_ic_park, URLConstants.API_SELECT_EPMNAME, "epName");
        JSONObject sent = StandIn.request(URLConstants.API_AUTHENTIC_EPMINFO);
        assertEquals("苏州高新技术产业开发区", sent.getString("epName"));
        assertEquals(12, sent.getInt("epId"));
        // level and location are not typed anywhere in this flow, yet they are sent along with the
        // picked park's name and id.
        assertEquals("省级", sent.getString("level"));
        assertEquals("江苏省 苏州市 虎丘区", sent.getString("location"));
        assertEquals("李四", sent.getString("realName"));
    }

    // A rejected author sees the reason, goes to modify, finds the submitted data loaded
    // and submits it again without a new photo
    @Test
    public void rejectedAuthorEditsTheSubmission() throws Exception {
        IdentityCertificationActivity home = home("api/authentic/status",
                "{\"authorStatus\":\"1002\",\"institutionStatus\":\"1000\",\"epmInfoStatus\":\"1000\"}");
        // The card is clicked only once the page's mArticleBean field is set.
        StandIn.idleUntil(() -> StandIn.field(home, "mArticleBean") != null);
        home.findViewById(R.id.rl_ic_author).performClick();
        Activity state = StandIn.next(home);
        // With authorStatus 1002, the author card opens a state screen that receives 1002 as
        // check_state and shows the reason text.
        assertEquals(1002, state.getIntent().getIntExtra("check_state", 0));
        assertTrue(StandIn.texts(state).contains("身份证照片不清晰，请重新上传"));
        StandIn.tap(state.findViewById(R.id.tv_article_modification));
        CertificationActivity form = (CertificationActivity) StandIn.next(state);
        EditText name = form.findViewById(R.id.et_real_name);
        // The form fills its fields after it opens, so the name is awaited before the ID number is
        // read.
        StandIn.idleUntil(() -> "李四".equals(name.getText().toString()));
        assertEquals("320102199001011234", ((EditText) form.findViewById(R.id.et_cer_idcard)).getText().toString());
        commit(form);
        JSONObject sent = StandIn.request(URLConstants.API_SUBMIT_ACCOUNT);
        assertEquals("李四", sent.getString("realName"));
        // No photo was picked in this run, and the resubmission carries no fileName key.
        assertFalse(sent.has("fileName"));
    }

    // A pending author opens the waiting state; a rejected institution is told to use the PC site;
    // the park card stays shut once another certification has begun
    @Test
    public void startedCertificationsGateTheCards() throws Exception {
        IdentityCertificationActivity home = home("api/authentic/status",
                "{\"authorStatus\":\"1001\",\"institutionStatus\":\"1003\",\"epmInfoStatus\":\"1000\"}");
        // With these statuses the park label stays at #999999, and tapping the card starts no
        // activity.
        assertEquals(Color.parseColor("#999999"), ((TextView) home.findViewById(R.id.tv_ic_park)).getCurrentTextColor());
        home.findViewById(R.id.rl_ic_park).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        home.findViewById(R.id.rl_ic_institutions).performClick();
        assertEquals("很抱歉，您的认证未通过，请在pc端重新提交认证信息。", StandIn.toast());
        home.findViewById(R.id.rl_ic_author).performClick();
        Activity state = StandIn.next(home);
        assertEquals(CommitStateActivity.class, state.getClass());
        // The author card goes straight to CommitStateActivity, and its first three texts are the
        // ones listed.
        assertEquals(List.of("审核中", "已提交，等待审核", "认证信息已提交，审核结果会通知您"), StandIn.texts(state).subList(0, 3));
    }

    // The header's instructions icon shows the permissions dialog, closed by its icon
    @Test
    public void instructionsDialog() throws Exception {
        IdentityCertificationActivity home = home();
        home.findViewById(R.id.id_header_right).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionsInstructionsDialog);
        StandIn.idle();
        // Texts are read from the dialog window's decor view, because the dialog's views are not
        // under the activity's window.
        assertTrue(StandIn.texts(dialog.getWindow().getDecorView()).contains("权限说明"));
        dialog.findViewById(R.id.dismiss_permission_dlg).performClick();
        assertFalse(dialog.isShowing());
    }
}
