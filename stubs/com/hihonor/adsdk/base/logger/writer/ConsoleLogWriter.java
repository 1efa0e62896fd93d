// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): ConsoleLogWriter, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.logger.writer;

public class ConsoleLogWriter implements com.hihonor.adsdk.base.logger.LogWriter {
    @Override public void write(int logLevel, java.lang.String tag, java.lang.String message) { android.util.Log.println(logLevel, tag, java.lang.String.valueOf(message)); }
}
