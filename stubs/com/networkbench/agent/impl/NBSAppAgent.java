// Stand-in for an unserved vendor SDK/library (APM; records nothing): NBSAppAgent, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl;

public class NBSAppAgent {
    public static java.lang.Object setLicenseKey(java.lang.String p0) { return null; }
}
