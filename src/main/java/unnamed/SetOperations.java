/*
 * Builds new insertion-ordered sets from an existing set plus one element or plus an iterable,
 * leaving the input set untouched and sizing the result up front from the expected element count.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class SetOperations extends yy0 {
    public static final <T> Set<T> plusElement(Set<? extends T> set, T t) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        // A duplicate element leaves the new set the same size as the input.
        linkedHashSet.add(t);
        return linkedHashSet;
    }

    public static final <T> Set<T> plus(Set<? extends T> set, Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "elements");
        Integer num = iterable instanceof Collection ? (Integer) ((Collection) iterable).size() : null;
        // A collection's size is known, so 3 elements plus a 4-element list sizes for 7; other
        // iterables have no size, so the guess is twice the set, 6 for 3.
        int size = num != null ? num.intValue() + set.size() : set.size() * 2;
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(size));
        linkedHashSet.addAll(set);
        nl0.o0(linkedHashSet, iterable);
        return linkedHashSet;
    }
}
