// Stand-in for an unserved vendor SDK/library (APM; records nothing): NBSTraceEngine, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceEngine {
    public static java.lang.Object startTracing(java.lang.Object p0) { return null; }
    public static void startTracingInFragment(java.lang.String p0) {  }
}
