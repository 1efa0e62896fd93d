// Stand-in for an unserved vendor SDK/library (APM; records nothing): LogHelper, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.logging;

public class LogHelper {
    public static void info(java.lang.String p0) {  }
    public static void warn(java.lang.String p0) {  }
}
