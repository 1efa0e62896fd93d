package unnamed;

/**
 * Combines IndexedItemSource and Subscription without adding members.
 */
public interface TypedObservable<T> extends IndexedItemSource<T>, org.reactivestreams.Subscription {
}
