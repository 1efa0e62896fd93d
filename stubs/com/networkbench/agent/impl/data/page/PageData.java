// Stand-in for an unserved vendor SDK/library (APM; records nothing): PageData, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.data.page;

public class PageData extends com.networkbench.agent.impl.harvest.type.HarvestableArray {
    public static com.networkbench.agent.impl.data.page.ActionData currentAction;
    public PageData(int p0, java.lang.String p1, java.lang.Object p2) {  }
    public PageData(int p0, long p1, long p2, java.lang.Object p3, java.lang.Object p4) {  }
    public long getEntryTime() { return (long) 0; }
    public long getExitTime() { return (long) 0; }
    public java.lang.Object getPageName() { return null; }
    public long getStartTime() { return (long) 0; }
    public com.networkbench.agent.impl.data.measure.TraceStack getTraceStack() { return null; }
    public java.lang.String getVcName() { return null; }
    public boolean isSent() { return false; }
    public void markFinished() {  }
}
