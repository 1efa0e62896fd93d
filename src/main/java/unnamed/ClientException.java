package unnamed;

/**
 * Unchecked exception with only the default constructor and no fields.
 */
public final class ClientException extends RuntimeException {
}
