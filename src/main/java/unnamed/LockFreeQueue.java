/*
 * Queue built from a chain of LockFreeTaskQueueCore segments, with _cur pointing at the segment in
 * use; _cur changes only by compare-and-set through updater. Each operation works on the current
 * segment. When that segment reports it cannot serve the call, the thread swings _cur to p.next()
 * and retries. This lets adders, removers and close run from many threads without locks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

public class LockFreeQueue<E> {
    public static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    /**
     * Starts with a segment of capacity 8.
     */
    private volatile Object _cur = new LockFreeTaskQueueCore<>(8, false);

    public final boolean addLast(E e) {
        while (true) {
            Object obj = this._cur;
            LockFreeTaskQueueCore p = (LockFreeTaskQueueCore) obj;
            int tryAdd = p.addLast(e);
            // 0 means the element was added. 2 makes addLast return false. 1 moves on to the next
            // segment.
            if (tryAdd != 0) {
                if (tryAdd == 1) {
                    // Current segment cannot take more; switch to the next one
                    AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = updater;
                    LockFreeTaskQueueCore next = p.next();
                    // Stops once the swap succeeds or another thread has already moved _cur off
                    // obj, so racing threads all continue on a newer segment.
                    while (!atomicReferenceFieldUpdater.compareAndSet(this, obj, next) && atomicReferenceFieldUpdater.get(this) == obj) {
                    }
                } else if (tryAdd == 2) {
                    return false;
                }
            } else {
                return true;
            }
        }
    }

    public final void close() {
        while (true) {
            Object obj = this._cur;
            LockFreeTaskQueueCore p = (LockFreeTaskQueueCore) obj;
            // A false result means this segment could not take the close; advance and retry until
            // a segment accepts it.
            if (!p.close()) {
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = updater;
                LockFreeTaskQueueCore next = p.next();
                while (!atomicReferenceFieldUpdater.compareAndSet(this, obj, next) && atomicReferenceFieldUpdater.get(this) == obj) {
                }
            } else {
                return;
            }
        }
    }

    public final int size() {
        // Reads only the current segment's size, so under concurrent use the count is a snapshot.
        return ((LockFreeTaskQueueCore) this._cur).getSize();
    }

    public final E removeFirst() {
        while (true) {
            Object obj = this._cur;
            LockFreeTaskQueueCore p = (LockFreeTaskQueueCore) obj;
            Object tryRemoveFirst = p.removeFirstOrNull();
            // The LockFreeTaskQueueCore.REMOVE_FROZEN sentinel means this segment cannot serve the removal; advance and retry.
            if (tryRemoveFirst != LockFreeTaskQueueCore.REMOVE_FROZEN) {
                // Any other result is returned as is, including null when removeFirstOrNull finds
                // nothing.
                return (E) tryRemoveFirst;
            }
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = updater;
            LockFreeTaskQueueCore next = p.next();
            while (!atomicReferenceFieldUpdater.compareAndSet(this, obj, next) && atomicReferenceFieldUpdater.get(this) == obj) {
            }
        }
    }
}
