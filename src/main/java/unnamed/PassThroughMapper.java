package unnamed;

import java.util.Collections;
import java.util.HashMap;

/**
 * Mapper that returns its input unchanged.
 */
public final class PassThroughMapper implements Mapper2 {
    public static final PassThroughMapper INSTANCE = new PassThroughMapper();

    /**
     * Each call gives a fresh builder holding only c.
     */
    public static StringBuilder appendChar(char c) {
        return new StringBuilder().append(c);
    }

    // The unmodifiable copy of the map is built but not kept.
    public static Encoder newIndexed(HashMap map, int indexStart) {
        Collections.unmodifiableMap(new HashMap(map));
        return new Encoder(indexStart);
    }

    @Override
    public Object apply(Object obj) {
        // Non-ResultItem input throws ClassCastException; a ResultItem comes back as the same
        // reference.
        ResultItem resultItem = (ResultItem) obj;
        int y = Constants2.y;
        return resultItem;
    }
}
