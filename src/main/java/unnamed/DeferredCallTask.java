package unnamed;

/**
 * Deferred call that forwards a key and a start/end pair to the scheduler of its owning task.
 */
public final class DeferredCallTask implements Runnable {
    public final Scheduler.SchedulerTask owner;
    public final String key;
    public final long startValue;
    public final long endValue;

    public DeferredCallTask(Scheduler.SchedulerTask owner, String key, long startValue, long endValue) {
        this.owner = owner;
        this.key = key;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public void run() {
        // The scheduler is read when the task runs, not when it is created.
        Scheduler scheduler = owner.scheduler;
        scheduler.dispatch(key, startValue, endValue);
    }
}
