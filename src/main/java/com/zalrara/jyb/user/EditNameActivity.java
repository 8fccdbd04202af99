/*
 * Edits one profile field on one screen, chosen by the "edit_type" extra: 1001 name, 1002 title,
 * 1003 intro, 1004 email. onCreate shows the matching input row, pre-fills it from "name_info" and
 * adds watchers that enable the header's "完成" text only while the trimmed input is non-empty and
 * differs from that initial value. Tapping it calls save, checking the email format first for type
 * 1004. save posts a signed JSON request to the edit-info endpoint. On success it stores name or
 * title in shared prefs, returns the new value with result code 10001 and closes the screen.
 */
package com.zalrara.jyb.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.utils.EmojiFilterUtil;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.widget.Header;
import com.zalrara.jyb.widget.dialog.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 设置名字、职称、简介或邮箱
 */
@ContentView(R.layout.activity_edit_name)
public class EditNameActivity extends BaseActivity {

    @ViewInject(R.id.header)
    private Header header;
    @ViewInject(R.id.name_rl)
    private RelativeLayout nameRl;
    @ViewInject(R.id.name_et)
    private EditText nameEt;
    @ViewInject(R.id.clear_iv)
    private ImageView clearIv;
    @ViewInject(R.id.intro_rl)
    private RelativeLayout introRl;
    @ViewInject(R.id.intro_et)
    private EditText introEt;
    @ViewInject(R.id.intro_count_tv)
    private TextView introCountTv;

    private LoadingDialog loadingDlg;
    /**
     * Falls back to 1001, the name editor, when the intent has no "edit_type" extra; any value
     * outside 1001–1004 sets no title or hint.
     */
    private int type = 1001;
    /**
     * Value the field held before editing; the watchers compare the trimmed input against it so
     * that an unchanged value cannot be saved.
     */
    private String nameStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = this.getIntent().getIntExtra("edit_type", 1001);
        nameStr = this.getIntent().getStringExtra("name_info");
        initHeader();
        header.setRightTextClickable(false);
        if (type == 1001) {
            header.setTitle("设置名字");
            introRl.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(nameStr)) {
                nameEt.setText(nameStr);
                nameEt.setSelection(nameStr.length());
                clearIv.setVisibility(View.VISIBLE);
            }
        } else if (type == 1002) {
            header.setTitle("设置职称");
            introRl.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(nameStr)) {
                nameEt.setText(nameStr);
                nameEt.setSelection(nameStr.length());
                clearIv.setVisibility(View.VISIBLE);
            }
            nameEt.setHint("请输入您的职称");
        } else if (type == 1003) {
            header.setTitle("设置简介");
            introRl.setVisibility(View.VISIBLE);
            nameRl.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(nameStr)) {
                introEt.setText(nameStr);
                introEt.setSelection(nameStr.length());
                // Seeds the counter as "length/50", e.g. "12/50" for a 12-character intro; this
                // first count uses the untrimmed string, while later updates count trimmed text.
                introCountTv.setText(nameStr.length() + "/50");
            }
        } else if (type == 1004) {
            header.setTitle("设置邮箱");
            introRl.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(nameStr)) {
                nameEt.setText(nameStr);
                nameEt.setSelection(nameStr.length());
                clearIv.setVisibility(View.VISIBLE);
            }
            nameEt.setHint("请输入您的邮箱");
            nameEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
        // afterTextChanged hides the clear icon when the text matches the initial value, so
        // tapping the field brings it back whenever the field holds non-blank text.
        nameEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(nameEt.getText().toString().trim()))
                    clearIv.setVisibility(View.VISIBLE);
            }
        });
        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();
                // Blank input, such as only spaces, disables saving and greys the done text.
                if ("".equals(str)) {
                    clearIv.setVisibility(View.GONE);
                    header.setRightTextClickable(false);
                    header.setRightTextColor(getResources().getColor(R.color.colorText));
                } else if (!TextUtils.isEmpty(nameStr) &&
                        nameStr.equals(str)) {
                    clearIv.setVisibility(View.GONE);
                    header.setRightTextClickable(false);
                    header.setRightTextColor(getResources().getColor(R.color.colorText));
                } else {
                    clearIv.setVisibility(View.VISIBLE);
                    header.setRightTextColor(getResources().getColor(R.color.color_3aa7ff));
                    header.setRightTextClickable(true);
                }
            }
        });
        // Only the name and title editors get a filter on nameEt; the email editor (1004) gets
        // none.
        if (type == 1001) {
            new EmojiFilterUtil(this, nameEt, "名字不能输入特殊字符", 5);
        } else if (type == 1002) {
            new EmojiFilterUtil(this, nameEt, "职称不能输入特殊字符", 6);
        }

        introEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();
                // Same enable rule as nameEt, but it never touches the clear icon, and the counter
                // updates in both branches, so the intro count stays current even when saving is
                // disabled.
                if (!TextUtils.isEmpty(str) && (TextUtils.isEmpty(nameStr) ||
                        !nameStr.equals(str))) {
                    introCountTv.setText(str.length() + "/50");
                    header.setRightTextColor(getResources().getColor(R.color.color_3aa7ff));
                    header.setRightTextClickable(true);
                } else {
                    introCountTv.setText(str.length() + "/50");
                    header.setRightTextColor(getResources().getColor(R.color.colorText));
                    header.setRightTextClickable(false);
                }
            }
        });
        // Attached for every type, including those where the intro row is hidden.
        new EmojiFilterUtil(this, introEt, "简介不能输入特殊字符", 50);
    }

    /**
     * Puts the done text into its disabled grey state; the watchers and clearEt later toggle it
     * between this state and the blue enabled one.
     */
    private void initHeader() {
        header.setRightTextVisibility(View.VISIBLE);
        header.setRightText("完成");
        header.setRightTextColor(getResources().getColor(R.color.colorText));
        header.setRightTextClickable(false);
        header.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideSoftKeyboard(EditNameActivity.this);
                // The back button leaves without setting a result, so the caller gets no
                // "name_info" back.
                MainApp.getInstance().removeAndFinish(EditNameActivity.class);
            }
        });
        header.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The email format is only checked at tap time; the watchers enable the button for
                // any non-empty changed text.
                if (type == 1004) {
                    //判断输入邮箱格式
                    if (!Utils.emailMatches(nameEt.getText().toString().trim())) {
                        ToastUtils.showShort(EditNameActivity.this, "请输入正确的邮箱");
                    } else {
                        save();
                    }
                } else
                    save();
            }
        });
    }

    @Event(value = R.id.clear_iv)
    private void clearEt(View view) {
        // Clearing the text triggers afterTextChanged, which already disables saving for empty
        // input; the lines after it set the same state directly.
        nameEt.setText("");
        header.setRightTextColor(getResources().getColor(R.color.colorText));
        header.setRightTextClickable(false);
        clearIv.setVisibility(View.GONE);
    }

    private void save() {
        String id = SharedPrefsUtil.getStringPrefs(this, "user_id");
        // One timestamp feeds both "sendTime" and the sign, so the two values in the request
        // always match.
        long time = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(EditNameActivity.this,
                "access_token");
        // A new dialog is made on each save; finish() dismisses it and drops the reference.
        loadingDlg = new LoadingDialog(this, R.style.MyDialog,
                "保存中...", false, false);
        loadingDlg.show();
        //接口传值
        JSONObject obj = new JSONObject();
        try {
            obj.put("deviceId", Utils.getDeviceID(this));
            obj.put("sendTime", time);
            String sign = MD5Utils.getSignKey(this, time);
            obj.put("sign", sign);
            obj.put("userId", id);
            obj.put("accessToken", accessToken);
            // This local holds the current input and shadows the field of the same name, which
            // keeps the initial value.
            String nameStr = nameEt.getText().toString().trim();
            // Each field is sent only when its trimmed text is non-empty. The key follows the
            // type, and type 1003 adds no key here.
            if (!TextUtils.isEmpty(nameStr)) {
                if (type == 1001)
                    obj.put("name", nameStr);
                else if (type == 1002)
                    obj.put("title", nameStr);
                else if (type == 1004)
                    obj.put("email", nameStr);
            }
            String intro = introEt.getText().toString().trim();
            // "recommend" is added whenever introEt has text, whatever the type.
            if (!TextUtils.isEmpty(intro)) {
                obj.put("recommend", intro);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(this).httpRequest(obj, URLConstants.API_EDIT_INFO, new
                IHttpInterface() {
                    @Override
                    public void getData(String jsonStr) {
                        Intent i = new Intent();
                        String returnName = "";
                        // Only name (1001) and title (1002) are written to shared prefs. Intro and
                        // email are only passed back in the result.
                        if (type == 1001) {
                            returnName = nameEt.getText().toString().trim();
                            SharedPrefsUtil.setStringSharedPrefs(EditNameActivity.this,
                                    "user_name", returnName);
                        } else if (type == 1002) {
                            returnName = nameEt.getText().toString().trim();
                            SharedPrefsUtil.setStringSharedPrefs(EditNameActivity.this,
                                    "user_title", returnName);
                        } else if (type == 1003) {
                            returnName = introEt.getText().toString().trim();
                        } else if (type == 1004) {
                            returnName = nameEt.getText().toString().trim();
                        }
                        // An empty value sets no result, so the caller then receives the default
                        // cancelled result.
                        if (!TextUtils.isEmpty(returnName)) {
                            i.putExtra("edit_type", type);
                            i.putExtra("name_info", returnName);
                            setResult(10001, i);
                        }
                        Utils.hideSoftKeyboard(EditNameActivity.this);
                        MainApp.getInstance().removeAndFinish(EditNameActivity.class);
                    }

                    @Override
                    public void networkErr(int errCode) {
                    }

                    @Override
                    public void finish() {
                        // The null check guards against a second finish call after the dialog has
                        // already been dismissed and cleared.
                        if (null != loadingDlg && loadingDlg.isShowing()) {
                            loadingDlg.dismiss();
                            loadingDlg = null;
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }
}
