// Stand-in for an unserved vendor SDK/library (APM; records nothing): NBSApplicationStateMonitor, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.background;

public class NBSApplicationStateMonitor {
    private static NBSApplicationStateMonitor sInstance;
    public java.lang.Object activityStarted(java.lang.Object p0) { return null; }
    public java.lang.Object activityStopped(java.lang.Object p0) { return null; }
    public static com.networkbench.agent.impl.background.NBSApplicationStateMonitor getInstance() { if (sInstance == null) sInstance = new NBSApplicationStateMonitor(); return sInstance; }
}
