/*
 * IllegalStateException subtype with no extra state, so callers can catch it separately.
 */
package unnamed;

public final class UnexpectedStateException extends IllegalStateException {
}
