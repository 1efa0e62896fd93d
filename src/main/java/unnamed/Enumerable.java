package unnamed;

import java.util.Iterator;

/**
 * Something whose items can be iterated.
 */
public interface Enumerable<T> {
    /**
     * Returns an iterator over the items.
     *
     */
    Iterator<T> iterator();

}
