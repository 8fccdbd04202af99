package com.zalrara.jyb.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.ui.user.CodeLoginActivityTest;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.InviteActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Mine tab's summary by role, my park and the friends row's red dot. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /** MainActivity logged in with the role, on the Mine tab once its requests have come back. */
    public static MainActivity mineTab(String role) throws Exception {
        StandIn.login(role);
        MainActivity main = CodeLoginActivityTest.main().get();
        main.findViewById(R.id.navigation_person).performClick();
        StandIn.request(URLConstants.API_AUTHENTIC_STATUS_NEW);
        StandIn.request(URLConstants.API_SELECTNUM_POINT);
        StandIn.request(URLConstants.API_MY_DATA_COUNT);
        StandIn.idle();
        return main;
    }

    /** The screen a Mine row (or the header) opens for a user of the role. */
    public static android.app.Activity fromRow(String role, int row) throws Exception {
        MainActivity main = mineTab(role);
        main.findViewById(row).performClick();
        return StandIn.next(main);
    }

    /** The menu rows shown, top to bottom (the lower ones may lie below the screen's edge). */
    private static List<String> rows(MainActivity main) {
        ViewGroup menu = (ViewGroup) main.findViewById(R.id.mine_setting_ll).getParent();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            if (row.getVisibility() == View.VISIBLE) {
                shown.add(((TextView) (row instanceof TextView ? row : ((ViewGroup) row).getChildAt(0))).getText().toString());
            }
        }
        return shown;
    }

    private static int badge(MainActivity main) {
        return shadowOf(((ImageView) main.findViewById(R.id.iv_certification)).getDrawable()).getCreatedFromResId();
    }

    /** Home, then Mine again: the tab shows anew and reloads. */
    private static void showAgain(MainActivity main) {
        main.findViewById(R.id.navigation_home).performClick();
        main.findViewById(R.id.navigation_person).performClick();
    }

    // A park user sees the park rows, the park's label and the friends dot; the park id is kept; showing the tab again reloads it
    @Test
    public void parkRole() throws Exception {
        StandIn.serve();
        MainActivity main = mineTab("1005");
        TextView parkType = main.findViewById(R.id.tv_park_type);
        StandIn.idleUntil(() -> "认证园区".equals(parkType.getText().toString()));
        StandIn.request(URLConstants.API_GET_PARKSTATE);
        assertTrue(StandIn.texts(main).containsAll(Arrays.asList("张三", "职称信息未填写", "招商偏好")));
        assertEquals(Arrays.asList("我的项目", "我的园区", "园区动态", "我的名片", "我的收藏", "我的钱包", "我的好友",
                "园区资料夹", "意见反馈", "设置"), rows(main));
        assertEquals(View.GONE, main.findViewById(R.id.iv_certification).getVisibility());
        StandIn.idleUntil(() -> main.findViewById(R.id.friends_point).getVisibility() == View.VISIBLE);
        StandIn.idleUntil(() -> "57".equals(SharedPrefsUtil.getStringPrefs(main, "login_park_id")));

        // Shown again: a gold park, a friends count that hides the dot, a new name
        StandIn.serve("api/userInfo/king", "true", "api/reddotFunctionRemind/selectNum", "[{\"buttonType\":1002,\"num\":2}]");
        SharedPrefsUtil.setStringSharedPrefs(main, "user_name", "李四");
        SharedPrefsUtil.setStringSharedPrefs(main, "user_title", "招商经理");
        showAgain(main);
        StandIn.idleUntil(() -> "金牌园区".equals(parkType.getText().toString()));
        StandIn.idleUntil(() -> main.findViewById(R.id.friends_point).getVisibility() == View.GONE);
        assertTrue(StandIn.texts(main).containsAll(Arrays.asList("李四", "招商经理")));
    }

    // A project user sees the project rows and the project badge
    @Test
    public void projectRole() throws Exception {
        StandIn.serve();
        MainActivity main = mineTab("1003");
        assertEquals(Arrays.asList("我的项目", "我的名片", "我的收藏", "我的钱包", "在线沟通", "我的好友", "我的资料夹",
                "意见反馈", "设置"), rows(main));
        assertEquals(R.mipmap.ic_identity_project, badge(main));
        assertEquals(View.GONE, main.findViewById(R.id.tv_park_type).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_like_card).getVisibility());
        assertTrue(StandIn.sent(URLConstants.API_GET_PARKSTATE).isEmpty());
    }

    // Any other user sees wallet, friends, feedback and settings, and the plain badge
    @Test
    public void otherRole() throws Exception {
        StandIn.serve();
        MainActivity main = mineTab("1001");
        assertEquals(Arrays.asList("我的名片", "我的收藏", "我的钱包", "我的好友", "意见反馈", "设置"), rows(main));
        assertEquals(R.mipmap.ic_identity_normal, badge(main));
        assertEquals(View.GONE, main.findViewById(R.id.tv_park_type).getVisibility());
    }

    // 我的园区 before the counts have loaded gives the code's toast, then opens the park of login_park_id
    @Test
    public void myPark() throws Exception {
        StandIn.serve("api/userInfo/dataCount", "{\"state\":1,\"msg\":\"\",\"resultInfo\":\"\"}");
        MainActivity main = mineTab("1005");
        main.findViewById(R.id.mine_park_ll).performClick();
        assertEquals("网络异常", StandIn.toast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        StandIn.serve();
        showAgain(main);
        StandIn.idleUntil(() -> "57".equals(SharedPrefsUtil.getStringPrefs(MainApp.getContext(), "login_park_id")));
        main.findViewById(R.id.mine_park_ll).performClick();
        Intent park = shadowOf(main).getNextStartedActivity();
        assertEquals(ParkDetailActivity.class.getName(), park.getComponent().getClassName());
        assertEquals("57", park.getStringExtra("channel_id"));
        assertEquals(1, park.getIntExtra("park_detail_enter", 0));
    }

    // 我的好友 clears the red dot on the server and opens the invitation from the Mine page
    @Test
    public void friendsRowClearsDot() throws Exception {
        StandIn.serve();
        MainActivity main = mineTab("1003");
        StandIn.idleUntil(() -> main.findViewById(R.id.friends_point).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.mine_friends_ll).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.friends_point).getVisibility());
        JSONObject click = StandIn.request(URLConstants.API_CLICK_POINT);
        assertEquals("1002", click.getString("buttonType"));
        assertEquals("1001", click.getString("platformSource"));
        Intent invite = shadowOf(main).getNextStartedActivity();
        assertEquals(InviteActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals(1001, invite.getIntExtra("sourceType", 0));
        assertFalse(main.isFinishing());
    }
}
