package unnamed;

public final class BlurSupport {

    public static final int FLAG_NONE = 0;

    static {
        ValueParamUtils.createSynchronizedLazy(BlurSupportChecker.INSTANCE);
    }
}
