/*
 * Keeps values in order of strictly increasing timestamps, using two parallel ring buffers that
 * share head and size. add appends at the tail, after first dropping everything if the new
 * timestamp does not increase. It doubles capacity when the buffers are full. pollBefore drains
 * entries from the head.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import java.util.Arrays;

public final class TimestampedQueue<V> {
    public int head;
    public int size;
    public long[] timestamps = new long[10];
    public V[] values = (V[]) new Object[10];

    public TimestampedQueue() {
    }

    public final synchronized void add(long timestamp, V value) {
        int count = this.size;
        if (count > 0) {
            int start = this.head;
            // a timestamp not newer than the last one discards all queued entries
            if (timestamp <= this.timestamps[(((start + count) - 1) + this.values.length) % this.values.length]) {
                clear();
            }
        }
        // grow is not synchronized itself and relies on running under this method's lock.
        grow();
        int index = (this.head + this.size) % this.values.length;
        this.timestamps[index] = timestamp;
        this.values[index] = value;
        this.size++;
    }

    /**
     * Acts only when the buffers are full, and unrolls the ring so head becomes 0. With 10 slots
     * and head 7, slots 7 to 9 move to 0 to 2 and slots 0 to 6 move to 3 to 9 in a 20-slot array.
     */
    public final void grow() {
        if (this.size < this.values.length) {
            return;
        }
        long[] newTimestamps = new long[this.size * 2];
        Object[] newValues = new Object[newTimestamps.length];
        int length = this.values.length;
        int start = this.head;
        int tailCount = length - start;
        System.arraycopy(this.timestamps, start, newTimestamps, 0, tailCount);
        System.arraycopy(this.values, this.head, newValues, 0, tailCount);
        int wrappedCount = this.head;
        if (wrappedCount > 0) {
            System.arraycopy(this.timestamps, 0, newTimestamps, tailCount, wrappedCount);
            System.arraycopy(this.values, 0, newValues, tailCount, this.head);
        }
        this.timestamps = newTimestamps;
        this.values = (V[]) newValues;
        this.head = 0;
    }

    public final synchronized void clear() {
        this.head = 0;
        this.size = 0;
        // Nulling the values drops their references, while stale timestamps stay because a size of
        // 0 hides them.
        Arrays.fill(this.values, (Object) null);
    }

    /**
     * Removes every entry whose timestamp is at or before the given one and returns the last value
     * removed, or null if none qualifies. With timestamps 10, 20 and 30 and a query of 25, it
     * returns the value at 20 and leaves 30 queued.
     */
    public final synchronized V pollBefore(long timestamp) {
        return (V) pollEntries(timestamp, true);
    }

    public final V pollEntries(long timestamp, boolean onlyOlder) {
        V value = null;
        long previousDelta = Long.MAX_VALUE;
        while (this.size > 0) {
            long delta = timestamp - this.timestamps[this.head];
            // When onlyOlder is false, a single entry newer than the target is also taken if it
            // lies strictly closer than the last removed entry.
            if (delta < 0 && (onlyOlder || (-delta) >= previousDelta)) {
                break;
            }
            value = removeHead();
            previousDelta = delta;
        }
        return value;
    }

    public final V removeHead() {
        // checkState throws IllegalStateException when the queue is empty.
        Assertions.checkState(this.size > 0);
        V value = this.values[this.head];
        this.values[this.head] = null;
        this.head = (this.head + 1) % this.values.length;
        this.size--;
        return value;
    }
}
