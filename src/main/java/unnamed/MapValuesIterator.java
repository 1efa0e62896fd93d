package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Maps each Map.Entry to its value in b, passing the source iterator and 0 to nj9.
 */
public final class MapValuesIterator extends nj9 {
    public MapValuesIterator(Iterator it) {
        super(it, 0);
    }

    @Override
    public final Object b(Object entry) {
        return ((Map.Entry) entry).getValue();
    }
}
