package unnamed;

/**
 * Callback with two outcomes: a boolean result or a timeout.
 */
public interface ResultCallback2 {
    void timeout();

    void onResult(boolean z);
}
