/*
 * Presents a live view of a backing collection restricted to the elements the predicate accepts,
 * without copying them. Reads such as size, isEmpty, contains and iterator query the backing
 * collection on each call, so later changes to it show through. Writes go straight to the backing
 * collection. Additions are checked against the predicate first, while removals and clear touch
 * only accepted elements and leave rejected ones in place.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

public class FilteredCollection<E> extends AbstractCollection<E> {
    /**
     * The collection to filter.
     */
    public final Collection<E> collection;

    /**
     * The predicate for filtering the collection.
     */
    public final Filter3<? super E> predicate;

    public FilteredCollection(Collection<E> unfiltered, Filter3<? super E> predicate) {
        this.collection = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public final boolean add(E element) {
        // The predicate's verdict on the new element goes to checkArgumentValid before the backing
        // collection sees the element.
        ServiceCenterUtils.checkArgumentValid(predicate.apply(element));
        return collection.add(element);
    }

    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        // Every element is checked in a first pass, and only then is the whole argument handed to
        // the backing collection in a single addAll call.
        for (E element : collection) {
            ServiceCenterUtils.checkArgumentValid(predicate.apply(element));
        }
        // this.collection is the backing collection, while the bare name is the argument, which
        // shadows the field.
        return this.collection.addAll(collection);
    }

    @Override
    public final void clear() {
        // Removes only the accepted elements, so the backing collection can still hold rejected
        // elements afterwards.
        Iterable<E> unfiltered = collection;
        int from = 0;
        // Random-access lists are compacted in place instead of shifting elements once per removed
        // match; other collections fall back to removal through the iterator.
        if (unfiltered instanceof RandomAccess && unfiltered instanceof List) {
            List<E> list = (List<E>) unfiltered;
            Objects.requireNonNull(predicate);
            int to = 0;
            // Compact the kept elements to the front, then cut off the tail.
            for (; from < list.size(); from++) {
                E element = list.get(from);
                // The to index counts kept elements. For example, with [a, B, c] where only B
                // matches: a stays at 0, c is set into slot 1, and the stale copy at slot 2 is cut
                // off at the end.
                if (!predicate.apply(element)) {
                    if (from > to) {
                        try {
                            list.set(to, element);
                        } catch (UnsupportedOperationException | IllegalArgumentException e) {
                            // If the list refuses set, the rest of the work from these positions
                            // goes to RemovalHelper.removeRemainingMatches, and the tail cut is
                            // skipped.
                            RemovalHelper.removeRemainingMatches(list, predicate, to, from);
                            return;
                        }
                    }
                    to++;
                }
            }
            list.subList(to, list.size()).clear();
        } else {
            Iterator<E> it = unfiltered.iterator();
            Objects.requireNonNull(predicate);
            while (it.hasNext()) {
                if (predicate.apply(it.next())) {
                    // Removing through the iterator keeps the traversal valid while the collection
                    // shrinks.
                    it.remove();
                }
            }
        }
    }

    @Override
    public final boolean contains(Object object) {
        Objects.requireNonNull(collection);
        boolean contained = false;
        try {
            // Backing collections that throw on the argument's type or on null are treated as not
            // containing it.
            contained = collection.contains(object);
        } catch (ClassCastException | NullPointerException e) {
            // treated as not contained
        }
        if (contained) {
            @SuppressWarnings("unchecked")
            E element = (E) object;
            // Being present is not enough: the element must also pass the predicate, which
            // receives the argument through an unchecked cast.
            return predicate.apply(element);
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        for (Object element : collection) {
            // Each element must be both present and accepted; an empty argument returns true.
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        Iterator<E> it = collection.iterator();
        ServiceCenterUtils.checkNotNullWithMessage(predicate, "predicate");
        // Stops at the first accepted element instead of counting them all as size does.
        while (it.hasNext()) {
            if (predicate.apply(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator<E> iterator() {
        Iterator<E> it = collection.iterator();
        Objects.requireNonNull(it);
        Objects.requireNonNull(predicate);
        return (Iterator<E>) new FilteringIterator2(it, predicate);
    }

    @Override
    public final boolean remove(Object object) {
        // Short-circuits, so an element the predicate rejects is never removed, even if it is
        // present.
        return contains(object) && collection.remove(object);
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        boolean modified = false;
        Iterator<E> it = this.collection.iterator();

        while (it.hasNext()) {
            E element = it.next();
            // The predicate is tested first, so rejected elements stay whatever the argument
            // holds.
            if (predicate.apply(element) && collection.contains(element)) {
                it.remove();
                modified = true;
            }
        }
        return modified;
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        boolean modified = false;
        Iterator<E> it = this.collection.iterator();
        while (it.hasNext()) {
            E element = it.next();
            if (predicate.apply(element) && !collection.contains(element)) {
                it.remove();
                modified = true;
            }
        }
        return modified;
    }

    @Override
    public final int size() {
        // Makes a full pass on each call, so the cost grows with the backing collection's size.
        int size = 0;
        for (E element : collection) {
            if (predicate.apply(element)) {
                size++;
            }
        }
        return size;
    }

    @Override
    public final Object[] toArray() {
        // Both toArray forms first copy the filtered iteration into a list, since the filtered
        // size is only known after a pass.
        return UrlConnectionHelper.toArrayList(iterator()).toArray();
    }

    @Override
    public final <T> T[] toArray(T[] array) {
        return UrlConnectionHelper.toArrayList(iterator()).toArray(array);
    }
}
