package unnamed;

/**
 * Queue whose external indices go through mapIndex before use.
 */
public interface IndexedItemSource<T> extends SimpleQueue<T> {

  int mapIndex(int externalIndex);
}
