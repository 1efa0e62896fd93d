/*
 * Callback for an asynchronous result: onSuccess receives the value and onError receives the
 * failure.
 */
package unnamed;

public interface FutureCallback<V> {
    void onError(Throwable exec);

    void onSuccess(V v);
}
