/*
 * A shared, stateless task that asks the activity stack manager to finish annotated activities
 * when run.
 */
package unnamed;

public final class WarmupRunnable implements Runnable {
    public static final WarmupRunnable INSTANCE = new WarmupRunnable();

    @Override
    public final void run() {
        ActivityStackManager.INSTANCE.finishAnnotatedActivities();
    }
}
