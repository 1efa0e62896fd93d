package unnamed;

/**
 * This exception may be thrown in application code for various purposes.
 */
public final class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(String str) {
        super(str);
    }

    /**
     * Keeps the given cause so it shows in the chained stack trace.
     */
    public AppRuntimeException(String str, Throwable th) {
        super(str, th);
    }
}
