/*
 * Defines level 0 and fetches a logger named after the class when it loads.
 */
package unnamed;

import java.util.logging.Logger;

public final class LogConfig {
    public static final int LEVEL = 0;

    static {
        Logger.getLogger(LogConfig.class.getName());
    }
}
