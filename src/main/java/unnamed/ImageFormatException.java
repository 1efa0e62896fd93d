package unnamed;

import com.google.android.gms.common.internal.Preconditions;

/**
 * An exception that carries an error code.
 */
public final class ImageFormatException extends Exception {
    public final int mErrorCode;

    /**
     * Constructs a ImageFormatException
     *
     * @param message   A message for the exception
     * @param errorCode An error code
     */
    public ImageFormatException(String message, int errorCode) {
        super(message);
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");
        this.mErrorCode = errorCode;
    }

    /**
     * Constructs a ImageFormatException from a cause
     *
     * @param message A message for the exception
     * @param cause   A cause for the exception
     */
    public ImageFormatException(String message, Throwable cause) {
        super(message, cause);
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");
        this.mErrorCode = 13;
    }

}
