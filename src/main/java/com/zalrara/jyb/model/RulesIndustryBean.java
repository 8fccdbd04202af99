/*
 * Holds an industry name with a list of child SonsBean entries; both levels return cnName from
 * getPickerViewText, and a child also exposes it through getCnName beside an int id.
 */
package com.zalrara.jyb.model;

import java.util.List;

/**
 * An industry with its sub-industries.
 */
public class RulesIndustryBean {
    private String cnName;
    private List<SonsBean> industryTreeResp;

    // The text the pickers show.
    public String getPickerViewText() {
        return cnName;
    }

    public List<SonsBean> getIndustryTreeResp() {
        return industryTreeResp;
    }

    public static class SonsBean {
        private String cnName;
        /**
         * Child ids are ints, while the parent level keeps no id at all.
         */
        private int id;

        public String getCnName() {
            return cnName;
        }

        public int getId() {
            return id;
        }

        public String getPickerViewText() {
            return cnName;
        }
    }
}
