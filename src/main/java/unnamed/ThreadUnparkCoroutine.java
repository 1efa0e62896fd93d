/*
 * Coroutine bound to a specific thread that wakes that thread when cancelled, so a thread parked
 * waiting on it can observe the cancellation.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine that knows how to "unpark" the corresponding thread.
 */
public final class ThreadUnparkCoroutine<T> extends JobStatus<T> {
    public final Thread thread;
    public final EventLoop continuation;

    public ThreadUnparkCoroutine(CoroutineContext2 context, Thread thread,
            EventLoop continuation) {
        super(context, true);
        this.thread = thread;
        this.continuation = continuation;
    }

    @Override
    public final void onCancelled(Object state) {
        // Unparking is skipped when cancellation runs on the bound thread itself, since that
        // thread is running and not parked at that moment.
        if (!Intrinsics.areEqual(Thread.currentThread(), this.thread)) {
            LockSupport.unpark(this.thread);
        }

    }
}
