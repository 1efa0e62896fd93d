/*
 * Converts between Bundleable objects and Bundles in both directions. fromBundles rebuilds an
 * immutable list with a creator, and toBundles maps a collection back to Bundles in iteration
 * order.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class ParcelableListUtils {

    public static <T extends Bundleable> ImmutableList<T> fromBundles(Bundleable.Creator<T> bundleCreator, List<Bundle> list) {
        com.google.common.collect.e.b marker = com.google.common.collect.e.b;
        RedDotEventHelper.checkNonNegative(4, "initialCapacity");
        // Starts with room for 4 elements. When the array is full it is copied to a length
        // computed from the old length and the needed size, and only the first size slots are
        // wrapped at the end.
        Object[] elements = new Object[4];
        int index = 0;
        int size = 0;
        while (index < list.size()) {
            Bundle bundle = list.get(index);
            // A null bundle, or a null result from the creator, throws NullPointerException before
            // anything is added.
            Objects.requireNonNull(bundle);
            T next = bundleCreator.fromBundle(bundle);
            Objects.requireNonNull(next);
            int newSize = size + 1;
            if (elements.length < newSize) {
                elements = Arrays.copyOf(elements, com.google.common.collect.d.b.a(elements.length, newSize));
            }
            elements[size] = next;
            index++;
            size = newSize;
        }
        return com.google.common.collect.e.v(elements, size);
    }

    public static <T extends Bundleable> ArrayList<Bundle> toBundles(Collection<T> collection) {
        ArrayList<Bundle> arrayList = new ArrayList<>(collection.size());
        for (T bundleConvertible : collection) {
            arrayList.add(bundleConvertible.toBundle());
        }
        return arrayList;
    }
}
