// Stand-in for an unserved vendor SDK/library (analytics SDK; records nothing): LogWriter, the log sink interface the analytics logger writes to.
package com.hihonor.hianalytics.report;

public interface LogWriter {
    void init(java.lang.String name);
    void write(java.lang.String tag, int priority, java.lang.String header, java.lang.String message);
}
