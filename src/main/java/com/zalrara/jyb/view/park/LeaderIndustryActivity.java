/*
 * Lets a park leader choose sub-industries from a two-level expandable list, either to save them
 * for a park or to return them to the preference screen. loadLeaderData fetches the groups from
 * one of two URLs, depending on isFromPreference, and seeds mSelectList with children flagged
 * 1001. Adapter callbacks add entries to mSelectList or remove them. save either returns the
 * choices as comma-joined ids and names with result 1, or posts them and returns their count with
 * result -1. The close button and the back key both show a leave dialog, and confirming it closes
 * the screen without saving.
 */
package com.zalrara.jyb.view.park;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ExpandableListView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.LeaderIndustryAdapter;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.CommonHttpInterface;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.inter.OnItemChildClickListener;
import com.zalrara.jyb.inter.OnItemChildDeleteListener;
import com.zalrara.jyb.model.LeaderIndustryBean;
import com.zalrara.jyb.utils.DataFactory;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.widget.dialog.DeleteHonorDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 园区领导选择行业主页面
 */
@ContentView(R.layout.activity_leader_industry)
public class LeaderIndustryActivity extends BaseActivity implements DeleteHonorDialog.OnCommonClickListener,
        OnItemChildDeleteListener, OnItemChildClickListener {
    //所有行业信息
    private ArrayList<LeaderIndustryBean> mIndustryList = new ArrayList<>();

    @ViewInject(R.id.park_ex_listview)
    private ExpandableListView mExpandableListView;
    //取消弹框
    private DeleteHonorDialog mHonorDialog;
    private LeaderIndustryAdapter mIndustryAdapter;
    /**
     * Selected children, in the order they were added; both save paths and the returned count read
     * this list.
     */
    private ArrayList<LeaderIndustryBean.SonsBean> mSelectList = new ArrayList<>();
    //园区id
    private String mEqId;
    //判断是请求编辑行业还是偏好选择行业
    private boolean isFromPreference = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        loadLeaderData();
    }

    private void initData() {
        // startFromPreference sets no park id, so this is null there; only the non-preference
        // requests send it.
        mEqId = getIntent().getStringExtra("park_detail_id");
        isFromPreference = getIntent().getBooleanExtra("isFromPreference", false);
        // The leave dialog is built once here and shown again by both the close button and the
        // back key.
        mHonorDialog = new DeleteHonorDialog(this, getResources().getString(R.string.text_save_honor), "离开");
        mIndustryAdapter = new LeaderIndustryAdapter(this, mIndustryList);
        mExpandableListView.setAdapter(mIndustryAdapter);
        mIndustryAdapter.setOnItemChildClickListener(this);
        mIndustryAdapter.setOnItemChildDeleteListener(this);
        mHonorDialog.setOnCommonClickListener(this);
    }

    @Event(R.id.header_close)
    private void back(View view) {
        if (mHonorDialog != null) {
            mHonorDialog.show();
        }
    }

    @Event(R.id.header_tv_right)
    private void save(View view) {
        try {
            // Preference mode returns the selection to the caller without any network call.
            if (isFromPreference){
                String secondId = "";
                String secondName = "";
                // Joins with commas and no trailing comma. Example: ids 11 and 12 give "11,12"; an
                // empty selection gives two empty strings.
                for (int i = 0;i < mSelectList.size();i++){
                    String id = mSelectList.get(i).getId();
                    String cnName = mSelectList.get(i).getCnName();
                    if (i == mSelectList.size() - 1){
                        secondId += id;
                        secondName += cnName;
                    } else {
                        secondId += id + ",";
                        secondName += cnName + ",";
                    }
                }
                LogUtils.i("secondId:" + secondId);
                Intent mIntent = new Intent();
                mIntent.putExtra("secondId", secondId);
                mIntent.putExtra("secondName", secondName);
                setResult(1, mIntent);
                finish();
            }else {
                // A JSONException while building the save request is caught in save and only
                // printed; nothing is shown to the user.
                saveLeaderSelectData();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //请求接口保存行业领导选择的行业
    private void saveLeaderSelectData() throws JSONException {
        // The loading dialog is dismissed in both getData and finish.
        Utils.showLoadDialog(this, "保存中...");
        long currentTimeMillis = System.currentTimeMillis();
        String token = SharedPrefsUtil.getStringPrefs(this, "access_token");
        String mUserId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("deviceId", Utils.getDeviceID(this));
        jsonObject.put("sendTime", currentTimeMillis);
        jsonObject.put("sign", MD5Utils.getSignKey(this, currentTimeMillis));
        jsonObject.put("userId", mUserId);
        jsonObject.put("accessToken", token);
        jsonObject.put("epId", mEqId);
        JSONArray mParamsArray = new JSONArray();
        // Each selected child becomes one {"secondId": id} object in the newIndustryParams array.
        for (int i = 0; i < mSelectList.size(); i++) {
            JSONObject mDataObject = new JSONObject();
            mDataObject.put("secondId", mSelectList.get(i).getId());
            mParamsArray.put(mDataObject);
        }
        jsonObject.put("newIndustryParams", mParamsArray);
        HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_PARK_EDIT_ADD_SAVE_INDUSTRY_NEW, new IHttpInterface() {
            @Override
            public void getData(String response) {
                // After a 550 ms delay the toast shows, the result is -1 with industry_num set to
                // the selection size, and the screen closes through MainApp.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(LeaderIndustryActivity.this, "保存成功");
                        Intent intent = new Intent();
                        intent.putExtra("industry_num", mSelectList.size());
                        setResult(-1, intent);
                        MainApp.getInstance().removeAndFinish(LeaderIndustryActivity.class);
                    }
                }, 550);
                // The loading dialog closes at once, before the delayed runnable runs.
                Utils.dismissLoadDialog();
            }
            @Override
            public void networkErr(int errorCode) {
            }
            @Override
            public void cancel() {
            }
            @Override
            public void finish() {
                Utils.dismissLoadDialog();
            }
        });
    }

    // 行业领导请求行业接口
    private void loadLeaderData() {
        HashMap<String, String> params = new HashMap<>(16);
        String API_URL = "";
        // Preference mode posts no parameters; edit mode sends the park id to a different URL.
        if (isFromPreference){
            API_URL = URLConstants.API_PARK_EDIT_SELECT_INDUSTRY_NEW;
        }else {
            params.put("epId", mEqId);
            API_URL = URLConstants.API_PARK_EDIT_ADD_INDUSTRY_NEW;
        }
        HttpUtils.getInstance(this).httpRequestPost(params, API_URL, new CommonHttpInterface() {
            @Override
            public void getData(String response) {
                ArrayList<LeaderIndustryBean> arrayList = DataFactory.
                        jsonToArrayList(response, LeaderIndustryBean.class);
                // Rows are appended without clearing; onCreate is the only caller.
                mIndustryList.addAll(arrayList);
                mIndustryAdapter.notifyDataSetChanged();
                //如果是从应用偏好页过来的,把所有行业的选择标记置为1002
                if(isFromPreference){
                    // Flag 1002 is the value onItemChlidClick requires before it adds a child. The
                    // arrayList items are the same objects as those in mIndustryList, so the
                    // seeding loop below finds no 1001 and preference mode starts with nothing
                    // selected.
                    for (int i = 0;i < mIndustryList.size();i++){
                        mIndustryList.get(i).setChooseFlag(1002);
                        for (int j = 0;j < mIndustryList.get(i).getIndustryTreeResp().size();j++){
                            mIndustryList.get(i).getIndustryTreeResp().get(j).setChooseFlag(1002);
                        }
                    }
                }
                // In edit mode, children the server flagged 1001 start out selected.
                for (int i = 0; i < arrayList.size(); i++) {
                    List<LeaderIndustryBean.SonsBean> selfList = arrayList.get(i).getIndustryTreeResp();
                    for (int j = 0; j < selfList.size(); j++) {
                        LeaderIndustryBean.SonsBean sonsBean = selfList.get(j);
                        if (sonsBean.getChooseFlag() == 1001) {
                            mSelectList.add(sonsBean);
                        }
                    }
                }
            }
            @Override
            public void networkErr(int errorCode) {
            }
        });
    }

    @Override
    public void commonClickListener() {
        // Confirming the leave dialog closes the screen without saving or setting a result.
        MainApp.getInstance().removeAndFinish(LeaderIndustryActivity.class);
    }

    /**
     * 删除选中的子item
     */
    @Override
    public void onItemChildDelete(int groupPosition, int childPosition) {
        // Removes every selected entry that shares the tapped child's parentId, so all selections
        // from that group go, not just the tapped one. The i-- keeps the scan from skipping the
        // entry that shifts into the removed slot.
        LeaderIndustryBean.SonsBean sonsBean = mIndustryList.get(groupPosition).getIndustryTreeResp().get(childPosition);
        for (int i = 0;i < mSelectList.size();i++){
           LeaderIndustryBean.SonsBean sonsBeans = mSelectList.get(i);
           if (sonsBean.getParentId().equals(sonsBeans.getParentId())){
               mSelectList.remove(i);
               i--;
               mIndustryAdapter.notifyDataSetChanged();
           }
        }
    }

    @Override
    public void onItemChlidClick(int groupPosition, int childPosition,Set<Integer> set) {
        // The set holds child positions in this group; only children still flagged 1002 are added
        // to the selection.
        List<LeaderIndustryBean.SonsBean> sonsBeans = mIndustryList.get(groupPosition).getIndustryTreeResp();
        for (Integer integer : set){
            if(sonsBeans.get(integer).getChooseFlag() == 1002){
                mSelectList.add(sonsBeans.get(integer));
                mIndustryAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it only shows the leave dialog.
        if (mHonorDialog != null) {
            mHonorDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHonorDialog != null) {
            // Dismissing on destroy closes the dialog if it is still showing as the activity goes
            // away.
            mHonorDialog.dismiss();
        }
    }

    /**
     * 从应用偏好中启动
     */
    public static void startFromPreference(Activity activity){
        Intent intent = new Intent(activity,LeaderIndustryActivity.class);
        intent.putExtra("isFromPreference",true);
        // Request code 1; on save the caller gets result 1 with secondId and secondName.
        activity.startActivityForResult(intent,1);
    }
}
