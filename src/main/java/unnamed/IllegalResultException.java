/*
 * An unchecked exception that always carries the message "Illegal result".
 */
package unnamed;

public final class IllegalResultException extends IllegalArgumentException {
    public IllegalResultException() {
        super("Illegal result");
    }
}
