/*
 * Describes one scene in a booth resource: identity and text fields, ordering and timing values,
 * an extras map and two content holders, a CardGroupInfo and an IconGroupInfo. It is a mutable
 * bean with the implicit no-argument constructor; fields hold null or 0 until their setters run,
 * and the getters return the stored references.
 */
package com.hihonor.assistant.cardmgrsdk.model.promote;

import java.util.HashMap;

public class SceneResourceInfo {

    /**
     * card group package
     */
    private CardGroupInfo cardGroupInfo;

    /**
     * carousel interval
     */
    private long carouselInterval;

    /**
     * clientId
     */
    private String clientId;
    /**
     * extension param
     */
    private HashMap<String, Object> extras;
    /**
     * Set alongside or instead of cardGroupInfo; nothing here requires exactly one of them, so
     * readers should check both for null.
     */
    private IconGroupInfo iconGroupInfo;
    /**
     * interactivityType, type and weight are int codes that read 0 when never set.
     */
    private int interactivityType;
    private String sceneDesc;
    /**
     * sceneId is an int while sceneNo is a String; they are stored separately and nothing keeps
     * them in step.
     */
    private int sceneId;
    private String sceneName;
    private String sceneNo;
    private int type;
    private int weight;


    public CardGroupInfo getCardGroupInfo() {
        return cardGroupInfo;
    }

    public long getCarouselInterval() {
        return carouselInterval;
    }

    public String getClientId() {
        return clientId;
    }

    public HashMap<String, Object> getExtras() {
        return extras;
    }

    public IconGroupInfo getIconGroupInfo() {
        return iconGroupInfo;
    }

    public int getInteractivityType() {
        return interactivityType;
    }

    public String getSceneDesc() {
        return sceneDesc;
    }

    public int getSceneId() {
        return sceneId;
    }

    public String getSceneName() {
        return sceneName;
    }

    public String getSceneNo() {
        return sceneNo;
    }

    public int getType() {
        return type;
    }

    public int getWeight() {
        return weight;
    }

    public void setCardGroupInfo(CardGroupInfo cardGroupInfo) {
        this.cardGroupInfo = cardGroupInfo;
    }

    /**
     * Stores the long as given, with no unit conversion or range check; 0 means it was never set
     * or was set to 0.
     */
    public void setCarouselInterval(long carouselInterval) {
        this.carouselInterval = carouselInterval;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setExtras(HashMap<String, Object> extras) {
        this.extras = extras;
    }

    public void setIconGroupInfo(IconGroupInfo iconGroupInfo) {
        this.iconGroupInfo = iconGroupInfo;
    }

    public void setInteractivityType(int interactivityType) {
        this.interactivityType = interactivityType;
    }

    public void setSceneDesc(String sceneDesc) {
        this.sceneDesc = sceneDesc;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public void setSceneNo(String sceneNo) {
        this.sceneNo = sceneNo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
