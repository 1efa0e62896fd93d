// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): ReportEvent, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.report.event;

public class ReportEvent {
    public ReportEvent(java.lang.String p0, com.hihonor.adsdk.base.report.event.EventSink p1, int p2, java.lang.String p3) {  }
    public ReportEvent(java.lang.String p0, com.hihonor.adsdk.base.report.event.EventDispatch.EventSink p1, int p2, java.lang.String p3) {  }
    public java.lang.Object report() { return null; }
}
