/*
 * Contract for a map from each key to a collection of values, with clear, a Map view and a size.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public interface MultiValueMap<K, V> {
    void clear();

    Map<K, Collection<V>> asMap();

    int size();
}
