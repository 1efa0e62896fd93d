/*
 * Defines constant NONE as 0 and requests a class-named JDK logger once the class loads.
 */
package unnamed;

import java.util.logging.Logger;

public final class LoggerHolder {
    public static final int NONE;

    static {
        NONE = 0;
        Logger.getLogger(LoggerHolder.class.getName());
    }
}
