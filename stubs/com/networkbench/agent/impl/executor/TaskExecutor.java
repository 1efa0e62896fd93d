// Stand-in for an unserved vendor SDK/library (APM; records nothing): TaskExecutor, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.executor;

public class TaskExecutor {
    private static TaskExecutor sInstance;
    public java.lang.Object execute(java.lang.Object p0) { return null; }
    public static com.networkbench.agent.impl.executor.TaskExecutor getInstance() { if (sInstance == null) sInstance = new TaskExecutor(); return sInstance; }
}
