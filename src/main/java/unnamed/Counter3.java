package unnamed;

public final class Counter3 {
    /**
     * Plain field with no synchronization; concurrent updates are not atomic.
     */
    public long value;
}
