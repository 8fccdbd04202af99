/*
 * Opens MyCardActivity from the Mine tab and checks the card's texts for two roles. For the park
 * role it also saves the card image to external storage, shares it as an image to a WeChat
 * session, and reloads the card after an edit. fromMineTab waits until the card pager has four
 * pages before any text is read.
 */
package com.zalrara.jyb.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import androidx.viewpager.widget.ViewPager;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.main.MineFragmentTest;
import com.zalrara.jyb.user.EditInfoActivity;
import com.zalrara.jyb.utils.URLConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.Arrays;

/** My electronic business card from Mine → 我的名片, on a phone tall enough for the whole card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class MyCardActivityTest {

    /**
     * Four pages in the adapter mark a loaded card, and the extra idle lets the pages lay out
     * their texts before they are read.
     */
    private static MyCardActivity fromMineTab(String role) throws Exception {
        MyCardActivity card = (MyCardActivity) MineFragmentTest.fromRow(role, R.id.mine_card_ll);
        ViewPager pager = card.findViewById(R.id.card_viewpager);
        StandIn.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        StandIn.idle();
        return card;
    }

    // The park user's card; save writes its image, share reaches WeChat, 编辑 opens the info and reloads the card
    @Test
    public void cardSavedSharedEdited() throws Exception {
        StandIn.serve();
        StandIn.weChat();
        MyCardActivity card = fromMineTab("1005");
        // The business-card request is taken here, so the texts checked below come from its reply.
        StandIn.request(URLConstants.API_MY_BUSINESSCARD);
        assertTrue(StandIn.texts(card).containsAll(Arrays.asList("我的名片", "张三", "项目经理", "新能源科技公司",
                "13800000000", "zs@example.com", "上海市浦东新区", "入驻捷园宝：30天", "产业导向：新能源")));

        // External storage is marked mounted before saving, because the file is written under
        // getExternalStorageDirectory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StandIn.tap(card.findViewById(R.id.tv_save));
        assertEquals("保存成功！", StandIn.toast());
        // Only files starting with jieyuanbao_pic_ in the jieyuanbao folder count, and exactly one
        // must be there after one save.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "jieyuanbao").listFiles((d, n) -> n.startsWith("jieyuanbao_pic_"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        // The stream finds the first media-scanner broadcast for the saved picture, and get()
        // fails the test if none was sent.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(card.getApplication()).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).findFirst().get().getAction());

        StandIn.tap(card.findViewById(R.id.tv_share));
        ShadowDialog.getLatestDialog().findViewById(R.id.wei_xin_friend).performClick();
        // The captured share is read back as a SendMessageToWX.Req, and its media must be an
        // image, not a web page.
        SendMessageToWX.Req req = new SendMessageToWX.Req(StandIn.sharedToWeChat());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertTrue(req.message.mediaObject instanceof com.tencent.mm.opensdk.modelmsg.WXImageObject);

        StandIn.tap(card.findViewById(R.id.tv_edit));
        Intent edit = shadowOf(card).getNextStartedActivity();
        assertEquals(EditInfoActivity.class.getName(), edit.getComponent().getClassName());
        // A new card answer is served before the edit result arrives, so the reload shows 李四 and
        // 31 days.
        StandIn.serve("api/bc/businessCard", "{\"userName\":\"李四\",\"title\":\"园区主任\",\"enterDays\":31}");
        // RESULT_OK from the edit page is what makes the card request its data again.
        shadowOf(card).receiveResult(edit, Activity.RESULT_OK, null);
        StandIn.request(URLConstants.API_MY_BUSINESSCARD);
        StandIn.idleUntil(() -> StandIn.texts(card).contains("李四"));
        // After the reload the pager still holds four pages rather than growing.
        assertEquals(4, ((ViewPager) card.findViewById(R.id.card_viewpager)).getAdapter().getCount());
        assertTrue(StandIn.texts(card).contains("入驻捷园宝：31天"));
    }

    // A project user's card names the institution and the project
    @Test
    public void projectRoleCard() throws Exception {
        StandIn.serve();
        // Role 1003's card shows the institution and project lines, and it lacks the company name
        // shown on the park card.
        MyCardActivity card = fromMineTab("1003");
        assertTrue(StandIn.texts(card).containsAll(Arrays.asList("科创投资机构", "我的项目：新能源电池项目")));
        assertTrue(!StandIn.texts(card).contains("新能源科技公司"));
    }
}
