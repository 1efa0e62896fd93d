/*
 * Carries one knowledge article result as ten string fields: identifier, title, address, last
 * update date, a top flag, score figures, view count and description. Every value, including the
 * date, the flag and the numeric-looking ones, is stored and returned as text exactly as set, with
 * no parsing or validation. Any conversion to numbers, booleans or dates, and any handling of
 * null, therefore falls to the caller.
 */
package com.hihonor.android.support.bean;

import java.io.Serializable;

/**
 * 问题知识详情bean
 */
public class ProblemKnowBean implements Serializable {
    /**
     * 知识id
     */
    private String knowledgeId;
    /**
     * 知识标题
     */
    private String knowledgeTitle;
    /**
     * 知识url
     */
    private String url;
    /**
     * 最后更新日期
     */
    private String lastUpdateDate;
    /**
     * 是否置顶
     */
    private String isTop;

    /**
     * score名称
     */
    private String score;

    /**
     * scorenumy名称
     */
    private String scorenumy;

    /**
     * scorenumn名称
     */
    private String scorenumn;

    /**
     * viewnum名称
     */
    private String viewnum;

    /**
     * description名称
     */
    private String description;

    @Override
    public String toString() {
        // All ten fields are printed in declaration order, and a null one shows as 'null', so the
        // output cannot tell a missing value from the literal text null.
        return "ProblemKnowBean{"
                + "knowledgeId='" + knowledgeId + '\''
                + ", knowledgeTitle='" + knowledgeTitle + '\''
                + ", url='" + url + '\''
                + ", lastUpdateDate='" + lastUpdateDate + '\''
                + ", isTop='" + isTop + '\''
                + ", score='" + score + '\''
                + ", scorenumy='" + scorenumy + '\''
                + ", scorenumn='" + scorenumn + '\''
                + ", viewnum='" + viewnum + '\''
                + ", description='" + description + '\''
                + '}';
    }

    public String getDescription() {
        return description;
    }

    /**
     * isTop is a String, not a boolean, and whatever text was set comes back unchanged.
     */
    public String getIsTop() {
        return isTop;
    }

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public String getKnowledgeTitle() {
        return knowledgeTitle;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    /**
     * score, scorenumy, scorenumn and viewnum are strings and must be parsed before arithmetic.
     * Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    public String getScore() {
        return score;
    }

    public String getScorenumn() {
        return scorenumn;
    }

    public String getScorenumy() {
        return scorenumy;
    }

    public String getUrl() {
        return url;
    }

    public String getViewnum() {
        return viewnum;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public void setKnowledgeTitle(String knowledgeTitle) {
        this.knowledgeTitle = knowledgeTitle;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setScorenumn(String scorenumn) {
        this.scorenumn = scorenumn;
    }

    public void setScorenumy(String scorenumy) {
        this.scorenumy = scorenumy;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setViewnum(String viewnum) {
        this.viewnum = viewnum;
    }

}
