package unnamed;

public final class CardEventCodes {
    /**
     * Map from event name to numeric code, built by CardEventCodesInitializer on first use.
     */
    public static final LazyValue eventCodes;

    static {
        eventCodes = (LazyValue) ValueParamUtils.createSynchronizedLazy(CardEventCodesInitializer.INSTANCE);
    }
}
