/*
 * Set view over a map's entries. Size, emptiness and clearing act directly on the backing map.
 * retainAll and removeAll first try the general FilteredSet and SetOperations paths. When those
 * throw UnsupportedOperationException, they fall back to trimming the map's source keys or
 * removing entries one at a time. Every concrete method here casts this to MapEntries, so a
 * subclass must be a MapEntries.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

public abstract class AbstractMapEntryView extends FilteredSet {

  @Override
  public final void clear() {
    ((MapEntries) this).map.clear();
  }

  @Override
  public final boolean isEmpty() {
    return ((MapEntries) this).map.isEmpty();
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public final boolean retainAll(Collection collection) {
    Objects.requireNonNull(collection);
    try {
      return super.retainAll(collection);
    } catch (UnsupportedOperationException e) {
      // fall back to retaining the keys of the contained entries
      int capacity = collection.size();
      // Presizes the key set. Below 3, the size is checked to be nonnegative and raised by one.
      // Otherwise it is divided by the 0.75 load factor so no rehash occurs: 8 elements give
      // ceil(10.67) = 11. From 2^30 up, it caps at Integer.MAX_VALUE.
      if (capacity < 3) {
        CollectionChecks.checkNonnegative(capacity, "expectedSize");
        capacity++;
      } else if (capacity < 1073741824) {
        capacity = (int) Math.ceil(capacity / 0.75);
      } else {
        capacity = Integer.MAX_VALUE;
      }
      HashSet keys = new HashSet<>(capacity);
      for (Object obj : collection) {
        // Only elements this view contains contribute keys, so retaining those keys in the source
        // keeps the matching entries and drops the rest.
        if (contains(obj) && obj instanceof Map.Entry) {
          keys.add(((Map.Entry) obj).getKey());
        }
      }
      return ((MapEntries) this).map.source.keys().retainAll(keys);
    }
  }

  @Override
  public final int size() {
    return ((MapEntries) this).map.size();
  }

  @Override
  public abstract boolean contains(Object o);

  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public final boolean removeAll(Collection collection) {
    Objects.requireNonNull(collection);
    try {
      return SetOperations.removeAllImpl(this, collection);
    } catch (UnsupportedOperationException e) {
      // fall back to removing the elements one by one
      boolean modified = false;
      for (Object obj : collection) {
        // The OR keeps modified true once any single removal succeeded, even if later ones do not.
        modified |= ((MapEntries) this).remove(obj);
      }
      return modified;
    }
  }
}
