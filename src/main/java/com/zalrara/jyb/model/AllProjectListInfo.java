/*
 * Read-only page holder: records and total are independent fields, so nothing ties total to the
 * size of this list.
 */
package com.zalrara.jyb.model;

import java.util.List;

/**
 * One page of projects.
 */
public class AllProjectListInfo {
    private List<ProjectListInfo> records;
    private int total;

    public List<ProjectListInfo> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
