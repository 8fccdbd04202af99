/*
 * Holds a top-level industry (id, cnName) with its child industries in industryTreeResp, each
 * child a SonsBean with its own id, parentId and cnName; both levels keep an int chooseFlag.
 */
package com.zalrara.jyb.model;

import java.util.List;

/**
 * A leading industry with its sub-industries.
 */
public class LeaderIndustryBean {
    private int chooseFlag;
    private String cnName;
    private String id;
    private List<SonsBean> industryTreeResp;

    public void setChooseFlag(int chooseFlag) {
        this.chooseFlag = chooseFlag;
    }

    public String getCnName() {
        return cnName;
    }

    public String getId() {
        return id;
    }

    public List<SonsBean> getIndustryTreeResp() {
        return industryTreeResp;
    }

    public static class SonsBean {
        /**
         * A child's chooseFlag has both a getter and a setter, so its selection can be read and
         * changed per child; it reads 0 until set.
         */
        private int chooseFlag;
        private String cnName;
        private String id;
        /**
         * parentId is a String like the parent's id, so matching a child to its parent means
         * comparing with equals, not ==.
         */
        private String parentId;

        public int getChooseFlag() {
            return chooseFlag;
        }

        public void setChooseFlag(int chooseFlag) {
            this.chooseFlag = chooseFlag;
        }

        public String getCnName() {
            return cnName;
        }

        public String getId() {
            return id;
        }

        public String getParentId() {
            return parentId;
        }
    }
}
