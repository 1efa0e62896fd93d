// Stand-in for an unserved vendor SDK/library (card manager SDK): WidgetInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.assistant.cardmgrsdk.model.recommend;

public class WidgetInfo {
    public java.lang.String getAppName() { return null; }
    public int getCardId() { return 0; }
    public java.lang.String getContentText() { return null; }
    public java.lang.String getContentTitle() { return null; }
    public java.util.HashMap<java.lang.String,java.lang.Object> getExtend() { return new java.util.HashMap<>(); }
    public byte[] getIconBgBytes() { return null; }
    public byte[] getIconBytes() { return new byte[]{}; }
    public void getIconUrl() {  }
    public java.lang.String getJumpInfo() { return null; }
    public java.util.List<com.hihonor.assistant.cardmgrsdk.model.recommend.WidgetInfo> getMultiCardInfo() { return new java.util.ArrayList<>(); }
    public void getPositionX() {  }
    public void getPositionY() {  }
    public java.lang.String getPromoteAppPkg() { return null; }
    public void getPromoteBrandName() {  }
    public java.lang.String getPromoteCardId() { return null; }
    public java.lang.String getPromoteClientId() { return null; }
    public java.lang.String getPromoteCpId() { return null; }
    public java.lang.String getPromoteCpName() { return null; }
    public java.lang.String getPromotePrivacyLevel() { return null; }
    public long getPromoteSceneId() { return 0L; }
    public java.lang.String getPromoteSceneName() { return null; }
    public java.lang.String getPromoteSceneNo() { return null; }
    public java.util.List<com.hihonor.assistant.cardmgrsdk.model.recommend.RemoveReasonInfo> getRemoveReasons() { return null; }
    public java.lang.String getServiceId() { return null; }
    public com.hihonor.assistant.cardmgrsdk.model.recommend.ServiceInfo getServiceInfo() { return null; }
    public java.lang.String getWidgetPackage() { return null; }
    public void getWidgetProvider() {  }
    public int getWidgetServiceId() { return 0; }
    public int getWidgetSize() { return 0; }
    public int getWidgetType() { return 0; }
    public void setIconBgBytes(byte[] p0) {  }
    public void setIconBytes(byte[] p0) {  }
}
