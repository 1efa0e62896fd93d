/*
 * Unchecked exception that carries a message and can optionally chain an underlying cause.
 */
package unnamed;

public final class ValidationException extends RuntimeException {
    /**
     * A fixed serial id keeps serialized instances readable as long as the class shape stays
     * compatible.
     */
    private static final long serialVersionUID = 8517344746016032542L;

    public ValidationException(String message) {
        super(message);
    }

    public ValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}
