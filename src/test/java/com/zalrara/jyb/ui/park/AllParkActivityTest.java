/*
 * Tests the park list screen through three paths: a web page's JavaScript bridge opens it, the
 * right-hand filter drawer feeds its choices into the list request, and the search box sends a
 * typed name. Each test sets the served responses first, then drives the UI. Because the list, the
 * drawer's option groups and the requests all arrive asynchronously, every check waits in
 * StandIn.idleUntil rather than asserting at once. The settled helper is placed first inside those
 * waits so that each poll also moves the drawer's slide animation on.
 */
package com.zalrara.jyb.ui.park;

import static com.zalrara.jyb.StandIn.idleUntil;
import static com.zalrara.jyb.StandIn.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.view.web.WebViewActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class AllParkActivityTest {

    /** A web page's intoParkList opens the park list; drawer filters reach the list request; a park opens its detail. */
    @Test
    public void parkListFromWebPageWithFilters() throws Exception {
        StandIn.serve();
        // The web screen is opened with the same open_url and title extras it reads from a real
        // launch.
        Activity web = StandIn.open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("open_url", "https://m.prod.example/park").putExtra("title", "找园区"));
        // The bridge object is fetched under the name the page's script calls it by, so this is
        // the same call a page would make.
        Object js = shadowOf((WebView) web.findViewById(R.id.base_web_view)).getJavascriptInterface("PAATESSAYJS");
        Method into = js.getClass().getMethod("intoParkList");
        // Reflection also checks the declaring class's access, so setAccessible lets the call
        // through even if the interface class is not public to this package.
        into.setAccessible(true);
        into.invoke(js);
        // StandIn.next returns the activity that the web screen started, cast here because the
        // bridge call must land on the park list.
        AllParkActivity list = (AllParkActivity) StandIn.next(web);
        idleUntil(() -> texts(list).contains("临港智造园"));

        list.findViewById(R.id.all_park_screen).performClick();
        DrawerLayout drawer = (DrawerLayout) list.findViewById(R.id.right_layout).getParent();
        // settled always returns true, so the wait ends only once the drawer reports itself open
        // at the end edge.
        idleUntil(() -> settled(drawer) && drawer.isDrawerOpen(GravityCompat.END));
        // Each of the five option groups is expected to hold exactly two choices before one is
        // tapped.
        int[] groups = {R.id.park_area_rv, R.id.park_level_rv, R.id.park_service_rv, R.id.park_card_rv, R.id.park_policy_rv};
        for (int id : groups) {
            RecyclerView rv = list.findViewById(id);
            idleUntil(() -> rv.getChildCount() == 2);
            // The area group takes its first choice and every other group takes its second, which
            // gives the values checked below: 310000 for the area and 1002, 2002, 3002 and 4002
            // for the other four.
            rv.getChildAt(id == R.id.park_area_rv ? 0 : 1).performClick();
        }
        assertEquals("税收返还", ((TextView) ((RecyclerView) list.findViewById(R.id.park_policy_rv)).getChildAt(0)).getText().toString());
        // Each pick can send another list request, so this waits for one carrying 4002, the last
        // pick made, which also carries the earlier four.
        idleUntil(() -> StandIn.sent("api/ep/goPageNew").stream().anyMatch(b -> b.contains("4002")));
        JSONObject sent = new JSONObject(StandIn.sent("api/ep/goPageNew").stream().filter(b -> b.contains("4002")).findFirst().get());
        // Joining the five fields into one string checks all of them in a single assert, in the
        // order the groups were tapped.
        assertEquals("310000 1002 2002 3002 4002", sent.getString("provinceId") + " " + sent.getString("epLevel") + " "
                + sent.getString("serviceKey") + " " + sent.getString("certificateKey") + " " + sent.getString("policyType"));
        TextView confirm = list.findViewById(R.id.confirm_tv);
        // The confirm label updates asynchronously after the picks, so its text is waited for
        // rather than read at once.
        idleUntil(() -> confirm.getText().toString().equals("确定 (2个)"));
        confirm.performClick();
        // Closing is awaited the same way as opening, with each poll moving the slide on.
        idleUntil(() -> settled(drawer) && !drawer.isDrawerOpen(GravityCompat.END));

        RecyclerView rv = list.findViewById(R.id.all_park_rv);
        idleUntil(() -> rv.getChildCount() > 0);
        rv.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ParkDetailActivity.class.getName(), next.getComponent().getClassName());
        // The first park row's channel id, 101, is passed to the detail screen under channel_id.
        assertEquals("101", next.getStringExtra("channel_id"));
    }

    /** A search with no park found shows the empty view and sends the searched name. */
    @Test
    public void searchWithNoParkShowsEmptyView() throws Exception {
        // Only the list endpoint is overridden, with zero total and no records, so any search
        // finds nothing.
        StandIn.serve("api/ep/goPageNew", "{\"total\":0,\"records\":[]}");
        AllParkActivity list = (AllParkActivity) StandIn.open(new Intent(RuntimeEnvironment.getApplication(), AllParkActivity.class));
        EditText search = list.findViewById(R.id.search_header_et);
        search.setText("滨江");
        // Sending IME_ACTION_SEARCH to the field stands for the keyboard's search key, which
        // starts the search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The typed name must appear in a sent list body, which shows the search went out with it.
        idleUntil(() -> StandIn.sent("api/ep/goPageNew").stream().anyMatch(b -> b.contains("滨江")));
        idleUntil(() -> texts(list).contains("暂无相关园区"));
    }

    /** Moves the drawer's slide on, as drawing a frame would. */
    private static boolean settled(DrawerLayout drawer) {
        // Each call moves the drawer's slide one step, as a drawn frame would. Returning true lets
        // this sit in front of the real check in an && condition.
        drawer.computeScroll();
        return true;
    }
}
