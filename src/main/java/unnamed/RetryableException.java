/*
 * An IOException that carries an error code and a transient flag; the three factories fix both
 * values.
 */
package unnamed;

import java.io.IOException;

public class RetryableException extends IOException {
    public final int errorCode;
    public final boolean transientFlag;

    public RetryableException(String str, Throwable cause, boolean transientFlag, int errorCode) {
        super(str, cause);
        this.transientFlag = transientFlag;
        this.errorCode = errorCode;
    }

    /**
     * Transient, with code 1, keeping the cause.
     */
    public static RetryableException transientError(String str, Throwable cause) {
        return new RetryableException(str, cause, true, 1);
    }

    /**
     * Also marked transient, but with code 4.
     */
    public static RetryableException fatalError(String str, Throwable cause) {
        return new RetryableException(str, cause, true, 4);
    }

    /**
     * Not transient, code 1, and no cause.
     */
    public static RetryableException permanentError(String str) {
        return new RetryableException(str, null, false, 1);
    }
}
