/*
 * A ThreadFactory that uses its own AtomicLong value as a counter to number the threads it makes.
 * Every thread is named prefix-N with N starting at 1, is a daemon, and gets the configured
 * priority. The nonBlocking flag selects the NamedThread subclass instead of a plain Thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class RxThreadFactory extends AtomicLong implements ThreadFactory {
    private static final long serialVersionUID = -7789753024099756196L;
    public final boolean nonBlocking;
    public final String prefix;
    public final int priority;

    public static final class NamedThread extends Thread {
        public NamedThread(Runnable runnable, String str) {
            super(runnable, str);
        }
    }

    public RxThreadFactory(String str) {
        // Uses priority 5, the normal Java thread priority, with nonBlocking false.
        this(str, 5, false);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread;
        // incrementAndGet is atomic, so concurrent calls get distinct names: a prefix of "io"
        // gives "io-1", then "io-2".
        String str = this.prefix + '-' + incrementAndGet();
        if (this.nonBlocking) {
            thread = new NamedThread(runnable, str);
        } else {
            thread = new Thread(runnable, str);
        }
        thread.setPriority(this.priority);
        // Daemon threads do not keep the JVM alive once all other threads have ended.
        thread.setDaemon(true);
        return thread;
    }

    public final String toString() {
        return "RxThreadFactory[" + this.prefix + "]";
    }

    public RxThreadFactory(String str, int i, boolean z) {
        this.prefix = str;
        this.priority = i;
        this.nonBlocking = z;
    }
}
