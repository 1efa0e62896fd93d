// Stand-in for an unserved vendor SDK/library (analytics; records nothing): SdkInstance, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.report;

public class SdkInstance {
    private static SdkInstance sInstance;
    private final com.hihonor.hianalytics.report.ReportConfig config = new com.hihonor.hianalytics.report.ReportConfig();
    public com.hihonor.hianalytics.report.ReportConfig getConfig() { return config; }
    public static com.hihonor.hianalytics.report.SdkInstance getInstance() { if (sInstance == null) sInstance = new SdkInstance(); return sInstance; }
}
