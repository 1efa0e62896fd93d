/*
 * Checked exception created with an explicitly null cause and therefore no message.
 */
package unnamed;

public final class NullCauseException extends Exception {

    public NullCauseException() {
        super((Throwable) null);
    }
}
