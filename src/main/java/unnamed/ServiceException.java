/*
 * A checked exception carrying a message and, through the second constructor, an underlying cause.
 */
package unnamed;

public final class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }

    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
