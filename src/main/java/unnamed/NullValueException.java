/*
 * NullPointerException subtype, with or without a message, for reporting a null value.
 */
package unnamed;

public final class NullValueException extends NullPointerException {

    public NullValueException() {
        super();
    }

    public NullValueException(String s) {
        super(s);
    }
}
