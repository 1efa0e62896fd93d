/*
 * An abstract set that sends removeAll to RedDotEventHelper.removeAllFromSet, and makes retainAll
 * reject a null collection before the AbstractSet default runs.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Objects;

public abstract class FilteredSet extends AbstractSet {
  @Override
  public boolean removeAll(Collection collection) {
    return RedDotEventHelper.removeAllFromSet(this, collection);
  }

  @Override
  public boolean retainAll(Collection collection) {
    Objects.requireNonNull(collection);
    return super.retainAll(collection);
  }
}
