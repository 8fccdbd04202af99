/*
 * Opens InviteActivity from the Mine tab as a project user and checks the invitation's figures,
 * the two WeChat shares and the SMS path through the phone's contacts. fromMineTab is the common
 * entry: it checks that the invite request carries sourceType 1001 and waits for the count 300 to
 * appear. The SMS tests go on to ContactActivity, which asks for READ_CONTACTS. The permission
 * answer is delivered by calling onRequestPermissionsResult directly, and a denied answer leaves
 * the search with no results.
 */
package com.zalrara.jyb.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.main.MineFragmentTest;
import com.zalrara.jyb.utils.URLConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;

import java.util.Arrays;

/** Inviting friends from Mine → 我的好友: WeChat shares and SMS to the phone's contacts. */
@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

    /**
     * Waiting for 300 means the invite counts are bound, so callers can read the screen's texts
     * straight away.
     */
    private static InviteActivity fromMineTab() throws Exception {
        InviteActivity invite = (InviteActivity) MineFragmentTest.fromRow("1003", R.id.mine_friends_ll);
        assertEquals(1001, StandIn.request(URLConstants.API_INVITE).getInt("sourceType"));
        StandIn.idleUntil(() -> StandIn.texts(invite).contains("300"));
        return invite;
    }

    // The invitation's counts; its link shared to a WeChat friend and to moments
    @Test
    public void sharesInvitationToWeChat() throws Exception {
        StandIn.serve();
        StandIn.weChat();
        InviteActivity invite = fromMineTab();
        assertTrue(StandIn.texts(invite).containsAll(Arrays.asList("邀请好友", "6", "300", "2")));

        StandIn.tap(invite.findViewById(R.id.invite_friend_share_rl));
        // The bundle handed to WeChat is rebuilt into a request so that its scene, link and title
        // can be read; a friend share uses the session scene.
        SendMessageToWX.Req friend = new SendMessageToWX.Req(StandIn.sharedToWeChat());
        assertEquals(SendMessageToWX.Req.WXSceneSession, friend.scene);
        assertEquals("https://m.prod.example/signUp?userId=1&sourceType=1001", ((WXWebpageObject) friend.message.mediaObject).webpageUrl);
        assertEquals("邀请你一起加入", friend.message.title);

        StandIn.tap(invite.findViewById(R.id.invite_timeline_share_rl));
        // The moments share differs from the friend share only in its scene.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, new SendMessageToWX.Req(StandIn.sharedToWeChat()).scene);
    }

    // The phone's contacts, read once the permission is granted; inviting one opens the SMS app with the text
    @Test
    public void smsToContact() throws Exception {
        StandIn.serve();
        InviteActivity invite = fromMineTab();
        // The content resolver is given two contacts as a cursor with name and number columns, and
        // this is done before the contacts screen opens so that its query reads them.
        RoboCursor contacts = new RoboCursor();
        contacts.setColumnNames(Arrays.asList(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER));
        contacts.setResults(new Object[][]{{"王五", "138 0000 1111"}, {"赵六", "139 0000 2222"}});
        shadowOf(invite.getContentResolver()).setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, contacts);

        StandIn.tap(invite.findViewById(R.id.get_from_addressbook));
        ContactActivity contact = (ContactActivity) StandIn.next(invite);
        assertEquals(1001, StandIn.request(URLConstants.API_GET_MSG_INFO).getInt("sourceType"));
        // Waits until the field msgInfo, the invitation text fetched with sourceType 1001, is no
        // longer empty, so that the SMS body below has its text.
        StandIn.idleUntil(() -> !"".equals(StandIn.field(contact, "msgInfo")));
        // The screen asks for READ_CONTACTS on opening; the grant is then passed to the handler
        // directly with code 12300.
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(contact).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(contact).grantPermissions(Manifest.permission.READ_CONTACTS);
        contact.onRequestPermissionsResult(12300, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_GRANTED});
        StandIn.idle();
        assertTrue(StandIn.texts(contact).containsAll(Arrays.asList("通讯录", "王五", "赵六")));

        // A search by name keeps the matching contacts
        EditText search = contact.findViewById(R.id.search_header_et);
        search.setText("赵");
        // The search runs on the keyboard's search action; 赵 keeps one of the two contacts.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.idle();
        RecyclerView list = contact.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());

        StandIn.row(list, 0).findViewById(R.id.invite_tv).performClick();
        Intent sms = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The number is sent with its spaces removed: 139 0000 2222 becomes 13900002222.
        assertEquals(Uri.parse("smsto:13900002222"), sms.getData());
        assertEquals("我在捷园宝找园区，邀请你一起来：https://m.prod.example/signUp?userId=1", sms.getStringExtra("sms_body"));
    }

    // With the contacts permission denied, a search finds no contact
    @Test
    public void searchWithContactsDenied() throws Exception {
        StandIn.serve();
        InviteActivity invite = fromMineTab();
        StandIn.tap(invite.findViewById(R.id.get_from_addressbook));
        ContactActivity contact = (ContactActivity) StandIn.next(invite);
        // Denied here, so no contacts are read, and the same search ends in the no-result toast.
        contact.onRequestPermissionsResult(12300, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_DENIED});
        EditText search = contact.findViewById(R.id.search_header_et);
        search.setText("赵");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.idle();
        assertEquals("无搜索结果", StandIn.toast());
    }
}
