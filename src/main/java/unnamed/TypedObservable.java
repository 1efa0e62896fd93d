package unnamed;

/**
 * Combines IndexedItemSource and SourceMarker without adding members.
 */
public interface TypedObservable<T> extends IndexedItemSource<T>, SourceMarker {
}
