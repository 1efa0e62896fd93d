package unnamed;

public interface ValueFilter<T> extends ValueHandler<T> {
    /**
     * Adds a per-value predicate on top of ValueHandler.
     */
    boolean apply(T t);
}
