/*
 * Appends the exception's string form straight after the message, with no separator added.
 */
package unnamed;

import java.io.IOException;

public final class ExceptionMessages {
    public static String formatWithException(String str, IOException iOException) {
        return str + iOException;
    }
}
