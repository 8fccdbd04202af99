/*
 * Exercises the quick-phrase screen for a project user: listing the phrases, then adding, editing
 * and deleting them through the dialog each action opens, and checking the request each action
 * sends. The list starts with two phrases, whose ids are 31 and 32 as the edit and delete requests
 * show. The second test opens two delete dialogs before confirming either, to check that each
 * dialog keeps the phrase of the row that opened it.
 */
package com.zalrara.jyb.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditChatPhrasesActivityTest {

    /** My phrases are listed; one is added, one edited and one deleted; an empty phrase is refused with a toast. */
    @Test
    public void managePhrases() throws Exception {
        StandIn.serve();
        StandIn.login("1003");
        EditChatPhrasesActivity screen = Robolectric.buildActivity(EditChatPhrasesActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        StandIn.idle();
        assertTrue(StandIn.texts(screen).containsAll(List.of("快捷消息设置", "您好，请问项目还在洽谈吗？", "欢迎来园区实地考察")));

        screen.findViewById(R.id.id_header_right).performClick();
        // Confirming the add dialog with nothing typed only gives a toast; the header is then
        // tapped again and the newest dialog is fetched before text is entered.
        Dialog add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.dialog_tv_confirm).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.id_header_right).performClick();
        add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.dialog_phrases_content)).setText("项目资料已发送，请查收");
        add.findViewById(R.id.dialog_tv_confirm).performClick();
        assertEquals("项目资料已发送，请查收", StandIn.request("api/qm/create").getString("content"));

        // Row 0 holds phrase 31, and its edit dialog opens filled with the current text.
        list.getChildAt(0).findViewById(R.id.tv_phrases_edit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        EditText content = edit.findViewById(R.id.dialog_phrases_content);
        assertEquals("您好，请问项目还在洽谈吗？", content.getText().toString());
        content.setText("您好，项目进展如何？");
        edit.findViewById(R.id.dialog_tv_confirm).performClick();
        JSONObject edited = StandIn.request("api/qm/edit");
        assertEquals("您好，项目进展如何？", edited.getString("content"));
        assertEquals(31, edited.getInt("messageId"));

        // The idle lets the list rebind after the edit, before the delete on row 1, which holds
        // phrase 32.
        StandIn.idle();
        list.getChildAt(1).findViewById(R.id.tv_phrases_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_confirm).performClick();
        assertEquals(32, StandIn.request("api/qm/delete").getInt("messageId"));
        // The list shrinks only after the delete request, so the count is awaited rather than read
        // at once.
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 1);
    }

    /** A delete confirmed after another row's delete removes its own phrase. */
    @Test
    public void deleteAfterAnotherDelete() throws Exception {
        StandIn.serve();
        StandIn.login("1003");
        EditChatPhrasesActivity screen = Robolectric.buildActivity(EditChatPhrasesActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        StandIn.idle();

        // The dialog for row 1 (phrase 32) is kept open while the delete on row 0 is opened and
        // confirmed.
        list.getChildAt(1).findViewById(R.id.tv_phrases_del).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        list.getChildAt(0).findViewById(R.id.tv_phrases_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_confirm).performClick();
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // The earlier dialog is confirmed only once the list is down to one row, where phrase 32
        // now sits at index 0, not at index 1.
        second.findViewById(R.id.dialog_tv_confirm).performClick();
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 0);
        // The last delete names 32, so the earlier dialog kept its own phrase and did not act by
        // its old position.
        assertEquals(32, StandIn.request("api/qm/delete").getInt("messageId"));
    }
}
