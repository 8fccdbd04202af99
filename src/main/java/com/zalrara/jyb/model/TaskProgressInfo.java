/*
 * Holds one process entry as plain mutable properties with no logic: int codes for state, role and
 * term-sheet status, text fields, a boolean flag, a list of point strings, and a list of
 * SignProcessBean rows, each row holding a boolean and two strings. The two list getters return
 * the same list instances given to their setters, so edits through them change the bean. taskState
 * is a String while processState is an int, and the two are stored separately.
 */
package com.zalrara.jyb.model;

import java.util.List;

/**
 * 项目流程列表
 */

public class TaskProgressInfo {
    private int processState;
    private int projectId;
    private int role;
    private List<SignProcessBean> signProcess;
    private int taskCode;
    private String taskIntroduction;
    private String taskName;
    private String taskState;
    /**
     * SheetIntenBean also has a termSheetStatus field; the two are separate, and nothing here
     * keeps them in sync.
     */
    private int termSheetStatus;
    /**
     * Starts false, so an instance never given a value reads false here.
     */
    private boolean validFlag;
    private List<String> taskPoints;

    public boolean isValidFlag() {
        return validFlag;
    }

    public void setValidFlag(boolean validFlag) {
        this.validFlag = validFlag;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getTermSheetStatus() {
        return termSheetStatus;
    }

    public void setTermSheetStatus(int termSheetStatus) {
        this.termSheetStatus = termSheetStatus;
    }

    public int getProcessState() {
        return processState;
    }

    public void setProcessState(int processState) {
        this.processState = processState;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(int taskCode) {
        this.taskCode = taskCode;
    }

    public String getTaskIntroduction() {
        return taskIntroduction;
    }

    public void setTaskIntroduction(String taskIntroduction) {
        this.taskIntroduction = taskIntroduction;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskState() {
        return taskState;
    }

    public void setTaskState(String taskState) {
        this.taskState = taskState;
    }

    public List<SignProcessBean> getSignProcess() {
        return signProcess;
    }

    public void setSignProcess(List<SignProcessBean> signProcess) {
        this.signProcess = signProcess;
    }

    public List<String> getTaskPoints() {
        return taskPoints;
    }

    public void setTaskPoints(List<String> taskPoints) {
        this.taskPoints = taskPoints;
    }

    /**
     * Static nested, so rows can be built without an enclosing TaskProgressInfo; flag starts false
     * and both strings start null.
     */
    public static class SignProcessBean {

        private boolean flag;
        private String operate;
        private String unitName;

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public String getOperate() {
            return operate;
        }

        public void setOperate(String operate) {
            this.operate = operate;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }
}
