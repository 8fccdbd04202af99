/*
 * Opens the 产业基金 quick service from the park page's second quick entry. It checks the park-list
 * request and the rendered texts, then opens a park's detail page. Last, it dials the hot-line
 * through the call popup.
 */
package com.zalrara.jyb.ui.home;

import static com.zalrara.jyb.StandIn.row;
import static com.zalrara.jyb.ui.main.HomeFragmentTest.main;
import static com.zalrara.jyb.ui.main.HomeFragmentTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.utils.URLConstants;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Parks of a quick service and the advisor's hot-line, from the park page's quick entries. */
@RunWith(RobolectricTestRunner.class)
public class TaxQuickActivityTest {

    @Test
    public void serviceParksOpenAndTheHotLineDials() throws Exception {
        StandIn.serve();
        HomeParkFragment park = page(main(), HomeParkFragment.class);
        StandIn.idleUntil(() -> "上海税收政策".contentEquals(park.mBinding.mapTitleTv.getText()));
        // Quick row 1 passes its label in the "name" extra, and the page titles itself from that
        // label.
        row(park.mBinding.quickRv, 1).performClick();
        Intent intent = shadowOf(park.getActivity()).getNextStartedActivity();
        assertEquals("产业基金", intent.getStringExtra("name"));
        TaxQuickActivity quick = (TaxQuickActivity) StandIn.open(intent);

        JSONObject parks = StandIn.request(URLConstants.API_HOME_PARK_TAX_PARK_LIST);
        // Type 1002 picks this service's parks for the same located adcode.
        assertEquals(1002, parks.getInt("type"));
        assertEquals("310110", parks.getString("adcode"));
        // The default reply holds two parks, and row 1 opens detail for id 102.
        StandIn.idleUntil(() -> quick.mBinding.parkRv.getAdapter().getItemCount() == 2);
        assertTrue(StandIn.texts(quick).containsAll(List.of("产业基金", "上海产业基金服务", "上海产业基金对接园区", "临港产业园")));
        row(quick.mBinding.parkRv, 1).performClick();
        Intent detail = shadowOf(quick).getNextStartedActivity();
        assertEquals(ParkDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("102", detail.getStringExtra("channel_id"));

        quick.mBinding.callPhoneTv.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's first option reuses the gaode_tv id but is labelled 呼叫. Its click starts
        // ACTION_DIAL with a tel: URI, so it does not place the call itself.
        TextView call = popup.getContentView().findViewById(R.id.gaode_tv);
        assertEquals("呼叫", call.getText().toString());
        call.performClick();
        Intent dial = shadowOf(quick).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-123-4567", dial.getDataString());
    }
}
