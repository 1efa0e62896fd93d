/*
 * Holds the quick engine's version code as a lazy String. It is computed by the loader on first
 * access and is null when the package is absent.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.Lazy;

/**
 * quickEngine应用版本号
 *
 */
public final class QuickEngineVersionHolder {
    public static final QuickEngineVersionHolder INSTANCE = new QuickEngineVersionHolder();
    public static final Lazy quickEngineVersion = (Lazy) LazyKt.lazy(QuickEngineVersionLoader.INSTANCE);
}
