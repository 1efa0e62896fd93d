// Stand-in for an unserved vendor SDK/library (APM; records nothing): AgentSettings, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.util;

public class AgentSettings {
    public static com.networkbench.agent.impl.logging.ErrorFormatter log = new com.networkbench.agent.impl.logging.ErrorFormatter();
    private static AgentSettings sInstance;
    public int getColdLaunchCalcType() { return 0; }
    public java.lang.String getContext() { return null; }
    public static com.networkbench.agent.impl.util.AgentSettings getInstance() { if (sInstance == null) sInstance = new AgentSettings(); return sInstance; }
    public boolean isPageTrackingEnabled() { return false; }
    public boolean isSendDisabled() { return false; }
    public boolean isTraceCountEnabled() { return false; }
}
