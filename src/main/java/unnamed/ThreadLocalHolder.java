package unnamed;

/**
 * Holds a per-thread PluginBridge slot that stays unset until a thread stores one, plus an EMPTY
 * constant that is null.
 */
public final class ThreadLocalHolder {
    public static final ThreadLocalHolder EMPTY = null;
    public static final ThreadLocal<PluginBridge> dispatcherLocal = new ThreadLocal<>();
}
