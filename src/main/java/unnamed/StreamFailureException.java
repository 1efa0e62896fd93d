/*
 * Checked IOException subtype that carries only a message string.
 */
package unnamed;

import java.io.IOException;

public final class StreamFailureException extends IOException {

    public StreamFailureException(String message) {
        super(message);
    }
}
