// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): ErrorInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.report.event;

public class ErrorInfo {
    public java.lang.Object getAdId() { return null; }
    public java.lang.Object getAdSlotId() { return null; }
    public java.lang.Object getAdType() { return null; }
    public java.lang.Object getAppPackage() { return null; }
    public java.lang.Object getAppVersion() { return null; }
    public java.lang.Object getClickType() { return null; }
    public java.lang.Object getErrorCode() { return null; }
    public java.lang.Object getErrorDetail() { return null; }
    public java.lang.Object getErrorMessage() { return null; }
    public java.lang.Object getMessage() { return null; }
    public java.lang.Object getPkgType() { return null; }
    public java.lang.Object getPosition() { return null; }
    public java.lang.Object getPromotionPurpose() { return null; }
    public java.lang.Object getRequestId() { return null; }
    public java.lang.Object getType() { return null; }
}
