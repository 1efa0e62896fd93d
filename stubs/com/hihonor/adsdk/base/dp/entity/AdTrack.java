// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): AdTrack, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.dp.entity;

public class AdTrack {
    public java.lang.String getAdUnitId() { return null; }
    public java.lang.String getBody() { return null; }
    public java.lang.String getMethod() { return null; }
    public int getReportCnt() { return 0; }
    public java.lang.String getRequestId() { return null; }
    public java.lang.String getTrackUrl() { return null; }
    public int getTrackingType() { return 0; }
    public void setReportCnt(int p0) {  }
    public void setReportState(int p0) {  }
    public void setReportTime(long p0) {  }
}
