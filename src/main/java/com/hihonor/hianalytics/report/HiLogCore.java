package com.hihonor.hianalytics.report;

import android.util.Log;

/**
 * 核心日志。
 */
public class HiLogCore {
    /**
     * 日志写入实例
     */
    private static LogWriter logWriter = LogWriterFactory.getLogWriter();
    /**
     * 日志打印tag
     */
    private String tag;

    /**
     * 默认的日志输出等级.值越大，优先级越高
     */
    private int minLevel = Log.INFO;

    /**
     * Until init runs, isEnabled is false at every level. forceLog ignores this flag.
     */
    private boolean initialized = false;

    /**
     * 构造Record
     *
     * @param pri     日志级别
     * @param tag     日志的TAG
     * @param transId 日志内容
     * @return Record
     */
    private LogRecord createRecord(int pri, String tag, String transId) {
        // this.tag is the module tag from init, and is null before init. tag is the caller's own
        // tag.
        LogRecord rc = new LogRecord(7, this.tag, pri, tag);
        rc.setMessage(transId);
        return rc;
    }

    /**
     * HiAnalytics的配置参数。
     *
     * @param priority     工具日志输出级别
     * @param moduleLogTag 工具日志的TAG
     */
    public void init(int priority, String moduleLogTag) {
        this.minLevel = priority;
        this.tag = moduleLogTag;
        // The writer is static and shared across instances, yet every init call initialises it
        // again.
        logWriter.init("HiAnalytics");
        initialized = true;
    }

    /**
     * 日志是否需要打印
     *
     * @param pri 日志级别
     * @return boolean
     */
    public boolean isEnabled(int pri) {
        return initialized && pri >= minLevel;
    }

    /**
     * 打印日志
     *
     * @param pri     日志级别
     * @param tag     日志的TAG
     * @param transId 日志内容
     */
    public void log(int pri, String tag, String transId) {
        if (!isEnabled(pri)) {
            return;
        }

        LogRecord logRecord = createRecord(pri, tag, transId);
        String tag2 = logRecord.getTagPrefix() + logRecord.getTag();
        logWriter.write(tag2, pri, logRecord.getHeader(), transId);
    }

    /**
     * 强制打印
     *
     * @param pri     日志级别
     * @param tag     日志的TAG
     * @param transId 日志内容
     */
    public void forceLog(int pri, String tag, String transId) {
        // Writes at any level, skipping both the minimum-level check and the init check.
        LogRecord rc = createRecord(pri, tag, transId);
        String tag2 = rc.getTagPrefix() + rc.getTag();
        logWriter.write(tag2, pri, rc.getHeader(), transId);
    }
}
