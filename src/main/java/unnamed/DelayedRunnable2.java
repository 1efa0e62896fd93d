/*
 * Runnable that later forwards a stored index and timestamp to the Scheduler held by a
 * SchedulerTask.
 */
package unnamed;

import com.google.android.exoplayer2.scheduler.Scheduler;
import com.google.android.exoplayer2.util.Util;

public final class DelayedRunnable2 implements Runnable {
    public final Scheduler.SchedulerTask owner;
    public final int index;
    public final long timestamp;

    public DelayedRunnable2(Scheduler.SchedulerTask owner, int index, long timestamp) {
        this.owner = owner;
        this.index = index;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        Scheduler.SchedulerTask schedulerTask = this.owner;
        int i = this.index;
        long j = this.timestamp;
        // The scheduler is read from the task when run executes, not when this runnable is built.
        Scheduler scheduler = schedulerTask.scheduler;
        int i2 = Util.BASE_VALUE;
        scheduler.handle(i, j);
    }
}
