package unnamed;

public final class StatusBarUtils2 {
    public static final LazyValue statusBarHeightLazy = (LazyValue) ValueParamUtils.createSynchronizedLazy(StatusBarHeightProvider.instance);

    /**
     * Unwraps the Integer produced by StatusBarHeightProvider.
     */
    public static final int getStatusBarHeight() {
        return ((Number) statusBarHeightLazy.getValue()).intValue();
    }
}
