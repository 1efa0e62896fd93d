package com.hihonor.assistant.cardmgrsdk.model.recommend;

/**
 * remove reason info
 *
 */
public class RemoveReasonInfo {
    /**
     * reason type
     */
    private String reasonType;

    /**
     * res id
     */
    private int resId;

    /**
     * get reason type
     *
     * @return string
     */
    public String getReasonType() {
        return reasonType;
    }

    /**
     * get res id
     *
     * @return int
     */
    public int getResId() {
        // resId is 0 until it is set, while reasonType is null; the setter accepts any int without
        // a range check.
        return resId;
    }

    /**
     * set reason type
     *
     * @param reasonType
     */
    public void setReasonType(String reasonType) {
        this.reasonType = reasonType;
    }

    /**
     * set resid
     *
     * @param resid
     */
    public void setResId(int resid) {
        this.resId = resid;
    }
}
