/*
 * Maps code 1 to NET_ERROR and 2 to INTERFACE_ERROR; any other code throws a NullPointerException.
 */
package unnamed;

public final class ErrorCodes {
    public static String errorToName(int i) {
        if (i == 1) {
            return "NET_ERROR";
        }
        if (i != 2) {
            throw null;
        }
        return "INTERFACE_ERROR";
    }
}
