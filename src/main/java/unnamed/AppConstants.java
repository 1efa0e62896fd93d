package unnamed;

import java.util.Objects;

public final class AppConstants {
    /**
     * Chosen once at class initialization from the useScheduler flag.
     */
    public static final CloseableKeyedElement dispatcher = CoroutineContextsKt.useScheduler ? DispatcherHolder.dispatcher : FallbackDispatcher.dispatcher;
    public static final ContextSingleton sharedContext = ContextSingleton.INSTANCE;
    public static final HandlerContext handler;

    static {
        CloseableKeyedElement element = DispatcherHolder.dispatcher;
        // Class initialization fails with NullPointerException if this is null.
        Objects.requireNonNull(element);
        handler = DispatcherHolder.handler;
    }
}
