/*
 * Uncaught-exception handler that reports the first crash as a tracking event. It then passes
 * every crash on to a stored handler. HosCrashHandler.instance creates one shared handler lazily
 * through HosCrashHandlerFactory. defaultHandler is used only if something assigns it, and
 * extraInfo is reused and cleared for each report.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class HosCrashHandler implements Thread.UncaughtExceptionHandler {
    public static final Companion Companion = new Companion();
    public static final Lazy<HosCrashHandler> instance = LazyKt.lazy(HosCrashHandlerFactory.INSTANCE);
    /**
     * Set before reporting and never cleared here, so later crashes skip the report but are still
     * logged and forwarded.
     */
    public boolean handlingCrash;
    public Thread.UncaughtExceptionHandler defaultHandler;
    public LinkedHashMap<String, String> extraInfo = new LinkedHashMap<>();

    public static final class Companion {
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        Intrinsics.checkNotNullParameter(thread, "");
        Intrinsics.checkNotNullParameter(th, "");
        try {
            if (!this.handlingCrash) {
                this.handlingCrash = true;
                LogUtils4.Companion.info("HosCrashHandler->  uncaughtException -try- message:" + th.getMessage());
                this.extraInfo.clear();
                Throwable cause = th.getCause();
                String simpleName = cause == null ? null : cause.getClass().getSimpleName();
                // getSimpleName is empty for anonymous classes, so the check also falls back in
                // that case. For example, a RuntimeException caused by an IOException is recorded
                // as IOException, and one with no cause as RuntimeException.
                if (simpleName == null || simpleName.length() == 0) {
                    this.extraInfo.put("exceptionName", th.getClass().getSimpleName());
                } else {
                    this.extraInfo.put("exceptionName", simpleName.toString());
                }
                this.extraInfo.put("stackTrace", CloudAccountHelper.stackTraceToString(th));
                LinkedHashMap<String, String> linkedHashMap = this.extraInfo;
                Intrinsics.checkNotNullParameter(linkedHashMap, "map");
                HaTrackManager.INSTANCE.trackEvent(1, "", "", linkedHashMap);
            }
        } catch (Exception e) {
            LogUtils4.Companion.error(SystemUtils2.appendException(e, RecallUtils.newStringBuilder("HosCrashHandler->  uncaughtException -catch- message:")));
        }
        LogUtils4.Companion.debug(SystemUtils2.appendException(th, RecallUtils.newStringBuilder("HosCrashHandler->  uncaughtException message:")));
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
