// Stand-in for an unserved vendor SDK/library (APM; records nothing): NBSAppAgent, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl;

public class NBSAppAgent {
    public static com.networkbench.agent.impl.NBSAppAgent setLicenseKey(java.lang.String p0) { return new com.networkbench.agent.impl.NBSAppAgent(); }
    public com.networkbench.agent.impl.NBSAppAgent setRedirectHost(java.lang.String p0) { return this; }
    public com.networkbench.agent.impl.NBSAppAgent setStartOption(int p0) { return this; }
    public void startInApplication(android.content.Context p0) {  }
}
