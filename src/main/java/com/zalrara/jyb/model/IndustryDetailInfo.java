/*
 * Holds a main industry name, an int chainFlag and two lists of IndustryBean entries, one upstream
 * and one downstream, each entry a secondCnName with an int secondId.
 */
package com.zalrara.jyb.model;

import java.util.List;

/**
 * A park's main industry with the industries up and down its chain.
 */
public class IndustryDetailInfo {
    private int chainFlag;
    /**
     * Either list reads as null, not empty, when never filled, so a loop over it needs a null
     * check first.
     */
    private List<IndustryBean> downstreamIndustries;
    private String mainIndustryName;
    private List<IndustryBean> upstreamIndustries;

    public int getChainFlag() {
        return chainFlag;
    }

    public List<IndustryBean> getDownstreamIndustries() {
        return downstreamIndustries;
    }

    public String getMainIndustryName() {
        return mainIndustryName;
    }

    public List<IndustryBean> getUpstreamIndustries() {
        return upstreamIndustries;
    }

    public static class IndustryBean {
        private String secondCnName;
        private int secondId;

        public String getSecondCnName() {
            return secondCnName;
        }

        public int getSecondId() {
            return secondId;
        }
    }
}
