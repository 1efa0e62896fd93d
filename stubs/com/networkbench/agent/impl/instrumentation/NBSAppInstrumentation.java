// Stand-in for an unserved vendor SDK/library (APM; records nothing): NBSAppInstrumentation, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.instrumentation;

public class NBSAppInstrumentation {
    public static java.lang.Object activityCreateEndIns() { return null; }
    public static java.lang.Object activityRestartBeginIns(java.lang.Object p0) { return null; }
    public static java.lang.Object activityRestartEndIns() { return null; }
    public static java.lang.Object activityResumeBeginIns(java.lang.Object p0) { return null; }
    public static java.lang.Object activityResumeEndIns() { return null; }
    public static java.lang.Object activityStartEndIns() { return null; }
    public static java.lang.Object attachBaseContextBeginIns(java.lang.Object p0) { return null; }
}
