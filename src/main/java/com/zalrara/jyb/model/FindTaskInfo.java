/*
 * Pairs a task id with a hasUpdate flag; both start as 0 and false until their setters run, and
 * the accessors add no logic.
 */
package com.zalrara.jyb.model;

public class FindTaskInfo {

    /**
     * hasUpdate : true
     * taskId : 1
     */

    private boolean hasUpdate;
    private int taskId;

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public void setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }
}
