// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): LogWriterBuilder, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.logger.writer;

public class LogWriterBuilder {
    public static java.lang.Object newBuilder() { return null; }
}
