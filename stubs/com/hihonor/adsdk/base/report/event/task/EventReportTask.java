// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): EventReportTask, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.report.event.task;

public class EventReportTask {
    public EventReportTask(java.lang.Object p0, com.hihonor.adsdk.base.report.event.EventSink p1, java.lang.Object p2, java.lang.Object p3, int p4, java.lang.String p5) {  }
    public EventReportTask(java.lang.String p0, com.hihonor.adsdk.base.report.event.EventSink p1, java.lang.String p2, int p3, int p4, java.lang.String p5) {  }
    public void execute() {  }
}
