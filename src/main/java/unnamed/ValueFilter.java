package unnamed;

public interface ValueFilter<T> extends io.reactivex.FlowableSubscriber<T> {
    /**
     * Adds a per-value predicate on top of FlowableSubscriber.
     */
    boolean apply(T t);
}
