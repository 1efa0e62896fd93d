/*
 * Immutable set with exactly one non-null element. Membership, hashing and text form all delegate
 * to that element, and iteration goes through a single-element iterator from u_3.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class SingletonImmutableSet<E> extends com.google.common.collect.i<E> {
    public final transient E element;

    public SingletonImmutableSet(E element) {
        // Null is rejected up front, so contains, hashCode and toString never dereference null.
        Objects.requireNonNull(element);
        this.element = element;
    }

    @Override
    public final Iterator iterator() {
        return u_3();
    }

    @Override
    public final com.google.common.collect.e<E> a() {
        return com.google.common.collect.e.A(this.element);
    }

    @Override
    public final int b(Object[] array, int offset) {
        array[offset] = this.element;
        // Writes the element at the given offset and returns the next free index; for example,
        // offset 3 fills array[3] and returns 4.
        return offset + 1;
    }

    @Override
    public final boolean contains(Object obj) {
        // Relies on the element's equals, which returns false for a null argument by contract.
        return this.element.equals(obj);
    }

    @Override
    public final int hashCode() {
        // A set's hash is the sum of its elements' hashes, so for one element it is simply that
        // element's hash.
        return this.element.hashCode();
    }

    @Override
    public final boolean t() {
        return false;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        String text = this.element.toString();
        // Sizes the builder for the text plus two brackets: "abc" gives capacity 5 and the result
        // "[abc]".
        int capacity = String.valueOf(text).length() + 2;
        return new StringBuilder(capacity).append('[').append(text).append(']').toString();
    }

    @Override
    public final ReadOnlyIterator<E> u_3() {
        E element = this.element;
        return (ReadOnlyIterator<E>) new SingleElementIterator(element);
    }
}
