/*
 * Checked exception that either carries no details or wraps another exception as its cause.
 */
package unnamed;

public final class ProcessingException2 extends Exception {
    public ProcessingException2() {
    }

    public ProcessingException2(Exception error) {
        super(error);
    }
}
