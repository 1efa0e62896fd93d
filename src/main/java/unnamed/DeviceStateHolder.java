/*
 * Caches whether the device is a pad and whether it is landscape, each computed on first access.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.Lazy;

public abstract class DeviceStateHolder {
    public final Lazy padState = LazyKt.lazy(PadCheck.INSTANCE);
    public final Lazy landscapeState = LazyKt.lazy(LandscapeCheck.INSTANCE);

}
