package unnamed;

import java.util.HashMap;

/**
 * Uncalled member of PathExtractor, kept verbatim; it names ClassBinding, which no file declares.
 */
final class PathExtractorUnused {
    /**
     * Returns a new mutable map with exactly one entry.
     */
    public static HashMap mapOfClass(Class c, ClassBinding binding) {
        HashMap map = new HashMap<>();
        map.put(c, binding);
        return map;
    }
}
