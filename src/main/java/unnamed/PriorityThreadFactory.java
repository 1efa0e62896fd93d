/*
 * Creates threads that carry one fixed name and run at Thread.MAX_PRIORITY.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final String name;

    public PriorityThreadFactory(String str) {
        this.name = str;
    }

    @Override
    public final Thread newThread(Runnable thread) {
        String str = this.name;
        // The thread is returned unstarted; the executor or caller starts it.
        Thread thread2 = new Thread(thread, str);
        // Every thread from this factory gets the same name.
        thread2.setPriority(Thread.MAX_PRIORITY);
        return thread2;
    }
}
