/*
 * Holds a project's questions in two shapes: a flat list of CommonQuestionBean entries and an
 * InteractiveQuestionBean that wraps a page of user records. Common entries carry a title, an
 * answer and an open flag; user records add the submitUser and a head image URL.
 */
package com.zalrara.jyb.model;

import java.util.List;

/**
 * Common questions and user questions of a project.
 */
public class ProjectQuestionBean {
    private List<CommonQuestionBean> commonQuestion;
    /**
     * A single object, not a list; it reads null when unset, so reaching its records takes two
     * null checks.
     */
    private InteractiveQuestionBean interactiveQuestion;

    public List<CommonQuestionBean> getCommonQuestion() {
        return commonQuestion;
    }

    public InteractiveQuestionBean getInteractiveQuestion() {
        return interactiveQuestion;
    }

    public static class CommonQuestionBean {
        private String answerContent;
        /**
         * The only mutable field in the whole tree; it starts false, so each common question stays
         * not open until setOpen(true) is called on it.
         */
        private boolean open;
        private String questionTitle;

        public String getAnswerContent() {
            return answerContent;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }
    }

    public static class InteractiveQuestionBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String answerContent;
            private String headUrl;
            private String questionTitle;
            private String submitUser;

            public String getAnswerContent() {
                return answerContent;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public String getQuestionTitle() {
                return questionTitle;
            }

            public String getSubmitUser() {
                return submitUser;
            }
        }
    }
}
