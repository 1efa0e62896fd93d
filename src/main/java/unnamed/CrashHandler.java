package unnamed;

import com.hihonor.servicecore.utils.Logger;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Uncaught-exception handler that records the crash as a tracking event, logs it, then passes it
 * on to defaultHandler when one is set. crashInfo is one shared static map that is cleared and
 * refilled on each crash, so it only describes the latest one.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final CrashHandler INSTANCE = new CrashHandler();

    public static Thread.UncaughtExceptionHandler defaultHandler;
    public static LinkedHashMap<String, String> crashInfo = new LinkedHashMap<>();

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(e, "e");
        try {
            crashInfo.clear();
            Throwable throwable = e.getCause();
            String name = throwable != null ? throwable.getClass().getSimpleName() : null;
            // Prefers the simple class name of the cause. When there is no cause, or its simple
            // name is empty as for anonymous classes, the thrown exception's own name is used.
            if (name == null || name.length() == 0) {
                crashInfo.put("exceptionName", e.getClass().getSimpleName());
            } else {
                crashInfo.put("exceptionName", name.toString());
            }
            crashInfo.put("stackTrace", kotlin.ExceptionsKt.stackTraceToString(e));
            TrackManagerImpl.instance.trackEvent(1, "880602103", crashInfo);
        } catch (Exception e2) {
            Logger.Companion.e("CrashHandler", e2);
        }
        Logger.Companion.e("CrashHandler", e);
        // When defaultHandler is null, the crash stops here after logging.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(t, e);
        }
    }

}
