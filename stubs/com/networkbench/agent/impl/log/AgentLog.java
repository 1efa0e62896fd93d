// Stand-in for an unserved vendor SDK/library (APM; records nothing): AgentLog, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.log;

public class AgentLog {
    public static void i(java.lang.String p0) {  }
}
