/*
 * Unchecked exception type that declares no constructors, fields or message of its own.
 */
package unnamed;

public final class StateException extends RuntimeException {
}
