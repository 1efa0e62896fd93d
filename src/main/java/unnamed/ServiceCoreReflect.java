package unnamed;

import com.hihonor.servicecore.utils.ReflectUtilsKt;

/**
 * First udid lookup of {@link DeviceInfoHelper2#getUdid()}: the system's
 * com.hihonor.android.os.Build.getUDID(), called by reflection. Gives null where the class or
 * method is absent.
 */
public final class ServiceCoreReflect {
    public final DeviceInfoBridge bridge;

    public ServiceCoreReflect(DeviceInfoBridge bridge) {
        this.bridge = bridge;
    }

    public Object invoke() {
        return ReflectUtilsKt.invokeStaticFun("com.hihonor.android.os.Build", "getUDID", new Class[0], new Object[0]);
    }
}
