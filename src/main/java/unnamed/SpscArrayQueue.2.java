package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;
import io.reactivex.internal.fuseable.SimpleQueue;

public final class SpscArrayQueue<E> extends AtomicReferenceArray<E> implements SimpleQueue<E> {
    private static final long serialVersionUID = -1296597691183856449L;
    public final AtomicLong consumerIndex;
    public long lookAheadLimit;
    public final int lookAheadStep;
    public final int mask;
    public final AtomicLong producerIndex;
    public static final Integer MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);

    public SpscArrayQueue(int capacity) {
        super(MutexFactory.nextPowerOfTwo(capacity));
        this.mask = length() - 1;
        this.producerIndex = new AtomicLong();
        this.consumerIndex = new AtomicLong();
        this.lookAheadStep = Math.min(capacity / 4, MAX_LOOKAHEAD_STEP.intValue());
    }

    @Override
    public final void clear() {
        while (poll() != null || !isEmpty()) {
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    @Override
    public final boolean offer(E e) {
        Objects.requireNonNull(e, "Null is not a valid element");
        int mask = this.mask;
        long index = this.producerIndex.get();
        int offset = ((int) index) & mask;
        if (index >= this.lookAheadLimit) {
            int step = this.lookAheadStep;
            long lookAhead = step + index;
            if (get(mask & ((int) lookAhead)) == null) {
                this.lookAheadLimit = lookAhead;
            } else if (get(offset) != null) {
                return false;
            }
        }
        lazySet(offset, e);
        this.producerIndex.lazySet(index + 1);
        return true;
    }

    @Override
    public final E poll() {
        long index = this.consumerIndex.get();
        int offset = ((int) index) & this.mask;
        E element = get(offset);
        if (element == null) {
            return null;
        }
        this.consumerIndex.lazySet(index + 1);
        lazySet(offset, null);
        return element;
    }
}
