// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): EventAdImpl, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.bean;

public class EventAdImpl {
    public java.lang.Object getAdId() { return null; }
    public java.lang.Object getAdType() { return null; }
    public java.lang.Object getAppPackage() { return null; }
    public java.lang.Object getAppVersion() { return null; }
    public java.lang.Object getDataType() { return null; }
    public java.lang.Object getPkgType() { return null; }
    public java.lang.Object getPromotionPurpose() { return null; }
    public java.lang.String getRequestId() { return null; }
}
