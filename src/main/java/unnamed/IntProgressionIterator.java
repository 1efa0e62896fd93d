/*
 * Steps through the ints from first to last in increments of step, holding the next value and a
 * hasNext flag between calls.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int finalElement;
    public boolean hasNext;
    public final int step;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean notEmpty = true;
        // With a positive step the range is empty when first > last; with a zero or negative step
        // it is empty when first < last. For example, (5, 1, 1) is empty, and so is (1, 5, -1).
        if (step <= 0 ? first < last : first > last) {
            notEmpty = false;
        }
        this.hasNext = notEmpty;
        this.next = notEmpty ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // Iteration ends only when the value equals finalElement exactly, so last must be
        // reachable from first in whole steps. Example: (1, 5, 2) returns 1, 3, 5 and then clears
        // hasNext. On an empty range next already equals last, so the first call throws.
        if (value == this.finalElement) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next = this.step + value;
        }
        return value;
    }
}
