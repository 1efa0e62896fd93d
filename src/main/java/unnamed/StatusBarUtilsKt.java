package unnamed;

public final class StatusBarUtilsKt {
    /**
     * Computed on first read and cached, so later reads return the same height.
     */
    public static final LazyValue statusBarHeightValue = (LazyValue) ValueParamUtils.createSynchronizedLazy(StatusBarHeightProvider.INSTANCE);

    public static final int getStatusBarHeight() {
        return ((Number) statusBarHeightValue.getValue()).intValue();
    }
}
