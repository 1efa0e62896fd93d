/*
 * Caches the status bar height: the lazy runs StatusBarHeightProvider on the first call, and later
 * calls reuse that value.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class StatusBarUtilsKt {
    public static final Lazy statusBarHeightValue = LazyKt.lazy(StatusBarHeightProvider.INSTANCE);

    public static final int getStatusBarHeight() {
        return ((Number) statusBarHeightValue.getValue()).intValue();
    }
}
