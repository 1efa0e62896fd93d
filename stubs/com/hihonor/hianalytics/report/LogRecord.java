// Stand-in for an unserved vendor SDK/library (analytics SDK; records nothing): LogRecord, one log line: the module tag as prefix, the caller's tag, the level, a thread header and the message.
package com.hihonor.hianalytics.report;

public class LogRecord {
    private final java.lang.String tagPrefix;
    private final java.lang.String tag;
    private final int priority;
    private java.lang.String message;
    public LogRecord(int depth, java.lang.String tagPrefix, int priority, java.lang.String tag) {
        this.tagPrefix = tagPrefix == null ? "" : tagPrefix;
        this.tag = tag;
        this.priority = priority;
    }
    public void setMessage(java.lang.String message) { this.message = message; }
    public java.lang.String getMessage() { return message; }
    public java.lang.String getTagPrefix() { return tagPrefix; }
    public java.lang.String getTag() { return tag; }
    public int getPriority() { return priority; }
    public java.lang.String getHeader() { return "[" + java.lang.Thread.currentThread().getName() + "] "; }
}
