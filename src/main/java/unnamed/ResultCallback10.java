package unnamed;

/**
 * Reports an outcome as either a Throwable or a value of type V.
 */
public interface ResultCallback10<V> {
    void onError(Throwable exec);

    void onSuccess(V v);
}
