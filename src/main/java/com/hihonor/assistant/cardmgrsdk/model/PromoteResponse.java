/*
 * Result of a promote request, holding a status code and the booth resources. getPromoteCards
 * presets the code to 104 for its fallback response.
 */
package com.hihonor.assistant.cardmgrsdk.model;

import com.hihonor.assistant.cardmgrsdk.model.promote.BoothResourceInfo;

import java.util.List;

public class PromoteResponse {
    /**
     * Null unless set; a fallback response carries no list.
     */
    private List<BoothResourceInfo> boothResourceInfoList;
    private int code;

    public List<BoothResourceInfo> getBoothResourceInfoList() {
        return this.boothResourceInfoList;
    }

    public void setBoothResourceInfoList(List<BoothResourceInfo> boothResourceInfoList) {
        this.boothResourceInfoList = boothResourceInfoList;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
