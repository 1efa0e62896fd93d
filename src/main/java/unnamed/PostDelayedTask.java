/*
 * Runnable that, when run, posts a stored payload to a scheduler task's scheduler with a stored
 * delay.
 */
package unnamed;

import com.google.android.exoplayer2.scheduler.Scheduler;
import com.google.android.exoplayer2.util.Util;

public final class PostDelayedTask implements Runnable {
    public final long delayMillis;
    public final Object payload;
    public final Scheduler.SchedulerTask self;

    public PostDelayedTask(Scheduler.SchedulerTask schedulerTask, Object obj, long j) {
        this.self = schedulerTask;
        this.payload = obj;
        this.delayMillis = j;
    }

    @Override
    public final void run() {
        Scheduler.SchedulerTask schedulerTask = this.self;
        Object obj = this.payload;
        long j = this.delayMillis;
        // The scheduler is read from the task when run executes, not when the runnable is built.
        Scheduler scheduler = schedulerTask.scheduler;
        int i = Util.DEFAULT_VALUE;
        scheduler.postDelayed(obj, j);
    }
}
