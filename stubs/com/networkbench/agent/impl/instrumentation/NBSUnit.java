// Stand-in for an unserved vendor SDK/library (APM; records nothing): NBSUnit, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.instrumentation;

public class NBSUnit {
    public int entryTimestamp;
    public int exitTimestamp;
    public java.lang.Object metricName;
    public java.lang.Object myUUID;
    public java.lang.Object parentUUID;
    public java.util.List getChildren() { return new java.util.ArrayList<>(); }
}
