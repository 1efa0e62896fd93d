package unnamed;

public abstract class DeviceStateHolder {
    /**
     * These checks are wrapped here, not run. PadCheck and LandscapeCheck supply the values.
     */
    public final LazyValue padState = (LazyValue) ValueParamUtils.createSynchronizedLazy(PadCheck.INSTANCE);
    public final LazyValue landscapeState = (LazyValue) ValueParamUtils.createSynchronizedLazy(LandscapeCheck.INSTANCE);

}
