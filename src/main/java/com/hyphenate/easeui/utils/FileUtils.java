/*
 * Copies a file, given by path, into a fixed folder at the root of external storage under a name
 * the caller chooses. It returns false without copying when the source does not exist.
 */
package com.hyphenate.easeui.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    public static boolean fileCopy(String path,String strName) throws IOException {

        if (!fileExists(path)){
            return false;
        }

        String endPath=Environment.getExternalStorageDirectory().getAbsolutePath()+"/示例应用";

        if (!fileExists(endPath)){
            File file=new File(endPath);
            file.mkdir();
        }

        FileInputStream inputStream=new FileInputStream(new File(path));
        try {
            byte[]bytes=new byte[1024];
            FileOutputStream outputStream=new FileOutputStream(new File(endPath+"/"+strName));
            try {
                int len;
                // Copies in 1024-byte chunks until read returns -1; the nested finally blocks
                // close the output and then the input even if a write throws, and any IOException
                // reaches the caller.
                while ((len=inputStream.read(bytes))!=-1){
                    outputStream.write(bytes,0,len);
                }
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return true;
    }

    public static boolean fileExists(String strValue){
        File file=new File(strValue);
        return file.exists();
    }
}
