/*
 * Bounded queue for one producer thread and one consumer thread, stored in a power-of-two
 * AtomicReferenceArray. A null slot means free, so offer and poll tell full from empty by the slot
 * itself; both indexes only grow and are masked to pick the slot.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;
import io.reactivex.internal.fuseable.SimpleQueue;

public final class SpscArrayQueue<E> extends AtomicReferenceArray<E> implements SimpleQueue<E> {
    private static final long serialVersionUID = -1296597691183856449L;
    public final AtomicLong consumerIndex;
    public final int lookAheadStep;
    public final int mask;
    public final AtomicLong producerIndex;
    public long producerLimit;

    public SpscArrayQueue(int i) {
        // capacity rounded up to the next power of two
        super(1 << 32 - Integer.numberOfLeadingZeros(i - 1));
        // Example: i = 10 gives 1 << (32 - 28) = 16 slots and mask 15, so index 17 lands in slot
        // 1.
        this.mask = length() - 1;
        this.producerIndex = new AtomicLong();
        this.consumerIndex = new AtomicLong();
        // With i = 10 the step is 2; the system property can lower the 4096 cap.
        this.lookAheadStep = Math.min(i / 4, MAX_LOOKAHEAD_STEP.intValue());
    }

    @Override
    public final boolean offer(E e, E e2) {
        // Not atomic: if the second offer fails, the first element stays queued.
        return offer(e) && offer(e2);
    }

    @Override
    public final boolean offer(E e) {
        Objects.requireNonNull(e, "Null is not a valid element");
        int i = mask;
        long j = producerIndex.get();
        int i2 = ((int) j) & i;
        // Below producerLimit the producer writes without reading any slot. At the limit it checks
        // the slot lookAheadStep ahead; since the consumer frees slots in order, a free slot there
        // lets the limit move forward.
        if (j >= producerLimit) {
            long j2 = lookAheadStep + j;
            if (get(i & ((int) j2)) == null) {
                producerLimit = j2;
            } else if (get(i2) != null) {
                return false;
            }
        }
        lazySet(i2, e);
        producerIndex.lazySet(j + 1);
        return true;
    }

    @Override
    public final E poll() {
        long j = consumerIndex.get();
        int i = ((int) j) & this.mask;
        E e = get(i);
        if (e == null) {
            return null;
        }
        consumerIndex.lazySet(j + 1);
        lazySet(i, null);
        return e;
    }

    @Override
    public final void clear() {
        while (true) {
            if (this.poll() == null && this.isEmpty()) {
                return;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }

    public static final Integer MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
}
