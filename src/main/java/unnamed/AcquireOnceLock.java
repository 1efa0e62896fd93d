/*
 * Keeps a free or acquired flag in _state for a StateFlowImpl slot. tryAcquire succeeds only while
 * the state is null and then marks it acquired, and release clears it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;

public final class AcquireOnceLock extends AbstractAcquireLock {

    public volatile Object _state = null;

    public static final AtomicReferenceFieldUpdater STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(AcquireOnceLock.class, Object.class, "_state");

    @Override
    public final boolean tryAcquire(Object lock_param) {
        StateFlowImpl lock = (StateFlowImpl) lock_param;
        // A non-null state means an earlier acquire has not been released, so the second attempt
        // fails.
        if (_state != null) {
            return false;
        }
        _state = AcquiredState.INSTANCE;
        return true;
    }

    @Override
    public final Continuation[] release(Object lock_param) {
        StateFlowImpl lock = (StateFlowImpl) lock_param;
        _state = null;
        // The empty array means release resumes nothing.
        return SystemUtils2.EMPTY_ARRAY;
    }
}
