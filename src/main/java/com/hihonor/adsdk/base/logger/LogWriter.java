package com.hihonor.adsdk.base.logger;

/**
 * 日志 Writer
 */
public interface LogWriter {

    /**
     * 实际上的日志输出
     *
     * @param logLevel 日志等级
     * @param tag 标签
     * @param message log 信息
     */
    void write(int logLevel, String tag, String message);
}
