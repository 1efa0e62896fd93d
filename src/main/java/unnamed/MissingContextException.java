/*
 * Unchecked exception that either wraps a cause or carries a fixed null-context message.
 */
package unnamed;

public final class MissingContextException extends RuntimeException {

  public MissingContextException(Throwable cause) {
    super(cause);
  }

  public MissingContextException() {
    super("Context cannot be null");
  }
}
