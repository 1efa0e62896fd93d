/*
 * Iterates an inclusive range of long chunk indices from first to last, with next starting one
 * below first so that the first next() call lands on first.
 */
package unnamed;

import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;

import java.util.NoSuchElementException;

public abstract class LongRangeIterator implements MediaChunkIterator {
    public final long first;
    public final long last;
    public long next;

    public LongRangeIterator(long first, long last) {
        this.first = first;
        this.last = last;
        this.next = first - 1;
    }

    /**
     * Throws unless next() has moved into the range, both before the first call and after the
     * position passes last.
     */
    public final void checkInRange() {
        long current = this.next;
        if (current < this.first || current > this.last) {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final boolean next() {
        long current = this.next + 1;
        this.next = current;
        // The position advances even past last, so with first 3 and last 4 the third call sets it
        // to 5 and returns false.
        return !(current > this.last);
    }
}
