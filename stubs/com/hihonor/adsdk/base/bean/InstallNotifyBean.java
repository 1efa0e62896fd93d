// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): InstallNotifyBean, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.bean;

public class InstallNotifyBean {
    public java.lang.String getAdId() { return null; }
    public java.lang.Object getAdType() { return null; }
    public java.lang.String getAppPackage() { return null; }
    public java.lang.String getAppVersion() { return null; }
    public java.lang.Object getDataType() { return null; }
    public java.lang.Object getItemPosition() { return null; }
    public java.lang.Object getPkgType() { return null; }
    public java.lang.Object getPromotionPurpose() { return null; }
    public java.lang.String getRequestId() { return null; }
    public java.lang.Object getSequence() { return null; }
}
