/*
 * Exposes build facts through Kotlin Lazy values. Each getter unwraps its Lazy, whose initializer
 * runs on first access; the result is reused after that.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppBuildInfo {
    public static final AppBuildInfo instance = new AppBuildInfo();
    /**
     * Filled by DebugFlagInit, which always yields false, so isDebug always reports false.
     */
    public static final Lazy debugFlag$delegate = LazyKt.lazy(DebugFlagInit.instance);
    public static final Lazy versionName$delegate = LazyKt.lazy(VersionNameInit.instance);
    public static final Lazy versionCode$delegate = LazyKt.lazy(VersionCodeInit.instance);
    public static final Lazy packageSuffix$delegate = LazyKt.lazy(PackageSuffixInit.instance);

    public final long getVersionCode() {
        return ((Number) versionCode$delegate.getValue()).longValue();
    }

    public final String getVersionName() {
        return (String) versionName$delegate.getValue();
    }

    public final boolean isDebug() {
        return ((Boolean) debugFlag$delegate.getValue()).booleanValue();
    }
}
