/*
 * Unchecked exception with a fixed message saying a message lacked required fields.
 */
package unnamed;

public final class UninitializedMessageException extends RuntimeException {
    public UninitializedMessageException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
