/*
 * Exposes the keys of a MapBuilder as a mutable Kotlin set: size, membership, emptiness, iteration
 * and clear all read or change the builder directly, so a change made through either one shows in
 * both. Single removals go through removeKey$kotlin_stdlib, and iteration uses MapBuilder.KeysItr
 * over the same builder.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.AbstractMutableSet;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Key view backed by MapBuilder. Clear and remove act on the backing map. Adding is unsupported because a
 * key alone carries no value.
 */
public final class KeySetView<E> extends AbstractMutableSet<E> {
    public final MapBuilder<E, ?> backing;

    public KeySetView(MapBuilder<E, ?> backing) {
        super();
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    @Override
    public final int getSize() {
        return this.backing.getSize();
    }

    @Override
    public final Iterator<E> iterator() {
        MapBuilder<E, ?> map = this.backing;
        return new MapBuilder.KeysItr<>(map);
    }

    @Override
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> elements) {
        // The null check runs before the throw, so a null collection fails the parameter check
        // instead of reporting the operation as unsupported.
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backing.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final boolean remove(Object obj) {
        return this.backing.removeKey$kotlin_stdlib((E) obj);
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The builder's mutability check runs before delegating, so it applies even when no
        // element matches and the inherited loop would remove nothing.
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.retainAll(elements);
    }
}
