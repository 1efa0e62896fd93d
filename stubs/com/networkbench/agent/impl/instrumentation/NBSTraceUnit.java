// Stand-in for an unserved vendor SDK/library (APM; records nothing): NBSTraceUnit, as its plain superclass, with the members the app calls.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceUnit extends com.networkbench.agent.impl.instrumentation.NBSUnit {
    public int callType;
    public long entryTimestamp;
    public long exitTimestamp;
    public boolean isPageLoadEnd;
    public java.lang.String metricName;
    public java.util.UUID myUUID;
    public int nodeType;
    public com.networkbench.agent.impl.instrumentation.SegmentParams segmentParams;
    public int segmentType;
    public long threadId;
    public java.lang.String threadName;
    public com.networkbench.com.google.gson.JsonElement completeSegmentParams(java.lang.Object p0) { return null; }
    public java.util.List<java.util.UUID> getChildren() { return new java.util.ArrayList<>(); }
    public void setUnitThreadWithUIThread() {  }
}
