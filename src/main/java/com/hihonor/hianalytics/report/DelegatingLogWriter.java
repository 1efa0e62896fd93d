/*
 * Abstract LogWriter base that keeps another LogWriter in a public, mutable field.
 */
package com.hihonor.hianalytics.report;

/**
 * 日志代理类
 */
public abstract class DelegatingLogWriter implements LogWriter {
    public LogWriter delegate;
}
