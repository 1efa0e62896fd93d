package unnamed;

/**
 * Consumes two values and may throw.
 */
public interface ThrowingBiConsumer<T1, T2> {
    /**
     * Any exception thrown here goes straight to the caller.
     */
    void accept(T1 t1, T2 t2) throws Exception;
}
