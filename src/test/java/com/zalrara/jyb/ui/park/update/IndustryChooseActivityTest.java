/*
 * Tests the two lists behind the park edit screen's industry row, the park's industries and its
 * enterprises, with responses from StandIn.serve. Each list is loaded, added to, edited and
 * deleted from. page opens the chooser from the edit page, clicks a tab and returns the list
 * screen. opened launches whatever that list started for a result, and delete works a row's swipe
 * menu and confirms. Each add-edit-delete test keeps the second row from the first load and
 * deletes it only after the add and edit screens have returned. The last test checks that a
 * refresh leaves no usable row behind.
 */
package com.zalrara.jyb.ui.park.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.yanzhenjie.recyclerview.SwipeMenuView;
import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.user.MineParkAlertsActivityTest;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.park.ParkEditPagesTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** EditParkActivity's 产业信息 row: the park's leading industries and its enterprises. */
@RunWith(RobolectricTestRunner.class)
public class IndustryChooseActivityTest {

    private static Activity page(int tab) throws Exception {
        StandIn.serve();
        // Row 2 of the edit page is the one expected to open IndustryChooseActivity, as the next
        // line asserts.
        Activity choose = ParkEditPagesTest.editParkRow(2);
        assertTrue(choose instanceof IndustryChooseActivity);
        choose.findViewById(tab).performClick();
        return StandIn.next(choose);
    }

    /** Opens the screen the list started for a result. */
    private static Activity opened(Activity list) {
        Activity next = StandIn.open(shadowOf(list).getNextStartedActivityForResult().intent);
        // Robolectric records a start-for-result in both of its started queues, so the plain queue
        // is drained here. Otherwise a later getNextStartedActivity would see this start again.
        shadowOf(list).getNextStartedActivity();
        return next;
    }

    /** Deletes a row through its swipe menu and the confirmation. */
    private static void delete(View row) {
        List<SwipeMenuView> menus = StandIn.find(row, SwipeMenuView.class);
        // The delete button is the first child of the last SwipeMenuView found inside the row.
        menus.get(menus.size() - 1).getChildAt(0).performClick();
        // right_tv confirms the dialog that the delete opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_tv).performClick();
    }

    // The park's industries are listed, one added with its chain, one edited, one deleted.
    @Test
    public void industriesAreListedAddedEditedAndDeleted() throws Exception {
        Activity list = page(R.id.tv1);
        RecyclerView rows = list.findViewById(R.id.industry_rv);
        // This row is kept from the first load so that the delete at the end acts on a row shown
        // before the add and edit reloads.
        View second = StandIn.row(rows, 1);
        assertEquals("57", StandIn.request(URLConstants.API_PARK_INDUSTRY_LIST).getString("epId"));
        assertTrue(StandIn.texts(list).containsAll(List.of("汽车制造", "配套上游产业：新材料", "相关企业：2家")));

        list.findViewById(R.id.id_header_right_text).performClick();
        IndustryAddActivity add = (IndustryAddActivity) opened(list);
        add.findViewById(R.id.id_header_right_text).performClick();
        // Saving before an industry is chosen is refused with this toast.
        assertEquals("请选择产业", StandIn.toast());
        // The picker and the upstream selection open from these loaded lists, so the test waits
        // until both are non-null.
        StandIn.idleUntil(() -> add.mViewModel.getIndustryList().getValue() != null && add.mViewModel.getUpstreamList().getValue() != null);
        add.mBinding.industryTv.performClick();
        // The picker wheel shows the industry names.
        assertEquals(List.of("制造业", "信息技术"), StandIn.pick("完成"));
        assertEquals("电子设备制造", add.mBinding.industryTv.getText().toString());
        add.mBinding.selectImg.performClick();
        StandIn.row(add.mBinding.upstreamRv, 0).findViewById(R.id.industry_name_tv).performClick();
        StandIn.pick("完成");
        add.findViewById(R.id.id_header_right_text).performClick();
        // The body carries the chosen industry 12, chain flag 1001, upstream 11 and the park id 57
        // from the edit page.
        JSONObject added = StandIn.request(URLConstants.API_PARK_INDUSTRY_LIST_ADD);
        assertEquals(12, added.getInt("mainIndustryId"));
        assertEquals(1001, added.getInt("chainFlag"));
        assertEquals(11, added.getJSONArray("upstreamIds").getInt(0));
        assertEquals("57", added.getString("epId"));
        StandIn.idleUntil(add::isFinishing);
        // The list takes result code 1 as a request to reload, and the refresh test below feeds
        // the same code.
        assertEquals(1, shadowOf(add).getResultCode());

        StandIn.row(rows, 0).performClick();
        IndustryAddActivity edit = (IndustryAddActivity) opened(list);
        // Opening the first row loads its detail by mainIndustryId 11.
        assertEquals(11, StandIn.request(URLConstants.API_PARK_INDUSTRY_LIST_DETAIL).getInt("mainIndustryId"));
        StandIn.idleUntil(() -> edit.mBinding.industryTv.getText().toString().equals("汽车制造"));
        // Saving unchanged sends back the loaded chains, upstream 13 and downstream 22.
        edit.findViewById(R.id.id_header_right_text).performClick();
        JSONObject edited = StandIn.request(URLConstants.API_PARK_INDUSTRY_LIST_EDIT);
        assertEquals(13, edited.getJSONArray("upstreamIds").getInt(0));
        assertEquals(22, edited.getJSONArray("downstreamIds").getInt(0));
        StandIn.idleUntil(edit::isFinishing);

        // Deletes the row kept since the first load, whose id is 21.
        delete(second);
        assertEquals(21, StandIn.request(URLConstants.API_PARK_INDUSTRY_LIST_DELETE).getInt("mainIndustryId"));
        StandIn.idleUntil(() -> "删除成功".equals(StandIn.toast()));
    }

    // The park's enterprises are listed, one added with an uploaded logo, one edited, one deleted.
    @Test
    public void enterprisesAreListedAddedEditedAndDeleted() throws Exception {
        Activity list = page(R.id.tv2);
        RecyclerView rows = list.findViewById(R.id.enterprise_rv);
        View second = StandIn.row(rows, 1);
        assertEquals("57", StandIn.request(URLConstants.API_PARK_ENTERPRISE_LIST).getString("epId"));
        assertTrue(StandIn.texts(list).containsAll(List.of("远航汽车零部件有限公司", "A轮", "云启软件科技有限公司")));

        list.findViewById(R.id.id_header_right_text).performClick();
        EnterpriseAddActivity add = (EnterpriseAddActivity) opened(list);
        // An empty company name is checked first and refused with this toast.
        add.findViewById(R.id.id_header_right_text).performClick();
        assertEquals("请输入企业名称", StandIn.toast());
        ((EditText) add.findViewById(R.id.enterprise_name_edit)).setText("星河新能源有限公司");
        StandIn.idleUntil(() -> add.mViewModel.getFinancingList().getValue() != null && add.mViewModel.getIndustryList().getValue() != null);
        add.findViewById(R.id.financing_tv).performClick();
        assertEquals(List.of("天使轮", "A轮", "已上市"), StandIn.pick("完成"));
        add.findViewById(R.id.industry_tv).performClick();
        assertEquals(List.of("制造业", "信息技术"), StandIn.pick("完成"));
        add.findViewById(R.id.logo_img).performClick();
        // The logo click opens a popup window, and its choose_from_phone entry starts the image
        // pick.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.choose_from_phone).performClick();
        MineParkAlertsActivityTest.pickImage(add);
        // The upload counts as done once API_UPLOAD_IMG has been sent and the latest dialog is no
        // longer showing. Only then is the form saved.
        StandIn.idleUntil(() -> !StandIn.sent(URLConstants.API_UPLOAD_IMG).isEmpty() && !ShadowDialog.getLatestDialog().isShowing());
        add.findViewById(R.id.id_header_right_text).performClick();
        JSONObject added = StandIn.request(URLConstants.API_PARK_ENTERPRISE_LIST_ADD);
        assertEquals("星河新能源有限公司", added.getString("companyName"));
        // Financing and industry go out as codes, 1001 and 11, and the logo as the uploaded image
        // URL.
        assertEquals("1001", added.getString("financingStage"));
        assertEquals(11, added.getInt("mainIndustryId"));
        assertEquals("https://m.prod.example/img/upload.jpg", added.getString("logo"));
        StandIn.idleUntil(add::isFinishing);

        StandIn.row(rows, 0).performClick();
        EnterpriseAddActivity edit = (EnterpriseAddActivity) opened(list);
        // The edit screen loads the first enterprise by detailId 41. The save reuses that id along
        // with its loaded financing code 1002.
        assertEquals(41, StandIn.request(URLConstants.API_PARK_ENTERPRISE_LIST_DETAIL).getInt("detailId"));
        EditText name = edit.findViewById(R.id.enterprise_name_edit);
        StandIn.idleUntil(() -> name.getText().toString().equals("远航汽车零部件有限公司"));
        edit.findViewById(R.id.id_header_right_text).performClick();
        JSONObject edited = StandIn.request(URLConstants.API_PARK_ENTERPRISE_LIST_EDIT);
        assertEquals(41, edited.getInt("detailId"));
        assertEquals("1002", edited.getString("financingStage"));
        StandIn.idleUntil(edit::isFinishing);

        delete(second);
        // The second row, kept from the start, is deleted by detailId 42.
        assertEquals(42, StandIn.request(URLConstants.API_PARK_ENTERPRISE_LIST_DELETE).getInt("detailId"));
        StandIn.idleUntil(() -> "删除成功".equals(StandIn.toast()));
    }

    // A screen that comes back asking for a refresh empties the enterprise list and its rows with
    // it: once the list is cleared, before the new one is in, the delete of a row shown before does
    // nothing (no confirmation), and the new list then comes back.
    @Test
    public void refreshLeavesNoRowOfTheEmptiedList() throws Exception {
        Activity list = page(R.id.tv2);
        RecyclerView rows = list.findViewById(R.id.enterprise_rv);
        View second = StandIn.row(rows, 1);
        SmartRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        // The first load's refresh has to end first, so that the reload the result asks for is a
        // new one.
        StandIn.idleUntil(() -> refresh.getState() == RefreshState.None);
        list.findViewById(R.id.id_header_right_text).performClick();
        // Result code 1 is handed straight to the list without running the add screen, and that
        // alone starts its reload.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, 1, null);
        // The main looper runs one task at a time until the refresh has cleared the list.
        while (rows.getAdapter().getItemCount() == 2) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        List<SwipeMenuView> menus = StandIn.find(second, SwipeMenuView.class);
        // Swipe-deletes the row kept from the first load.
        menus.get(menus.size() - 1).getChildAt(0).performClick();
        StandIn.idleUntil(() -> StandIn.texts(rows).containsAll(List.of("远航汽车零部件有限公司", "云启软件科技有限公司")));
        // No confirmation may be showing: either none was ever created or the latest one is
        // closed.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
