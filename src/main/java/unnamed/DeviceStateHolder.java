package unnamed;

import kotlin.Lazy;

public abstract class DeviceStateHolder {
    /**
     * These checks are wrapped here, not run. PadCheck and LandscapeCheck supply the values.
     */
    public final Lazy padState = (Lazy) ValueParamUtils.createSynchronizedLazy(PadCheck.INSTANCE);
    public final Lazy landscapeState = (Lazy) ValueParamUtils.createSynchronizedLazy(LandscapeCheck.INSTANCE);

}
