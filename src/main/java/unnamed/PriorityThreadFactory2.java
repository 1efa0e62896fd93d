/*
 * Thread factory that wraps each Runnable in a TaskRunnable2 created with argument 1. The delegate
 * factory then builds the thread around that wrapper.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory2 implements ThreadFactory {
    public final ThreadFactory delegate;

    public PriorityThreadFactory2(ThreadFactory delegate) {
        this.delegate = delegate;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        return this.delegate.newThread(new TaskRunnable2(r, 1));
    }
}
