package unnamed;

public final class Counter {
    /**
     * Plain field with no synchronization; concurrent updates are not atomic.
     */
    public long value;
}
