package com.hihonor.assistant.cardmgrsdk.model.recommend;

/**
 * extra info
 */
public class ExtraInfo {
    /**
     * caller
     */
    private String caller;

    /**
     * feature id
     */
    private String featureID;

    /**
     * get caller
     *
     * @return string
     */
    public String getCaller() {
        // Both fields stay null until their setters run, and the setters store any value, null
        // included, without checking it.
        return caller;
    }

    /**
     * get feature id
     *
     * @return string
     */
    public String getFeatureID() {
        return featureID;
    }

    /**
     * set caller
     *
     * @param caller
     */
    public void setCaller(String caller) {
        this.caller = caller;
    }

    /**
     * set feature id
     *
     * @param featureID
     */
    public void setFeatureID(String featureID) {
        this.featureID = featureID;
    }
}
