// Stand-in for an unserved vendor SDK/library (analytics SDK; records nothing): LogWriterFactory, hands out a LogWriter that prints to android.util.Log.
package com.hihonor.hianalytics.report;

public final class LogWriterFactory {
    private LogWriterFactory() { }
    public static LogWriter getLogWriter() {
        return new LogWriter() {
            @Override public void init(java.lang.String name) { }
            @Override public void write(java.lang.String tag, int priority, java.lang.String header, java.lang.String message) {
                android.util.Log.println(priority, tag, header + message);
            }
        };
    }
}
