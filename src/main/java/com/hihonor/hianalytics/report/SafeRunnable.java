/*
 * Wraps a task so that any Throwable it throws is caught and logged at warn with a desensitized
 * description, and never reaches the running thread. A null task is logged at info and skipped.
 */
package com.hihonor.hianalytics.report;

import com.hihonor.hianalytics.util.SystemUtils;

/**
 * TaskThread使用的安全的Runnable，业务代码完全隔离
 */
public class SafeRunnable implements Runnable {

    private final Runnable task;

    /**
     * 实例化一个不会抛出异常的Runnable
     *
     * @param runnable 一个Runnable任务
     */
    public SafeRunnable(Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public void run() {
        Runnable task = this.task;
        if (task == null) {
            HiLog2.info("TaskThread", "InnerTaskNew realTask null");
            return;
        }
        try {
            task.run();
        } catch (Throwable expt) {
            HiLog2.warnFormat("TaskThread", "InnerTaskNew error has happened,error=%s", SystemUtils.getDesensitizedException(expt));
        }
    }
}
