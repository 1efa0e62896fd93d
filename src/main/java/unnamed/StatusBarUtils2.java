/*
 * Measures the status bar height once, on the first getStatusBarHeight call, and returns that
 * cached value afterwards.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class StatusBarUtils2 {
    public static final Lazy statusBarHeightLazy = LazyKt.lazy(StatusBarHeightProvider2.instance);

    public static final int getStatusBarHeight() {
        return ((Number) statusBarHeightLazy.getValue()).intValue();
    }
}
