/*
 * Lets the user edit which services and credentials a park offers. On create it requests the
 * park's service detail, fills a RecyclerView with the services, and fills a tag flow layout with
 * the credentials. The header's save action posts the chosen items back. Services carry their
 * chosen state on the beans (chooseFlag), while credentials are chosen by index in the tag layout.
 * Both requests send the same envelope of device id, send time, sign, user id, access token and
 * the epId taken from the intent extra "park_detail_id".
 */
package com.zalrara.jyb.view.park;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.ParkServeAdapter;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.ParkServeBean;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.widget.Header;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_update_park_serve)
public class UpdateParkServeActivity extends BaseActivity {
    @ViewInject(R.id.header)
    private Header header;
    @ViewInject(R.id.rv_serve)
    private RecyclerView rvServe;
    @ViewInject(R.id.tag_certificate_serve)
    private TagFlowLayout mTagPark;
    /**
     * Parsed response of the detail request; it stays null until that request succeeds, and
     * initTagkData reads its credential list.
     */
    private ParkServeBean serveBean;
    private List<ParkServeBean.EpServicesBean> servicesList;
    /**
     * Rebuilt from scratch on every save click, so entries from an earlier click never carry over.
     */
    private JSONArray serviceArray;
    /**
     * Stays null until the tag layout's select listener first fires, so null at save time means
     * the user never touched the credential tags.
     */
    private JSONArray credentialsArray;
    private ParkServeAdapter serveAdapter;
    /**
     * Starts as an empty list and is replaced by the response's list in initTagkData; the tag
     * layout's selected indices are positions in this list.
     */
    private List<ParkServeBean.CredentialsBean> credentialsList;
    private TagAdapter<ParkServeBean.CredentialsBean> mTagAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeader();
        initData();
    }
    private void initHeader() {

        header.setLeftClickListener(v -> MainApp.getInstance().removeAndFinish(UpdateParkServeActivity.class));
        header.setRightText("保存");
        header.setTitle("更新园区服务");
        // Save handler: it walks the adapter's current list and keeps only beans with chooseFlag
        // set, each reduced to {groupKey, key}. For example, five services with two ticked give
        // serviceArray two objects.
        header.setRightTextClickListener(v -> {
            try {
                serviceArray = new JSONArray();
                servicesList = serveAdapter.getListData();
                for (int i = 0; i < servicesList.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    ParkServeBean.EpServicesBean epServicesBean = servicesList.get(i);
                    if (epServicesBean.isChooseFlag()){
                        jsonObject.put("groupKey", epServicesBean.getGroupKey());
                        jsonObject.put("key", epServicesBean.getKey());
                        serviceArray.put(jsonObject);

                    }
                }
                // With no tag interaction there is no credential array yet. getCredentials then
                // appends each flagged credential to serviceArray itself, which works only because
                // serviceArray was filled just above.
                if (credentialsArray ==null){
                    getCredentials();
                }
                // Joins the service entries with the credential entries into the single "services"
                // array that saveEpService sends.
                saveEpService(Utils.joinJSONArray(serviceArray,credentialsArray));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    private void initData() {
        // Starts the detail request; its success callback fills serveAdapter via addAll and then
        // builds the credential tags.
        getData();
        credentialsList = new ArrayList<>();
        serveAdapter = new ParkServeAdapter(this, servicesList);
        rvServe.setLayoutManager(new LinearLayoutManager(this));
        rvServe.setAdapter(serveAdapter);

    }


    /**
     * Builds the preselected index set from each credential's chooseFlag. For example, flags
     * [true, false, true] give {0, 2}, which the tag layout shows as selected.
     */
    private void initTagkData() {
        credentialsList = serveBean.getCredentials();
        Set<Integer> set = new HashSet<>();
        for (int i = 0; i < credentialsList.size(); i++) {
            if (credentialsList.get(i).isChooseFlag()){
                set.add(i);
            }
        }
        mTagAdapter = new TagAdapter<ParkServeBean.CredentialsBean>(credentialsList) {
            @Override
            public View getView(FlowLayout parent, int position, ParkServeBean.CredentialsBean s) {
                View view = View.inflate(UpdateParkServeActivity.this, R.layout.item_tag_serve_certificate, null);
                TextView tv = view.findViewById(R.id.tv);
                tv.setText(s.getName());
                return view;
            }
        };
        XLog.e("set--->"+set.toString());
        mTagAdapter.setSelectedList(set);
        mTagPark.setAdapter(mTagAdapter);
        //点击事件
        mTagPark.setOnSelectListener(selectedSet -> {
            // Rebuilds the whole array from the full selected set on each change, so it always
            // mirrors the current selection rather than accumulating clicks.
            credentialsArray = new JSONArray();
            try {
                Iterator<Integer> iterator = selectedSet.iterator();
                while (iterator.hasNext()) {
                    int i = iterator.next();
                    JSONObject jsonObject = new JSONObject();
                    ParkServeBean.CredentialsBean cardBean = credentialsList.get(i);
                    jsonObject.put("groupKey", cardBean.getGroupKey());
                    jsonObject.put("key", cardBean.getKey());
                    credentialsArray.put(jsonObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }
    /**
     * Fallback used at save time when the tags were never changed. It resets credentialsArray to
     * an empty array and appends the flagged credentials' {groupKey, key} objects to serviceArray.
     */
    private void getCredentials() {
        try {
            credentialsArray = new JSONArray();
            for (int i = 0; i < credentialsList.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                ParkServeBean.CredentialsBean credentialsBean = credentialsList.get(i);
                if (credentialsBean.isChooseFlag()){
                    jsonObject.put("groupKey", credentialsBean.getGroupKey());
                    jsonObject.put("key", credentialsBean.getKey());
                    serviceArray.put(jsonObject);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads the park's services and credentials for the epId from the intent. A loading dialog is
     * shown here and dismissed in both the success and the network-error callbacks.
     */
    private void getData() {
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        String userId = SharedPrefsUtil.getStringPrefs(UpdateParkServeActivity.this, "user_id");
        String accessToken = SharedPrefsUtil.getStringPrefs(UpdateParkServeActivity.this, "access_token");
        long sendTime = System.currentTimeMillis();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(this));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(this, sendTime));
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("epId", getIntent().getStringExtra("park_detail_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_GET_EP_SERVICE_DETAIL, new IHttpInterface() {
            @Override
            public void getData(String data) {
                dimissLoadingDialog();
                // The response must parse to a ParkServeBean, since its service list and its
                // credential list are read straight after.
                serveBean = GsonUtils.changeGsonToBean(data, ParkServeBean.class);
                serveAdapter.addAll(serveBean.getEpServices());
                // Runs after the adapter is filled so the credential list is replaced with the
                // response's list before the tags are drawn.
                initTagkData();
            }

            @Override
            public void cancel() {

            }

            @Override
            public void networkErr(int status) {
                dimissLoadingDialog();
                ToastUtils.show(UpdateParkServeActivity.this, "加载失败", 0);
            }

            @Override
            public void finish() {

            }
        });
    }
    /**
     * Posts the combined array under "services". On success it shows a toast and finishes the
     * screen; on a network error it shows a toast and stays open so the user can press save again.
     */
    private void saveEpService(JSONArray serviceArray) {
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");
        long sendTime = System.currentTimeMillis();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(this));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(this, sendTime));
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("epId", getIntent().getStringExtra("park_detail_id"));
            jsonObject.put("services", serviceArray);
            XLog.e("serviceArray--->"+serviceArray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_SAVE_EP_SERVICE, new IHttpInterface() {
            @Override
            public void getData(String data) {
                dimissLoadingDialog();
                ToastUtils.show(UpdateParkServeActivity.this, "保存成功", 0);
                MainApp.getInstance().removeAndFinish(UpdateParkServeActivity.class);
            }

            @Override
            public void cancel() {

            }

            @Override
            public void networkErr(int status) {
                dimissLoadingDialog();
                ToastUtils.show(UpdateParkServeActivity.this, "保存失败", 0);
            }

            @Override
            public void finish() {

            }
        });
    }
}
