// Stand-in for an unserved vendor SDK/library (APM; records nothing): AgentConfig, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.util;

public class AgentConfig {
    private static AgentConfig sInstance;
    public static com.networkbench.agent.impl.util.AgentConfig getInstance() { if (sInstance == null) sInstance = new AgentConfig(); return sInstance; }
    public java.lang.Object getToken() { return null; }
    public boolean isUiEnabled() { return false; }
}
