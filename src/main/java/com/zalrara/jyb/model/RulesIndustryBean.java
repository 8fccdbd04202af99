package com.zalrara.jyb.model;

import java.util.List;

/**
 * An industry with its sub-industries.
 */
public class RulesIndustryBean {
    private List<SonsBean> industryTreeResp;

    public List<SonsBean> getIndustryTreeResp() {
        return industryTreeResp;
    }

    public static class SonsBean {
        private String cnName;
        private int id;

        public String getCnName() {
            return cnName;
        }

        public int getId() {
            return id;
        }
    }
}
