package unnamed;

/**
 * A checked exception. The two-argument form keeps the underlying cause.
 */
public final class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }

    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }

    /** The server's result code; null when built from a message alone. */
    public String code;

    public ServiceException(String code, String message) {
        super(message);
        this.code = code;
    }
}
