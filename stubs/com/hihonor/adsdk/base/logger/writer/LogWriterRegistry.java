// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): LogWriterRegistry, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.logger.writer;

public class LogWriterRegistry {
    private static LogWriterRegistry sInstance;
    public static com.hihonor.adsdk.base.logger.writer.LogWriterRegistry getInstance() { if (sInstance == null) sInstance = new LogWriterRegistry(); return sInstance; }
    public com.hihonor.adsdk.base.logger.LogWriter getWriter() { return new ConsoleLogWriter(); }
}
