package unnamed;

/**
 * Unchecked, so callers need not declare it. It carries a message and optionally a cause.
 */
public final class ValidationException extends RuntimeException {

    public ValidationException(String message) {
        super(message);
    }

    public ValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}
