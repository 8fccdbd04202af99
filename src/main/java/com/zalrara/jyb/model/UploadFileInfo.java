/*
 * Holds a read-only uploaded file: a fileId, the file name and extension, and a long fileSize that
 * reads 0 when unset.
 */
package com.zalrara.jyb.model;

/**
 * An uploaded file.
 */
public class UploadFileInfo {
    private String extName;
    private String fileId;
    private String fileName;
    private long fileSize;

    public String getExtName() {
        return extName;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }
}
