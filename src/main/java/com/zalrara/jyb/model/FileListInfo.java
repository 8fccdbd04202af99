/*
 * Holds one page of file records plus an int total; records is a list of nested RecordsBean items,
 * each giving a file's id, name, extension, URL and a createTiStr string.
 */
package com.zalrara.jyb.model;

import java.util.List;

/**
 * One page of files.
 */
public class FileListInfo {
    private List<RecordsBean> records;
    /**
     * Reads 0 until filled, and nothing here ties it to records.size(), so the two can differ.
     */
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean {
        /**
         * The only record field with a setter, so it is the one value code outside can change
         * after the record is filled; it starts false.
         */
        private boolean checked;
        private String createTiStr;
        private String extName;
        private String fileName;
        private String fileUrl;
        private int id;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getCreateTiStr() {
            return createTiStr;
        }

        public String getExtName() {
            return extName;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public int getId() {
            return id;
        }
    }
}
