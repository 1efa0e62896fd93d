/*
 * A Runnable that ends one session held by a TaskHolder: it removes the key from the holder's
 * released-session set, starts the session release, closes the pending resource and then runs the
 * callback on the default executor once both the release future and the resource's termination
 * future complete.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.Executor;

public final class PendingRemovalTask implements Runnable {
    public final TaskHolder owner;
    public final SessionHandle key;
    public final ClosableResource pending;
    public final Runnable callback;

    public PendingRemovalTask(TaskHolder owner, SessionHandle key, ClosableResource pending, Runnable callback) {
        this.owner = owner;
        this.key = key;
        this.pending = pending;
        this.callback = callback;
    }

    public final void run() {
        TaskHolder owner = this.owner;
        SessionHandle key = this.key;
        ClosableResource pending = this.pending;
        Runnable callback = this.callback;
        owner.releasedSessions.remove(key);
        // releaseSession is called after the key leaves releasedSessions, and the pending resource
        // is closed only after the release has started.
        ListenableTask releaseFuture = owner.releaseSession(key);
        pending.close();
        // allOf combines the release future and the termination future, so the callback waits for
        // both and not just the first to finish.
        ListenableTask combined = FutureUtils.allOf(Arrays.asList(new ListenableTask[]{releaseFuture, pending.getTerminationFuture()}));
        Executor executor = ExecutorUtils.defaultExecutor();
        ((AggregateFutureList) combined).addListener(callback, executor);
    }
}
