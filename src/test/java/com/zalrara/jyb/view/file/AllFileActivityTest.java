/*
 * Reaches AllFileActivity through the Mine tab for role 1005 or 1003 and checks listing, opening,
 * deleting and uploading files. fromMineTab first checks that the list request asks for page 1 of
 * 10. A phone upload passes through three screens: the document picker result, UploadFileActivity,
 * which sends the bytes and then saves a record, and the folder again, which reloads on the
 * upload's result code. Answers served in the middle of a test replace the earlier ones, so the
 * later list request returns the new folder.
 */
package com.zalrara.jyb.view.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.main.MineFragmentTest;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.web.WebViewActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Collections;

/** The document folder from Mine → 园区资料夹 / 我的资料夹. */
@RunWith(RobolectricTestRunner.class)
public class AllFileActivityTest {

    /**
     * Each test enters through the Mine tab's file row. The first list request is checked for
     * pageNum 1 and pageSize 10, then idle lets the reply be handled.
     */
    private static AllFileActivity fromMineTab(String role) throws Exception {
        AllFileActivity files = (AllFileActivity) MineFragmentTest.fromRow(role, R.id.mine_file_ll);
        JSONObject page = StandIn.request(URLConstants.API_FILE_LIST);
        assertEquals(1, page.getInt("pageNum"));
        assertEquals(10, page.getInt("pageSize"));
        StandIn.idle();
        return files;
    }

    private static RecyclerView list(Activity files) {
        return files.findViewById(R.id.file_rv);
    }

    // The park's files are listed, one opens by its URL, one is deleted after the dialog
    @Test
    public void listOpenDelete() throws Exception {
        StandIn.serve();
        AllFileActivity files = fromMineTab("1005");
        // The list fills in after the reply, so the test idles until the first file name is shown.
        StandIn.idleUntil(() -> StandIn.texts(files).contains("园区介绍.pdf"));
        assertTrue(StandIn.texts(files).containsAll(Arrays.asList("园区资料夹", "园区介绍.pdf", "2024-03-01上传",
                "项目计划书.docx", "2024-03-05上传")));

        // Tapping row 0 starts an ACTION_VIEW intent on that file's URL, handing the file to
        // another app rather than an in-app page.
        StandIn.row(list(files), 0).performClick();
        Intent open = shadowOf(files).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("https://m.prod.example/files/11.pdf"), open.getData());

        // The delete item in row 0's swipe menu asks for confirmation. right_tv confirms it, and
        // the delete request carries that row's id, 11.
        swipeMenuItem(list(files), 0).performClick();
        assertEquals("确认删除所选文件吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_tv)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.right_tv).performClick();
        assertEquals(11, StandIn.request(URLConstants.API_FILE_DELETE).getInt("id"));
        // After the delete the adapter drops to one item, leaving only the second file.
        StandIn.idleUntil(() -> list(files).getAdapter().getItemCount() == 1);
        StandIn.idle();
        assertTrue(StandIn.texts(files).contains("项目计划书.docx"));
        assertTrue(!StandIn.texts(files).contains("园区介绍.pdf"));
    }

    // A file picked on the phone is uploaded with progress, saved, and the list shows it
    @Test
    public void uploadFromPhone() throws Exception {
        StandIn.serve();
        AllFileActivity files = fromMineTab("1003");
        StandIn.tap(files.findViewById(R.id.upload_button));
        ShadowDialog.getLatestDialog().findViewById(R.id.upload_mobile_layout).performClick();
        Intent picker = shadowOf(files).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());

        // After the upload the folder holds the new file
        StandIn.serve("api/folder/page", "{\"records\":[{\"id\":13,\"fileName\":\"报价单.pdf\",\"extName\":\"pdf\",\"fileUrl\":\"https://m.prod.example/files/13.pdf\",\"createTiStr\":\"2024-03-09\"}],\"total\":1}");
        // The document picker answers a document Uri; its provider names the file
        Uri doc = Uri.parse("content://com.android.providers.downloads.documents/document/5");
        // The cursor supplies the display name read for the picked Uri. The stream supplies 2048
        // bytes, which reach the save request as fileSize.
        RoboCursor name = new RoboCursor();
        name.setColumnNames(Collections.singletonList(OpenableColumns.DISPLAY_NAME));
        name.setResults(new Object[][]{{"报价单.pdf"}});
        shadowOf(files.getContentResolver()).setCursor(doc, name);
        shadowOf(files.getContentResolver()).registerInputStreamSupplier(doc, () -> new ByteArrayInputStream(new byte[2048]));
        // Delivering the picker result makes the folder start UploadFileActivity with a urlPath
        // that ends in the display name from the cursor.
        shadowOf(files).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(doc));

        // peek leaves the intent queued so StandIn.next can still open it, and the same intent is
        // reused below to send the upload's result back to the folder.
        Intent uploadIntent = shadowOf(files).peekNextStartedActivity();
        assertTrue(uploadIntent.getStringExtra("urlPath").endsWith("/报价单.pdf"));
        UploadFileActivity upload = (UploadFileActivity) StandIn.next(files);
        StandIn.idleUntil(() -> !StandIn.sent("api/folder/upload").isEmpty());
        // The multipart body of the upload carries the picked name as its filename.
        assertTrue(StandIn.sent("api/folder/upload").get(0).contains("filename=\"报价单.pdf\""));
        JSONObject saved = StandIn.request(URLConstants.API_FILE_SAVE);
        // fileId f501 comes from the upload reply and is passed on to the save request together
        // with name, extension and size.
        assertEquals("f501", saved.getString("fileId"));
        assertEquals("报价单.pdf", saved.getString("fileName"));
        assertEquals("pdf", saved.getString("extName"));
        assertEquals(2048, saved.getInt("fileSize"));
        StandIn.idleUntil(upload::isFinishing);
        assertEquals("上传成功，您可以在洽谈中将文件发送给对方", StandIn.toast());
        // The bar's progress is read from its field and must reach 100 once the upload is done.
        assertEquals(100, (int) StandIn.field(upload.findViewById(R.id.progress_bar), "progress"));
        // The upload page sets result code 1, not RESULT_OK, and the folder is handed that same
        // code below.
        assertEquals(1, shadowOf(upload).getResultCode());

        // Handing the result to the folder sends a new list request, answered by the one-file
        // folder served above.
        shadowOf(files).receiveResult(uploadIntent, 1, null);
        StandIn.request(URLConstants.API_FILE_LIST);
        StandIn.idleUntil(() -> StandIn.texts(files).contains("报价单.pdf"));
    }

    // An empty folder shows the upload hints; the PC upload opens its help page
    @Test
    public void emptyFolderUploadFromPc() throws Exception {
        // An empty records array makes position 0 a hint row instead of a file row.
        StandIn.serve("api/folder/page", "{\"records\":[],\"total\":0}");
        AllFileActivity files = fromMineTab("1003");
        View empty = StandIn.row(list(files), 0);
        assertTrue(((TextView) empty.findViewById(R.id.hint_top_tv)).getText().toString().startsWith("您可以在此处上传与园区对接相关的资料"));
        // The bottom bar is gone while the folder is empty.
        assertEquals(View.GONE, files.findViewById(R.id.bottom_layout).getVisibility());
        // The PC upload link in the hint row opens WebViewActivity with the 电脑上传 title and the
        // H5_UPLODA_PC page.
        empty.findViewById(R.id.upload_pc_tv).performClick();
        Intent web = shadowOf(files).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("电脑上传", web.getStringExtra("title"));
        assertEquals(URLConstants.H5_UPLODA_PC, web.getStringExtra("open_url"));
    }

    /** The 删除 item of a row's swipe menu (the item around its text). */
    private static View swipeMenuItem(RecyclerView list, int position) throws InterruptedException {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        StandIn.row(list, position).findViewsWithText(found, "删除", View.FIND_VIEWS_WITH_TEXT);
        // get(0) expects the row to hold a 删除 text, and it throws if none was found.
        return (View) found.get(0).getParent();
    }
}
