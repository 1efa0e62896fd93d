/*
 * Collection helpers: one keeps the usable scopes of an iterable in a new t67, and the other
 * unions two collections in insertion order.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionUtilsKt {

    /**
     * Builds a fresh t67 on each call and never changes the input; an empty iterable gives an
     * empty t67.
     */
    public static final t67<vb4> filterValid(Iterable<? extends vb4> iterable) {
        t67 destination = new t67<>();
        for (Object element : iterable) {
            vb4 scope = (vb4) element;
            // Drops null entries and the vb4.b.b value, and keeps all other elements in their
            // iteration order.
            if (scope != null && scope != vb4.b.b) {
                destination.add(element);
            }
        }

        return destination;
    }

    public static final <T> Collection<T> merge(Collection<? extends T> first, Collection<? extends T> collection) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        // An empty collection returns first as it is, even when first is null.
        if (collection.isEmpty()) {
            return (Collection<T>) first;
        } else if (first == null) {
            return (Collection<T>) collection;
        } else if (first instanceof LinkedHashSet) {
            ((LinkedHashSet) first).addAll(collection);
            return (Collection<T>) first;
        } else {
            // Any other kind of first is copied and left unmodified. For example, [a, b] merged
            // with [b, c] gives [a, b, c].
            LinkedHashSet merged = new LinkedHashSet(first);
            merged.addAll(collection);
            return merged;
        }
    }
}
