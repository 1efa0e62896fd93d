package unnamed;

/**
 * offer always throws UnsupportedOperationException, and being final it cannot be overridden.
 */
public abstract class OfferUnsupportedQueue<T> implements OfferableChannel<T> {
    @Override
    public final boolean offer(T element) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
