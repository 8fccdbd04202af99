/*
 * Shows a list of park-editing sections and opens the matching edit screen when a row is tapped.
 * Each screen receives the park id this activity was started with. The header and list fields are
 * annotation-injected and are read only after super.onCreate has returned.
 */
package com.zalrara.jyb.view.park;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.EditParkAdapter;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.ui.park.update.IndustryChooseActivity;
import com.zalrara.jyb.ui.park.update.ParkPolicyActivity;
import com.zalrara.jyb.widget.Header;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/*
   @描述:完善园区信息
*/
@ContentView(R.layout.activity_edit_park)
public class EditParkActivity extends BaseActivity {
    @ViewInject(R.id.header)
    private Header header;
    @ViewInject(R.id.recycler_view)
    private RecyclerView recyclerView;

    /**
     * Rows in the order of PAGES; each opens its edit screen for the park in "channel_id".
     */
    private static final String[] TITLES = {"园区信息", "园区服务", "产业信息", "入园标准", "园区政策"};
    /**
     * PAGES[i] must line up with TITLES[i]. The adapter is built from TITLES, and the click
     * handler indexes PAGES by adapter position, so adding a title without a page throws when that
     * row is tapped.
     */
    private static final Class<?>[] PAGES = {UpdateParkInfoActivity.class, ParkServeActivity.class,
            IndustryChooseActivity.class, UpdateStandardActivity.class, ParkPolicyActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back arrow hands this class to MainApp.removeAndFinish instead of calling finish()
        // directly.
        header.setLeftClickListener(v -> MainApp.getInstance().removeAndFinish(EditParkActivity.class));
        header.setRightTextVisibility(View.INVISIBLE);
        header.setTitle("完善园区信息");

        EditParkAdapter adapter = new EditParkAdapter(this, TITLES);
        // The id arrives under "channel_id" and is forwarded under "park_detail_id". If the
        // starting intent has no such extra, getStringExtra gives null and null is passed on.
        adapter.setOnItemClickListener((view, position) -> startActivity(new Intent(this, PAGES[position])
                .putExtra("park_detail_id", getIntent().getStringExtra("channel_id"))));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
