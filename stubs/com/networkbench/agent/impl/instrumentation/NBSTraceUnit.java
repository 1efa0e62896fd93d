// Stand-in for an unserved vendor SDK/library (APM; records nothing): NBSTraceUnit, as its plain superclass, with the members the app calls.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceUnit extends com.networkbench.agent.impl.instrumentation.NBSUnit {
    public int callType;
    public int entryTimestamp;
    public int exitTimestamp;
    public boolean isPageLoadEnd;
    public java.lang.Object metricName;
    public java.lang.Object myUUID;
    public java.lang.Object nodeType;
    public java.lang.Object segmentParams;
    public java.lang.Object segmentType;
    public java.lang.Object threadId;
    public java.lang.Object threadName;
    public com.networkbench.com.google.gson.JsonElement completeSegmentParams(java.lang.Object p0) { return null; }
    public java.util.List getChildren() { return new java.util.ArrayList<>(); }
    public void setUnitThreadWithUIThread() {  }
}
