/*
 * Runnable that captures a scheduler task, a long and an int, and on run passes the long and int
 * to the task's scheduler send.
 */
package unnamed;

public final class DelayedSender implements Runnable {

    public final Scheduler.SchedulerTask task;

    public final long delay;

    public final int code;

    public DelayedSender(Scheduler.SchedulerTask schedulerTask, long j, int i) {
        this.task = schedulerTask;
        this.delay = j;
        this.code = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Scheduler.SchedulerTask task = this.task;
        long delay = this.delay;
        int code = this.code;
        // The scheduler is read from the task when run executes, not when the runnable is built.
        Scheduler scheduler = task.scheduler;
        int mode = SchedulerDefaults.mode;
        scheduler.send(delay, code);
    }
}
