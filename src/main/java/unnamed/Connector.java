/*
 * Connector contract extending ExceptionHolder, with a nested Listener interface and a checked
 * ConnectException.
 */
package unnamed;

public interface Connector extends ExceptionHolder {

    public interface Listener {
    }

    public static final class ConnectException extends Exception {
    }
}
