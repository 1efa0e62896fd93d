/*
 * Key set of an immutable map: iteration and array copying come from a list of the keys, while
 * membership comes from lookups in the map itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class ImmutableMapKeySet extends ida {
    public final transient l9a list;
    public final transient dca map;

    @Override
    public final int a(Object[] array) {
        return this.list.a(array);
    }

    @Override
    public final boolean contains(Object obj) {
        // True only when the map returns a non-null value for obj, so a membership test costs one
        // map lookup rather than a scan of the list.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // the backing map is always a single-entry dha
        Objects.requireNonNull((dha) this.map);
        return 1;
    }

    public ImmutableMapKeySet(dca map, l9a list) {
        this.map = map;
        this.list = list;
    }
}
