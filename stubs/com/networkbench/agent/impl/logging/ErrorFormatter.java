// Stand-in for an unserved vendor SDK/library (APM; records nothing): ErrorFormatter, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.logging;

public class ErrorFormatter {
    public void d(java.lang.String p0) {  }
    public void debug(java.lang.String p0) {  }
    public void e(java.lang.String p0) {  }
    public void error(java.lang.String p0, java.lang.Throwable p1) {  }
    public void logError(java.lang.String p0, java.lang.Exception p1) {  }
    public void logError(java.lang.String p0, java.lang.Throwable p1) {  }
}
