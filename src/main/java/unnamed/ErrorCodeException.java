package unnamed;

import java.io.IOException;

/** A {@link IOException} that also has an error code. */
public class ErrorCodeException extends IOException {

  /** The default error code. */
  public static final int DEFAULT_CODE = 0;

  /** The underlying error code. */
  public final int code;

  /**
   * @param code See {@link #code}.
   */
  public ErrorCodeException(int code) {
    // No message or cause is kept, only the code. DEFAULT_CODE is never applied automatically;
    // callers pass it themselves.
    this.code = code;
  }

  /**
   * @param message The detail message for this exception.
   * @param code See {@link #code}.
   */
  public ErrorCodeException(String message, int code) {
    // The message goes to IOException, and the code is stored separately.
    super(message);
    this.code = code;
  }

  /**
   * @param message The detail message for this exception.
   * @param cause The cause of this exception.
   * @param code See {@link #code}.
   */
  public ErrorCodeException(String message, Throwable cause, int code) {
    super(message, cause);
    this.code = code;
  }

  /**
   * @param cause The cause of this exception.
   * @param code See {@link #code}.
   */
  public ErrorCodeException(Throwable cause, int code) {
    // The cause's string becomes the message, as IOException does.
    super(cause);
    this.code = code;
  }

}
