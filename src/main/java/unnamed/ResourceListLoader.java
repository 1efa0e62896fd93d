/*
 * Singleton that delegates list loading to ResourceLists.query with the same three arguments,
 * letting QueryException propagate; it also offers two string-building helpers.
 */
package unnamed;

import java.util.List;

public final class ResourceListLoader implements ResourceListSource {
    public static final ResourceListLoader INSTANCE = new ResourceListLoader();

    @Override
    public List loadList(String resourcePath, boolean loadService, boolean allowMissing) throws ResourceLists.QueryException {
        return ResourceLists.query(resourcePath, loadService, allowMissing);
    }

    /**
     * e.g. ("id", 3, "-", "x") gives "id3-x"; a null string part appears as "null".
     */
    public static String concatFields(String prefix, int number, String middle, String suffix) {
        return prefix + number + middle + suffix;
    }

    /**
     * Returns the builder rather than a String so that the caller can keep appending.
     */
    public static StringBuilder buildFieldString(String prefix, long number, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(number);
        sb.append(suffix);
        return sb;
    }
}
