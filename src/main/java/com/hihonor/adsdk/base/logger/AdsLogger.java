package com.hihonor.adsdk.base.logger;

import android.util.Log;

/**
 * AdsLogger 分发输入的 Log 至具体的输出级别
 * 并作为该 SDK 内部的日志输出代理
 */
public final class AdsLogger {
    /**
     * These mirror the android.util.Log priorities, so level values can be passed straight to the
     * platform logger.
     */
    public static final int VERBOSE = Log.VERBOSE;
    public static final int DEBUG = Log.DEBUG;
    public static final int INFO = Log.INFO;
    public static final int WARN = Log.WARN;
    public static final int ERROR = Log.ERROR;
    public static final int ASSERT = Log.ASSERT;

    /**
     * Every static method below forwards to this delegate, so replacing it redirects all later SDK
     * logging.
     */
    private static LoggerDelegate delegate = new DefaultLoggerDelegate();

    private AdsLogger() {

    }

    /**
     * 设置日志输出类
     *
     * @param delegate 日志输出类
     */
    public static void setDelegate(LoggerDelegate delegate) {
        // The delegate must not be null, because every forwarding method dereferences it without a
        // check.
        AdsLogger.delegate = delegate;
    }

    /**
     * 输出 Log
     *
     * @param priority  日志等级
     * @param tag       日志标签
     * @param msg       日志内容
     * @param throwable 错误输出
     */
    public static void log(int priority, String tag, String msg, Throwable throwable) {
        delegate.log(priority, tag, msg, throwable);
    }

    /**
     * Log 过滤
     *
     * @param filter 过滤器
     */
    public static void log(LogFilter filter) {
        delegate.log(filter);
    }

    /**
     * Log 输出 Object
     *
     * @param tag  日志标签
     * @param data 输出的数据
     */
    public static void log(String tag, Object data) {
        delegate.log(tag, data);
    }

    /**
     * Log 输出
     *
     * @param tag    日志标签
     * @param format 格式
     * @param params 数据
     */
    public static void log(String tag, String format, Object... params) {
        delegate.log(tag, format, params);
    }

    /**
     * Log 输出
     *
     * @param tag       日志标签
     * @param throwable 错误
     * @param format    格式化数据
     * @param params    数据
     */
    public static void log(String tag, Throwable throwable, String format, Object... params) {
        delegate.log(tag, throwable, format, params);
    }

    /**
     * Log 输出 - Debug 级别
     *
     * @param tag    日志标签
     * @param format 文本
     * @param params 数据
     */
    public static void debug(String tag, String format, Object... params) {
        // Unlike the other level helpers, debug goes through the throwable overload with a null
        // throwable, so the delegate decides its level there.
        delegate.log(tag, null, format, params);
    }

    /**
     * Log 输出 - Info 级别
     *
     * @param tag    日志标签
     * @param format 文本
     * @param params 数据
     */
    public static void info(String tag, String format, Object... params) {
        delegate.info(tag, format, params);
    }

    /**
     * Log 输出 - Warn 级别
     *
     * @param tag    日志标签
     * @param format 文本
     * @param params 数据
     */
    public static void warn(String tag, String format, Object... params) {
        delegate.warn(tag, format, params);
    }

    /**
     * Log 输出 - Error 级别
     *
     * @param tag    日志标签
     * @param format 文本
     * @param params 数据
     */
    public static void error(String tag, String format, Object... params) {
        delegate.error(tag, format, params);
    }

    /**
     * Log 输出 - Verbose 级别
     *
     * @param tag    日志标签
     * @param format 文本
     * @param params 数据
     */
    public static void verbose(String tag, String format, Object... params) {
        delegate.verbose(tag, format, params);
    }

    /**
     * flush 刷新可能的 Log 缓存
     */
    public static void flush() {
        // Only forwards the call; whether anything is buffered depends on the current delegate.
        delegate.flush();
    }
}
