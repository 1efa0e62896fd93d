/*
 * Singleton exposing one AtomicBoolean that starts true and can be read or set across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SharedFlags {
    public static final SharedFlags INSTANCE = new SharedFlags();
    public static final AtomicBoolean enabled = new AtomicBoolean(true);
}
