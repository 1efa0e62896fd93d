/*
 * Collection of values that also exposes a set of keys of a separate type K.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface KeyedCollection<K, T> extends Collection<T> {
    Set<K> keySet();
}
