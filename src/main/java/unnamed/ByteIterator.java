/*
 * Base for iterators over primitive bytes: subclasses supply nextByte, next boxes its result into
 * a Byte, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public abstract class ByteIterator implements Iterator {
    public abstract byte nextByte();

    @Override // java.util.Iterator
    public final Object next() {
        return nextByte();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
