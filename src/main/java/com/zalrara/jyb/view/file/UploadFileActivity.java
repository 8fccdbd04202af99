/*
 * Uploads one local file while showing a progress ring, then registers it with the server and
 * reports back to the caller. start launches this screen with the file path, and initView begins
 * the upload at once. On success, the upload's returned metadata goes to saveFile, and only when
 * that save succeeds is isUpload set, so back() returns result 1 and finishes. Leaving earlier
 * goes through a confirmation dialog and finishes without that result.
 */
package com.zalrara.jyb.view.file;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.http.ApiUpload;
import com.zalrara.jyb.model.UploadFileInfo;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.widget.CircleProgressBar;
import com.zalrara.jyb.widget.Header;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_upload_file)
public class UploadFileActivity extends BaseActivity {

    @ViewInject(R.id.header)
    private Header header;
    @ViewInject(R.id.center_state_tv)
    private TextView centerStateTv;
    @ViewInject(R.id.progress_bar)
    private CircleProgressBar progressBar;

    /**
     * This flag becomes true only after saveFile succeeds, and it decides how back() behaves.
     */
    private boolean isUpload = false;
    private Disposable mDisposable;

    /**
     * The launch uses request code 1; AllFileActivity reacts to the result code, not the request
     * code.
     */
    public static void start(Activity activity, String urlPath) {
        Intent intent = new Intent(activity, UploadFileActivity.class);
        intent.putExtra("urlPath", urlPath);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        String urlPath = intent.getStringExtra("urlPath");
        initHeader();
        // A null or empty path starts no upload, and the screen stays idle.
        if (StringUtil.isNotEmpty(urlPath)) {
            uploadFile(urlPath);
        }
    }

    private void initHeader() {
        header.setLeftClickListener(view -> back());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through back() so it asks for confirmation too; returning true
        // consumes the key event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // Before the save completes, leaving needs confirmation, and confirming finishes without
        // setting a result, so the list does not refresh.
        if (!isUpload) {
            new JYBAlertDialog(UploadFileActivity.this)
                    .setContentTv("正在上传文件，确定取消上传吗")
                    .setTitleShow(false)
                    .setRightBtnTv("确定")
                    .setOnRightClickListener(this::finish)
                    .show();
        } else {
            // Result 1 tells AllFileActivity to refresh and show the new file.
            setResult(1);
            finish();
        }
    }

    private void uploadFile(String urlPath) {
        File file = new File(urlPath);
        ApiUpload apiUpload = new ApiUpload();
        apiUpload.uploadFileWithProgress(file, (bytesRead, contentLength) -> {
            // This gives the fraction sent so far; for example, 512 of 2048 bytes is 0.25. It is
            // then scaled to 0–100, and the int cast drops any fraction.
            double progress = (double) bytesRead / (double) contentLength;
            double doubleProgress = Utils.doubleDecimal(progress) * 100;
            progressBar.setProgress((int) doubleProgress);
        }, new ApiCallback<UploadFileInfo>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // The Disposable is kept so onDestroy can end the subscription.
                mDisposable = disposable;
            }

            @Override
            public void onSuccess(UploadFileInfo result) {
                saveFile(result);
            }

            @Override
            public void onFailure(int code, String errString) {
                CenterToastUtils.getInstance().show(errString);
            }
        });
    }

    /**
     * This is the second step after the upload. It sends the returned fileId with the file's name,
     * extension and size to the save endpoint.
     */
    private void saveFile(UploadFileInfo uploadFileInfo) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("extName", uploadFileInfo.getExtName());
        params.put("fileId", uploadFileInfo.getFileId());
        params.put("fileName", uploadFileInfo.getFileName());
        params.put("fileSize", uploadFileInfo.getFileSize());
        new ApiCall().postCall(URLConstants.API_FILE_SAVE, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                isUpload = true;
                centerStateTv.setText("上传完成");
                CenterToastUtils.getInstance().show("上传成功，您可以在洽谈中将文件发送给对方");
                // With isUpload now true, back() sets result 1 and finishes without a dialog.
                back();
            }

            @Override
            public void onFailure(int code, String errString) {
                CenterToastUtils.getInstance().show(errString);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mDisposable stays null when no upload started, for example when the path was empty.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

}
