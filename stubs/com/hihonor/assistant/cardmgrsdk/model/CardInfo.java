// Stand-in for an unserved vendor SDK/library (card manager SDK): CardInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.assistant.cardmgrsdk.model;

public class CardInfo {
    public CardInfo(java.lang.Object p0, java.lang.Object p1) {  }
    public int getBusiness() { return 0; }
    public int getBusinessId() { return 0; }
    public java.lang.Object getCardAdditionInfo() { return null; }
    public java.lang.Object getCardDisplayType() { return null; }
    public android.widget.RemoteViews getCardRemoteViews() { return null; }
    public java.lang.Object getDetailType() { return null; }
    public java.lang.Object getExposureDuration() { return null; }
    public java.util.Map<java.lang.String,java.lang.String> getExtras() { return new java.util.HashMap<>(); }
    public java.lang.Object getSessionId() { return null; }
    public java.lang.Object getType() { return null; }
    public java.lang.Object getUniqueId() { return null; }
    public java.lang.Object getUpdateTime() { return null; }
    public static java.lang.Object j(java.lang.String p0) { return null; }
    public void setBusiness(java.lang.Object p0) {  }
    public void setBusinessId(java.lang.Object p0) {  }
    public void setCardAdditionInfo(java.lang.Object p0) {  }
    public void setDetailType(java.lang.Object p0) {  }
    public void setExposureDuration(java.lang.Object p0) {  }
    public void setExtras(java.util.Map<java.lang.String,java.lang.String> p0) {  }
    public void setSessionId(java.lang.Object p0) {  }
    public void setType(java.lang.Object p0) {  }
}
