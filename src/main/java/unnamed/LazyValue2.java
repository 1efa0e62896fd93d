/*
 * Pairs a lock object with a volatile CursorSetMapper field, the usual parts of a lazily set
 * shared value.
 */
package unnamed;

public final class LazyValue2 {
    public final Object lock = new Object();
    public volatile CursorSetMapper resultMap;
}
