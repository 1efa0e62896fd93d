/*
 * Reads build-time settings from the app's BuildConfig class by reflection. Each setting sits in a
 * Kotlin Lazy whose flag lambda calls getBuildConfigValue on first use and keeps the answer for
 * the rest of the process. Each lambda applies its own default when a field cannot be read.
 * isSslEnabled and isAnonLogEnabled both give false whenever the debug flag is true, and in that
 * case they never evaluate their own flag.
 */
package unnamed;

import android.util.Log;

import com.hihonor.servicecardcenter.BuildConfig;

import java.lang.reflect.Field;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class BuildConfigFlags {
    public static final BuildConfigFlags INSTANCE = new BuildConfigFlags();

    public static final Lazy debugFlag = (Lazy) LazyKt.lazy(DebugFlag.INSTANCE);

    public static final Lazy logLevelConsoleFlag = (Lazy) LazyKt.lazy(LogLevelConsoleFlag.INSTANCE);

    public static final Lazy anonLogFlag = (Lazy) LazyKt.lazy(AnonLogFlag.INSTANCE);

    public static final Lazy sslEnabledFlag = (Lazy) LazyKt.lazy(SslFlag.INSTANCE);
    public static final Lazy httpChuckFlag = (Lazy) LazyKt.lazy(HttpChuckFlag.INSTANCE);
    public static final Lazy inspectionModeFlag = (Lazy) LazyKt.lazy(InspectionModeFlag.INSTANCE);

    /**
     * Looks up a public static field by name. Any failure, such as a missing field, is logged and
     * gives null, which each flag lambda replaces with its default.
     */
    public static final Object getBuildConfigValue(String fieldName) {
        Object obj = null;
        try {
            Field BuildConfigClazz = BuildConfig.class.getField(fieldName);
            Intrinsics.checkNotNullExpressionValue(BuildConfigClazz, "clazz.getField(fieldName.toString())");
            Object obj2 = BuildConfigClazz.get(null);
            Log.d("BuildConfigEx", "getBuildConfigValue fieldName:" + fieldName + ", value:" + obj2);
            obj = obj2;
        } catch (Throwable e) {
            String message = e.getMessage();
            Log.e("BuildConfigEx", message == null ? "" : message);
        }
        return obj;
    }

    public final boolean isSslEnabled() {
        if (isDebug()) {
            return false;
        }
        return ((Boolean) sslEnabledFlag.getValue()).booleanValue();
    }

    public final boolean isAnonLogEnabled() {
        if (isDebug()) {
            return false;
        }
        return ((Boolean) anonLogFlag.getValue()).booleanValue();
    }

    public final boolean isDebug() {
        return ((Boolean) debugFlag.getValue()).booleanValue();
    }
}
