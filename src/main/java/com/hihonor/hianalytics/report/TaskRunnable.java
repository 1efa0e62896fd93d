package com.hihonor.hianalytics.report;

/**
 * Inner Business RunnableTask
 */
public interface TaskRunnable extends Runnable {

}
