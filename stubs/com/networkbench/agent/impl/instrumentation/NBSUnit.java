// Stand-in for an unserved vendor SDK/library (APM; records nothing): NBSUnit, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.instrumentation;

public class NBSUnit {
    public long entryTimestamp;
    public long exitTimestamp;
    public java.lang.String metricName;
    public java.util.UUID myUUID;
    public java.util.UUID parentUUID;
    public java.util.List<java.util.UUID> getChildren() { return new java.util.ArrayList<>(); }
}
