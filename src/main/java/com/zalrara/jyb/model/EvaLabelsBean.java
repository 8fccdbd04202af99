/*
 * An evaluation holder. conversationId, targetId and targetType have setters, so a caller can fill
 * them before sending; the comment, score and the three label lists are read-only.
 */
package com.zalrara.jyb.model;

import java.util.List;

/**
 * A chat evaluation: its score, comment and the label choices.
 */
public class EvaLabelsBean {
    private String comment;
    /**
     * Settable so the evaluation can be tied to a conversation.
     */
    private String conversationId;
    private List<GeneralsBean> generals;
    private List<GoodsBean> goods;
    private List<LabelsBean> labels;
    /**
     * An int that defaults to 0 when no score is present.
     */
    private int score;
    /**
     * targetId and targetType are Strings set through their setters below.
     */
    private String targetId;
    private String targetType;

    public String getComment() {
        return comment;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public List<GeneralsBean> getGenerals() {
        return generals;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public List<LabelsBean> getLabels() {
        return labels;
    }

    public int getScore() {
        return score;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    /**
     * A code and label pair; GoodsBean has the same shape but is a distinct type, so the two lists
     * cannot be mixed.
     */
    public static class GeneralsBean {
        private int code;
        private String labelStr;

        public int getCode() {
            return code;
        }

        public String getLabelStr() {
            return labelStr;
        }
    }

    public static class GoodsBean {
        private int code;
        private String labelStr;

        public int getCode() {
            return code;
        }

        public String getLabelStr() {
            return labelStr;
        }
    }

    /**
     * Has no code field, only the label text and whether it is selected.
     */
    public static class LabelsBean {
        private String labelStr;
        /**
         * Read-only here: it defaults to false and has no setter.
         */
        private boolean selected;

        public String getLabelStr() {
            return labelStr;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
