// Stand-in for an unserved vendor SDK/library (updater install SDK; no update, install refused): TraceUrlData, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.updater.installsdk.api;

public class TraceUrlData {
    public void addReportUrl(java.lang.String p0, java.lang.String p1) {  }
    public java.lang.Object writeToJSON() { return null; }
}
