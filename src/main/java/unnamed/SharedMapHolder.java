package unnamed;

public final class SharedMapHolder {
    public static final SharedMapHolder INSTANCE = new SharedMapHolder();
    /**
     * MapFactory builds the map through createSynchronizedLazy, not at class load.
     */
    public static final MutablePair sharedMap = (MutablePair) ValueParamUtils.createSynchronizedLazy(MapFactory.INSTANCE);
}
