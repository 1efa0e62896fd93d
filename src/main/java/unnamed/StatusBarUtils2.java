package unnamed;

import kotlin.Lazy;

public final class StatusBarUtils2 {
    public static final Lazy statusBarHeightLazy = (Lazy) ValueParamUtils.createSynchronizedLazy(StatusBarHeightProvider.instance);

    /**
     * Unwraps the Integer produced by StatusBarHeightProvider.
     */
    public static final int getStatusBarHeight() {
        return ((Number) statusBarHeightLazy.getValue()).intValue();
    }
}
