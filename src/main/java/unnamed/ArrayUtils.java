/*
 * Checks that the first size entries of an array are non-null and returns the same array.
 */
package unnamed;

public final class ArrayUtils {
    public static Object[] requireNonNullElements(Object[] objects, int size) {
        for (int index = 0; index < size; ++index) {
            // Entries from index size onward are never checked.
            if (objects[index] == null) {
                throw new NullPointerException("at index " + index);
            }
        }

        return objects;
    }

}
