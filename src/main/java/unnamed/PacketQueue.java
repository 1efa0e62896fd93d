/*
 * Synchronized queue that orders packets with comparator tk6.b. It releases the first packet
 * either when its sequence number matches sk6.a of the last polled one, or once the poll time
 * reaches its timestamp.
 */
package unnamed;

import java.util.TreeSet;

/**
 * 包队列
 */
public final class PacketQueue {
    public final TreeSet<Entry> entries = new TreeSet<>(tk6.b);
    public boolean dirty;
    public int lastPolled;
    public int lastSeq;

    public static final class Entry {
        public final sk6 item;
        public final long timestamp;

        public Entry(sk6 packet, long time) {
            item = packet;
            timestamp = time;
        }
    }

    public PacketQueue() {
        reset();
    }

    // Difference of two sequence numbers, allowing for wrap-around at 65535
    public static int circularDistance(int i, int i2) {
        int i3 = i - i2;
        if (Math.abs(i3) <= 1000) {
            return i3;
        }
        int min = Math.min(i, i2) - Math.max(i, i2);
        // Example: i=5 and i2=65530 give min=-65525 and min+65535=10, which is below 1000; since
        // i<i2, the result is 10. Swapping the arguments gives -10.
        return min + 65535 < 1000 ? i >= i2 ? -(min + 65535) : min + 65535 : i3;
    }

    public final synchronized void push(Entry entry) {
        lastSeq = entry.item.c;
        entries.add(entry);
    }

    public final synchronized sk6 poll(long j) {
        sk6 packet;
        if (entries.isEmpty()) {
            return null;
        }
        Entry first = entries.first();
        long j2 = first.timestamp;
        int i = first.item.c;
        // An out-of-order head waits until j reaches its timestamp. A null result can also mean
        // the queue is empty.
        if (i != sk6.a(lastPolled) && j < j2) {
            packet = null;
        } else {
            entries.pollFirst();
            lastPolled = i;
            packet = first.item;
        }
        return packet;
    }

    public final synchronized void reset() {
        entries.clear();
        dirty = false;
        lastPolled = -1;
        lastSeq = -1;
    }
}
