/*
 * Shows one image passed in the intent, lets the user close it by tapping the image or the back
 * area, and saves it through a download button. The DownLoadFile listener records a toast message
 * in toastStr and posts message 1001 to myHandler. The handler runs on the thread whose looper it
 * was created with, here the one that built the activity. There it shows the toast and passes the
 * saved file's path to Utils.fileScan.
 */
package com.zalrara.jyb.view;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.DownloadStatusListener;
import com.zalrara.jyb.utils.DownLoadFile;
import com.zalrara.jyb.utils.ImageLoadUtils;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.widget.dialog.LoadingDialog;
import com.zalrara.jyb.widget.photo.PhotoView;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 查看大图
 */
@ContentView(R.layout.activity_view_big_img)
public class ViewBigImgActivity extends BaseActivity {

    @ViewInject(R.id.image_view) //显示大图
    private PhotoView imageView;

    private String imgUrl;//图片url

    /**
     * File name used both for the download and for the path later passed to Utils.fileScan.
     */
    private String imgName;//图片名称

    private LoadingDialog loadingDlg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        imgUrl = getIntent().getStringExtra("img_url");
        imgName = getIntent().getStringExtra("img_name");
        // With no name supplied, the device ID plus the current time in milliseconds plus ".jpg"
        // gives a name for this save.
        if (TextUtils.isEmpty(imgName)) {
            imgName = Utils.getDeviceID(this) + System.currentTimeMillis() + ".jpg";
        }
        // With no URL, a bundled background image is shown, and a download would still be started
        // with the empty URL.
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoadUtils.load(imgUrl, R.mipmap.icon_default_one, imageView);

        } else {
            if (TextUtils.isEmpty(imgUrl)) {
                imageView.setImageResource(R.mipmap.bg_main_default);
            }
        }

        imageView.enable();
    }

    //大图返回
    @Event(R.id.img_back_layout)
    private void imgBack(View v) {
        MainApp.getInstance().removeAndFinish(ViewBigImgActivity.class);
    }

    //大图点击
    @Event(R.id.image_view)
    private void imgClick(View view) {
        MainApp.getInstance().removeAndFinish(ViewBigImgActivity.class);
    }

    @ViewInject(R.id.download_iv)
    private ImageView downloadIv;

    //下载图片
    @Event(R.id.download_iv)
    private void downloadImage(View view) {

        DownLoadFile downLoadFile = new DownLoadFile(this, imgUrl, imgName, new DownloadStatusListener() {
            @Override
            public void callback(int flag) {
                // Flag 0 is treated as success and any other value as failure.
                if (flag == 0) {
                    toastStr = "保存成功";
                } else {
                    toastStr = "保存失败";
                }
                XLog.i("toastStr: " + toastStr);
                Message msg = Message.obtain();
                msg.what = 1001;
                // The toast and file scan run in myHandler, not in this callback.
                myHandler.sendMessage(msg);
            }
        });
        downLoadFile.downloadFile(imgName);

    }

    /**
     * Written by the download callback and read by myHandler, so each message shows the text from
     * the latest outcome.
     */
    private String toastStr = "";

    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1001) {

                Toast.makeText(ViewBigImgActivity.this, toastStr, Toast.LENGTH_SHORT).show();
                // Runs after both a successful and a failed save, with the path built from
                // external storage, the jieyuanbao folder and imgName.
                Utils.fileScan(ViewBigImgActivity.this, Environment.getExternalStorageDirectory() + "/jieyuanbao/" + imgName);
            }
            super.handleMessage(msg);
        }
    };

}
