/*
 * Queue of items that also maps an external index to an index of its own through mapIndex.
 */
package unnamed;

import io.reactivex.internal.fuseable.SimpleQueue;

public interface IndexedItemSource<T> extends SimpleQueue<T> {

  int mapIndex(int externalIndex);
}
