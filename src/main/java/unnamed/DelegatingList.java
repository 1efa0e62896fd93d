/*
 * Provides a read-only List view over a LazyStringList, passing every read to the delegate. It
 * does not override add, set or remove, so AbstractList makes those throw
 * UnsupportedOperationException. Its iterators are built around this wrapper rather than the
 * delegate.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import com.google.protobuf.LazyStringList;

@Deprecated
public final class DelegatingList extends AbstractList implements RandomAccess, LazyStringList {
    /**
     * Reads go straight to this delegate, so changes made through it appear in this view.
     */
    public final LazyStringList delegate;

    public DelegatingList(LazyStringList lazyStringList) {
        this.delegate = lazyStringList;
    }

    @Override // com.google.protobuf.LazyStringList
    public final LazyStringList getUnmodifiableView() {
        // The wrapper already refuses writes, so it serves as its own unmodifiable view.
        return this;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        // This cast requires the delegate to be a LazyStringArrayList; any other LazyStringList
        // type throws ClassCastException.
        return ((LazyStringArrayList) this.delegate).get(i);
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable, java.util.List
    public final Iterator iterator() {
        return new DelegatingIterator(this);
    }

    @Override // com.google.protobuf.LazyStringList
    public final List getUnderlyingElements() {
        return this.delegate.getUnderlyingElements();
    }

    @Override // com.google.protobuf.LazyStringList
    public final Object getRaw(int i) {
        return this.delegate.getRaw(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public final ListIterator listIterator(int i) {
        return new DelegatingListIterator(this, i);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return this.delegate.size();
    }
}
