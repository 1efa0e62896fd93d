/*
 * acquire works under the pool's lock. It creates the array through createPool on first use, or
 * doubles it when size has reached its length, then probes from cursor and fills empty slots with
 * createItem. The first slot whose allocateLocked succeeds is claimed, and cursor moves just past
 * it, wrapping to 0. release decrements size, resets cursor to 0 once nothing is held, and gets
 * waiters from freeLocked.
 */
package unnamed;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

/**
 * Pool of slots claimed by linear probing from a moving cursor. The slot array doubles in size
 * when every slot is in use; releasing a slot resumes the waiters it hands back.
 */
public abstract class ObjectPool<S extends AbstractSharedFlowSlot> {
    /**
     * Null until the first acquire, and entries stay null until probing reaches them.
     */
    public S[] pool;
    /**
     * Index where the next probe starts.
     */
    public int cursor;
    /**
     * Number of slots currently claimed, which triggers growth once it reaches the array length.
     */
    public int size;

    public final S acquire() {
        synchronized (this) {
            S[] array = this.pool;
            if (array == null) {
                array = (S[]) createPool();
                this.pool = array;
            } else if (size >= array.length) {
                S[] copiedArray =
                        (S[]) Arrays.copyOf(array, 2 * array.length);
                this.pool = copiedArray;
                array = copiedArray;
            }
            int i = this.cursor;
            while (true) {
                S slot = array[i];
                if (slot == null) {
                    slot = createItem();
                    array[i] = slot;
                }
                i++;
                if (i >= array.length) {
                    i = 0;
                }
                if (slot.allocateLocked(this)) {
                    this.cursor = i;
                    size++;
                    return slot;
                }
            }
        }
    }

    public final void release(S slot) {
        Continuation[] awaiters;
        synchronized (this) {
            if (--size == 0) {
                this.cursor = 0;
            }
            awaiters = slot.freeLocked(this);
        }
        // Waiters are resumed after the lock is released, so resumed code never runs while holding
        // the pool's lock. Null entries are skipped.
        for (Continuation continuation : awaiters) {
            if (continuation == null) {
                continue;
            }
            continuation.resumeWith(Unit.INSTANCE);
        }
    }

    public abstract S createItem();

    public abstract AbstractSharedFlowSlot[] createPool();
}
