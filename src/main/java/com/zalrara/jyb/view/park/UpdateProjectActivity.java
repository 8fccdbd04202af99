/*
 * Edits one long-text field of a park and saves it to the server. The intent's editType picks the
 * field id, title and hint, and the intent's content, parsed from HTML, pre-fills the editor. A
 * text watcher keeps a live character counter and cuts input at 2500 characters. Saving trims the
 * text, turns newlines into <br>, and posts it with the chosen field id. The back key and the
 * header back image open a confirm dialog, whose confirm action finishes the screen; a successful
 * save sets RESULT_OK before finishing.
 */
package com.zalrara.jyb.view.park;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.utils.DetailUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.widget.dialog.DeleteHonorDialog;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_update_project)
public class UpdateProjectActivity extends BaseActivity {
    @ViewInject(R.id.park_tv_save_project)
    private TextView tvSave;
    @ViewInject(R.id.count_tv)
    private TextView count_tv;
    @ViewInject(R.id.id_header_back)
    private ImageView ivBack;
    @ViewInject(R.id.park_tv_edit_title)
    private TextView park_tv_edit_title;
    @ViewInject(R.id.park_et_content)
    private EditText park_et_content;
    /**
     * Confirm-leave dialog; its common click listener, set at the end of initData, finishes the
     * activity.
     */
    private DeleteHonorDialog honorDialog;
    /**
     * Field id sent with the content; 146 stays in use when editType is missing (-1) or outside 1
     * to 9.
     */
    private int fieldId = 146;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        honorDialog = new DeleteHonorDialog(UpdateProjectActivity.this, getResources().getString(R.string.text_save_honor), "离开");
        //返回
        ivBack.setOnClickListener(v -> honorDialog.show());
        int type = getIntent().getIntExtra("editType", -1);
        String park_content = getIntent().getStringExtra("content");
        if (park_content != null && park_content != "") {
            // DetailUtils fills the editor from the HTML content, so the field shows the saved
            // text before the watcher is attached.
            DetailUtils.setEtFormHtml(park_et_content, park_content);
        }
        // Each editType from 1 to 9 selects its own field id, title and hint; any other value
        // keeps the default field id and the layout's title and hint.
        if (type == 1) {
            fieldId = 145;
            park_tv_edit_title.setText("更新主要企业");
            park_et_content.setHint(R.string.string_park_enterprise);
        } else if (type == 2) {
            fieldId = 19;
            park_tv_edit_title.setText("更新园区简介");
            park_et_content.setHint(R.string.string_park_intro);
        } else if (type == 3) {
            fieldId = 129;
            park_tv_edit_title.setText("更新园区特色");
            park_et_content.setHint(R.string.string_park_feature);
        } else if (type == 4) {
            fieldId = 125;
            park_tv_edit_title.setText("更新园区优势");
            park_et_content.setHint(R.string.string_park_advantage);
        } else if (type == 5) {
            fieldId = 147;
            park_tv_edit_title.setText("更新发展规划");
            park_et_content.setHint(R.string.string_park_plan);
        } else if (type == 6) {
            fieldId = 157;
            park_tv_edit_title.setText("更新其他服务");
            park_et_content.setHint(R.string.string_other_serve);
        } else if (type == 7) {
            fieldId = 154;
            park_tv_edit_title.setText("周边生活配套");
            park_et_content.setHint(R.string.string_park_supporting);
        } else if (type == 8) {
            fieldId = 155;
            park_tv_edit_title.setText("所在区域人口");
            park_et_content.setHint(R.string.string_park_population);
        } else if (type == 9) {
            fieldId = 156;
            park_tv_edit_title.setText("所在区域院校");
            park_et_content.setHint(R.string.string_park_school);
        }
        // Registered after the initial content is loaded; worldLimit then runs once for that content.
        park_et_content.addTextChangedListener(watcherEt);
        worldLimit(park_et_content, count_tv);

        honorDialog.setOnCommonClickListener(() -> MainApp.getInstance().removeAndFinish(UpdateProjectActivity.class));
    }

    @Event(R.id.id_header_back)
    private void back(View view) {
        MainApp.getInstance().removeAndFinish(UpdateProjectActivity.class);
    }

    /**
     * Blocks saving empty text. The check runs after trimming, so input made only of spaces or
     * line breaks also counts as empty.
     */
    @Event(R.id.park_tv_save_project)
    private void save(View view) {
        String content = park_et_content.getText().toString().trim();
        // Trimming first drops leading and trailing line breaks, so "a\nb\n" is sent as "a<br>b".
        if (content.contains("\n")) {
            content = content.replaceAll("\n", "<br>");
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(UpdateProjectActivity.this, "文本内容不能为空");
        } else {
            saveContent(content);
        }
    }

    /**
     * Sends the content under the intent's epId and the fieldId chosen in initData. The loading
     * dialog is dismissed in the finish() callback rather than in getData.
     */
    private void saveContent(String content) {
        Utils.showLoadDialog(this, "保存中...");
        JSONObject jsonObject = new JSONObject();
        String userId = SharedPrefsUtil.getStringPrefs(UpdateProjectActivity.this, "user_id");
        String accessToken = SharedPrefsUtil.getStringPrefs(UpdateProjectActivity.this, "access_token");
        long sendTime = System.currentTimeMillis();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(UpdateProjectActivity.this));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(UpdateProjectActivity.this, sendTime));
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("epId", getIntent().getStringExtra("park_detail_id"));
            jsonObject.put("fieldId", fieldId);
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_SAVE_CONTENT, new IHttpInterface() {
            @Override
            public void getData(String data) {
                // Waits 550 ms before the toast, setResult(RESULT_OK) and closing, so the caller
                // receives RESULT_OK only after a successful save.
                new Handler().postDelayed(() -> {
                    ToastUtils.show(UpdateProjectActivity.this, "保存成功", 0);
                    setResult(RESULT_OK);
                    MainApp.getInstance().removeAndFinish(UpdateProjectActivity.class);
                }, 550);
            }

            @Override
            public void cancel() {

            }

            @Override
            public void networkErr(int status) {

            }

            @Override
            public void finish() {
                Utils.dismissLoadDialog();
            }
        });
    }

    /**
     * Only afterTextChanged does work here; it reruns the length check after every edit, including
     * the truncation that the check itself makes.
     */
    TextWatcher watcherEt = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            worldLimit(park_et_content, count_tv);
        }
    };

    /**
     * Updates the counter, then cuts text over 2500 characters and keeps the cursor in range. For
     * example, pasting up to 2510 characters with the cursor at the end first shows "2510/2500",
     * then cuts to 2500 and clamps the cursor from 2510 to 2500.
     */
    public void worldLimit(EditText et, TextView tv) {
        Editable s = et.getText();
        int story_content_length = s.length();
        tv.setText(story_content_length + "/2500");

        if (story_content_length > 2500) {
            ToastUtils.show(UpdateProjectActivity.this, "最多可输入2500字", 0);
            int selectEnd = Selection.getSelectionEnd(s);
            String str = s.toString();
            String newStr = str.substring(0, 2500);
            // setText fires the watcher again, which calls this method with 2500 characters; the
            // counter then reads "2500/2500" and no second cut happens, so it does not recurse
            // further.
            et.setText(newStr);
            Editable newEditable = et.getText();
            int newLen = newEditable.length();
            // The old cursor can lie past the new end when text was cut, and setting a selection
            // beyond the text length would fail, so it is clamped.
            if (selectEnd > newLen) {
                selectEnd = newEditable.length();
            }
            Selection.setSelection(newEditable, selectEnd);
        }
    }

    @Override
    public void onBackPressed() {
        honorDialog.show();
    }


}
