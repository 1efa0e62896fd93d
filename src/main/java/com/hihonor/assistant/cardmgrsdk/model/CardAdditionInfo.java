/*
 * Holds optional extras for a card: animation info, a link to a related card, and remote-view
 * descriptions keyed by string. Every part may be null. The description map is created only on the
 * first put, so getCardRvDescMap returns null until putCardRvDescMap has been called once.
 */
package com.hihonor.assistant.cardmgrsdk.model;

import java.util.HashMap;
import java.util.Map;

public class CardAdditionInfo {
    private CardAnimationInfo cardAnimationInfo;
    private CardRelation cardRelation;
    private Map<String, CardRvDesc> cardRvDescMap;

    public CardRelation getCardRelation() {
        return this.cardRelation;
    }

    public void setCardRelation(CardRelation cardRelation) {
        this.cardRelation = cardRelation;
    }

    /**
     * Links this card to another one. It holds a relation type, the related id and the related
     * card's info; the fields are public, so they can also be set directly.
     */
    public static class CardRelation {
        public int relateType;
        public String relatedId;
        public CardInfo relationCardInfo;

        public CardInfo getRelateCardInfo() {
            return this.relationCardInfo;
        }

        public void setRelateCardInfo(CardInfo relationCardInfo) {
            this.relationCardInfo = relationCardInfo;
        }

        public int getRelateType() {
            return this.relateType;
        }

        public void setRelateType(int relateType) {
            this.relateType = relateType;
        }

        public String getRelatedId() {
            return this.relatedId;
        }

        public void setRelatedId(String relatedId) {
            this.relatedId = relatedId;
        }
    }

    public CardAnimationInfo getCardAnimationInfo() {
        return this.cardAnimationInfo;
    }

    public void setCardAnimationInfo(CardAnimationInfo cardAnimationInfo) {
        this.cardAnimationInfo = cardAnimationInfo;
    }

    /**
     * Public fields with no accessors; animId holds several ids in one array.
     */
    public static class CardAnimationInfo {
        public int[] animId;
        public String animViewTag;
        public boolean have3dAnim;
    }

    public Map<String, CardRvDesc> getCardRvDescMap() {
        return this.cardRvDescMap;
    }

    /**
     * Putting a key that already exists replaces the earlier description.
     */
    public void putCardRvDescMap(String key, CardRvDesc cardRvDesc) {
        if (this.cardRvDescMap == null) {
            this.cardRvDescMap = new HashMap<>();
        }
        this.cardRvDescMap.put(key, cardRvDesc);
    }
}
