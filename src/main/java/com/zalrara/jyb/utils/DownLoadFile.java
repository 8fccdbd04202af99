/*
 * Streams a file from a URL to external storage on a new background thread and reports the result
 * through the DownloadStatusListener passed to the constructor: 0 for success and 1 for any
 * exception. The three public starters differ only in the target path. One writes a timestamped
 * JPEG under the SharePic folder, one writes to the root folder plus the constructor's name, and
 * one writes to the root folder plus a name given per call. The picture path is kept in a static
 * field, so callers can read it with getSharePicFile once the callback reports 0. Separate static
 * helpers save a Bitmap as a JPEG and ask the media scanner to index it.
 */
package com.zalrara.jyb.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.zalrara.jyb.inter.DownloadStatusListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * 下载文件
 */

public class DownLoadFile {

    /**
     * Root folder used by download() and downloadFileWithName(); it is computed once, when the
     * class loads.
     */
    public static String downloadDir = Environment.getExternalStorageDirectory() + "/jieyuanbao/";
    private boolean isDownApk = false;
    private Context mContext;
    private String downloadUrl;
    private DownloadStatusListener mListener;
    private String name = "";
    /**
     * Static, so every instance shares it: it holds the path set by the latest downloadSharePic
     * run, and it is assigned before any bytes are written.
     */
    private static String mFileName;

    public DownLoadFile(Context context, String downloadUrl, DownloadStatusListener listener) {
        this.mContext = context;
        this.downloadUrl = downloadUrl;
        this.mListener = listener;
        isDownApk = true;
    }

    public DownLoadFile(Context context, String downloadUrl, String name, DownloadStatusListener listener) {
        this.mContext = context;
        this.downloadUrl = downloadUrl;
        this.mListener = listener;
        isDownApk = true;
        this.name = name;
    }

    /**
     * Runs download() on a new thread, so the listener callback arrives off the calling thread.
     */
    public void downloadFile() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }).start();
    }

    public void downloadPicFile() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadSharePic();
            }
        }).start();
    }

    /**
     * Same as downloadFile() but the target name is passed per call; the Runnable captures
     * finalFileName, so it must be effectively final.
     */
    public void downloadFile(String finalFileName) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadFileWithName(finalFileName);
            }
        }).start();
    }

    /***
     * 图片资源路径
     */
    public static String getBaseFolder() {
        return Environment.getExternalStorageDirectory() + "/jieyuanbao/SharePic/";
    }

    /***
     * sd卡图片路径
     */
    public static String getSharePicFile() {
        // Returns null until a downloadSharePic run has reached its name assignment; read it after
        // callback(0) to get a finished file.
        return mFileName;
    }

    private void downloadSharePic() {
        try {
            URL url = new URL(downloadUrl);
            URLConnection uc = url.openConnection();
            // The stream is opened before any folder work, so a network failure goes to the catch
            // and reports 1 without touching the disk.
            InputStream is = uc.getInputStream();
            Log.e("DownloadUtil", "contentLength = " + uc.getContentLength());

            // 创建文件下载目录
            File cacheDir = new File(getBaseFolder());
            if (!cacheDir.exists())
                cacheDir.mkdirs();

            // 新建一个文件,如果有的话，先删除
            mFileName = getBaseFolder() + "share_pic_" + System.currentTimeMillis() + ".jpg";
            File downloadFile = new File(mFileName);
            if (downloadFile.exists())
                downloadFile.delete();
            byte[] buffer = new byte[1024];
            int len = 0;

            // 开始写文件
            try (is; OutputStream os = new FileOutputStream(mFileName)) {
                // read returns up to 1024 bytes, or -1 at the end; only len bytes are written, so
                // a final read of 300 bytes writes 300, not the whole buffer.
                while ((len = is.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
            }

            // Reached only after both streams are closed, so the file is complete when the
            // listener sees 0; the callback runs on the download thread.
            mListener.callback(0);
            Log.e("DownloadUtil", "download-finish");
        } catch (Exception e) {
            Log.e("DownloadUtil", "Download error");
            mListener.callback(1);
            e.printStackTrace();
        }
    }

    private void download() {
        try {
            URL url = new URL(downloadUrl);
            URLConnection uc = url.openConnection();
            InputStream is = uc.getInputStream();
            Log.e("DownloadUtil", "contentLength = " + uc.getContentLength());

            // 创建文件下载目录
            File cacheDir = new File(downloadDir);
            if (!cacheDir.exists())
                cacheDir.mkdir();

            // 新建一个文件,如果有的话，先删除
            String filePath = downloadDir + name;

            Log.e("PaperListActivity", "fileName: " + filePath);
            File downloadFile = new File(filePath);
            if (downloadFile.exists())
                downloadFile.delete();
            byte[] buffer = new byte[1024];
            int len = 0;

            // 开始写文件
            try (is; OutputStream os = new FileOutputStream(filePath)) {
                while ((len = is.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
            }

            mListener.callback(0);
            Log.e("DownloadUtil", "download-finish");
        } catch (Exception e) {
            Log.e("DownloadUtil", "Download error");
            mListener.callback(1);
            e.printStackTrace();
        }
    }

    private void downloadFileWithName(String finalFileName) {
        try {
            URL url = new URL(downloadUrl);
            URLConnection uc = url.openConnection();
            InputStream is = uc.getInputStream();
            Log.e("DownloadUtil", "contentLength = " + uc.getContentLength());

            // 创建文件下载目录
            File cacheDir = new File(downloadDir);
            if (!cacheDir.exists())
                cacheDir.mkdir();

            // 新建一个文件,如果有的话，先删除
            String filePath = downloadDir + finalFileName;
            File downloadFile = new File(filePath);
            if (downloadFile.exists())
                downloadFile.delete();
            byte[] buffer = new byte[1024];
            int len = 0;

            // 开始写文件
            try (is; OutputStream os = new FileOutputStream(filePath)) {
                while ((len = is.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
            }

            mListener.callback(0);
            Log.e("DownloadUtil", "download-finish");
        } catch (Exception e) {
            Log.e("DownloadUtil", "Download error");
            mListener.callback(1);
            e.printStackTrace();
        }
    }

    /**
     * 保存图片到图库
     */
    public static int saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        if (checkSDCardAvailable()) {//判断sd卡是否存在
            // Returns 2 after a successful save, and -1 on an I/O error or when storage is not
            // mounted; a toast appears only on success or in the not-mounted case.
            String sdDir = Environment.getExternalStorageDirectory().getAbsolutePath();
            File appDir = new File(sdDir, "jieyuanbao");
            if (!appDir.exists()) {
                boolean mkdirs = appDir.mkdirs();
            }

            String fileName = "jieyuanbao_pic_" + System.currentTimeMillis() + ".jpg";
            File file = new File(appDir, fileName);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                // 100 is the highest JPEG quality setting.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                // The stream is flushed before the scan broadcast so the media scanner reads the
                // full file.
                fos.flush();
                // 其次把文件插入到系统图库
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
                ToastUtils.show(context, "保存成功！", 0);
                // The finally block still runs after this return and closes the stream.
                return 2;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return -1;
        } else {
            ToastUtils.show(context, "请检查是否插入SD卡！", 0);
            return -1;
        }
    }

    /**
     * 检查SD卡是否存在
     */
    public static boolean checkSDCardAvailable() {
        // True only in the fully mounted, read-write state; read-only media count as unavailable.
        return android.os.Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
}
