/*
 * Holds a read-only image record with a fileId, fileName, fileFormat and long fileSize, plus a
 * separate userPict String; unset Strings read as null and the size as 0.
 */
package com.zalrara.jyb.model;

/**
 * An uploaded image.
 */
public class UploadImgBean {
    private String fileFormat;
    private String fileId;
    private String fileName;
    private long fileSize;
    private String userPict;

    public String getFileFormat() {
        return fileFormat;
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

    public String getUserPict() {
        return userPict;
    }
}
