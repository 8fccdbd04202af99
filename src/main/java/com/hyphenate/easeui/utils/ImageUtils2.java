/*
 * Saves images into shared storage. One path copies an existing local file into an app folder
 * under the public Pictures directory and asks the media scanner to index it. The other compresses
 * a Bitmap to a JPEG named by timestamp at the external storage root and broadcasts a scan intent.
 * Copy errors are only printed, so callers see them only through the missing or short target file.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 保存图片的工具类
 */

public class ImageUtils2 {

    /**
     * 自己APP的图片根目录
     */
    private static final String rootPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/appname";

    /**
     * 把本地的图片保存到相册 保存到我们的app的根目录
     *
     * @param context   context
     * @param localPath 本地的图片路径
     */
    public static void saveFileToAlbum(Context context, String localPath) {

        // Null or empty paths and missing source files return silently with nothing saved.
        if (TextUtils.isEmpty(localPath))
            return;
        File fileSource = new File(localPath);
        if (!fileSource.exists())
            return;
        createDirIfNotExist();
        // 相片保存的路径
        File file = new File(rootPath + "/" + fileSource.getName());
        copyFile(fileSource, file);
        // copyFile swallows its own errors, so success is checked here: the target must exist with
        // the same byte length as the source before it is scanned.
        if (!file.exists() || file.length() != fileSource.length())
            return;
        // 通知媒体库扫描新文件
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
    }

    /**
     * 创建图片根目录
     */
    public static void createDirIfNotExist() {
        File path = new File(rootPath);
        if (!path.exists()) {
            try {
                path.mkdirs();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 拷贝文件
     * @param fileSource 源文件
     * @param fileTarget 目标文件
     */
    public static void copyFile(File fileSource, File fileTarget) {
        // Copying a file onto itself would truncate it when the output stream opens, so identical
        // absolute paths return early.
        if (fileSource.getAbsolutePath().equals(fileTarget.getAbsolutePath()))
            return;
        try (InputStream fosfrom = new FileInputStream(fileSource);
             OutputStream fosto = new FileOutputStream(fileTarget)) {
            byte bt[] = new byte[1024];
            int c;
            while ((c = fosfrom.read(bt)) >= 0) {
                fosto.write(bt, 0, c);
            }
            fosfrom.close();
            fosto.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public static void saveScreenShot(Context context, Bitmap bmp) {
        String savePath;
        File filePic;
        savePath = Environment.getExternalStorageDirectory()
                .toString();
        long dateTaken = System.currentTimeMillis();
        Date date = new Date(dateTaken);
        SimpleDateFormat format = new SimpleDateFormat(
                "yyyyMMddHHmmss");
        // The pattern gives a 14-digit name running from year down to second, and the file becomes
        // that name plus ".JPEG".
        String filename = format.format(date);
        try {
            filePic = new File(savePath, filename + ".JPEG");
            FileOutputStream fos = new FileOutputStream(filePic);
            // Quality 100 is the highest JPEG setting; the stream is closed before the broadcast
            // so the file is complete when it is indexed.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();


            // 最后通知图库更新
            context.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                    .fromFile(filePic)));
        } catch (Exception e) {
            // Any failure, including opening the output file, is shown to the user as a toast
            // carrying the exception message.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
