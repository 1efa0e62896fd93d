// Stand-in for an unserved vendor SDK/library (APM; records nothing): NBSFragmentSession, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.instrumentation;

public class NBSFragmentSession {
    private static NBSFragmentSession sInstance;
    public static void fragmentOnCreateEnd(java.lang.String p0) {  }
    public static void fragmentOnCreateViewBegin(java.lang.String p0, java.lang.String p1, android.view.ViewGroup p2) {  }
    public static void fragmentOnCreateViewEnd(java.lang.String p0, java.lang.String p1) {  }
    public java.lang.Object fragmentSessionPause(java.lang.String p0, java.lang.Object p1) { return null; }
    public static void fragmentSessionResumeBegin(java.lang.String p0, java.lang.String p1) {  }
    public static void fragmentSessionResumeEnd(java.lang.String p0, java.lang.String p1) {  }
    public java.lang.Object fragmentSessionStarted(java.lang.String p0, java.lang.String p1, java.lang.Object p2) { return null; }
    public static void fragmentStartEnd(java.lang.String p0, java.lang.String p1) {  }
    public static com.networkbench.agent.impl.instrumentation.NBSFragmentSession getInstance() { if (sInstance == null) sInstance = new NBSFragmentSession(); return sInstance; }
    public static void setUserVisibleHint(boolean p0, java.lang.String p1) {  }
}
