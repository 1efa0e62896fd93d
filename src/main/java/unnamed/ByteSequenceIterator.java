/*
 * Walks a ByteSequence from index 0 upward, one byte per call to a(). The size is captured at
 * construction, so iteration stops at the length seen then.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * An [Iterator] over the bytes of a ByteSequence instance.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ByteSequenceIterator extends sg9 {
    public final ByteSequence source;
    public int position = 0;
    public final int size;

    public ByteSequenceIterator(ByteSequence source) {
        super();
        this.source = source;
        this.size = source.size();
    }

    @Override
    public byte a() {
        final int index = position;
        // Throws instead of reading past the captured size; position is advanced only when a byte
        // is actually read.
        if (index >= size) throw new NoSuchElementException();
        byte currentValue = source.byteAt(position++);
        return currentValue;
    }

    @Override
    public boolean hasNext() {
        return position < size;
    }
}
