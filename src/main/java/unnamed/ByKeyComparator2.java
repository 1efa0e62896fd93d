/*
 * Orders KeyedEntries.Entry objects by ascending key through the shared INSTANCE; the result is
 * the first key minus the second.
 */
package unnamed;

import java.util.Comparator;

public final class ByKeyComparator2 implements Comparator {
    public static final ByKeyComparator2 INSTANCE = new ByKeyComparator2();

    @Override
    public final int compare(Object obj, Object obj2) {
        KeyedEntries.Entry entry = (KeyedEntries.Entry) obj;
        KeyedEntries.Entry entry2 = (KeyedEntries.Entry) obj2;
        int count = KeyedEntries.count;
        return entry.key - entry2.key;
    }
}
