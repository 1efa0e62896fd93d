/*
 * List view over a MapEntrySetView whose keys and values alternate in one array, with the key at
 * 2·i and the value at 2·i+1. get builds a fresh immutable entry from each pair, so index 2 reads
 * slots 4 and 5.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryList extends ImmutableList2 {

  public final MapEntrySetView entrySet;

  public MapEntryList(MapEntrySetView entrySet) {
    this.entrySet = entrySet;
  }

  @Override
  public Object get(int index) {
    // Bounds are checked against entrySet.size, the number of pairs, not the array length. A null
    // key or value throws NullPointerException.
    Preconditions.checkElementIndex(index, entrySet.size);
    int offset = index + index;
    Object retKey = entrySet.alternatingEntries[offset];
    Objects.requireNonNull(retKey);
    Object retValue =  entrySet.alternatingEntries[offset + 1];
    Objects.requireNonNull(retValue);
    return new AbstractMap.SimpleImmutableEntry<>(retKey, retValue);
  }

  @Override
  public int size() {
    return entrySet.size;
  }

}
