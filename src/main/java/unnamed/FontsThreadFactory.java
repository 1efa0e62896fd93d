/*
 * Thread factory that names each thread fonts-androidx and gives it an Android thread priority, 10
 * by default, applied from inside the new thread once it starts.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FontsThreadFactory implements ThreadFactory {

    public String threadName = "fonts-androidx";
    public int threadPriority;

    public FontsThreadFactory() {
        this.threadPriority = 10;
    }

    public final Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable, this.threadName, this.threadPriority);
    }

    public static final class PriorityThread extends Thread {
        public final int priority;

        public PriorityThread(Runnable runnable, String str, int i) {
            super(runnable, str);
            this.priority = i;
        }

        /**
         * The priority is set here because Process.setThreadPriority acts on the calling thread,
         * so it must run on the new thread itself.
         */
        public final void run() {
            android.os.Process.setThreadPriority(this.priority);
            super.run();
        }
    }
}
