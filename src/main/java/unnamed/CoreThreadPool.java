/*
 * Holds one shared scheduled executor with one core thread, whose threads are named from a counter
 * in the thread factory.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class CoreThreadPool {

    public static final ScheduledThreadPoolExecutor EXECUTOR =
        new ScheduledThreadPoolExecutor(1, new NumberedThreadFactory());

    static {
        // 设置任务单元空闲时间,超过空闲时间的单元则销毁
        EXECUTOR.setKeepAliveTime(10L, TimeUnit.SECONDS);
        // Because the core thread may time out, the pool drops its thread after 10 idle seconds
        // and creates a new one, with the next number, for the next task.
        EXECUTOR.allowCoreThreadTimeOut(true);
    }

    public static final class NumberedThreadFactory implements ThreadFactory {
        public final AtomicInteger threadCounter = new AtomicInteger();

        @Override
        public Thread newThread(Runnable runnable) {
            // getAndIncrement starts at 0, so the first thread is "Core thread #0", the next "#1",
            // and so on.
            return new Thread(runnable,
                    StringBuilderFactory.newBuilder("Core thread #").append(threadCounter.getAndIncrement()).toString());
        }
    }
}
