package unnamed;

/**
 * Callback that is handed an exception.
 */
public interface ErrorCallback {
    /**
     * Takes an Exception, not a Throwable, so Errors cannot be passed here.
     */
    void onError(Exception e);
}
