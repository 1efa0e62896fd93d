/*
 * Defines an Error subclass that carries only a message.
 */
package unnamed;

public final class NullMessageError extends Error {
    public NullMessageError(String message) {
        super(message);
    }
}
