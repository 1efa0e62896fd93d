/*
 * An unchecked exception that carries a message and an optional cause, both passed to
 * RuntimeException.
 */
package unnamed;

public final class xd3 extends RuntimeException {
    public xd3(String str) {
        super(str);
    }

    public xd3(String str, Throwable th) {
        super(str, th);
    }
}
