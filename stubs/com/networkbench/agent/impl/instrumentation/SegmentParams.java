// Stand-in for an unserved vendor SDK/library (APM; records nothing): SegmentParams, the segment parameters an NBSTraceUnit holds, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.instrumentation;

public class SegmentParams {
    public java.lang.String getUrl() { return null; }
}
