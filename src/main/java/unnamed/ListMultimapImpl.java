/*
 * Multimap whose values for each key are lists, returned as live wrappers around the backing map.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import com.google.common.collect.ListMultimap;

public class ListMultimapImpl extends AbstractMapBasedMultimap implements ListMultimap {
    public ListMultimapImpl(Map map) {
        super(map);
    }

    @Override
    public final Collection wrapCollection(Object obj, Collection collection) {
        List f = (List) collection;
        // RandomAccess lists get the RandomAccessSubList wrapper so that the wrapper keeps that
        // property; other lists use WrappedList.
        if (f instanceof RandomAccess) {
            return new RandomAccessSubList(this, obj, f, null);
        }
        return new WrappedList(this, obj, f, null);
    }

    @Override
    public final List get(Object obj) {
        Collection collection = (Collection) this.map.get(obj);
        // An absent key still gets a wrapper around a new empty collection.
        if (collection == null) {
            collection = createCollection();
        }
        return (List) wrapCollection(obj, collection);
    }
}
