package com.hihonor.assistant.cardmgrsdk.model.recommend;

/**
 * extend info
 *
 */
public class Extend {
    /**
     * brand name
     */
    private String brandName;

    /**
     * card id
     */
    private String cardId;

    /**
     * client id
     */
    private String clientId;

    /**
     * scene desc
     */
    private String sceneDesc;

    /**
     * scene id
     */
    private String sceneId;

    /**
     * scene name
     */
    private String sceneName;

    /**
     * scene number
     */
    private String sceneNo;

    /**
     * get brand name
     *
     * @return string
     */
    public String getBrandName() {
        // Every getter here returns null until its setter is called, because no field has a
        // default value and no constructor sets one.
        return brandName;
    }

    /**
     * get card id
     *
     * @return string
     */
    public String getCardId() {
        return cardId;
    }

    /**
     * get client id
     *
     * @return string
     */
    public String getClientId() {
        return clientId;
    }

    /**
     * get scene desc
     *
     * @return string
     */
    public String getSceneDesc() {
        return sceneDesc;
    }

    /**
     * get scene id
     *
     * @return string
     */
    public String getSceneId() {
        return sceneId;
    }

    /**
     * get scene name
     *
     * @return string
     */
    public String getSceneName() {
        return sceneName;
    }

    /**
     * get scene no
     *
     * @return string
     */
    public String getSceneNo() {
        // The scene number is held as a String, so leading zeros or non-digit text stay exactly as
        // they were set.
        return sceneNo;
    }

    /**
     * set brand name
     *
     * @param brandName
     */
    public void setBrandName(String brandName) {
        // Setters store the value as given and do not check it, so null and empty strings are
        // accepted.
        this.brandName = brandName;
    }

    /**
     * set card id
     *
     * @param cardId
     */
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * set client id
     *
     * @param clientId
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * set scene desc
     *
     * @param sceneDesc
     */
    public void setSceneDesc(String sceneDesc) {
        this.sceneDesc = sceneDesc;
    }

    /**
     * set scene id
     *
     * @param sceneId
     */
    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    /**
     * set scene name
     *
     * @param sceneName
     */
    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    /**
     * set scene no
     *
     * @param sceneNo
     */
    public void setSceneNo(String sceneNo) {
        this.sceneNo = sceneNo;
    }
}
