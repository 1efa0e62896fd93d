/*
 * Exposes an EntrySetView as a list of map entries, where each entry's key and value sit in
 * adjacent slots of a flat array.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableMapEntrySet extends ImmutableList<Object> {
    public final EntrySetView entrySet;

    public ImmutableMapEntrySet(EntrySetView entrySetView) {
        this.entrySet = entrySetView;
    }

    @Override
    public final Object get(int index) {
        CloudAccountHelper.checkElementIndex(index, this.entrySet.size);
        EntrySetView entrySetView = this.entrySet;
        Object[] objArr = entrySetView.entries;
        // Entry k uses slot 2k for the key and slot 2k+1 for the value, so index 3 reads slots 6
        // and 7; a null slot throws NullPointerException.
        int i = index * 2;
        Object obj = objArr[i];
        Objects.requireNonNull(obj);
        Object obj2 = entrySetView.entries[i + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry<>(obj, obj2);
    }

    @Override
    public final int size() {
        return this.entrySet.size;
    }
}
