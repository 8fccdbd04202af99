/*
 * Exercises the personal info screen opened from the Mine header and the screens it starts:
 * EditNameActivity for typed text, the pickers for sex, birthday, area and position, and the
 * gallery and crop path for the avatar. fromMineHeader waits for the saved address list and the
 * loaded name. editName captures the API_EDIT_INFO body, waits for the editor to finish and passes
 * the editor's result back to EditInfoActivity. The role string chooses whether the position is
 * picked from a list or typed.
 */
package com.zalrara.jyb.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.main.MineFragmentTest;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.widget.crop.CropImageActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import server.StandInServer;

/** Personal info from the Mine header: EditInfoActivity, EditNameActivity, the pickers, the avatar. */
@RunWith(RobolectricTestRunner.class)
public class EditInfoActivityTest {

    /** EditInfoActivity opened from the Mine header, the user's info shown. */
    private static EditInfoActivity fromMineHeader(String role) throws Exception {
        com.zalrara.jyb.ui.main.MainActivity main = MineFragmentTest.mineTab(role);
        // The area picker reads the addresses that the main screen saves from its answer.
        StandIn.idleUntil(() -> SharedPrefsUtil.getBooleanPrefs(main, "address_first_load", false));
        main.findViewById(R.id.mine_info_layout).performClick();
        EditInfoActivity info = (EditInfoActivity) StandIn.next(main);
        TextView name = info.findViewById(R.id.name_et);
        // Waits for the user info answer, whose name is 张三.
        StandIn.idleUntil(() -> "张三".equals(name.getText().toString()));
        return info;
    }

    /** Opens EditNameActivity from a row, types the text, taps 完成 and hands its result back. */
    private static JSONObject editName(EditInfoActivity info, int row, int field, String text) throws Exception {
        StandIn.tap(info.findViewById(row));
        EditNameActivity edit = (EditNameActivity) StandIn.next(info);
        ((EditText) edit.findViewById(field)).setText(text);
        // id_header_right_text is the 完成 button.
        StandIn.tap(edit.findViewById(R.id.id_header_right_text));
        JSONObject sent = StandIn.request(URLConstants.API_EDIT_INFO);
        StandIn.idleUntil(edit::isFinishing);
        // Robolectric does not deliver activity results by itself, so the editor's code and result
        // intent are handed to info here.
        shadowOf(info).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        StandIn.serve();
        return sent;
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // The user's info is shown; name, intro and e-mail are edited through EditNameActivity
    @Test
    public void showsAndEditsTexts() throws Exception {
        StandIn.serve();
        EditInfoActivity info = fromMineHeader("1005");
        // userId goes out as a string.
        assertEquals("1", StandIn.request(URLConstants.API_GET_USER_INFO).getString("userId"));
        assertTrue(StandIn.texts(info).containsAll(Arrays.asList("资料编辑", "男", "1990-05-20", "江苏省 南京市 玄武区",
                "招商经理", "专注园区招商十年")));
        assertEquals("zs@example.com", text(info, R.id.email_tv));
        // The shown title is also saved under user_title.
        assertEquals("招商经理", SharedPrefsUtil.getStringPrefs(info, "user_title"));

        // An emptied name leaves 完成 off
        StandIn.tap(info.findViewById(R.id.name_et));
        EditNameActivity edit = (EditNameActivity) StandIn.next(info);
        assertEquals("张三", text(edit, R.id.name_et));
        ((EditText) edit.findViewById(R.id.name_et)).setText("");
        // With the name emptied, 完成 is not clickable, so no request can be sent.
        assertFalse(edit.findViewById(R.id.id_header_right_text).isClickable());
        // Back leaves the editor without a result, and info keeps 张三.
        edit.findViewById(R.id.id_header_back).performClick();

        // The editor takes the name and the e-mail in its name_et field and the intro in intro_et.
        assertEquals("李四", editName(info, R.id.name_et, R.id.name_et, "李四").getString("name"));
        assertEquals("李四", text(info, R.id.name_et));
        // The new name is also saved under user_name.
        assertEquals("李四", SharedPrefsUtil.getStringPrefs(info, "user_name"));
        assertEquals("园区招商与运营", editName(info, R.id.intro_name_tv, R.id.intro_et, "园区招商与运营").getString("recommend"));
        assertEquals("园区招商与运营", text(info, R.id.intro_name_tv));

        // A malformed e-mail gives the code's toast and sends nothing
        StandIn.tap(info.findViewById(R.id.email_tv));
        edit = (EditNameActivity) StandIn.next(info);
        ((EditText) edit.findViewById(R.id.name_et)).setText("lisi.example.com");
        StandIn.tap(edit.findViewById(R.id.id_header_right_text));
        assertEquals("请输入正确的邮箱", StandIn.toast());
        // Nothing was sent for the malformed address, so the request that editName reads next
        // comes from the valid one.
        assertTrue(StandIn.sent(URLConstants.API_EDIT_INFO).isEmpty());
        edit.findViewById(R.id.id_header_back).performClick();
        assertEquals("ls@example.com", editName(info, R.id.email_tv, R.id.name_et, "ls@example.com").getString("email"));
        assertEquals("ls@example.com", text(info, R.id.email_tv));
    }

    // Sex, birthday, area (the saved address list) and position (the park role's code list) through the pickers
    @Test
    public void pickers() throws Exception {
        StandIn.serve();
        EditInfoActivity info = fromMineHeader("1005");
        // officeList, read by reflection, must hold the position codes before the position picker
        // is opened below.
        StandIn.idleUntil(() -> !StandIn.<java.util.List<?>>field(info, "officeList").isEmpty());
        StandIn.serve();

        StandIn.tap(info.findViewById(R.id.sex_tv));
        // For sex, picker index 1 shows 女 but sends the code 0, so the shown label and the sent
        // value differ.
        StandIn.pick("完成", 1);
        assertEquals("女", text(info, R.id.sex_tv));
        assertEquals(0, StandIn.request(URLConstants.API_EDIT_INFO).getInt("sex"));
        StandIn.serve();

        StandIn.tap(info.findViewById(R.id.age_tv));
        // For the birthday the picked value is the year; month and day stay 05-20.
        StandIn.pick("完成", 1991);
        assertEquals("1991-05-20", text(info, R.id.age_tv));
        assertEquals("1991-05-20", StandIn.request(URLConstants.API_EDIT_INFO).getString("birthday"));
        StandIn.serve();

        // Waits until the thread stored in the thread field has run and ended, before the area
        // picker is opened.
        StandIn.idleUntil(() -> StandIn.<Thread>field(info, "thread") != null && !StandIn.<Thread>field(info, "thread").isAlive());
        StandIn.tap(info.findViewById(R.id.area_tv));
        StandIn.pick("完成", 1);
        // The shown area puts two spaces after the province, unlike the info answer's single
        // spaces.
        assertEquals("浙江省  杭州市西湖区", text(info, R.id.area_tv));
        JSONObject area = StandIn.request(URLConstants.API_EDIT_INFO);
        assertEquals("330000", area.getString("provinceId"));
        assertEquals("330100", area.getString("cityId"));
        // Province, city and district codes are all sent as strings.
        assertEquals("330106", area.getString("districtId"));
        StandIn.serve();

        StandIn.tap(info.findViewById(R.id.title_name_tv));
        StandIn.pick("完成", 1);
        assertEquals("招商专员", text(info, R.id.title_name_tv));
        // The position sends its code, 1002, while showing its label.
        assertEquals("1002", StandIn.request(URLConstants.API_EDIT_INFO).getString("title"));
        // the saved user comes back from the server
        StandIn.idleUntil(() -> "招商经理".equals(text(info, R.id.title_name_tv)));
    }

    // A user with no park or project role types the title on EditNameActivity
    @Test
    public void otherRoleTypesTitle() throws Exception {
        StandIn.serve();
        EditInfoActivity info = fromMineHeader("1001");
        assertEquals("高级经理", editName(info, R.id.title_name_tv, R.id.name_et, "高级经理").getString("title"));
        assertEquals("高级经理", text(info, R.id.title_name_tv));
        assertEquals("高级经理", SharedPrefsUtil.getStringPrefs(info, "user_title"));
        // For this role the POSITION code list is never requested.
        assertTrue(StandInServer.requests().stream().noneMatch(r -> r.path.endsWith("api/com/code/list") && r.query != null && r.query.contains("POSITION")));
    }

    // A gallery image, cropped, is uploaded and saved as the user's picture
    @Test
    public void avatarFromGallery() throws Exception {
        StandIn.serve();
        EditInfoActivity info = fromMineHeader("1003");
        StandIn.tap(info.findViewById(R.id.avatar));
        // choose_from_phone in the avatar dialog starts the gallery picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_from_phone).performClick();
        Intent gallery = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        assertEquals("image/*", gallery.getType());

        // A 120 by 80 PNG of one colour, registered below as the content behind the picked URI so
        // the crop screen can read it.
        Bitmap photo = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(40, 120, 200));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(info.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png.toByteArray()));
        // The gallery result is handed back directly, and info then starts the crop screen.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));

        // The crop screen is started on the same URI the gallery returned.
        Intent cropIntent = shadowOf(info).getNextStartedActivity();
        assertEquals(picked, cropIntent.getData());
        CropImageActivity crop = (CropImageActivity) StandIn.open(cropIntent);
        // The confirm button is found by its text among the crop window's TextViews.
        StandIn.find(crop.getWindow().getDecorView(), TextView.class).stream()
                .filter(v -> "确定".contentEquals(v.getText())).findFirst().get().performClick();
        // After the edit the server holds the uploaded picture
        StandIn.serve("api/userInfo/selectById", "{\"userId\":1,\"name\":\"张三\",\"userPict\":\"https://m.prod.example/img/upload.jpg\"}");
        // Handing back the crop result starts the upload.
        shadowOf(info).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        StandIn.idleUntil(() -> !StandIn.sent(URLConstants.API_UPLOAD_IMG).isEmpty());
        String upload = StandIn.sent(URLConstants.API_UPLOAD_IMG).get(0);
        // The multipart body names the part upload and the file crop_img.jpg.
        assertTrue(upload.contains("name=\"upload\"; filename=\"crop_img.jpg\""));
        JSONObject saved = StandIn.request(URLConstants.API_EDIT_INFO);
        // The edit request carries the uploaded picture's file key and file name.
        assertEquals("f1", saved.getString("headFileKey"));
        assertEquals("upload.jpg", saved.getString("fileName"));
        // The new picture URL is saved under user_pic once the refreshed user arrives.
        StandIn.idleUntil(() -> "https://m.prod.example/img/upload.jpg".equals(SharedPrefsUtil.getStringPrefs(info, "user_pic")));
    }
}
