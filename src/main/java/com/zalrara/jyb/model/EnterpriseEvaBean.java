/*
 * Read-only page of evaluations; each row has a comment, an evaluation time and the evaluating
 * user.
 */
package com.zalrara.jyb.model;

import java.util.List;

/**
 * One page of evaluations of an enterprise.
 */
public class EnterpriseEvaBean {
    /**
     * Null when the data has no records field.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * All three row fields are Strings, with the time held as text.
     */
    public static class RecordsBean {
        private String comment;
        private String evaluateTi;
        private String evaluateUser;

        public String getComment() {
            return comment;
        }

        public String getEvaluateTi() {
            return evaluateTi;
        }

        public String getEvaluateUser() {
            return evaluateUser;
        }
    }
}
