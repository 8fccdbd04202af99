/*
 * Lets the user add an honor to a park. The user picks a picture, which is copied to the cache and
 * uploaded, then enters a title, unit and time and saves. The upload callback stores the returned
 * picture address in imgUrl. save refuses to send until both the title and imgUrl are set, so the
 * picture must be uploaded first. Both requests carry the device id, a timestamp with its
 * signature, and the stored user id and access token; a successful save closes the screen.
 */
package com.zalrara.jyb.view.park;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.UploadImgBean;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.ImageLoadUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.widget.Header;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/*
   @描述:添加园区荣誉
*/
@ContentView(R.layout.activity_add_honor)
public class AddHonorActivity extends BaseActivity {
    @ViewInject(R.id.header)
    private Header header;
    @ViewInject(R.id.et_honor_title)
    private EditText etTitle;
    @ViewInject(R.id.et_honor_unit)
    private EditText etUnit;
    @ViewInject(R.id.et_honor_time)
    private EditText etTime;
    @ViewInject(R.id.iv_honor_img)
    private ImageView ivHonor;

    /**
     * Request code for the gallery pick, checked again in onActivityResult.
     */
    private static final int IMAGE_REQUEST_CODE = 11;
    /**
     * Address of the uploaded honor picture; null until an upload succeeds.
     */
    private String imgUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        header.setLeftClickListener(v -> MainApp.getInstance().removeAndFinish(AddHonorActivity.class));
        header.setTitle("添加园区荣誉");
        header.setRightTextVisibility(View.VISIBLE);
        header.setRightText("保存");
        header.setRightTextClickListener(v -> save());
        ivHonor.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"),
                IMAGE_REQUEST_CODE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without a Uri, leaves imgUrl and the thumbnail as they were.
        if (requestCode == IMAGE_REQUEST_CODE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The picked picture is copied to a file, which the upload sends.
            File file = new File(getCacheDir(), "honor_img.jpg");
            // The cache file has a fixed name, so each new pick overwrites the previous copy
            // before it is sent.
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at the end of the stream, which ends the copy.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A failed copy returns before the upload, so no dialog opens and imgUrl keeps its
                // old value.
                return;
            }
            uploadFile(file);
        }
    }

    private void uploadFile(File file) {
        // The dialog opened here is closed in getData, networkErr or finish.
        showLoadingDialog();
        // The same sendTime is passed both on its own and inside the sign computed from it.
        long sendTime = System.currentTimeMillis();
        ImageLoadUtils.xutils3Upload(URLConstants.API_UPLOAD_IMG, SharedPrefsUtil.getStringPrefs(this, "user_id"), file,
                SharedPrefsUtil.getStringPrefs(this, "access_token"), MD5Utils.getSignKey(this, sendTime), sendTime,
                Utils.getDeviceID(this), new IHttpInterface() {
                    @Override
                    public void getData(String result) {
                        // The upload answers through getData or networkErr, so the dialog is closed in both.
                        dimissLoadingDialog();
                        UploadImgBean bean = new Gson().fromJson(result, UploadImgBean.class);
                        // An empty address in the answer keeps any earlier imgUrl and thumbnail; 2
                        // is the corner radius passed to loadRound.
                        if (!TextUtils.isEmpty(bean.getUserPict())) {
                            imgUrl = bean.getUserPict();
                            ImageLoadUtils.loadRound(imgUrl, R.mipmap.icon_default_one, ivHonor, 2);
                        }
                    }

                    @Override
                    public void networkErr(int responseCode) {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void finish() {
                        dimissLoadingDialog();
                    }
                });
    }

    /**
     * Saves the honor for the park in "park_detail_id". UpdateParkInfoActivity shows it after its
     * reload on resume.
     */
    private void save() {
        String title = etTitle.getText().toString().trim();
        // The title is the only required text field; unit and time may be sent empty.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort(this, "荣誉名称不能为空");
            return;
        }
        // imgUrl is set only by a successful upload, so this stops a save that starts before the
        // picture has been uploaded.
        if (imgUrl == null) {
            ToastUtils.showShort(this, "请上传图片");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        long sendTime = System.currentTimeMillis();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(this));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(this, sendTime));
            jsonObject.put("userId", SharedPrefsUtil.getStringPrefs(this, "user_id"));
            jsonObject.put("accessToken", SharedPrefsUtil.getStringPrefs(this, "access_token"));
            // If the starting intent has no "park_detail_id" extra, putting null removes the epId
            // key from the JSONObject.
            jsonObject.put("epId", getIntent().getStringExtra("park_detail_id"));
            jsonObject.put("gloryTitle", title);
            jsonObject.put("grantingUnit", etUnit.getText().toString().trim());
            jsonObject.put("grantingTimeStr", etTime.getText().toString().trim());
            jsonObject.put("imgUrl", imgUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoadingDialog();
        HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_SAVE_EP_GLORY, new IHttpInterface() {
            @Override
            public void getData(String result) {
                // On success the screen closes and the user returns to the previous one;
                // networkErr leaves the form open, so the user can save again.
                MainApp.getInstance().removeAndFinish(AddHonorActivity.class);
            }

            @Override
            public void networkErr(int code) {
            }

            @Override
            public void finish() {
                // The dialog for this request is closed only here, unlike the upload, whose
                // networkErr also closes it.
                dimissLoadingDialog();
            }

            @Override
            public void cancel() {
            }
        });
    }
}
