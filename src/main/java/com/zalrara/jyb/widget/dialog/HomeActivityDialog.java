/*
 * Shows a centered promotional dialog with titles and a rounded background image from a
 * HomeActivityInfo, plus a list of either projects or parks. The layout and views are set up in
 * the constructor, so setProjectList, setParkList and setDisMiss can be chained before show(). A
 * tap on the session button or on a list row stores flags and values in shared preferences,
 * records a tracking point, starts the matching screen and then dismisses the dialog.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.ActivityParkAdapter;
import com.zalrara.jyb.adapter.ActivityProjectAdapter;
import com.zalrara.jyb.model.HomeActivityInfo;
import com.zalrara.jyb.model.HomeParkListInfo;
import com.zalrara.jyb.model.ProjectListInfo;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.utils.BuriedConstants;
import com.zalrara.jyb.utils.BuriedPoindUtil;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.utils.ImageLoadUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.view.web.WeeklyActivity;
import com.zalrara.jyb.widget.dragtagview.utils.DensityUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeActivityDialog extends Dialog {
    private Context context;
    private RecyclerView activityRv;
    /**
     * Supplies the titles, image URL, link, share type and id to every click handler. It must be
     * non-null because initView reads it during construction.
     */
    private HomeActivityInfo activityInfo;

    public HomeActivityDialog(Context context, HomeActivityInfo activityInfo) {
        super(context, R.style.JYBAlertDialog);
        this.context = context;
        this.activityInfo = activityInfo;
        // Runs in the constructor rather than onCreate, so activityRv already exists when the list
        // setters are called right after construction.
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_home_activity);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        int width = DensityUtil.getDisplayWidth(context);
        // Integer math multiplies before dividing, so a 1080 px display gives 864 px. Outside taps
        // do not close the dialog; only the close view or a navigation does.
        lp.width = width * 4 / 5;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(false);
        activityRv = findViewById(R.id.activity_rv);
        TextView subTitleTv = findViewById(R.id.sub_title_tv);
        TextView mainTitleTv = findViewById(R.id.main_title_tv);
        ImageView backImg = findViewById(R.id.back_img);
        subTitleTv.setText(activityInfo.getSubTitle());
        mainTitleTv.setText(activityInfo.getMainTitle());
        ImageLoadUtils.loadRoundPortion(activityInfo.getDownstreamUrl(), R.drawable.border_2dp_dddddd, backImg, 2);
        findViewById(R.id.dismiss_dlg).setOnClickListener(v -> dismiss());
        findViewById(R.id.session_tv).setOnClickListener(v -> {
            // On a session tap the flag is written before WeeklyActivity starts, and the id and
            // title are written after it starts, all before the dialog is dismissed. The share
            // type and activity id travel as strings in the intent extras.
            SharedPrefsUtil.setBooleanSharedPrefs(context, "share_project_park", true);
            Intent intent = new Intent(getContext(), WeeklyActivity.class);
            intent.putExtra("open_url", activityInfo.getLinkUrl());
            intent.putExtra("type", String.valueOf(activityInfo.getShareType()));
            intent.putExtra("channelId", String.valueOf(activityInfo.getActivityId()));
            context.startActivity(intent);

            BuriedPoindUtil.recordBuriedPoint(context, BuriedConstants.JYB_ACTIVITY_DETAIL, String.valueOf(activityInfo.getActivityId())
                    , activityInfo.getActivityTitle(), "");

            SharedPrefsUtil.setBooleanSharedPrefs(context, "home_activity_from", true);
            SharedPrefsUtil.setStringSharedPrefs(context, "home_activity_id", String.valueOf(activityInfo.getActivityId()));
            SharedPrefsUtil.setStringSharedPrefs(context, "home_activity_title", activityInfo.getActivityTitle());
            dismiss();
        });
    }

    /**
     * Binds the project list to the dialog's single RecyclerView with a vertical
     * LinearLayoutManager. A later setParkList call replaces this adapter because both setters use
     * the same view. Returns this for chaining.
     */
    public HomeActivityDialog setProjectList(List<ProjectListInfo> list) {
        ActivityProjectAdapter adapter = new ActivityProjectAdapter(context, list);
        activityRv.setLayoutManager(new LinearLayoutManager(context));
        activityRv.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            // The row's content id, the activity title and the project name go into preferences.
            // They are then placed in a two-entry map, which is serialized to JSON for the
            // tracking call.
            String contentId = String.valueOf(list.get(position).getContentId());
            String activityTitle = activityInfo.getActivityTitle();
            String projectName = list.get(position).getProjectName();
            SharedPrefsUtil.setBooleanSharedPrefs(context, "home_activity_to_project", true);
            SharedPrefsUtil.setStringSharedPrefs(context, "home_activity_content_id", contentId);
            SharedPrefsUtil.setStringSharedPrefs(context, "home_activity_title", activityTitle);
            SharedPrefsUtil.setStringSharedPrefs(context, "home_activity_project_name", projectName);

            Map<String, String> params = new HashMap<>(16);
            params.put("activityName", activityTitle);
            params.put("projectName", projectName);
            String paramsJson = GsonUtils.createGsonString(params);
            BuriedPoindUtil.recordBuriedPoint(context, BuriedConstants.JYB_ACTIVITY_PROJECT_DETAIL, contentId, "", paramsJson);
            Intent intent = new Intent(context, ProjectDetailActivity.class);
            // Concatenating with an empty string turns the project id into its string form for the
            // intent extra.
            intent.putExtra("project_detail_id", "" + list.get(position).getProjectId());
            intent.putExtra("project_detail_name", list.get(position).getProjectName());
            context.startActivity(intent);
            dismiss();
        });
        return this;
    }

    /**
     * Follows the same flow as setProjectList but for parks. It writes the park flag and name
     * keys, records the park tracking point with epName in the JSON, and opens ParkDetailActivity
     * with the ep id under channel_id.
     */
    public HomeActivityDialog setParkList(List<HomeParkListInfo> list) {
        ActivityParkAdapter adapter = new ActivityParkAdapter(context, list);
        activityRv.setLayoutManager(new LinearLayoutManager(context));
        activityRv.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            String contentId = String.valueOf(list.get(position).getContentId());
            String activityTitle = activityInfo.getActivityTitle();
            String epName = list.get(position).getEpName();
            SharedPrefsUtil.setBooleanSharedPrefs(context, "home_activity_to_park", true);
            SharedPrefsUtil.setStringSharedPrefs(context, "home_activity_content_id", contentId);
            SharedPrefsUtil.setStringSharedPrefs(context, "home_activity_title", activityTitle);
            SharedPrefsUtil.setStringSharedPrefs(context, "home_activity_park_name", epName);

            Map<String, String> params = new HashMap<>(16);
            params.put("activityName", activityTitle);
            params.put("epName", epName);
            String paramsJson = GsonUtils.createGsonString(params);
            BuriedPoindUtil.recordBuriedPoint(context, BuriedConstants.JYB_ACTIVITY_PARK_DETAIL, contentId, "", paramsJson);
            Intent intent = new Intent(context, ParkDetailActivity.class);
            intent.putExtra("channel_id", "" + list.get(position).getEpId());
            context.startActivity(intent);
            dismiss();
        });
        return this;
    }

    /**
     * The listener fires on every dismissal here, including those that follow navigation from a
     * row or from the session button.
     */
    public HomeActivityDialog setDisMiss(DialogInterface.OnDismissListener listener) {
        setOnDismissListener(listener);
        return this;
    }
}
