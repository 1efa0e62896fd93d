// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): LogFilter, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.logger;

public interface LogFilter {
    boolean isLoggable(int p0, java.lang.String p1);
    void write(int logLevel, java.lang.String tag, java.lang.String message);
}
