// Stand-in for an unserved vendor SDK/library (APM; records nothing): NBSAgent, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl;

public class NBSAgent {
    public static java.lang.Object getHttpDataVersion() { return null; }
    public static java.lang.Object getTaskDataVersion() { return null; }
}
