/*
 * Reaches the park-alerts screen from the Mine tab of MainActivity and checks its list, its empty
 * state and its publishing flow. alerts() logs in, grants permissions, opens the tab and finishes
 * any other screen started before MineParkAlertsActivity. pickImage() answers the gallery and then
 * the crop screen for whichever activity started them. Whether the header button leads to the
 * agreement first or straight to publishing depends on the checkRead answer served.
 */
package com.zalrara.jyb.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.main.MainActivity;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.CommitStateActivity;
import com.zalrara.jyb.view.web.WebPolicyActivity;
import com.zalrara.jyb.widget.crop.CropImageActivity;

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

@RunWith(RobolectricTestRunner.class)
public class MineParkAlertsActivityTest {

    /** A park-role user's Mine tab, its 园区快讯 row tapped. */
    private static MineParkAlertsActivity alerts() throws Exception {
        StandIn.login("1005");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.home_navigation_view)).setSelectedItemId(R.id.navigation_person);
        StandIn.idle();
        main.findViewById(R.id.mine_park_news_ll).performClick();
        Activity next;
        // Each started screen that is not the alerts screen is finished and passed over; the loop
        // ends at the first MineParkAlertsActivity.
        while (!((next = StandIn.next(main)) instanceof MineParkAlertsActivity)) {
            next.finish();
        }
        return (MineParkAlertsActivity) next;
    }

    /** A picked gallery image, answered as the gallery and then the crop screen answer. */
    public static void pickImage(Activity activity) throws Exception {
        // The caller must already have started the picker for a result, and that picker must use
        // ACTION_PICK.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The PNG's file URI comes back as the gallery's RESULT_OK data, after which the activity
        // starts the crop screen for a result.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        Activity cropper = StandIn.open(crop.intent);
        assertTrue(cropper instanceof CropImageActivity);
        // The crop button is chosen by position, the second TextView in the tree, so any change in
        // that layout's TextView order changes what gets clicked.
        StandIn.find(cropper.getWindow().getDecorView(), TextView.class).get(1).performClick();
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // Each call removes one recorded start, and the for-result reads above leave the gallery
        // and crop intents on this list; the loop empties it so that later checks see only new
        // starts.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the gallery and the crop screen were answered above
        }
    }

    // The Mine row lists my alerts with their review state; a published one opens its article, a rejected one its editor.
    @Test
    public void mineRowListsAlertsByReviewState() throws Exception {
        StandIn.serve();
        MineParkAlertsActivity alerts = alerts();
        RecyclerView list = alerts.findViewById(R.id.recycler_view);
        StandIn.row(list, 2);
        assertTrue(StandIn.texts(alerts).containsAll(List.of("园区新春招商会圆满举办", "已发布", "园区新增两条公交线路", "审核失败", "审核中")));
        // The first list request asks for page 1.
        assertEquals(1, StandIn.request(URLConstants.API_SUB_ARTICLE_LIST).getInt("pageNum"));

        StandIn.row(list, 2).performClick();
        // The row under review starts nothing; only its toast is checked.
        assertEquals("您的园区快讯正在审核，请耐心等待", StandIn.toast());
        StandIn.row(list, 0).performClick();
        Intent article = shadowOf(alerts).getNextStartedActivity();
        // A published alert opens as a WebPolicyActivity article keyed by its id, 901.
        assertEquals(WebPolicyActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("901", article.getStringExtra("article_id"));

        StandIn.row(list, 1).performClick();
        Activity editor = StandIn.next(alerts);
        // The editor asks API_EDIT_ALERT for article 902 and fills its fields after that, so the
        // title is awaited before either field is read.
        assertEquals("902", StandIn.request(URLConstants.API_EDIT_ALERT).getString("articleId"));
        EditText title = editor.findViewById(R.id.et_alerts_title);
        StandIn.idleUntil(() -> title.length() > 0);
        assertEquals("园区新增两条公交线路", title.getText().toString());
        assertEquals("即日起园区开通两条公交线路。", ((EditText) editor.findViewById(R.id.et_alert_content)).getText().toString());
    }

    // With no alerts yet the list says so.
    @Test
    public void noAlertsShowTheHint() throws Exception {
        StandIn.serve("api/myEpmArticle/articleList", "{\"records\":[]}");
        MineParkAlertsActivity alerts = alerts();
        TextView hint = alerts.findViewById(R.id.hint_not_title);
        StandIn.idleUntil(() -> "您还没有园区快讯哟~".equals(hint.getText().toString()));
        // The same empty answer also shows rl_not_content.
        assertTrue(alerts.findViewById(R.id.rl_not_content).isShown());
    }

    // 发布 first asks for the agreement; then a title, text and gallery cover are published.
    @Test
    public void publishAfterAgreementSendsTitleTextAndCover() throws Exception {
        // The JSON string "1002" as the checkRead answer is what routes the header button through
        // the agreement; readAgreementOpensPublishing, served the default, goes straight to
        // publishing.
        StandIn.serve("api/myArticle/checkRead", "\"1002\"");
        MineParkAlertsActivity alerts = alerts();
        alerts.findViewById(R.id.id_header_right_text).performClick();
        Activity agreement = StandIn.next(alerts);
        assertTrue(agreement instanceof AlertAgreementActivity);
        StandIn.tap(agreement.findViewById(R.id.tv_agree));
        Activity publish = StandIn.next(agreement);
        // Agreeing sends exactly one ARTICLE_INSERT_READ request before publishing opens.
        assertEquals(1, StandIn.sent(URLConstants.API_ARTICLE_INSERT_READ).size());
        assertTrue(publish instanceof PublishAlertsActivity);

        publish.findViewById(R.id.id_header_right_text).performClick();
        // With both fields empty, the toast reports the title.
        assertEquals("标题不能为空", StandIn.toast());
        ((EditText) publish.findViewById(R.id.et_alerts_title)).setText("园区举办招商推介会");
        ((EditText) publish.findViewById(R.id.et_alert_content)).setText("本周五下午在园区会议中心举行。");
        publish.findViewById(R.id.iv_alerts_img).performClick();
        // The cover click shows a dialog whose choose_from_phone starts the gallery pick that
        // pickImage answers.
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_from_phone).performClick();
        pickImage(publish);
        // Submitting waits for both the upload request and the closing of the latest dialog, so
        // the cover address is known before publishing.
        StandIn.idleUntil(() -> !StandIn.sent(URLConstants.API_UPLOAD_IMG).isEmpty() && !ShadowDialog.getLatestDialog().isShowing());
        publish.findViewById(R.id.id_header_right_text).performClick();
        JSONObject sent = StandIn.request(URLConstants.API_SUB_ARTICLE);
        assertEquals("园区举办招商推介会", sent.getString("title"));
        assertEquals("本周五下午在园区会议中心举行。", sent.getString("fullContent"));
        // fileUrl is the uploaded image's address, not the local picked.png.
        assertEquals("https://m.prod.example/img/upload.jpg", sent.getString("fileUrl"));
        Activity state = StandIn.next(publish);
        assertTrue(state instanceof CommitStateActivity);
        assertEquals(1010, state.getIntent().getIntExtra("check_state", 0));
    }

    // A user who has read the agreement goes straight to publishing.
    @Test
    public void readAgreementOpensPublishing() throws Exception {
        StandIn.serve();
        MineParkAlertsActivity alerts = alerts();
        alerts.findViewById(R.id.id_header_right_text).performClick();
        // With the default checkRead answer, no agreement screen comes in between.
        assertTrue(StandIn.next(alerts) instanceof PublishAlertsActivity);
    }
}
