/*
 * Drives the park-edit pages reached from EditParkActivity rows for park 57 as a park-role user.
 * Row 0 is the survey with its texts and honours, row 1 the services, and row 3 the standards and
 * leading industries. editParkRow starts EditParkActivity with channel_id 57, and that value is
 * checked as epId in the requests each page sends. Each test follows a page's load, edit and save
 * requests, using idleUntil wherever a reply must fill the view first. The last test draws
 * ATDragView onto a shadow canvas at two widths to check where its tick lines start.
 */
package com.zalrara.jyb.view.park;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.widget.ATDragView;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** The park's own pages behind EditParkActivity's rows (Mine → 我的园区 → 更新园区信息). */
@RunWith(RobolectricTestRunner.class)
public class ParkEditPagesTest {

    /** A park-role user on EditParkActivity for park 57, the given row tapped. */
    public static Activity editParkRow(int row) throws Exception {
        // Login comes before setup(), so EditParkActivity is created for an already logged-in park
        // user.
        StandIn.login("1005");
        // channel_id is a string extra, and its value 57 reappears as epId in the requests checked
        // below.
        Activity edit = Robolectric.buildActivity(EditParkActivity.class, new Intent().putExtra("channel_id", "57")).setup().get();
        // Rows are addressed by position: 0 is the survey, 1 the services and 3 the standards, as
        // the tests use them.
        StandIn.row(edit.findViewById(R.id.recycler_view), row).performClick();
        return StandIn.next(edit);
    }

    // The park survey's texts are edited and saved; an honour is deleted and one added.
    @Test
    public void parkInfoIsEditedAndHonoursDeletedOrAdded() throws Exception {
        StandIn.serve();
        Activity info = editParkRow(0);
        assertTrue(info instanceof UpdateParkInfoActivity);
        assertEquals("57", StandIn.request(URLConstants.API_EP_SURVEY).getString("epId"));
        TextView intro = info.findViewById(R.id.tv_park_intro);
        // The intro text comes from the survey reply, so the test idles until it matches.
        StandIn.idleUntil(() -> intro.getText().toString().equals("园区位于高新区核心地带，占地1200亩。"));

        info.findViewById(R.id.rl_park_intro).performClick();
        Activity edit = StandIn.next(info);
        EditText content = edit.findViewById(R.id.park_et_content);
        assertEquals("园区位于高新区核心地带，占地1200亩。", content.getText().toString());
        // A single space counts as empty text, and saving it shows the 文本内容不能为空 toast.
        content.setText(" ");
        StandIn.tap(edit.findViewById(R.id.park_tv_save_project));
        assertEquals("文本内容不能为空", StandIn.toast());
        // Newlines become <br> in the saved content, which goes out under the intro's field id 19.
        content.setText("园区位于高新区。\n交通便利。");
        StandIn.tap(edit.findViewById(R.id.park_tv_save_project));
        JSONObject saved = StandIn.request(URLConstants.API_SAVE_CONTENT);
        assertEquals(19, saved.getInt("fieldId"));
        assertEquals("园区位于高新区。<br>交通便利。", saved.getString("content"));
        StandIn.idleUntil(edit::isFinishing);

        GridView honours = info.findViewById(R.id.gv_park_honor);
        // The survey returns two honours, and the second, id 62, is deleted once the confirm
        // dialog is accepted.
        StandIn.idleUntil(() -> honours.getChildCount() == 2);
        honours.getChildAt(1).findViewById(R.id.iv_honor_close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_confirm).performClick();
        assertEquals(62, StandIn.request(URLConstants.API_DEL_EP_GLORY).getInt("id"));

        info.findViewById(R.id.tv_add_honor).performClick();
        Activity add = StandIn.next(info);
        assertTrue(add instanceof AddHonorActivity);
        ((EditText) add.findViewById(R.id.et_honor_title)).setText("市级文明园区");
        add.findViewById(R.id.iv_honor_img).performClick();
        // A three-byte file in the cache dir is returned as the data Uri of the image picker's
        // result.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "honour.png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(image)));
        // The test waits for the upload request and for the latest dialog to close before saving
        // the honour.
        StandIn.idleUntil(() -> !StandIn.sent(URLConstants.API_UPLOAD_IMG).isEmpty() && !ShadowDialog.getLatestDialog().isShowing());
        add.findViewById(R.id.id_header_right_text).performClick();
        JSONObject honour = StandIn.request(URLConstants.API_SAVE_EP_GLORY);
        assertEquals("市级文明园区", honour.getString("gloryTitle"));
        assertEquals("57", honour.getString("epId"));
        // imgUrl is the URL from the upload reply, not the local file's Uri.
        assertEquals("https://m.prod.example/img/upload.jpg", honour.getString("imgUrl"));
        StandIn.idleUntil(add::isFinishing);
    }

    // The park's services; their edit sends the chosen services and credentials.
    @Test
    public void parkServicesAreChosenAndSaved() throws Exception {
        StandIn.serve();
        Activity serve = editParkRow(1);
        assertTrue(serve instanceof ParkServeActivity);
        TextView services = serve.findViewById(R.id.tv_park_service);
        // The summary line joins the park's services with 、.
        StandIn.idleUntil(() -> services.getText().toString().equals("工商注册、人才招聘"));
        serve.findViewById(R.id.rl_park_service).performClick();
        Activity edit = StandIn.next(serve);
        // Choosing row 2 brings the sent services to four entries, with key 1003 at index 2 and
        // key 2001 at index 3.
        StandIn.row(edit.findViewById(R.id.rv_serve), 2).performClick();
        assertTrue(StandIn.texts(edit).containsAll(List.of("融资对接", "对接投资机构", "国家级孵化器")));
        edit.findViewById(R.id.id_header_right_text).performClick();
        JSONObject saved = StandIn.request(URLConstants.API_SAVE_EP_SERVICE);
        assertEquals("57", saved.getString("epId"));
        JSONArray sent = saved.getJSONArray("services");
        assertEquals(4, sent.length());
        assertEquals("1003", sent.getJSONObject(2).getString("key"));
        assertEquals("2001", sent.getJSONObject(3).getString("key"));
        StandIn.idleUntil(edit::isFinishing);
    }

    // The park's standards are shown, one is chosen from its code list, leading industries added, all saved.
    @Test
    public void standardsAndLeadingIndustriesAreSaved() throws Exception {
        StandIn.serve();
        Activity standard = editParkRow(3);
        assertTrue(standard instanceof UpdateStandardActivity);
        TextView environment = standard.findViewById(R.id.park_tv_environmental);
        // The standards reply fills the environment text, and the wait ends once it reads 无污染.
        StandIn.idleUntil(() -> environment.getText().toString().equals("无污染"));
        assertEquals("主导产业：汽车制造、软件开发", ((TextView) standard.findViewById(R.id.park_tv_main_industry)).getText().toString());

        StandIn.tap(standard.findViewById(R.id.park_ll_enterprise));
        // The enterprise picker opens as a dialog. Picking through 完成 leaves enterpriseNature as
        // 1001 in the save below.
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(List.of("国有企业", "民营企业"), StandIn.pick("完成"));

        StandIn.tap(standard.findViewById(R.id.park_ll_add));
        // The leading-industry page is started for a result, so its intent is kept to hand its
        // result back by hand once it finishes.
        Intent leaderIntent = shadowOf(standard).getNextStartedActivityForResult().intent;
        Activity leader = StandIn.open(leaderIntent);
        assertEquals("57", StandIn.request(URLConstants.API_PARK_EDIT_ADD_INDUSTRY_NEW).getString("epId"));
        ExpandableListView groups = leader.findViewById(R.id.park_ex_listview);
        // Two industry groups come back. Group 1 is expanded so its tag layout exists, and the
        // first tag in it is chosen.
        StandIn.idleUntil(() -> groups.getExpandableListAdapter().getGroupCount() == 2);
        groups.expandGroup(1);
        StandIn.idle();
        StandIn.find(groups, TagFlowLayout.class).get(0).getChildAt(0).performClick();
        StandIn.tap(leader.findViewById(R.id.header_tv_right));
        JSONArray chosen = StandIn.request(URLConstants.API_PARK_EDIT_ADD_SAVE_INDUSTRY_NEW).getJSONArray("newIndustryParams");
        // The saved industry list has two entries, and the second has secondId 21.
        assertEquals(2, chosen.length());
        assertEquals("21", chosen.getJSONObject(1).getString("secondId"));
        StandIn.idleUntil(leader::isFinishing);
        // The leader page was opened on its own, so its result code and intent are passed to the
        // standards page, which then shows a count of 2 chosen industries.
        shadowOf(standard).receiveResult(leaderIntent, shadowOf(leader).getResultCode(), shadowOf(leader).getResultIntent());
        assertEquals("主导产业：已选择2个主导产业", ((TextView) standard.findViewById(R.id.park_tv_main_industry)).getText().toString());

        StandIn.tap(standard.findViewById(R.id.park_btn_save));
        JSONObject saved = StandIn.request(URLConstants.API_PARK_EDIT_SAVE_STANDARD);
        assertEquals("57", saved.getString("epId"));
        assertEquals("1001", saved.getString("enterpriseNature"));
        assertEquals("1001", saved.getString("envRequire"));
        // stInvestment goes out as the drag view's range in brackets, 500 to 1500.
        assertEquals("[500,1500]", saved.getString("stInvestment"));
        StandIn.idleUntil(standard::isFinishing);
    }

    // The invest range's ticks start at the top of its track, 55% down the view, whatever its width.
    @Test
    public void investTicksStartAtTheTrack() throws Exception {
        StandIn.serve();
        Activity standard = editParkRow(3);
        ATDragView invest = standard.findViewById(R.id.park_invest_dragView);
        // Width is zero until layout, so the test waits for it before reading the height.
        StandIn.idleUntil(() -> invest.getWidth() > 0);
        int height = invest.getHeight();
        // Drawing at the laid-out width and again at 1080 checks that the tick offset does not
        // follow the width.
        for (int width : new int[]{invest.getWidth(), 1080}) {
            invest.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            invest.layout(0, 0, width, height);
            Canvas canvas = new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
            invest.draw(canvas);
            ShadowCanvas drawn = shadowOf(canvas);
            assertEquals(5, drawn.getLinePaintHistoryCount());
            for (int i = 0; i < 5; i++) {
                // Each of the five lines must start at 55 percent of the height: for a height of
                // 200 that is 110.
                assertEquals(height * 0.55f, drawn.getDrawnLine(i).startY, 0.01f);
            }
        }
    }
}
