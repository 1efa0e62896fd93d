/*
 * Network failure exception carrying two codes: one passed to ErrorCodeException after
 * adjustErrorCode, and a separate errorCode field holding the second constructor argument, or 1
 * where none is given. The from factory picks the code from the kind of IOException.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class NetworkException extends ErrorCodeException {
    /**
     * This is the raw second argument, not the adjusted code sent to the superclass.
     */
    public final int errorCode;

    public NetworkException() {
        super(adjustErrorCode(2008, 1));
        this.errorCode = 1;
    }

    public NetworkException(IOException iOException, int i, int i2) {
        super(iOException, adjustErrorCode(i, i2));
        this.errorCode = i2;
    }

    public NetworkException(String str, int i) {
        super(str, adjustErrorCode(i, 1));
        this.errorCode = 1;
    }

    public NetworkException(String str, IOException iOException, int i) {
        super(str, iOException, adjustErrorCode(i, 1));
        this.errorCode = 1;
    }

    public static int adjustErrorCode(int i, int i2) {
        // Only 2000 with a second argument of 1 changes: adjustErrorCode(2000, 1) is 2001, while
        // adjustErrorCode(2000, 2) stays 2000 and every other first value is returned as is.
        return (i == 2000 && i2 == 1) ? 2001 : i;
    }

    public static NetworkException from(IOException iOException, DataSpec dataSpec, int i) {
        int errorCode2;
        String message = iOException.getMessage();
        // SocketTimeoutException extends InterruptedIOException, so it has to be tested first or
        // timeouts would get 1004.
        if (iOException instanceof SocketTimeoutException) {
            errorCode2 = 2002;
        } else if (iOException instanceof InterruptedIOException) {
            errorCode2 = 1004;
        } else {
            // A null message falls to 2001; a message that matches the pattern after normalizing
            // gives 2007, which builds an AuthException instead.
            errorCode2 = (message == null || !AppContext.normalize(message).matches("cleartext.*not permitted.*")) ? 2001 : 2007;
        }
        return errorCode2 == 2007 ? new AuthException(iOException, dataSpec) : new NetworkException(iOException, errorCode2, i);
    }
}
