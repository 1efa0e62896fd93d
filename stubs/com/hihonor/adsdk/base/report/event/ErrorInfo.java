// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): ErrorInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.report.event;

public class ErrorInfo {
    public java.lang.String getAdId() { return null; }
    public java.lang.String getAdSlotId() { return null; }
    public java.lang.String getAdType() { return null; }
    public java.lang.String getAppPackage() { return null; }
    public java.lang.String getAppVersion() { return null; }
    public java.lang.String getClickType() { return null; }
    public java.lang.String getErrorCode() { return null; }
    public java.lang.String getErrorDetail() { return null; }
    public java.lang.String getErrorMessage() { return null; }
    public java.lang.String getMessage() { return null; }
    public java.lang.String getPkgType() { return null; }
    public java.lang.String getPosition() { return null; }
    public java.lang.String getPromotionPurpose() { return null; }
    public java.lang.String getRequestId() { return null; }
    public java.lang.String getType() { return null; }
}
