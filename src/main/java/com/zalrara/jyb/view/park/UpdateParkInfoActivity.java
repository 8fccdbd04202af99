/*
 * Shows a park's profile sections and honor images, and lets the user edit the sections and add or
 * delete honors. onResume calls getData, which posts a signed request with the stored user id,
 * access token and the "park_detail_id" extra, parses the reply into infoBean and fills each
 * section view as HTML. Each section row opens UpdateProjectActivity with its own editType and the
 * current text as "content", and the add-honor link opens AddHonorActivity. HonorAdapter shows the
 * honors in the grid. Confirming a delete calls delEpGlory, whose success reloads the whole screen
 * through onResume.
 */
package com.zalrara.jyb.view.park;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.ParkInfoBean;
import com.zalrara.jyb.utils.DetailUtils;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.ImageLoadUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.widget.Header;
import com.zalrara.jyb.widget.dialog.DeleteHonorDialog;
import com.zzhoujay.richtext.RichText;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/*
   @描述:更新园区信息
*/
@ContentView(R.layout.activity_update_park_info)
public class UpdateParkInfoActivity extends BaseActivity implements View.OnClickListener {
    @ViewInject(R.id.header)
    private Header header;
    @ViewInject(R.id.rl_park_intro)
    private RelativeLayout rlIntro;
    @ViewInject(R.id.rl_park_feature)
    private RelativeLayout rlFeature;
    @ViewInject(R.id.rl_park_advantage)
    private RelativeLayout rlAdvantage;
    @ViewInject(R.id.rl_park_plan)
    private RelativeLayout rlPlan;
    @ViewInject(R.id.rl_around_supporting)
    private RelativeLayout rlAroundSupporting;
    @ViewInject(R.id.rl_around_population)
    private RelativeLayout rlAroundPopulation;
    @ViewInject(R.id.rl_around_school)
    private RelativeLayout rlAroundSchool;
    @ViewInject(R.id.tv_park_intro)
    private TextView tvIntro;
    @ViewInject(R.id.tv_park_feature)
    private TextView tvFeature;
    @ViewInject(R.id.tv_park_advantage)
    private TextView tvAdvantage;
    @ViewInject(R.id.tv_park_plan)
    private TextView tvPlan;
    @ViewInject(R.id.gv_park_honor)
    private GridView gvHonor;
    @ViewInject(R.id.tv_add_honor)
    private TextView tvAddHonor;
    @ViewInject(R.id.tv_park_supporting)
    private TextView tvParkSupporting;
    @ViewInject(R.id.tv_park_population)
    private TextView tvParkPopulation;
    @ViewInject(R.id.tv_park_school)
    private TextView tvParkSchool;

    /**
     * Last parsed reply, null until getData's first response and replaced on each reload; onClick
     * reads it to hand the current text to the editor.
     */
    private ParkInfoBean infoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RichText.initCacheDir(this);//缓存工具，富文本编译器
        initHeader();
    }

    private void initHeader() {
        // The back button goes through MainApp's removeAndFinish for this class rather than
        // calling finish directly.
        header.setLeftClickListener(v -> MainApp.getInstance().removeAndFinish(UpdateParkInfoActivity.class));
        header.setRightTextVisibility(View.INVISIBLE);
        header.setTitle("更新园区信息");
    }

    @Override
    protected void initView() {
        // Every section row and the add-honor text share this activity's onClick, which tells them
        // apart by view id.
        super.initView();
        rlIntro.setOnClickListener(this);
        rlFeature.setOnClickListener(this);
        rlAdvantage.setOnClickListener(this);
        rlPlan.setOnClickListener(this);
        tvAddHonor.setOnClickListener(this);
        rlAroundSupporting.setOnClickListener(this);
        rlAroundPopulation.setOnClickListener(this);
        rlAroundSchool.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the page after returning from an editor or from
        // AddHonorActivity, and delEpGlory calls onResume to reuse this refresh.
        getData();
    }

    /**
     * Each section maps to a fixed editType and infoBean field: 2 epBrief, 3 epFeature, 4 epSuper,
     * 5 developPlan, 7 epLifeMating, 8 areaManNum, 9 areaSchool. The park id is always passed
     * through unchanged, and a view id with no case does nothing.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_park_intro:
                intent = new Intent(UpdateParkInfoActivity.this, UpdateProjectActivity.class);
                intent.putExtra("editType", 2);
                intent.putExtra("park_detail_id", getIntent().getStringExtra("park_detail_id"));
                // Before the first reply infoBean is null, so the editor opens with no "content"
                // extra.
                if (infoBean != null) {
                    intent.putExtra("content", infoBean.getEpBrief());
                }
                startActivity(intent);
                break;
            case R.id.rl_park_feature:
                intent = new Intent(UpdateParkInfoActivity.this, UpdateProjectActivity.class);
                intent.putExtra("editType", 3);
                intent.putExtra("park_detail_id", getIntent().getStringExtra("park_detail_id"));
                if (infoBean != null) {
                    intent.putExtra("content", infoBean.getEpFeature());
                }
                startActivity(intent);
                break;
            case R.id.rl_park_advantage:
                intent = new Intent(UpdateParkInfoActivity.this, UpdateProjectActivity.class);
                intent.putExtra("editType", 4);
                intent.putExtra("park_detail_id", getIntent().getStringExtra("park_detail_id"));
                if (infoBean != null) {
                    intent.putExtra("content", infoBean.getEpSuper());
                }
                startActivity(intent);
                break;
            case R.id.rl_park_plan:
                intent = new Intent(UpdateParkInfoActivity.this, UpdateProjectActivity.class);
                intent.putExtra("editType", 5);
                intent.putExtra("park_detail_id", getIntent().getStringExtra("park_detail_id"));
                if (infoBean != null) {
                    intent.putExtra("content", infoBean.getDevelopPlan());
                }
                startActivity(intent);
                break;
            // Only the park id is passed; a newly added honor shows up when onResume reloads the
            // grid.
            case R.id.tv_add_honor:
                startActivity(new Intent(UpdateParkInfoActivity.this, AddHonorActivity.class).putExtra("park_detail_id",
                        getIntent().getStringExtra("park_detail_id")));
                break;
            case R.id.rl_around_supporting:
                intent = new Intent(UpdateParkInfoActivity.this, UpdateProjectActivity.class);
                intent.putExtra("editType", 7);
                intent.putExtra("park_detail_id", getIntent().getStringExtra("park_detail_id"));
                if (infoBean != null) {
                    intent.putExtra("content", infoBean.getEpLifeMating());
                }
                startActivity(intent);
                break;
            case R.id.rl_around_population:
                intent = new Intent(UpdateParkInfoActivity.this, UpdateProjectActivity.class);
                intent.putExtra("editType", 8);
                intent.putExtra("park_detail_id", getIntent().getStringExtra("park_detail_id"));
                if (infoBean != null) {
                    intent.putExtra("content", infoBean.getAreaManNum());
                }
                startActivity(intent);
                break;
            case R.id.rl_around_school:
                intent = new Intent(UpdateParkInfoActivity.this, UpdateProjectActivity.class);
                intent.putExtra("editType", 9);
                intent.putExtra("park_detail_id", getIntent().getStringExtra("park_detail_id"));
                if (infoBean != null) {
                    intent.putExtra("content", infoBean.getAreaSchool());
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * Unlike ParkServeActivity.getData and delEpGlory, this request shows no loading dialog, so
     * its finish callback has nothing to close.
     */
    private void getData() {
        JSONObject jsonObject = new JSONObject();
        String userIds = SharedPrefsUtil.getStringPrefs(this, "user_id");
        String access_token = SharedPrefsUtil.getStringPrefs(this, "access_token");
        long sendTime = System.currentTimeMillis();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(this));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(this, sendTime));
            jsonObject.put("userId", userIds);
            jsonObject.put("accessToken", access_token);
            jsonObject.put("epId", getIntent().getStringExtra("park_detail_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_EP_SURVEY, new IHttpInterface() {
            @Override
            public void getData(String result) {
                // Logs the raw reply before parsing.
                XLog.e("getData" + result);
                infoBean = GsonUtils.changeGsonToBean(result, ParkInfoBean.class);
                // Each section is set only when its field is non-empty, so an empty field leaves
                // whatever the view already showed: the layout's text on first load, or the
                // previous value on a reload.
                if (!TextUtils.isEmpty(infoBean.getEpBrief())) {
                    DetailUtils.setHtmlText(tvIntro, infoBean.getEpBrief());
                }
                if (!TextUtils.isEmpty(infoBean.getEpFeature())) {
                    DetailUtils.setHtmlText(tvFeature, infoBean.getEpFeature());
                }
                if (!TextUtils.isEmpty(infoBean.getEpSuper())) {
                    DetailUtils.setHtmlText(tvAdvantage, infoBean.getEpSuper());
                }
                if (!TextUtils.isEmpty(infoBean.getDevelopPlan())) {
                    DetailUtils.setHtmlText(tvPlan, infoBean.getDevelopPlan());
                }
                if (!TextUtils.isEmpty(infoBean.getEpLifeMating())) {
                    DetailUtils.setHtmlText(tvParkSupporting, infoBean.getEpLifeMating());
                }
                if (!TextUtils.isEmpty(infoBean.getAreaManNum())) {
                    DetailUtils.setHtmlText(tvParkPopulation, infoBean.getAreaManNum());
                }
                if (!TextUtils.isEmpty(infoBean.getAreaSchool())) {
                    DetailUtils.setHtmlText(tvParkSchool, infoBean.getAreaSchool());
                }
                List<ParkInfoBean.EpmGloryVOSBean> honorList = infoBean.getEpmGloryVOS();
                // A new adapter is built on every reply, so the grid shows the latest honor list
                // instead of being updated in place.
                HonorAdapter adapter = new HonorAdapter(UpdateParkInfoActivity.this, honorList);
                gvHonor.setAdapter(adapter);
            }

            // Network errors and cancellation show nothing, and the screen keeps its previous
            // content.
            @Override
            public void networkErr(int code) {

            }

            @Override
            public void finish() {
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Backs the honor grid with the list from the latest reply. Each item's id is its position,
     * and each item carries its own delete button.
     */
    private class HonorAdapter extends BaseAdapter {
        private LayoutInflater layoutInflater;
        private List<ParkInfoBean.EpmGloryVOSBean> honorList;

        HonorAdapter(Context context, List<ParkInfoBean.EpmGloryVOSBean> honorList) {
            this.honorList = honorList;
            layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return honorList.size();
        }

        @Override
        public Object getItem(int position) {
            return honorList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh item view is inflated on every call, and the image and delete listener below
            // are bound to it for this position.
            convertView = layoutInflater.inflate(R.layout.item_park_honor, null);
            ImageView ivHonor = convertView.findViewById(R.id.iv_park_honor);
            ImageView ivClose = convertView.findViewById(R.id.iv_honor_close);
            // Loads the honor's image rounded, with icon_default_one shown as the placeholder.
            ImageLoadUtils.loadRound(honorList.get(position).getImgUrl(), R.mipmap.icon_default_one, ivHonor, 2);
            // Tapping the close icon only opens a confirmation dialog; nothing is deleted unless
            // its confirm action runs.
            ivClose.setOnClickListener(view -> {
                DeleteHonorDialog dialog = new DeleteHonorDialog(UpdateParkInfoActivity.this, getResources().getString(R.string.text_delete_honor), "确定");
                dialog.show();
                // Confirming first closes the dialog, then sends the delete for the honor at this
                // item's position in the adapter's list.
                dialog.setOnCommonClickListener(() -> {
                    dialog.dismiss();
                    delEpGlory(honorList.get(position).getId());
                });
            });
            return convertView;
        }
    }

    /**
     * Sends the delete request for one honor, identified by honorId, together with the park id. A
     * loading dialog covers the request until a result, error or cancel arrives.
     */
    private void delEpGlory(int honorId) {
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        String userIds = SharedPrefsUtil.getStringPrefs(this, "user_id");
        String access_token = SharedPrefsUtil.getStringPrefs(this, "access_token");
        long sendTime = System.currentTimeMillis();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(this));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(this, sendTime));
            jsonObject.put("userId", userIds);
            jsonObject.put("accessToken", access_token);
            jsonObject.put("gloryTitle", getIntent().getStringExtra("park_detail_id"));
            jsonObject.put("epId", getIntent().getStringExtra("park_detail_id"));
            // The honor's id from the list item chooses which honor the request removes.
            jsonObject.put("id", honorId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_DEL_EP_GLORY, new IHttpInterface() {
            @Override
            public void getData(String result) {
                // The loading dialog opened in delEpGlory is dismissed here, on error or on cancel. Calling onResume
                // runs getData again, so the grid is rebuilt without the removed honor.
                dimissLoadingDialog();
                onResume();
            }

            @Override
            public void networkErr(int code) {
                // On a network error the dialog closes but nothing reloads, so the honor stays in
                // the grid.
                dimissLoadingDialog();
            }

            @Override
            public void finish() {
            }

            @Override
            public void cancel() {
                dimissLoadingDialog();
            }
        });
    }
}
