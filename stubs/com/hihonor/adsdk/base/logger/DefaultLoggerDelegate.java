// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): DefaultLoggerDelegate, prints to android.util.Log (format with String.format when arguments are given).
package com.hihonor.adsdk.base.logger;

public class DefaultLoggerDelegate implements LoggerDelegate {
    private static java.lang.String fmt(java.lang.String format, java.lang.Object... params) {
        if (format == null) { return "null"; }
        try { return params == null || params.length == 0 ? format : java.lang.String.format(java.util.Locale.ROOT, format, params); }
        catch (java.util.IllegalFormatException e) { return format; }
    }
    @Override public void log(int priority, java.lang.String tag, java.lang.String msg, java.lang.Throwable throwable) {
        android.util.Log.println(priority, tag, throwable == null ? java.lang.String.valueOf(msg) : msg + "\n" + android.util.Log.getStackTraceString(throwable));
    }
    @Override public void log(LogFilter filter) { }
    @Override public void log(java.lang.String tag, java.lang.Object data) { android.util.Log.d(tag, java.lang.String.valueOf(data)); }
    @Override public void log(java.lang.String tag, java.lang.String format, java.lang.Object... params) { android.util.Log.d(tag, fmt(format, params)); }
    @Override public void log(java.lang.String tag, java.lang.Throwable throwable, java.lang.String format, java.lang.Object... params) { android.util.Log.d(tag, fmt(format, params), throwable); }
    @Override public void info(java.lang.String tag, java.lang.String format, java.lang.Object... params) { android.util.Log.i(tag, fmt(format, params)); }
    @Override public void warn(java.lang.String tag, java.lang.String format, java.lang.Object... params) { android.util.Log.w(tag, fmt(format, params)); }
    @Override public void error(java.lang.String tag, java.lang.String format, java.lang.Object... params) { android.util.Log.e(tag, fmt(format, params)); }
    @Override public void verbose(java.lang.String tag, java.lang.String format, java.lang.Object... params) { android.util.Log.v(tag, fmt(format, params)); }
    @Override public void flush() { }
}
