/*
 * Holds a recommendation reply: the action name, a recommend version, a parsed Response, the raw
 * result JSON and a result code, each with a plain getter and setter.
 */
package com.hihonor.assistant.cardmgrsdk.model;

import com.hihonor.assistant.cardmgrsdk.model.recommend.Response;

public class RecommendResponse {
    private String actionName;
    private int recommendVersion;
    private Response result;
    /**
     * Starts at 104 rather than 0, so a response whose code is never set reports 104;
     * recommendVersion defaults to 0.
     */
    private int resultCode = 104;
    /**
     * Set separately from result, so the parsed form and the raw JSON can each be null on its own.
     */
    private String resultJson;

    public int getRecommendVersion() {
        return this.recommendVersion;
    }

    public void setRecommendVersion(int recommendVersion) {
        this.recommendVersion = recommendVersion;
    }

    public String getActionName() {
        return this.actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getResultJson() {
        return this.resultJson;
    }

    public void setResultJson(String resultJson) {
        this.resultJson = resultJson;
    }

    public Response getResult() {
        return this.result;
    }

    public void setResult(Response result) {
        this.result = result;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
