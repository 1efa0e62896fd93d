/*
 * IOException subtype that carries a message and no cause.
 */
package unnamed;

import java.io.IOException;

public final class ParseFailureException extends IOException {
    public ParseFailureException(String message) {
        super(message);
    }
}
