/*
 * Copies a bundled PNG from assets into a jieyuanbao folder at the root of external storage as
 * soon as an instance is created, replacing any earlier copy. It reports success or failure with a
 * toast.
 */
package com.zalrara.jyb.utils;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class WriteToSD {
    String filePath=Environment.getExternalStorageDirectory()+"/jieyuanbao";
    private Context context;
    public WriteToSD(Context context){
        this.context=context;
        if(!isExist()){
            write();
        }else {
            Toast.makeText(context, "文件已保存： sdcard/jieyuanbao/jyb_code.png", Toast.LENGTH_SHORT).show();
        }
    }
    private void write(){
        InputStream inputStream=null;
        FileOutputStream outputStream=null;
        try {
            if(URLConstants.DEV_TYPE==3){
                inputStream=context.getResources().getAssets().open("ic_prd_code.png");
            }else {
                inputStream=context.getResources().getAssets().open("ic_test_code.png");
            }

            File file = new File(filePath);
            // mkdirs also creates missing parent folders; its result is not checked, so a failure
            // shows up as an IOException when the output stream opens.
            if(!file.exists()){
                file.mkdirs();
            }
            outputStream=new FileOutputStream(filePath+"/jyb_code.png");
            byte[] bytes=new byte[512];
            int len;
            // read returns -1 at end of stream, which ends the loop; each pass copies at most 512
            // bytes, so a 1,300-byte asset takes three writes of 512, 512 and 276.
            while ((len=inputStream.read(bytes))>0){
                outputStream.write(bytes,0,len);
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();
            Toast.makeText(context, "保存成功：sdcard/jieyuanbao/jyb_code.png", Toast.LENGTH_SHORT).show();
            Utils.fileScan(context,filePath+"/jyb_code.png");
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
        } finally {
            // When the copy fails midway, the finally block closes both streams; closeQuietly
            // skips nulls and ignores close errors.
            closeQuietly(outputStream);
            closeQuietly(inputStream);
        }
    }
    private static void closeQuietly(Closeable c){
        if(c!=null){
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
    // 删除已有文件，始终返回 false，使图片每次重新写入
    private boolean isExist(){
        File file=new File(filePath+"/jyb_code.png");
        if(file.exists()){
            file.delete();
        }
        return false;
    }
}
