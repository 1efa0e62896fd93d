/*
 * Mutable container for one client's booth resources: a clientId, a HashMap of extras and a list
 * of SceneResourceInfo entries that each hold card and icon groups. Fields stay null until set,
 * and getters hand back the stored references, not copies.
 */
package com.hihonor.assistant.cardmgrsdk.model.promote;

import java.util.HashMap;
import java.util.List;

/**
 * card booth package data model
 */
public class BoothResourceInfo {

    /**
     * clientId
     */
    private String clientId;

    /**
     * extension param
     */
    private HashMap<String, Object> extras;

    /**
     * scene resource
     */
    private List<SceneResourceInfo> resourceInfoList;

    public BoothResourceInfo() {

    }

    public String getClientId() {
        return clientId;
    }

    public HashMap<String, Object> getExtras() {
        return extras;
    }

    public List<SceneResourceInfo> getResourceInfoList() {
        return resourceInfoList;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setExtras(HashMap<String, Object> extras) {
        this.extras = extras;
    }

    public void setResourceInfoList(List<SceneResourceInfo> resourceInfoList) {
        this.resourceInfoList = resourceInfoList;
    }
}
