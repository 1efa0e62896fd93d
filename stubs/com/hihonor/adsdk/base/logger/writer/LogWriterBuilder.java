// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): LogWriterBuilder, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.logger.writer;

public class LogWriterBuilder {
    private com.hihonor.adsdk.base.logger.LogWriter writer;
    public static LogWriterBuilder newBuilder() { return new LogWriterBuilder(); }
    public LogWriterBuilder setWriter(com.hihonor.adsdk.base.logger.LogWriter writer) { this.writer = writer; return this; }
    public com.hihonor.adsdk.base.logger.LogWriter build() { return writer != null ? writer : new ConsoleLogWriter(); }
}
