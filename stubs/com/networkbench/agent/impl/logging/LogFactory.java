// Stand-in for an unserved vendor SDK/library (APM; records nothing): LogFactory, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.logging;

public class LogFactory {
    public static com.networkbench.agent.impl.logging.ErrorFormatter getLogger() { return null; }
}
