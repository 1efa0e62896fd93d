// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): LoggerDelegate, the logger interface AdsLogger forwards to.
package com.hihonor.adsdk.base.logger;

public interface LoggerDelegate {
    void log(int priority, java.lang.String tag, java.lang.String msg, java.lang.Throwable throwable);
    void log(LogFilter filter);
    void log(java.lang.String tag, java.lang.Object data);
    void log(java.lang.String tag, java.lang.String format, java.lang.Object... params);
    void log(java.lang.String tag, java.lang.Throwable throwable, java.lang.String format, java.lang.Object... params);
    void info(java.lang.String tag, java.lang.String format, java.lang.Object... params);
    void warn(java.lang.String tag, java.lang.String format, java.lang.Object... params);
    void error(java.lang.String tag, java.lang.String format, java.lang.Object... params);
    void verbose(java.lang.String tag, java.lang.String format, java.lang.Object... params);
    void flush();
}
