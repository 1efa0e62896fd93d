/*
 * Scene error type that passes a message, a cause, or both straight to the matching AppException
 * constructor.
 */
package unnamed;

public final class SceneException extends AppException {

    public SceneException(final String message) {
        super(message);
    }

    public SceneException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public SceneException(final Throwable cause) {
        super(cause);
    }
}
